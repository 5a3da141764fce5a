/*
 * Acts as the JAXB context and object factory for the server manager settings. A static block
 * fills two tables: one maps each interface to the name of its implementation class, and one maps
 * XML element names to element interfaces. Both tables are handed to a GrammarInfoImpl, which the
 * constructor passes to DefaultJAXBContextImpl. Static initializers run in textual order, so
 * grammarInfo is built with both maps before the static block fills them. The create methods build
 * implementation objects directly.
 */
package m2.context.setting.servermanager;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.servermanager.impl.NetworkImpl;
import m2.context.setting.servermanager.impl.NetworkTypeImpl;
import m2.context.setting.servermanager.impl.RuntimeImpl;
import m2.context.setting.servermanager.impl.RuntimeTypeImpl;
import m2.context.setting.servermanager.impl.ServerImpl;
import m2.context.setting.servermanager.impl.ServerManagerSettingImpl;
import m2.context.setting.servermanager.impl.ServerManagerSettingTypeImpl;
import m2.context.setting.servermanager.impl.ServerTypeImpl;
import m2.context.setting.servermanager.impl.SettingImpl;
import m2.context.setting.servermanager.impl.SettingTypeImpl;
import m2.context.setting.servermanager.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.servermanager.impl.runtime.GrammarInfo;
import m2.context.setting.servermanager.impl.runtime.GrammarInfoImpl;

/** 
 * Factory and JAXB context for the server manager settings.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {
    
    /** Table for default implementation classes. */
    private static HashMap defaultImplementations = new HashMap(16,0.75f);
    
    /** Table from XML qname to java type. */
    private static HashMap rootTagMap = new HashMap();
    
    /** GrammarInfo object. */
    public static final GrammarInfo  grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);

    public static final Class version = m2.context.setting.servermanager.impl.JAXBVersion.class;
    
    static {
        // The values are fully qualified class names stored as Strings, not Class objects; for
        // example, Network.class maps to "m2.context.setting.servermanager.impl.NetworkImpl". Both
        // the element interfaces and their Type interfaces are listed, ten entries in all.
        defaultImplementations.put(Network.class,"m2.context.setting.servermanager.impl.NetworkImpl");
        defaultImplementations.put(Setting.class,"m2.context.setting.servermanager.impl.SettingImpl");
        defaultImplementations.put(NetworkType.class,"m2.context.setting.servermanager.impl.NetworkTypeImpl");
        defaultImplementations.put(Runtime.class,"m2.context.setting.servermanager.impl.RuntimeImpl");
        defaultImplementations.put(ServerManagerSetting.class,"m2.context.setting.servermanager.impl.ServerManagerSettingImpl");
        defaultImplementations.put(Server.class,"m2.context.setting.servermanager.impl.ServerImpl");
        defaultImplementations.put(SettingType.class,"m2.context.setting.servermanager.impl.SettingTypeImpl");
        defaultImplementations.put(ServerManagerSettingType.class,"m2.context.setting.servermanager.impl.ServerManagerSettingTypeImpl");
        defaultImplementations.put(ServerType.class,"m2.context.setting.servermanager.impl.ServerTypeImpl");
        defaultImplementations.put(RuntimeType.class,"m2.context.setting.servermanager.impl.RuntimeTypeImpl");
        // The keys use an empty namespace URI, so for example an element named
        // serverManagerSetting with no namespace maps to ServerManagerSetting.class. Only the five
        // element interfaces appear here; none of the Type interfaces do.
        rootTagMap.put(new QName("", "serverManagerSetting"),ServerManagerSetting.class);
        rootTagMap.put(new QName("", "runtime"),Runtime.class);
        rootTagMap.put(new QName("", "setting"),Setting.class);
        rootTagMap.put(new QName("", "server"),Server.class);
        rootTagMap.put(new QName("", "network"),Network.class);
    }
    
    /** 
     * Creates a context backed by this package's grammar.
     */
    public ObjectFactory() {
        // Every instance shares the one static grammarInfo, so all contexts built here see the
        // same two tables.
        super(grammarInfo);
    }
    
    /** 
     * create a new object
     */
    public Object newInstance( Class clazz ) throws JAXBException {
        // This method and the two property methods below only delegate to DefaultJAXBContextImpl.
        return super.newInstance(clazz);
    }
    
    /** Gets the specified property. */
    public Object getProperty( String property ) throws PropertyException {
        return super.getProperty(property);
    }
    
    /** Sets the specified property. */
    public void setProperty( String property, Object value ) throws PropertyException {
        super.setProperty( property, value );
    }
    
    
    
    // instance creation methods
    
    public Network createNetwork() throws JAXBException {
        // Each factory method calls the implementation constructor with new, bypassing both
        // defaultImplementations and newInstance. The JAXBException in the signature is never
        // thrown by the code shown here.
        return new NetworkImpl();
    }

    public Setting createSetting() throws JAXBException {
        return new SettingImpl();
    }

    /**
     * A Type interface gets its own TypeImpl class: createNetworkType returns a NetworkTypeImpl,
     * while createNetwork returns a NetworkImpl.
     */
    public NetworkType createNetworkType() throws JAXBException {
        return new NetworkTypeImpl();
    }

    public Runtime createRuntime() throws JAXBException {
        return new RuntimeImpl();
    }

    public ServerManagerSetting createServerManagerSetting() throws JAXBException {
        return new ServerManagerSettingImpl();
    }

    public Server createServer() throws JAXBException {
        return new ServerImpl();
    }

    public SettingType createSettingType() throws JAXBException {
        return new SettingTypeImpl();
    }

    public ServerManagerSettingType createServerManagerSettingType() throws JAXBException {
        return new ServerManagerSettingTypeImpl();
    }

    public ServerType createServerType() throws JAXBException {
        return new ServerTypeImpl();
    }

    public RuntimeType createRuntimeType() throws JAXBException {
        // This is the last of ten factory methods, one for each entry in defaultImplementations.
        return new RuntimeTypeImpl();
    }
    
}
