package m2.context.setting.affilter.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Allows the interface to be serialized to an XML document.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    
    /**
     * serializes the body, such as PCDATA and child elements,
     * to an XML document.
     */
    public void serializeBody( XMLSerializer target ) throws SAXException;
    
    /**
     * serializes XML attributes to an XML document.
     */
    public void serializeAttributes( XMLSerializer target ) throws SAXException;
    
    /**
     * serializes URIs used in this object.
     */
    public void serializeURIs( XMLSerializer target ) throws SAXException;
}
