/*
 * Joins the JAXB Element marker with SettingListType's setting list, adding no members.
 */
package m2.context.setting.settinglist;

import javax.xml.bind.Element;

public interface SettingList
    extends Element, SettingListType
{

}
