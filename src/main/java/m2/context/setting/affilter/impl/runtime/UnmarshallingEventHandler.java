package m2.context.setting.affilter.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This interface provides SAX-style event callbacks
 * for unmarshalling.
 */
public interface UnmarshallingEventHandler
{
    
    // event handlers
    //
    /**
     * We entered a child element under this element.
     */
    void enterElement( String nsUri, String localName, String qName, Attributes atts )
        throws SAXException;
    
    /**
     * We left this element.
     */
    void leaveElement( String nsUri, String localName, String qName )
        throws SAXException;
    
    /**
     * A text event has received for this element.
     */
    void text( String str )
        throws SAXException;
    
    /**
     * Attribute events arrive bracketed: enterAttribute, then its text, then leaveAttribute, so a
     * handler can tell attribute text from element text.
     */
    void enterAttribute( String nsUri, String localName, String qName )
        throws SAXException;
    
    /**
     * Control has switched back to this handler from a child.
     * 
     * @param nextState
     *      the state to continue with.
     */
    void leaveChild( int nextState ) throws SAXException;
    
    /**
     * Closes the attribute opened by the matching enterAttribute call; the names passed are
     * expected to match that call.
     */
    void leaveAttribute( String nsUri, String localName, String qName )
        throws SAXException;
    
    /**
     * Returns the owner of this state object.
     */
    Object owner();
}
