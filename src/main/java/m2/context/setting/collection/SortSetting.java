/*
 * Joins the JAXB Element marker with SortSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface SortSetting extends Element, SortSettingType {
}
