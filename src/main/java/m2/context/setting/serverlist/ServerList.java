/*
 * The serverList element: a JAXB Element whose content follows ServerListType.
 */
package m2.context.setting.serverlist;

import javax.xml.bind.Element;

public interface ServerList extends Element, ServerListType {
	
}
