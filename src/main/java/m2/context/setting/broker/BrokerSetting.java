/*
 * Marks the brokerSetting element as a JAXB Element with the content defined by BrokerSettingType.
 */
package m2.context.setting.broker;

import javax.xml.bind.Element;

public interface BrokerSetting extends Element,
    BrokerSettingType
{
    
}
