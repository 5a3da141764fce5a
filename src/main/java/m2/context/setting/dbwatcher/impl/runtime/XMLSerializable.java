package m2.context.setting.dbwatcher.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Schema-derived objects write namespace URIs, attributes and body separately to the same
 * XMLSerializer.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {

  /**
   * Performs the child elements and the text content
   * of the class.
   */
  void serializeBody( XMLSerializer target ) throws SAXException;

  /**
   * Performs the attributes of the class.
   */
  void serializeAttributes( XMLSerializer target ) throws SAXException;

  /**
   * Performs the namespace URI declarations needed for serializing
   * this object.
   */
  void serializeURIs( XMLSerializer target ) throws SAXException;

}
