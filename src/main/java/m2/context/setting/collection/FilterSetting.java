/*
 * Joins the JAXB Element marker with FilterSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface FilterSetting extends Element, FilterSettingType {
}
