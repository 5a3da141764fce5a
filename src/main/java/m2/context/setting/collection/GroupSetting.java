/*
 * Joins the JAXB Element marker with GroupSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface GroupSetting extends Element, GroupSettingType {
}
