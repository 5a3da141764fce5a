/*
 * Joins the JAXB Element marker with IndexSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface IndexSetting extends Element, IndexSettingType {
}
