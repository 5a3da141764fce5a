/*
 * JAXB context and object factory for the mail reporter setting types. Static setup maps each
 * content interface to its implementation class name, and maps the unqualified root tag
 * mailReporterSetting to its interface. Both maps go into one shared GrammarInfo, which is created
 * before the static block fills them because field initializers run in textual order. Each
 * constructor hands that GrammarInfo to the superclass, the property and newInstance overrides
 * just delegate, and the create methods instantiate implementation classes directly.
 */
package m2.context.setting.mailreporter;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.mailreporter.impl.MailReporterSettingImpl;
import m2.context.setting.mailreporter.impl.MailReporterSettingTypeImpl;
import m2.context.setting.mailreporter.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.mailreporter.impl.runtime.GrammarInfo;
import m2.context.setting.mailreporter.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl {
    
    /** default implementations of the interfaces */
    private static HashMap defaultImplementations = new HashMap(16, 0.75f);
    
    /** root tags */
    private static HashMap rootTagMap = new HashMap();
    
    // grammar information for this package
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        ObjectFactory.class);
    
    /**
     * Holds the JAXBVersion class itself, not its version string.
     */
    public static final Class version = m2.context.setting.mailreporter.impl.JAXBVersion.class;
    
    
    static {
        
        // initialize defaultImplementations map
        defaultImplementations.put(MailReporterSettingType.class,
            "m2.context.setting.mailreporter.impl.MailReporterSettingTypeImpl");
        // Implementations are stored as class-name strings, not Class objects.
        defaultImplementations.put(MailReporterSetting.class,
            "m2.context.setting.mailreporter.impl.MailReporterSettingImpl");
        
        // initialize rootTag
        rootTagMap.put(
            new QName("","mailReporterSetting"),
            MailReporterSetting.class);
        
    }
    
    public ObjectFactory() {
        super(grammarInfo);
    }
    
    public Object newInstance( Class javaContentInterface)
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }
    
    public Object getProperty(java.lang.String name)
        throws PropertyException {
        return super.getProperty(name);
    }
    
    public void setProperty(java.lang.String name, Object value)
        throws PropertyException {
        super.setProperty(name,value);
    }
    
    /**
     * Returns a fresh implementation on every call, without consulting the defaultImplementations
     * map.
     */
    public MailReporterSettingType createMailReporterSettingType()
        throws JAXBException {
        return new MailReporterSettingTypeImpl();
    }
    
    public MailReporterSetting createMailReporterSetting()
        throws JAXBException {
        return new MailReporterSettingImpl();
    }
    
}
