package m2.context.setting.broker.impl.runtime;

import org.xml.sax.SAXException;

/**
 *
 * <p>
 * This interface is implemented by those objects that can be marshalled as XML.
 * </p>
 *
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Marshalls the body of this element.
     */
    void serializeBody(XMLSerializer context)
        throws SAXException;
    /**
     * Marshalls the attributes of this element.
     */
    void serializeAttributes(XMLSerializer context)
        throws SAXException;

    /**
     * Marshalls inscope namespace URIs of this element.
     */
    void serializeURIs(XMLSerializer context)
        throws SAXException;
}
