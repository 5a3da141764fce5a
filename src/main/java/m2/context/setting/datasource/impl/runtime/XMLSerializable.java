/*
 * Extends JAXBObject with three serialization steps (body, attributes and URIs), each writing to
 * an XMLSerializer and able to throw SAXException.
 */
package m2.context.setting.datasource.impl.runtime;

import org.xml.sax.SAXException;

//
//
// Implemented by objects that can be serialized.
//
//
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    
    void serializeBody( XMLSerializer context ) throws SAXException;
    void serializeAttributes( XMLSerializer context ) throws SAXException;
    void serializeURIs( XMLSerializer context ) throws SAXException;
}
