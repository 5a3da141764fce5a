/*
 * Content of a server list: only the List obtained from getGroup, with no setter.
 */
package m2.context.setting.serverlist;

import java.util.List;

public interface ServerListType {
	List getGroup();
}
