/*
 * Declares the lookups an unmarshalling runtime relies on: from an element's namespace URI and
 * local name to a root class or event handler, and from an interface to its default
 * implementation.
 */
package m2.context.setting.servermanager.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * RI internal use only.
 */
public interface GrammarInfo {


    public UnmarshallingEventHandler createUnmarshaller(String uri, String local, UnmarshallingContext parent);


    public Class getRootElement(String uri, String local);


    public String[] getProbePoints();


    public boolean recognize(String uri, String local);


    public Class getDefaultImplementation(Class contentInterface);


    public XMLSerializable castToXMLSerializable(Object o);


    public ValidatableObject castToValidatableObject(Object o);


    /**
     * Declared to throw JAXBException, so callers must handle a failure to produce the grammar.
     */
    public Grammar getGrammar()
        throws JAXBException;

}
