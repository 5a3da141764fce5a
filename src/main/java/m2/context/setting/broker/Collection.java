/*
 * Marks the collection element: a JAXB Element that carries the content defined by CollectionType.
 */
package m2.context.setting.broker;

import javax.xml.bind.Element;

public interface Collection extends Element,
    CollectionType
{
    
}
