/*
 * Joins the JAXB Element marker with AttachFilterSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface AttachFilterSetting extends Element, AttachFilterSettingType {
}
