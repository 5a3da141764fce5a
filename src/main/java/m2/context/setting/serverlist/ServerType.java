/*
 * Content of a server entry: prefix, IP and name as strings, and port and id as ints, each with a
 * getter and a setter.
 */
package m2.context.setting.serverlist;

public interface ServerType {
    java.lang.String getPrefix();
    void setPrefix( java.lang.String value );
    java.lang.String getIp();
    void setIp( java.lang.String value );
    int getPort();
    void setPort( int value );
    java.lang.String getName();
    void setName( java.lang.String value );
    int getId();
    void setId( int value );
}
