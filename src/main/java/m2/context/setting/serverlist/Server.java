/*
 * The server element: a JAXB Element whose content follows ServerType.
 */
package m2.context.setting.serverlist;

import javax.xml.bind.Element;

public interface Server extends Element, ServerType {
	
}
