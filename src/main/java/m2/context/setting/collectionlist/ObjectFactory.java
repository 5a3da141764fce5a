package m2.context.setting.collectionlist;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.collectionlist.impl.CollectionListImpl;
import m2.context.setting.collectionlist.impl.CollectionListTypeImpl;
import m2.context.setting.collectionlist.impl.ElementImpl;
import m2.context.setting.collectionlist.impl.ElementTypeImpl;
import m2.context.setting.collectionlist.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.collectionlist.impl.runtime.GrammarInfo;
import m2.context.setting.collectionlist.impl.runtime.GrammarInfoImpl;

/**
 * This object contains factory methods for each Java content interface, and java element interface, 
 * generated in the m2.context.setting.collectionlist package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation 
 * for XML content. The Java representation of XML content can consist of schema derived interfaces.
 * <p>An ObjectFactory allows you to instantiate classes that implement these Java interfaces,
 * without having to know how those implementation classes may be represented.
 * These implementation classes are bound to the interface by JAXB.
 * <p>
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Maps each content interface to the name of its implementation class. The names are stored as
     * strings, not Class objects, so the impl classes are not loaded here.
     */
    private static HashMap defaultImplementations = new HashMap(16, 0.75F);
    /**
     * Maps the QName of each element that may be a document root to the content interface it binds
     * to.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Built once in the static block and shared by every ObjectFactory through the constructor.
     */
    public final static GrammarInfo grammarInfo;
    public final static Class version;
    /**
     * Cached Class lookups. Each is filled on first need in the static block and reused after
     * that, so a repeated lookup does not call Class.forName again.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class collectionListClass;
    static Class collectionListTypeClass;
    static Class elementClass;
    static Class elementTypeClass;

    static {
        // Local aliases to the static maps. The GrammarInfoImpl below gets these same map objects,
        // so entries put in later in this block are still seen through grammarInfo.
        HashMap rootTagMap = ObjectFactory.rootTagMap;
        HashMap defaultImplementations = ObjectFactory.defaultImplementations;
        Class factoryClass = objectFactoryClass;
        if (factoryClass == null) {
            try {
                factoryClass = Class.forName("m2.context.setting.collectionlist.ObjectFactory");
            } catch (ClassNotFoundException e) {
                // A missing class here is fatal to class initialization. It is rethrown as an
                // Error, so any later use of ObjectFactory fails with NoClassDefFoundError.
                throw new NoClassDefFoundError(e.getMessage());
            }
            objectFactoryClass = factoryClass;
        }
        // Built before the maps are filled. This works only because the maps are passed by
        // reference and are complete before the static block ends.
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, factoryClass);
        Class versionLoaded = jaxbVersionClass;
        if (versionLoaded == null) {
            try {
                // Loaded eagerly so that a missing JAXBVersion class makes this factory fail at
                // load time.
                versionLoaded = Class.forName("m2.context.setting.collectionlist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = versionLoaded;
        }
        version = versionLoaded;
        HashMap implsCollectionList = ObjectFactory.defaultImplementations;
        Class collectionListLoaded = collectionListClass;
        if (collectionListLoaded == null) {
            try {
                collectionListLoaded = Class.forName("m2.context.setting.collectionlist.CollectionList");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            collectionListClass = collectionListLoaded;
        }
        // Registers both the element interface and its type interface, so getDefaultImplementation
        // can resolve either one.
        implsCollectionList.put(collectionListLoaded, "m2.context.setting.collectionlist.impl.CollectionListImpl");
        HashMap implsCollectionListType = ObjectFactory.defaultImplementations;
        Class collectionListTypeLoaded = collectionListTypeClass;
        if (collectionListTypeLoaded == null) {
            try {
                collectionListTypeLoaded = Class.forName("m2.context.setting.collectionlist.CollectionListType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            collectionListTypeClass = collectionListTypeLoaded;
        }
        implsCollectionListType.put(collectionListTypeLoaded, "m2.context.setting.collectionlist.impl.CollectionListTypeImpl");
        HashMap implsElement = ObjectFactory.defaultImplementations;
        Class elementLoaded = elementClass;
        if (elementLoaded == null) {
            try {
                elementLoaded = Class.forName("m2.context.setting.collectionlist.Element");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            elementClass = elementLoaded;
        }
        implsElement.put(elementLoaded, "m2.context.setting.collectionlist.impl.ElementImpl");
        HashMap implsElementType = ObjectFactory.defaultImplementations;
        Class elementTypeLoaded = elementTypeClass;
        if (elementTypeLoaded == null) {
            try {
                elementTypeLoaded = Class.forName("m2.context.setting.collectionlist.ElementType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            elementTypeClass = elementTypeLoaded;
        }
        implsElementType.put(elementTypeLoaded, "m2.context.setting.collectionlist.impl.ElementTypeImpl");
        HashMap rootTagsElement = ObjectFactory.rootTagMap;
        // Empty namespace URI: the element is matched by its local name "element" with no
        // namespace.
        QName elementName = new QName("", "element");
        // elementClass is normally already set by the earlier lookup. The null check only guards
        // the order of steps within this block.
        Class elementRoot = elementClass;
        if (elementRoot == null) {
            try {
                elementRoot = Class.forName("m2.context.setting.collectionlist.Element");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            elementClass = elementRoot;
        }
        // Both "element" and "collectionList" are registered as roots, so either one is accepted
        // as a top-level element.
        rootTagsElement.put(elementName, elementRoot);
        HashMap rootTagsCollectionList = ObjectFactory.rootTagMap;
        QName collectionListName = new QName("", "collectionList");
        Class collectionListRoot = collectionListClass;
        if (collectionListRoot == null) {
            try {
                collectionListRoot = Class.forName("m2.context.setting.collectionlist.CollectionList");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            collectionListClass = collectionListRoot;
        }
        rootTagsCollectionList.put(collectionListName, collectionListRoot);
    }

    /**
     * Create a new ObjectFactory.
     *
     */
    public ObjectFactory() {
        // Every instance shares the one static grammarInfo.
        super(grammarInfo);
    }

    /**
     * Creates an instance of the specified Java content interface.
     * 
     * @param javaContentInterface
     *     The Class object of the javacontent interface to instantiate
     * @return
     *     a new instance
     * @throws JAXBException
     *     if an error occurs
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Delegates to the superclass, which resolves the implementation class for the interface.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Get a reference to a feature/property on the underlying <tt>Unmarshaller</tt> implementation.
     * 
     * @param name
     *     The fully qualified name of the property/feature in the form of a URI.
     * @return
     *     The value of the feature/property.
     * @throws PropertyException
     *     when there is an error retrieving the given property or value property names
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Set a feature/property on the underlying <tt>Unmarshaller</tt> implementation.
     * 
     * @param name
     *     The fully qualified name of the property/feature in the form of a URI.
     * @param value
     *     The value to set.
     * @throws PropertyException
     *     when there is an error processing the given property or value property names
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create an instance of CollectionList
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public CollectionList createCollectionList()
        throws JAXBException
    {
        // Created directly, without going through the defaultImplementations map.
        return new CollectionListImpl();
    }

    /**
     * Create an instance of CollectionListType
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public CollectionListType createCollectionListType()
        throws JAXBException
    {
        return new CollectionListTypeImpl();
    }

    /**
     * Create an instance of Element
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public Element createElement()
        throws JAXBException
    {
        return new ElementImpl();
    }

    /**
     * Create an instance of ElementType
     * 
     * @throws JAXBException
     *     if an error occurs
     */
    public ElementType createElementType()
        throws JAXBException
    {
        return new ElementTypeImpl();
    }

}
