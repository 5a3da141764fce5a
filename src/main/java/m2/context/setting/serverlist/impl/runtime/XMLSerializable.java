package m2.context.setting.serverlist.impl.runtime;

import org.xml.sax.SAXException;

/** 
 * Object that can serialize itself into XML.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    
    /** 
     * Serializes the body (i.e., contents.) of this object by using the specified
     * XMLSerializer.
     * <p>
     * This method is not responsible for marshalling attributes
     * (unless they are a part of the body).
     * Instead, method {@link XMLSerializable#serializeAttributes} does that.
     */
    void serializeBody( XMLSerializer target ) throws SAXException;
    
    /**
     * Serializes all attributes by using the specified XMLSerializer.
     */
    void serializeAttributes( XMLSerializer target ) throws SAXException;
    
    /** 
     * Declares any necessary namespace URIs and prefixes.
     */
    void serializeURIs( XMLSerializer target ) throws SAXException;
    
}
