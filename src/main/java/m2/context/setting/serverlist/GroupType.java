/*
 * Content of a group: a name, an integer id and the untyped List returned by getServer.
 */
package m2.context.setting.serverlist;

import java.util.List;

public interface GroupType {
	List getServer();
    java.lang.String getName();
    void setName( java.lang.String value );
    int getId();
    void setId( int value );
}
