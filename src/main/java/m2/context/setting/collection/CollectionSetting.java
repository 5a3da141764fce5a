/*
 * Joins the JAXB Element marker with CollectionSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface CollectionSetting extends Element, CollectionSettingType {
}
