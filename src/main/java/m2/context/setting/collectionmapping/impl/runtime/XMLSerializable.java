/*
 * Writes a bound object through an XMLSerializer in three separate calls, for namespace URIs,
 * attributes and body content, each of which may throw SAXException.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
  public abstract void serializeBody(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeAttributes(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeURIs(XMLSerializer serializer)
    throws SAXException;
}
