/*
 * Joins the JAXB Element marker with CategorySettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface CategorySetting extends Element, CategorySettingType {
}
