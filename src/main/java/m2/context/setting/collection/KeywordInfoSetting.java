/*
 * Joins the JAXB Element marker with KeywordInfoSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface KeywordInfoSetting extends Element, KeywordInfoSettingType {
}
