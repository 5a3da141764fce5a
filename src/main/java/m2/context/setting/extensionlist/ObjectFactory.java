/*
 * Serves as both the JAXB context and the object factory for the extension list content types.
 * Static maps bind each content interface to its implementation class name and each unqualified
 * root tag to its element interface. Both maps go into one shared grammar info, which every
 * instance passes to the superclass. The create methods build implementation objects directly with
 * new.
 */
package m2.context.setting.extensionlist;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.extensionlist.impl.ArgumentImpl;
import m2.context.setting.extensionlist.impl.ExtensionImpl;
import m2.context.setting.extensionlist.impl.ExtensionListImpl;
import m2.context.setting.extensionlist.impl.ExtensionListTypeImpl;
import m2.context.setting.extensionlist.impl.ExtensionTypeImpl;
import m2.context.setting.extensionlist.impl.JAXBVersion;
import m2.context.setting.extensionlist.impl.StartImpl;
import m2.context.setting.extensionlist.impl.StartTypeImpl;
import m2.context.setting.extensionlist.impl.StopImpl;
import m2.context.setting.extensionlist.impl.StopTypeImpl;
import m2.context.setting.extensionlist.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.extensionlist.impl.runtime.GrammarInfo;
import m2.context.setting.extensionlist.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Keyed by content interface and valued by the implementation's fully qualified class name as
     * a string; the nine entries stay under the resize threshold of 16 × 0.75 = 12.
     */
    private static HashMap defaultImplementations = new HashMap(16, (float)0.75);
    /**
     * Maps each root tag, a QName with an empty namespace URI, to the element interface it
     * unmarshals to.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * Declared after both maps so that they already exist when passed here; static initializers
     * run in textual order, so the static block fills them only after this object is built.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Final without an initializer, so the static block must assign it exactly once.
     */
    public final static Class version;

    /**
     * Every instance hands the same static grammar info to the superclass, so all instances share
     * one set of mappings.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Only delegates to the superclass, as do getProperty and setProperty below.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name) throws PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value) throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Each factory method below instantiates its implementation with new rather than through the
     * defaultImplementations lookup.
     */
    public Start createStart()
        throws JAXBException
    {
        return new StartImpl();
    }

    public ExtensionListType createExtensionListType()
        throws JAXBException
    {
        return new ExtensionListTypeImpl();
    }

    public Extension createExtension()
        throws JAXBException
    {
        return new ExtensionImpl();
    }

    public ExtensionType createExtensionType()
        throws JAXBException
    {
        return new ExtensionTypeImpl();
    }

    public StopType createStopType()
        throws JAXBException
    {
        return new StopTypeImpl();
    }

    public ExtensionList createExtensionList()
        throws JAXBException
    {
        return new ExtensionListImpl();
    }

    public Argument createArgument()
        throws JAXBException
    {
        return new ArgumentImpl();
    }

    /**
     * Passes the given value straight to the one-argument ArgumentImpl constructor.
     */
    public Argument createArgument(String value)
        throws JAXBException
    {
        return new ArgumentImpl(value);
    }

    public Stop createStop()
        throws JAXBException
    {
        return new StopImpl();
    }

    public StartType createStartType()
        throws JAXBException
    {
        return new StartTypeImpl();
    }

    static {
        version = JAXBVersion.class;
        defaultImplementations.put(Start.class, "m2.context.setting.extensionlist.impl.StartImpl");
        defaultImplementations.put(ExtensionListType.class, "m2.context.setting.extensionlist.impl.ExtensionListTypeImpl");
        defaultImplementations.put(Extension.class, "m2.context.setting.extensionlist.impl.ExtensionImpl");
        defaultImplementations.put(ExtensionType.class, "m2.context.setting.extensionlist.impl.ExtensionTypeImpl");
        defaultImplementations.put(StopType.class, "m2.context.setting.extensionlist.impl.StopTypeImpl");
        defaultImplementations.put(ExtensionList.class, "m2.context.setting.extensionlist.impl.ExtensionListImpl");
        defaultImplementations.put(Argument.class, "m2.context.setting.extensionlist.impl.ArgumentImpl");
        defaultImplementations.put(Stop.class, "m2.context.setting.extensionlist.impl.StopImpl");
        defaultImplementations.put(StartType.class, "m2.context.setting.extensionlist.impl.StartTypeImpl");
        // Only the five interfaces that extend Element get root tags here; the Type interfaces
        // have none.
        rootTagMap.put(new QName("", "extension"), Extension.class);
        rootTagMap.put(new QName("", "stop"), Stop.class);
        rootTagMap.put(new QName("", "argument"), Argument.class);
        rootTagMap.put(new QName("", "start"), Start.class);
        rootTagMap.put(new QName("", "extensionList"), ExtensionList.class);
    }
}
