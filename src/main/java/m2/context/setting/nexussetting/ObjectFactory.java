package m2.context.setting.nexussetting;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.nexussetting.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.nexussetting.impl.runtime.GrammarInfo;
import m2.context.setting.nexussetting.impl.runtime.GrammarInfoImpl;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the
 * m2.context.setting.nexussetting package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Maps each content interface to the implementation class name; the runtime uses it to pick a
     * class for an interface, so every interface listed here needs an entry.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16, 0.75F);
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Built from the two maps above while they are still empty; the static block fills them
     * afterwards, so the grammar sees their contents only because it keeps the same map instances.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, m2.context.setting.nexussetting.ObjectFactory.class);
    /**
     * Refers to the JAXBVersion class.
     */
    public final static java.lang.Class version = (m2.context.setting.nexussetting.impl.JAXBVersion.class);

    static {
        // Nested implementations are written with their '$' binary name, as Class.forName needs.
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.BusinessSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$BusinessSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.NetworkSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$NetworkSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.LoggerSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$LoggerSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.SettingManagerServerSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$SettingManagerServerSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.NxThreadSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$NxThreadSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.PooledExecutorSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$PooledExecutorSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.JobSchedulerSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$JobSchedulerSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.BasicType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$BasicTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSettingType.ObserverSettingType.class, "m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$ObserverSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.nexussetting.NexusSetting.class, "m2.context.setting.nexussetting.impl.NexusSettingImpl");
        // Only the element nexusSetting in the empty namespace is a root tag, so a document with
        // any other root element has no binding here.
        rootTagMap.put(new QName("", "nexusSetting"), m2.context.setting.nexussetting.NexusSetting.class);
    }

    /**
     * Creates a new instance of the ObjectFactory
     * 
     */
    public ObjectFactory() {
        // Every instance shares the one static grammarInfo.
        super(grammarInfo);
    }

    /**
     * see JAXBContext.newInstance(Class)
     * 
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Only delegates; the interface must have an entry in defaultImplementations.
        return super.newInstance(javaContentInterface);
    }

    /**
     * see JAXBContext.getProperty(String)
     * 
     * @param name A Property name
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        // Delegates unchanged to the superclass.
        return super.getProperty(name);
    }

    /**
     * see JAXBContext.setProperty(String)
     * 
     * @param name A Property name
     * @param value A Property value
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Delegates unchanged to the superclass.
        super.setProperty(name, value);
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$BusinessSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.BusinessSettingType createNexusSettingTypeBusinessSettingType()
        throws JAXBException
    {
        // Each create method returns a new empty object that is not attached to any parent; the
        // caller must set it on its owner.
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.BusinessSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$NetworkSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.NetworkSettingType createNexusSettingTypeNetworkSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.NetworkSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$LoggerSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.LoggerSettingType createNexusSettingTypeLoggerSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.LoggerSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$SettingManagerServerSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.SettingManagerServerSettingType createNexusSettingTypeSettingManagerServerSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.SettingManagerServerSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$NxThreadSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.NxThreadSettingType createNexusSettingTypeNxThreadSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.NxThreadSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$PooledExecutorSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.PooledExecutorSettingType createNexusSettingTypePooledExecutorSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.PooledExecutorSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType createNexusSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$JobSchedulerSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.JobSchedulerSettingType createNexusSettingTypeJobSchedulerSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.JobSchedulerSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$BasicTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.BasicType createNexusSettingTypeBasicType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.BasicTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingTypeImpl$ObserverSettingTypeImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSettingType.ObserverSettingType createNexusSettingTypeObserverSettingType()
        throws JAXBException
    {
        return new m2.context.setting.nexussetting.impl.NexusSettingTypeImpl.ObserverSettingTypeImpl();
    }

    /**
     * Creates a new instance of the m2.context.setting.nexussetting.impl.NexusSettingImpl
     * 
     */
    public m2.context.setting.nexussetting.NexusSetting createNexusSetting()
        throws JAXBException
    {
        // Creates the root element object; its nested blocks start unset and must be created and
        // assigned separately.
        return new m2.context.setting.nexussetting.impl.NexusSettingImpl();
    }

}
