package m2.context.setting.serverlist.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 * Interface for SAX2 related operations that an unmarshallable object provides.
 */
public interface UnmarshallingEventHandler {
    
    /** Gets the current owner object. */
    Object owner();
    
    /** Gets called when a child element is found. */
    void enterElement( String uri, String localName, String qname, Attributes atts ) throws SAXException;
    
    /** Gets called when a child element has been closed.  */
    void leaveElement( String uri, String localName, String qname ) throws SAXException;
    
    /** Gets called when a characters is found. */
    void text( String value ) throws SAXException;
    
    /** Gets called when an attribute is found. */
    void enterAttribute( String uri, String local, String qname ) throws SAXException;
    
    /** Gets called when an attribute has been closed. */
    void leaveAttribute( String uri, String local, String qname ) throws SAXException;
    
    /** Gets called just after a child element has been closed. */
    void leaveChild( int nextState ) throws SAXException;
    
}
