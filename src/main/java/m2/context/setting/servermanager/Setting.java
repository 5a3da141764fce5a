/*
 * Combines the JAXB Element marker with SettingType's name getter and setter.
 */
package m2.context.setting.servermanager;

import javax.xml.bind.Element;

public interface Setting extends Element, SettingType {
    // SettingType
}
