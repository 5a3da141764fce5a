/*
 * Contract for querying a grammar keyed by namespace URI and local name: recognition, handler
 * creation, root-class lookup, and casts to the runtime's validatable and serializable interfaces.
 */
package m2.context.setting.startupsetting.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public interface GrammarInfo
{

    Grammar getGrammar() throws JAXBException;

    boolean recognize( String uri, String local );

    UnmarshallingEventHandler createUnmarshaller(
        String uri, String local, UnmarshallingContext context );

    Class getRootElement( String uri, String local );

    Class getDefaultImplementation( Class schemaInterface );

    ValidatableObject castToValidatableObject( Object obj );

    XMLSerializable castToXMLSerializable( Object obj );

    String[] getProbePoints();
}
