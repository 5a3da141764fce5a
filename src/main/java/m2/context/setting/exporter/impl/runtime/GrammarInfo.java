package m2.context.setting.exporter.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Class object that provides additional information on interfaces and implementation classes.
 */
public interface GrammarInfo {

    /**
     * Creates an unmarshaller on the assumption that the next event will be an enterElement event
     */
    UnmarshallingEventHandler createUnmarshaller( String uri, String localName, UnmarshallingContext context );

    /**
     * Returns the class bound to the root element with this namespace URI and local name.
     */
    Class getRootElement( String uri, String localName );

    String[] getProbePoints();

    /**
     * Queries if the specified element by a pair of namespace URI and local name is known.
     */
    boolean recognize( String namespaceURI, String localName );

    /**
     * Given the interface, return the default implementation class.
     */
    Class getDefaultImplementation( Class contentInterface );

    /**
     * May fail with JAXBException when the grammar cannot be provided.
     */
    Grammar getGrammar() throws JAXBException;

    /** casts java element to XMLSerializable. Returns null if it fails. */
    XMLSerializable castToXMLSerializable( Object content );

    /** casts java element to ValidatableObject. Returns null if it fails. */
    ValidatableObject castToValidatableObject( Object content );

}
