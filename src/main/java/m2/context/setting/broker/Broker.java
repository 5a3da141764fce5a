/*
 * Marks the broker element: a JAXB Element that carries the content defined by BrokerType.
 */
package m2.context.setting.broker;

import javax.xml.bind.Element;

public interface Broker extends Element,
    BrokerType
{
    
}
