/*
 * Combines the JAXB Element marker with the network and server list accessors.
 */
package m2.context.setting.servermanager;

import javax.xml.bind.Element;

public interface ServerManagerSetting extends Element, ServerManagerSettingType {
    // ServerManagerSettingType
}
