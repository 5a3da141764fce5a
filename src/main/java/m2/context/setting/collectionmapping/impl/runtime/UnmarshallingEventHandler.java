/*
 * Receives SAX-style unmarshalling events: element entry with its attributes and element exit,
 * text, attribute entry and exit as separate calls, and leaveChild with an int state. Each call
 * may stop processing by throwing SAXException.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract interface UnmarshallingEventHandler
{
  public abstract Object owner();
  
  public abstract void enterElement(String uri, String localName, String qName, Attributes attributes)
    throws SAXException;
  
  public abstract void leaveElement(String uri, String localName, String qName)
    throws SAXException;
  
  public abstract void text(String text)
    throws SAXException;
  
  public abstract void enterAttribute(String uri, String localName, String qName)
    throws SAXException;
  
  public abstract void leaveAttribute(String uri, String localName, String qName)
    throws SAXException;
  
  /**
   * The int is the state this handler continues from, as the parameter name says.
   */
  public abstract void leaveChild(int nextState)
    throws SAXException;
}
