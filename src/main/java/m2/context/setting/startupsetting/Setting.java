/*
 * Element form of SettingType, registered under the setting root tag.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.Element;

public interface Setting extends Element, SettingType {

}
