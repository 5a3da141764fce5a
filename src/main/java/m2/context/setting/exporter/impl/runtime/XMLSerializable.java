package m2.context.setting.exporter.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Components that can be serialized
 * should implement this interface.
 * 
 */
public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    /**
     * Marshal this element to an external event receiver.
     * 
     * This class is for users interested in having contents
     * of Java content objects sent to external program as a SAX2 event stream.
     */
    public void serializeBody( XMLSerializer target ) throws SAXException;

    /**
     * This method is like {@link #serializeBody(XMLSerializer)},
     * but only renders attributes. This method is called first,
     * so that this can be interpreted as an event that runs
     * between startElement and the first text node.
     */
    public void serializeAttributes( XMLSerializer target ) throws SAXException;

    /**
     * Emits namespace definitions.
     *
     * Like serializeAttributes, this method must be called
     * before children are processed, so that the namespace
     * prefix information will be available.
     *
     * @param target
     *      Object that receive serialization event.
     */
    public void serializeURIs( XMLSerializer target ) throws SAXException;
}
