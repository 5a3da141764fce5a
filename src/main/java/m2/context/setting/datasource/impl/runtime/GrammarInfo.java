package m2.context.setting.datasource.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

//
//
// Information about a schema.
//
//
public interface GrammarInfo {
    
    /**
     * Returns the handler that unmarshals the element named by uri and local, driven by the given
     * context.
     */
    UnmarshallingEventHandler createUnmarshaller(
        String uri, String local, UnmarshallingContext context );
    
    /** Gets the java.lang.Class for a root element. */
    Class getRootElement( String nsUri, String localName );
    
    /** Probe points. */
    String[] getProbePoints();
    
    /** Recognize method. */
    boolean recognize( String uri, String local );
    
    
    /**
     * Maps a content interface to its implementation class.
     */
    Class getDefaultImplementation( Class face );

    
    /**
     * Throws JAXBException when the grammar cannot be obtained.
     */
    Grammar getGrammar() throws JAXBException;
    
    
    //
    // 
    // Permanently bound casters.
    //
    //
    /** Casts a content object to XMLSerializable. */
    public XMLSerializable castToXMLSerializable( Object o ); 
    /**
     * Casts a content object to ValidatableObject so it can be validated.
     */
    public ValidatableObject castToValidatableObject( Object o );
}
