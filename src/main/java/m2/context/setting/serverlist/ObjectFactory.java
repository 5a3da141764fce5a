/*
 * Acts as both the JAXB context and the object factory for the server-list binding. A static
 * initializer fills two shared maps before any instance exists. defaultImplementations links each
 * content interface to the name of its implementation class, and rootTagMap links the unqualified
 * root tags group, serverList and server to their element interfaces. Both maps and this class go
 * into one GrammarInfoImpl, which every constructor hands to DefaultJAXBContextImpl, so all
 * instances share it. The create methods build implementation objects directly, while newInstance,
 * getProperty and setProperty only forward to the superclass.
 */
package m2.context.setting.serverlist;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.serverlist.impl.GroupImpl;
import m2.context.setting.serverlist.impl.GroupTypeImpl;
import m2.context.setting.serverlist.impl.ServerImpl;
import m2.context.setting.serverlist.impl.ServerListImpl;
import m2.context.setting.serverlist.impl.ServerListTypeImpl;
import m2.context.setting.serverlist.impl.ServerTypeImpl;
import m2.context.setting.serverlist.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.serverlist.impl.runtime.GrammarInfo;
import m2.context.setting.serverlist.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Maps an interface Class to the name of its implementation class as a String, not a Class. An
     * initial capacity of 16 with load factor 0.75 gives a threshold of 12, which is above the six
     * entries put here.
     */
    private static HashMap defaultImplementations = new HashMap(16, 0.75F);
    /**
     * Maps a root element QName with an empty namespace to its element interface, and receives
     * three entries: group, serverList and server.
     */
    private static HashMap rootTagMap = new HashMap();
    public static final GrammarInfo grammarInfo;
    /**
     * Holds only the Class object of JAXBVersion, resolved once in the static block.
     */
    public static final Class version;
    /**
     * Lazily filled Class caches, one per looked-up type. Each is set by Class.forName the first
     * time the static block needs it, and is then reused. Group, ServerList and Server are each
     * looked up twice, so the second lookup finds the cache already set.
     */
    static Class cls$m2$context$setting$serverlist$ObjectFactory;
    static Class cls$m2$context$setting$serverlist$impl$JAXBVersion;
    static Class cls$m2$context$setting$serverlist$Server;
    static Class cls$m2$context$setting$serverlist$GroupType;
    static Class cls$m2$context$setting$serverlist$ServerListType;
    static Class cls$m2$context$setting$serverlist$ServerType;
    static Class cls$m2$context$setting$serverlist$ServerList;
    static Class cls$m2$context$setting$serverlist$Group;

    static {
        HashMap tagMap = rootTagMap;
        HashMap implMap = defaultImplementations;
        Class type;
        // Every lookup follows this pattern: reuse the cached Class if it is set, otherwise load
        // it by name and cache it. A missing class is rethrown as NoClassDefFoundError, because a
        // static initializer cannot throw the checked ClassNotFoundException.
        if ((type = cls$m2$context$setting$serverlist$ObjectFactory) == null)
            try {
                type = cls$m2$context$setting$serverlist$ObjectFactory = Class.forName("m2.context.setting.serverlist.ObjectFactory");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        // grammarInfo receives both maps while they are still empty. The puts below fill those
        // same map objects afterwards.
        grammarInfo = new GrammarInfoImpl(tagMap, implMap, type);
        if ((type = cls$m2$context$setting$serverlist$impl$JAXBVersion) == null)
            try {
                type = cls$m2$context$setting$serverlist$impl$JAXBVersion = Class.forName("m2.context.setting.serverlist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        version = type;
        HashMap implMap1 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$Server) == null)
            try {
                type = cls$m2$context$setting$serverlist$Server = Class.forName("m2.context.setting.serverlist.Server");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        // The stored value is a class name, so Server maps to the string naming ServerImpl rather
        // than to ServerImpl.class.
        implMap1.put(type, "m2.context.setting.serverlist.impl.ServerImpl");
        HashMap implMap2 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$GroupType) == null)
            try {
                type = cls$m2$context$setting$serverlist$GroupType = Class.forName("m2.context.setting.serverlist.GroupType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        implMap2.put(type, "m2.context.setting.serverlist.impl.GroupTypeImpl");
        HashMap implMap3 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$ServerListType) == null)
            try {
                type = cls$m2$context$setting$serverlist$ServerListType = Class.forName("m2.context.setting.serverlist.ServerListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        implMap3.put(type, "m2.context.setting.serverlist.impl.ServerListTypeImpl");
        HashMap implMap4 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$ServerType) == null)
            try {
                type = cls$m2$context$setting$serverlist$ServerType = Class.forName("m2.context.setting.serverlist.ServerType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        implMap4.put(type, "m2.context.setting.serverlist.impl.ServerTypeImpl");
        HashMap implMap5 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$ServerList) == null)
            try {
                type = cls$m2$context$setting$serverlist$ServerList = Class.forName("m2.context.setting.serverlist.ServerList");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        implMap5.put(type, "m2.context.setting.serverlist.impl.ServerListImpl");
        HashMap implMap6 = defaultImplementations;
        if ((type = cls$m2$context$setting$serverlist$Group) == null)
            try {
                type = cls$m2$context$setting$serverlist$Group = Class.forName("m2.context.setting.serverlist.Group");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        implMap6.put(type, "m2.context.setting.serverlist.impl.GroupImpl");
        HashMap tagMap1 = rootTagMap;
        // The empty namespace URI means only an unqualified group tag matches this key, not a
        // group element in any named namespace.
        QName groupTag = new QName("", "group");
        // Group was already cached by the default-implementation step above, so this lookup reuses
        // it without loading the class again.
        if ((type = cls$m2$context$setting$serverlist$Group) == null)
            try {
                type = cls$m2$context$setting$serverlist$Group = Class.forName("m2.context.setting.serverlist.Group");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        tagMap1.put(groupTag, type);
        HashMap tagMap2 = rootTagMap;
        QName serverListTag = new QName("", "serverList");
        if ((type = cls$m2$context$setting$serverlist$ServerList) == null)
            try {
                type = cls$m2$context$setting$serverlist$ServerList = Class.forName("m2.context.setting.serverlist.ServerList");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        tagMap2.put(serverListTag, type);
        HashMap tagMap3 = rootTagMap;
        QName serverTag = new QName("", "server");
        if ((type = cls$m2$context$setting$serverlist$Server) == null)
            try {
                type = cls$m2$context$setting$serverlist$Server = Class.forName("m2.context.setting.serverlist.Server");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        tagMap3.put(serverTag, type);
    }

    /**
     * Every instance passes the same static grammarInfo to the superclass, so all factories share
     * one grammar and one pair of maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * This method and the two property methods below add no behavior and delegate unchanged to
     * DefaultJAXBContextImpl.
     */
    public Object newInstance(Class javaContentInterface)
            throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
            throws PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
            throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * The create methods call the implementation constructors with new directly and do not consult
     * defaultImplementations.
     */
    public Server createServer()
            throws JAXBException {
        return new ServerImpl();
    }

    public GroupType createGroupType()
            throws JAXBException {
        return new GroupTypeImpl();
    }

    public ServerListType createServerListType()
            throws JAXBException {
        return new ServerListTypeImpl();
    }

    public ServerType createServerType()
            throws JAXBException {
        return new ServerTypeImpl();
    }

    public ServerList createServerList()
            throws JAXBException {
        return new ServerListImpl();
    }

    /**
     * Group and Server yield element objects tied to root tags, while GroupType and ServerType
     * yield content-only objects.
     */
    public Group createGroup()
            throws JAXBException {
        return new GroupImpl();
    }
}
