/*
 * Declares the per-schema lookups a JAXB runtime uses: the class bound to a root element name, the
 * implementation of a content interface, the grammar for validation, and casts to the
 * serialization and validation contracts.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

public abstract interface GrammarInfo
{
  public abstract UnmarshallingEventHandler createUnmarshaller(String namespaceUri, String localName, UnmarshallingContext context);
  
  public abstract Class getRootElement(String namespaceUri, String localName);
  
  public abstract String[] getProbePoints();
  
  public abstract boolean recognize(String namespaceUri, String localName);
  
  public abstract Class getDefaultImplementation(Class javaContentInterface);
  
  public abstract Grammar getGrammar()
    throws JAXBException;
  
  public abstract XMLSerializable castToXMLSerializable(Object object);
  
  public abstract ValidatableObject castToValidatableObject(Object object);
}
