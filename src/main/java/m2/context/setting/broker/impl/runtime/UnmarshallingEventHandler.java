package m2.context.setting.broker.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * <p>
 * This interface is implemented by events handlers that handles
 * events sent from the SAX parser.
 * </p>
 *
 */
public interface UnmarshallingEventHandler {
    /**
     * Gets the object under the current operation.
     */
    Object owner();

    /**
     * Reports the start of an element.
     */
    void enterElement(
        String nsURI, String localName, String qName, Attributes atts)
        throws SAXException;

    /**
     * Reports the end of an element.
     */
    void leaveElement(String namespaceURI, String localName, String qName)
        throws SAXException;

    /**
     * Called when a text is found (usually corresponds to SAX's characters event).
     */
    void text(String s)
        throws SAXException;

    /**
     * Reports the start of an attribute.
     */
    void enterAttribute(String namespaceURI, String localName, String qName)
        throws SAXException;

    /**
     * Reports the end of an attribute.
     */
    void leaveAttribute(String namespaceURI, String localName, String qName)
        throws SAXException;

    /**
     * Called back when a leaving event is received from a child unmarshaller,
     * which is associated earlier via the enterElement event.
     */
    void leaveChild(int token)
        throws SAXException;
}
