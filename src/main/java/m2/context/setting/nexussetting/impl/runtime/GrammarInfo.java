/*
 * Describes a schema binding to the runtime: which namespace and local names it recognizes, which
 * class serves each root element or interface, its MSV grammar, and casts to the serialization
 * types.
 */
package m2.context.setting.nexussetting.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo {
	UnmarshallingEventHandler createUnmarshaller(String uri, String local, UnmarshallingContext m);

    Class getRootElement(String namespace, String localName);

    String[] getProbePoints();

    boolean recognize(String namespaceURI, String localName);

    Class getDefaultImplementation(Class cls);

    Grammar getGrammar() throws JAXBException;

    XMLSerializable castToXMLSerializable(Object o);

    ValidatableObject castToValidatableObject(Object o);
}
