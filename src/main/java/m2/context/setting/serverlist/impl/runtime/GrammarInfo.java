package m2.context.setting.serverlist.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/** 
 * Interface to provide information to the default JAXB impl class 
 */
public interface GrammarInfo {
    
    /** 
     * Create a new UnmarshallingEventHandler instance for the specified tag.
     */
    UnmarshallingEventHandler createUnmarshaller(String uri, String localName, UnmarshallingContext context);
    
    /* Gets the implementation class to realize the specified interface class. */
    Class getDefaultImplementation(Class c);
    
    /* Obtains the Grammar object. */
    Grammar getGrammar() throws JAXBException;
    
    /** Gets the user class that has a tag name. */
    Class getRootElement(String uri, String localName);
    
    /** Returns true if the given tag name is a part of its grammar. */
    boolean recognize(String uri, String local);
    
    /* Returns a list of probe points used during validation. */
    String[] getProbePoints();
    
    /* Cast the specified object to XMLSerializable. */
    XMLSerializable castToXMLSerializable(Object content);

    /* Cast the specified object to ValidatableObject. */
    ValidatableObject castToValidatableObject(Object content);
}
