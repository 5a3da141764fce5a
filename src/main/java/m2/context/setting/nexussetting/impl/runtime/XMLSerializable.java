/*
 * A JAXBObject that writes itself to an XMLSerializer through three separate calls, for namespace
 * URIs, attributes and body content, each of which may throw SAXException.
 */
package m2.context.setting.nexussetting.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    void serializeBody(XMLSerializer serializer) throws SAXException;

    void serializeAttributes(XMLSerializer serializer) throws SAXException;

    void serializeURIs(XMLSerializer serializer) throws SAXException;
}
