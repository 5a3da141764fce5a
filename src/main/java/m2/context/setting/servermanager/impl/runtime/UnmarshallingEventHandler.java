package m2.context.setting.servermanager.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * RI internal use only. Represents a code that can receive SAX events.
 */
public interface UnmarshallingEventHandler {

    /**
     * Obtains the object that this handler is filling.
     * 
     * This method works with any state of the handler and so when this event handler
     * cannot create a valid object at this point, a null object can be returned.
     */
    public Object owner();

    /**
     * Called for each start tag the handler receives, with its attributes.
     */
    public void enterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException;

    public void leaveElement(String uri, String local, String qname)
        throws SAXException;

    public void text(String str)
        throws SAXException;

    /**
     * Attributes arrive as enter, text, leave, in that order, around the attribute value.
     */
    public void enterAttribute(String uri, String local, String qname)
        throws SAXException;

    public void leaveAttribute(String uri, String local, String qname)
        throws SAXException;

    /**
     * Called on the parent when a child handler finishes; nextState is the state the parent
     * resumes in.
     */
    public void leaveChild( int nextState )
        throws SAXException;


}
