/*
 * Declares the schema lookups the unmarshalling runtime uses: which handler and root class go with
 * an element name, default implementations for interfaces, the MSV grammar, and casts to
 * serializable or validatable objects.
 */
package m2.context.setting.broker.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo
{
	UnmarshallingEventHandler createUnmarshaller(String namespaceURI, String localName,
			UnmarshallingContext m_context);

	Class getRootElement(String namespaceURI, String localName);

	// information obtained from schema
	public String[] getProbePoints();

	public boolean recognize(String namespaceUri, String localName);

	Class getDefaultImplementation(Class primaryInterface);

	Grammar getGrammar() throws JAXBException;

	XMLSerializable castToXMLSerializable(Object object);

	ValidatableObject castToValidatableObject(Object obj);
}
