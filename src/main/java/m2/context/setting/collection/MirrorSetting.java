/*
 * Joins the JAXB Element marker with MirrorSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface MirrorSetting extends Element, MirrorSettingType {
}
