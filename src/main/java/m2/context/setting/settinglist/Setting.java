/*
 * Joins the JAXB Element marker with SettingType's properties, adding no members.
 */
package m2.context.setting.settinglist;

import javax.xml.bind.Element;

public interface Setting
    extends Element, SettingType
{

}
