package m2.context.setting.collection.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Grammar metadata for one generated package. It maps (uri, local) element names to Java classes
 * and handlers.
 */
public interface GrammarInfo {
    
    // creates the handler for the element with the given (uri,localname) pair.
    public UnmarshallingEventHandler createUnmarshaller(String uri,String localname,UnmarshallingContext context);


    // gets the Class object that represents the Java class that
    // corresponds to this (uri,local) pair.
    public Class getRootElement(String uri,String local);
    /**
     * Returns the element names the runtime checks to detect this grammar.
     */
    public String[] getProbePoints();
    /**
     * True when this grammar can unmarshal the element (uri, local).
     */
    public boolean recognize(String uri,String local);

    // gets the implementation class corresponding to the given interface.
    public Class getDefaultImplementation(Class usrIface);

    // get the grammar.
    public Grammar getGrammar() throws JAXBException;

    /**
     * Casts an object to XMLSerializable for the serializer.
     */
    public XMLSerializable castToXMLSerializable(Object o);
    /**
     * Casts an object to ValidatableObject for the validator.
     */
    public ValidatableObject castToValidatableObject(Object o);

}
