package m2.context.setting.affilter.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Maps XML element names to generated classes and handlers for one schema; the unmarshaller asks
 * it which root elements are known and how to build objects for them.
 */
public interface GrammarInfo {
    
    /**
     * Creates an UnmarshallingEventHandler for the element
     * with the given namespace URI and local name.
     * 
     * @param nsURI Namespace URI of the new handler to create
     * @param localName local name of the new handler to create
     * @param runtime  the UnmarshallingContext for the current environment
     * @see m2.context.setting.affilter.impl.runtime.GrammarInfo#getRootElement(String, String)
     */
    public UnmarshallingEventHandler createUnmarshaller(
        String nsURI, String localName,
        UnmarshallingContext runtime);
    
    
    /**
     * Returns the class bound to the root element with the given
     * namespace URI and tag name.
     * 
     * @param nsURI for the root element
     * @param tagName for the root element.
     */
    public Class getRootElement( String nsURI, String tagName );
    
    
    /**
     * Obtains the list of custom probe points declared in the grammar.
     */
    public String[] getProbePoints();
    
    
    /**
     * Returns true if the given tag name + namespace URI pair can be recognized 
     * by this GrammarInfo.
     */
    public boolean recognize(String nsURI,String localName);
    
    
    /**
     * Returns the default implementation class of a schema-derived interface.
     *
     * @param    c    
     *      A schema-derived interface.
     */
    public Class getDefaultImplementation( Class c );
    
    /**
     * Gets the Grammar of this GrammarInfo object.
     * 
     * @throws JAXBException
     *      if the grammar cannot be obtained.
     */
    public Grammar getGrammar() throws JAXBException;
    
    
    
    /*
        methods to cast content objects to the
        package local runtime interfaces.
    */
    public XMLSerializable castToXMLSerializable( Object o );
    /**
     * These casts let the runtime reach package-local serialization and validation hooks on
     * content objects without the public interfaces exposing them.
     */
    public ValidatableObject castToValidatableObject( Object o );
}
