/*
 * Marks the server element: a JAXB Element that carries the content defined by ServerType.
 */
package m2.context.setting.broker;

import javax.xml.bind.Element;

public interface Server extends Element,
    ServerType
{
    
}
