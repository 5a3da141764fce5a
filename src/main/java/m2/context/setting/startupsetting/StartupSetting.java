/*
 * Element form of StartupSettingType, registered under the startupSetting root tag.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.Element;

public interface StartupSetting extends Element, StartupSettingType {

}
