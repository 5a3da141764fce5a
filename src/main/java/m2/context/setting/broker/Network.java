/*
 * Marks the network element: a JAXB Element that carries the content defined by NetworkType.
 */
package m2.context.setting.broker;

import javax.xml.bind.Element;

public interface Network extends Element,
    NetworkType
{
    
}
