/*
 * The group element: a JAXB Element whose content follows GroupType.
 */
package m2.context.setting.serverlist;

import javax.xml.bind.Element;

public interface Group extends Element, GroupType {
	
}
