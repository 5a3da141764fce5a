package m2.context.setting.extensionlist.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * meta information of the schema.
 */
public interface GrammarInfo {
	
	/** creates UnmarshallingEventHandler object that handles a specified element */
	UnmarshallingEventHandler createUnmarshaller(
		String uri, String localName, UnmarshallingContext context );
	
	/** gets the class object registered for the specified namespace URI
	 *  and the element name */
	Class getRootElement( String nsUri, String localName );
	
	/** gets probe points */
	String[] getProbePoints();
	
	
	/** checks if the specified element name is declared as a root element */
	public boolean recognize( String namespaceUri, String localName );
	
	/** gets default Java class that implements the given content model interface */
	public Class getDefaultImplementation( Class contentModelInterface );

	/** constructs and returns the grammar object from XML Schema schema component */
	public Grammar getGrammar() throws JAXBException;
	
	/** cast object into XMLSerializable. Throws ClassCastException if it is impossible. */
	public XMLSerializable castToXMLSerializable( Object obj );
	
	/** cast object into ValidatableObject. Throws ClassCastException if it is impossible. */
	public ValidatableObject castToValidatableObject( Object obj );


}
