/*
 * Sets up the JAXB context for the exporter schema. A static block fills one map from each content
 * interface to its implementation class name, and another from the root tags mapping and
 * documentExporter to their interfaces. Both maps and this class go into a GrammarInfoImpl, which
 * the constructor hands to DefaultJAXBContextImpl. Classes are loaded by name once and cached in
 * static fields. newInstance, getProperty and setProperty only delegate to the superclass.
 */
package m2.context.setting.exporter;

import javax.xml.namespace.QName;

import m2.context.setting.exporter.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.exporter.impl.runtime.GrammarInfo;
import m2.context.setting.exporter.impl.runtime.GrammarInfoImpl;

public class ObjectFactory extends DefaultJAXBContextImpl {
    
    /**
     * Keys are interface Class objects, and values are the fully qualified implementation class
     * names as Strings.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(16,0.75f);
    
    /**
     * Maps a root element QName to its interface class; both tags use the empty namespace URI.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();

    /**
     * Each cached Class stays null until an initializer loads it, and is reused after that.
     */
    static java.lang.Class objectFactoryClass;

    static java.lang.Class jaxbVersionClass;
    
    static java.lang.Class mappingTypeClass;
    
    static java.lang.Class documentExporterTypeClass;
    
    static java.lang.Class documentExporterClass;
    
    static java.lang.Class mappingClass;
    
    /**
     * Static initializers run in textual order, so both maps are still empty at this point and the
     * static block fills them afterwards.
     */
    public final static GrammarInfo grammarInfo =
        new GrammarInfoImpl(
            rootTagMap, defaultImplementations, (objectFactoryClass == null)?(objectFactoryClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.ObjectFactory")):objectFactoryClass
        );
    
    /**
     * Loaded by name during class initialization, so a missing JAXBVersion class makes loading
     * this factory fail.
     */
    public final static java.lang.Class version =(jaxbVersionClass == null)?(jaxbVersionClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.impl.JAXBVersion")):jaxbVersionClass;
    
    public ObjectFactory() {
        super(grammarInfo);
    }
    
    public java.lang.Object newInstance( java.lang.Class javaContentInterface )
        throws javax.xml.bind.JAXBException {
        return super.newInstance(javaContentInterface);
    }
    
    public java.lang.Object getProperty(java.lang.String name)
        throws javax.xml.bind.PropertyException {
        return super.getProperty(name);
    }

    public void setProperty(java.lang.String name, java.lang.Object value)
        throws javax.xml.bind.PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Each create method instantiates its implementation class directly rather than going through
     * newInstance.
     */
    public MappingType createMappingType() throws javax.xml.bind.JAXBException { return new m2.context.setting.exporter.impl.MappingTypeImpl(); }
    public DocumentExporterType createDocumentExporterType() throws javax.xml.bind.JAXBException { return new m2.context.setting.exporter.impl.DocumentExporterTypeImpl(); }
    public DocumentExporter createDocumentExporter() throws javax.xml.bind.JAXBException { return new m2.context.setting.exporter.impl.DocumentExporterImpl(); }
    public Mapping createMapping() throws javax.xml.bind.JAXBException { return new m2.context.setting.exporter.impl.MappingImpl(); }
    
    static {
        defaultImplementations.put((mappingTypeClass==null)?(mappingTypeClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.MappingType")):mappingTypeClass,"m2.context.setting.exporter.impl.MappingTypeImpl");
        defaultImplementations.put((documentExporterTypeClass==null)?(documentExporterTypeClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.DocumentExporterType")):documentExporterTypeClass,"m2.context.setting.exporter.impl.DocumentExporterTypeImpl");
        defaultImplementations.put((documentExporterClass==null)?(documentExporterClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.DocumentExporter")):documentExporterClass,"m2.context.setting.exporter.impl.DocumentExporterImpl");
        defaultImplementations.put((mappingClass==null)?(mappingClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.Mapping")):mappingClass,"m2.context.setting.exporter.impl.MappingImpl");
        // mappingClass was loaded on the previous line, so the cached Class is reused here.
        rootTagMap.put(new QName("","mapping"),(mappingClass==null)?(mappingClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.Mapping")):mappingClass);
        rootTagMap.put(new QName("","documentExporter"),(documentExporterClass==null)?(documentExporterClass=m2$context$setting$exporter$ObjectFactory__Class("m2.context.setting.exporter.DocumentExporter")):documentExporterClass);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * only the message, so field initializers and the static block can call it.
     */
    private static java.lang.Class m2$context$setting$exporter$ObjectFactory__Class(java.lang.String className){
        try{
            return java.lang.Class.forName(className);
        }catch( java.lang.ClassNotFoundException e ) {
            throw new java.lang.NoClassDefFoundError( e.getMessage() );
        }
    }
    
}
