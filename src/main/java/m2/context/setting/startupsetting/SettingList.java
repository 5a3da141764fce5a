/*
 * Element form of SettingListType, registered under the settingList root tag.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.Element;

public interface SettingList extends Element, SettingListType {

}
