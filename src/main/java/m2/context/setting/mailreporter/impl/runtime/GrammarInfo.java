/*
 * Declares what a generated binding offers its runtime: an unmarshaller for a named element, the
 * root and default implementation classes, recognized names, the schema grammar, and casts to
 * serializable or validatable forms.
 */
package m2.context.setting.mailreporter.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo
{
	UnmarshallingEventHandler createUnmarshaller( String uri, String elementLocalName, UnmarshallingContext context );

	Class getRootElement( String uri, String local );
	
	String[] getProbePoints();
	
	boolean recognize( String uri, String local );
	
	Class getDefaultImplementation( Class clazz );

	Grammar getGrammar() throws JAXBException;
	
	XMLSerializable castToXMLSerializable( Object o );
	
	ValidatableObject castToValidatableObject( Object o );
}
