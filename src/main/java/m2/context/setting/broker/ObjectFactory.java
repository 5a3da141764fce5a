/*
 * Acts as both the JAXB context and the object factory for the broker settings schema. Its static
 * initializers run in textual order. They build one shared grammarInfo from two static maps and
 * load the version class. They then fill a map from each content interface to its implementation
 * class name, and a map from each root tag to its element interface. Every instance passes that
 * same grammarInfo to DefaultJAXBContextImpl, which serves newInstance and the property methods,
 * while each create method builds its implementation object directly.
 */
package m2.context.setting.broker;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.broker.impl.BrokerImpl;
import m2.context.setting.broker.impl.BrokerSettingImpl;
import m2.context.setting.broker.impl.BrokerSettingTypeImpl;
import m2.context.setting.broker.impl.BrokerTypeImpl;
import m2.context.setting.broker.impl.CollectionImpl;
import m2.context.setting.broker.impl.CollectionTypeImpl;
import m2.context.setting.broker.impl.NetworkImpl;
import m2.context.setting.broker.impl.NetworkTypeImpl;
import m2.context.setting.broker.impl.ServerImpl;
import m2.context.setting.broker.impl.ServerTypeImpl;
import m2.context.setting.broker.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.broker.impl.runtime.GrammarInfo;
import m2.context.setting.broker.impl.runtime.GrammarInfoImpl;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{
    
    /**
     * Maps each content interface to the fully qualified name of its implementation as a String,
     * not a Class. With capacity 16 and load factor 0.75 the resize threshold is 12, which stays
     * above the ten entries added below.
     */
    private static HashMap defaultImplementations = new HashMap( 16, (float)0.75 );
    /**
     * Maps a root element's QName to the interface bound to it. Only the five Element interfaces
     * go here, not the Type interfaces.
     */
    private static HashMap rootTagMap = new HashMap();
    
    // lazily loaded class objects
    static Class objectFactoryClassCache;
    /**
     * Each cache starts null. The first expression that needs it calls loadClass and stores the
     * result, so later uses reuse that class. For example, the rootTagMap block reuses
     * brokerSettingClassCache, which was set while filling defaultImplementations.
     */
    static Class jaxbVersionClassCache;
    static Class brokerClassCache;
    static Class serverTypeClassCache;
    static Class collectionTypeClassCache;
    static Class brokerTypeClassCache;
    static Class brokerSettingTypeClassCache;
    static Class serverClassCache;
    static Class brokerSettingClassCache;
    static Class networkTypeClassCache;
    static Class collectionClassCache;
    static Class networkClassCache;
    
    /**
     * Built once in the next static block and shared by every ObjectFactory instance through the
     * constructor.
     */
    public static final GrammarInfo grammarInfo;
    
    static {
        // Runs before the two map-filling blocks below, so both maps are still empty when passed
        // to GrammarInfoImpl. The map fields are initialized earlier because they are declared
        // above. Class.forName on the class already being initialized returns it without rerunning
        // these blocks.
        grammarInfo = new GrammarInfoImpl( rootTagMap, defaultImplementations, (objectFactoryClassCache != null) ? objectFactoryClassCache : (objectFactoryClassCache = loadClass( "m2.context.setting.broker.ObjectFactory" )) );
    }
    
    /**
     * Loads the JAXBVersion class eagerly; if it is absent, initialization of ObjectFactory fails
     * with the NoClassDefFoundError from loadClass.
     */
    public final static Class version = ((jaxbVersionClassCache != null) ? jaxbVersionClassCache : (jaxbVersionClassCache = loadClass( "m2.context.setting.broker.impl.JAXBVersion" )));
    
    static {
        // Each entry pairs an interface with the name of its class in the impl package. If any
        // interface fails to load, loadClass throws and the remaining entries are never added.
        defaultImplementations.put( ((brokerClassCache != null) ? brokerClassCache : (brokerClassCache = loadClass( "m2.context.setting.broker.Broker" ))), "m2.context.setting.broker.impl.BrokerImpl" );
        defaultImplementations.put( ((serverTypeClassCache != null) ? serverTypeClassCache : (serverTypeClassCache = loadClass( "m2.context.setting.broker.ServerType" ))), "m2.context.setting.broker.impl.ServerTypeImpl" );
        defaultImplementations.put( ((collectionTypeClassCache != null) ? collectionTypeClassCache : (collectionTypeClassCache = loadClass( "m2.context.setting.broker.CollectionType" ))), "m2.context.setting.broker.impl.CollectionTypeImpl" );
        defaultImplementations.put( ((brokerTypeClassCache != null) ? brokerTypeClassCache : (brokerTypeClassCache = loadClass( "m2.context.setting.broker.BrokerType" ))), "m2.context.setting.broker.impl.BrokerTypeImpl" );
        defaultImplementations.put( ((brokerSettingTypeClassCache != null) ? brokerSettingTypeClassCache : (brokerSettingTypeClassCache = loadClass( "m2.context.setting.broker.BrokerSettingType" ))), "m2.context.setting.broker.impl.BrokerSettingTypeImpl" );
        defaultImplementations.put( ((serverClassCache != null) ? serverClassCache : (serverClassCache = loadClass( "m2.context.setting.broker.Server" ))), "m2.context.setting.broker.impl.ServerImpl" );
        defaultImplementations.put( ((brokerSettingClassCache != null) ? brokerSettingClassCache : (brokerSettingClassCache = loadClass( "m2.context.setting.broker.BrokerSetting" ))), "m2.context.setting.broker.impl.BrokerSettingImpl" );
        defaultImplementations.put( ((networkTypeClassCache != null) ? networkTypeClassCache : (networkTypeClassCache = loadClass( "m2.context.setting.broker.NetworkType" ))), "m2.context.setting.broker.impl.NetworkTypeImpl" );
        defaultImplementations.put( ((collectionClassCache != null) ? collectionClassCache : (collectionClassCache = loadClass( "m2.context.setting.broker.Collection" ))), "m2.context.setting.broker.impl.CollectionImpl" );
        defaultImplementations.put( ((networkClassCache != null) ? networkClassCache : (networkClassCache = loadClass( "m2.context.setting.broker.Network" ))), "m2.context.setting.broker.impl.NetworkImpl" );
    }
    
    static {
        // Keys pair the empty namespace URI with a local name. For example, a root element named
        // broker maps to the Broker interface, reusing the brokerClassCache set in the block
        // above.
        rootTagMap.put( new QName( "", "brokerSetting" ), ((brokerSettingClassCache != null) ? brokerSettingClassCache : (brokerSettingClassCache = loadClass( "m2.context.setting.broker.BrokerSetting" ))) );
        rootTagMap.put( new QName( "", "collection" ), ((collectionClassCache != null) ? collectionClassCache : (collectionClassCache = loadClass( "m2.context.setting.broker.Collection" ))) );
        rootTagMap.put( new QName( "", "server" ), ((serverClassCache != null) ? serverClassCache : (serverClassCache = loadClass( "m2.context.setting.broker.Server" ))) );
        rootTagMap.put( new QName( "", "broker" ), ((brokerClassCache != null) ? brokerClassCache : (brokerClassCache = loadClass( "m2.context.setting.broker.Broker" ))) );
        rootTagMap.put( new QName( "", "network" ), ((networkClassCache != null) ? networkClassCache : (networkClassCache = loadClass( "m2.context.setting.broker.Network" ))) );
    }
    
    /**
     * All instances share the single static grammarInfo, so each context sees the same root-tag
     * and implementation maps.
     */
    public ObjectFactory() {
        super( grammarInfo );
    }
    
    /**
     * Delegates unchanged to DefaultJAXBContextImpl; this override and the two property overrides
     * add no behavior of their own.
     */
    public Object newInstance( Class javaContentInterface )
        throws JAXBException {
            return super.newInstance( javaContentInterface );
        }
    
    public Object getProperty( String name )
        throws PropertyException {
            return super.getProperty( name );
        }
    
    public void setProperty( String name, Object value )
        throws PropertyException {
            super.setProperty( name, value );
        }
    
    /**
     * Unlike newInstance, each create method calls the implementation constructor directly instead
     * of consulting defaultImplementations. Renaming an implementation class therefore means
     * updating both this method and its map entry.
     */
    public Broker createBroker()
        throws JAXBException {
            return new BrokerImpl();
        }
    
    public ServerType createServerType()
        throws JAXBException {
            return new ServerTypeImpl();
        }
    
    public CollectionType createCollectionType()
        throws JAXBException {
            return new CollectionTypeImpl();
        }
    
    public BrokerType createBrokerType()
        throws JAXBException {
            return new BrokerTypeImpl();
        }
    
    public BrokerSettingType createBrokerSettingType()
        throws JAXBException {
            return new BrokerSettingTypeImpl();
        }
    
    public Server createServer()
        throws JAXBException {
            return new ServerImpl();
        }
    
    public BrokerSetting createBrokerSetting()
        throws JAXBException {
            return new BrokerSettingImpl();
        }
    
    public NetworkType createNetworkType()
        throws JAXBException {
            return new NetworkTypeImpl();
        }
    
    public Collection createCollection()
        throws JAXBException {
            return new CollectionImpl();
        }
    
    public Network createNetwork()
        throws JAXBException {
            return new NetworkImpl();
        }
    
    // loads a class by name, failing like a missing class definition
    private static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            // Turns the checked ClassNotFoundException into an Error, keeping only its message, so
            // that static initializers can call this method. The Error then propagates out of
            // class initialization.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
