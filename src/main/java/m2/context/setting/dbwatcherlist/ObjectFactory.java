/*
 * Acts as the JAXB context and object factory for the dbwatcherlist bindings: it pairs each
 * content interface with its implementation class and names the elements that may appear at the
 * root. The static block resolves interface classes by name, caches them in static fields, and
 * fills two maps, defaultImplementations and rootTagMap. It creates the shared grammarInfo from
 * those maps before adding any entries. Each instance passes grammarInfo to its superclass, and
 * the create methods build implementation objects directly.
 */
package m2.context.setting.dbwatcherlist;

public class ObjectFactory
    extends m2.context.setting.dbwatcherlist.impl.runtime.DefaultJAXBContextImpl
{

    /**
     * Keys are interface Class objects, and values are implementation class names held as Strings,
     * not Class objects; the map starts with capacity 16 and load factor 0.75.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, ((float) 0.75f));
    /**
     * Keys are element names in the empty namespace, and values are the interface Class bound to
     * that root element.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Assigned exactly once in the static block and handed to every instance through the
     * constructor.
     */
    public final static m2.context.setting.dbwatcherlist.impl.runtime.GrammarInfo grammarInfo;
    public final static Class version;
    /**
     * Each cache field stays null until its class is first looked up, and later lookups reuse the
     * stored Class.
     */
    static Class objectFactoryClassCache;
    static Class jaxbVersionClassCache;
    static Class elementTypeClassCache;
    static Class dbWatcherListClassCache;
    static Class elementClassCache;
    static Class dbWatcherListTypeClassCache;

    // Builds the grammar info and registers default implementations and root element tags.
    static {
        // Each lookup reads the cache, calls Class.forName only when it is null, and stores the
        // result; a ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing class
        // makes ObjectFactory's static initialization fail.
        Class aClazz;
        aClazz = objectFactoryClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.ObjectFactory");
                objectFactoryClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Both maps are still empty when passed here; the entries are put into them further down.
        grammarInfo = new m2.context.setting.dbwatcherlist.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, aClazz);
        aClazz = jaxbVersionClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.impl.JAXBVersion");
                jaxbVersionClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        version = aClazz;
        aClazz = elementTypeClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.ElementType");
                elementTypeClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Four interfaces are registered here and below: ElementType, DbWatcherList, Element and
        // DbWatcherListType, each mapped to the matching Impl class name in the impl package.
        defaultImplementations.put(aClazz, "m2.context.setting.dbwatcherlist.impl.ElementTypeImpl");
        aClazz = dbWatcherListClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.DbWatcherList");
                dbWatcherListClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        defaultImplementations.put(aClazz, "m2.context.setting.dbwatcherlist.impl.DbWatcherListImpl");
        aClazz = elementClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.Element");
                elementClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        defaultImplementations.put(aClazz, "m2.context.setting.dbwatcherlist.impl.ElementImpl");
        aClazz = dbWatcherListTypeClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.DbWatcherListType");
                dbWatcherListTypeClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        defaultImplementations.put(aClazz, "m2.context.setting.dbwatcherlist.impl.DbWatcherListTypeImpl");
        // elementClassCache was already filled by the lookup above, so this null check skips
        // Class.forName and reuses that Class.
        aClazz = elementClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.Element");
                elementClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // An element named "element" with an empty namespace URI maps to the Element interface.
        rootTagMap.put(new javax.xml.namespace.QName("", "element"), aClazz);
        aClazz = dbWatcherListClassCache;
        if (aClazz == null) {
            try {
                aClazz = Class.forName("m2.context.setting.dbwatcherlist.DbWatcherList");
                dbWatcherListClassCache = aClazz;
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Likewise, "dbWatcherList" with an empty namespace URI maps to the DbWatcherList
        // interface; these two entries are the only root tags.
        rootTagMap.put(new javax.xml.namespace.QName("", "dbWatcherList"), aClazz);
    }

    /**
     * Every instance shares the single static grammarInfo, so all of them describe the same
     * bindings.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Delegates to the superclass unchanged, as getProperty and setProperty below also do.
     */
    public java.lang.Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public java.lang.Object getProperty(String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, java.lang.Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Builds the implementation with new, without looking it up in defaultImplementations, as the
     * other create methods also do.
     */
    public m2.context.setting.dbwatcherlist.ElementType createElementType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcherlist.impl.ElementTypeImpl();
    }

    /**
     * Create an instance of m2.context.setting.dbwatcherlist.DbWatcherList
     * 
     */
    public m2.context.setting.dbwatcherlist.DbWatcherList createDbWatcherList()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcherlist.impl.DbWatcherListImpl();
    }

    public m2.context.setting.dbwatcherlist.Element createElement()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcherlist.impl.ElementImpl();
    }

    public m2.context.setting.dbwatcherlist.DbWatcherListType createDbWatcherListType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcherlist.impl.DbWatcherListTypeImpl();
    }

}
