package m2.context.setting.servermanager.impl.runtime;

import org.xml.sax.SAXException;

/**
 * RI internal use only.
 * 
 * Interface that orders an object to serialize itself to XML through SAX.
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {

    /**
     * Serialize the body of this object (like children nodes.)
     * 
     * @exception SAXException
     *                if a callback target throws a SAXException, it is just forwarded without being wrapped or
     *                interpreted.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException;


    /**
     * Serialize the attributes of this object.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException;

    /**
     * Like serializeAttributes method, but this method is supposed to be invoked during the prologue phase.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException;
}
