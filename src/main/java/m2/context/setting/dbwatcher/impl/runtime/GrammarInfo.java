package m2.context.setting.dbwatcher.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Information about the grammar of a set of generated classes.
 */
public interface GrammarInfo {

  /**
   * Creates a event handler for unmarshalling elements that follows after
   * the specified element (specified by the namespace URI and the local name).
   */
  UnmarshallingEventHandler createUnmarshaller( String uri, String local, UnmarshallingContext context );

  /**
   * Returns the class object that represents the graph of Java objects
   * that corresponds to the given element.
   *
   * @return null
   *      if no such root element was found.
   */
  java.lang.Class getRootElement( String uri, String local );

  /** Returns the namespace URIs that this Grammar expects to look at. */
  String[] getProbePoints();
  
  /**
   * Check whether there exists a definition that matches the QName.
   * @return
   *      true if matched and false otherwise.
   */
  boolean recognize( String namespaceURI, String localName );
  
  /**
   * Obtain the default implementation for a JAXB-default.
   */
  Class getDefaultImplementation( Class javaContentInterface );
  
  /**
   * returns the underlying schema.
   */
  Grammar getGrammar() throws JAXBException;
  
  
  /**
   * Casts the specified object to the XMLSerializable class.
   */
  XMLSerializable castToXMLSerializable( Object content );
  /**
   * Casts the specified object to the ValidatableObject class.
   */
  
  ValidatableObject castToValidatableObject( Object content );
}
