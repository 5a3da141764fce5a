/*
 * Extends JAXBObject with three serialization passes over an XMLSerializer (body, attributes and
 * namespace URIs), each of which may throw SAXException.
 */
package m2.context.setting.startupsetting.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{

    void serializeBody( XMLSerializer serializer )
        throws SAXException;

    void serializeAttributes( XMLSerializer serializer )
        throws SAXException;

    void serializeURIs( XMLSerializer serializer )
        throws SAXException;
}
