/*
 * Declares the events an unmarshaller passes to a handler: element start and end, text, attribute
 * start and end, and a return from a child; owner gives the object being built.
 */
package m2.context.setting.collection.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * callbacks from the unmarshaller.
 */
public interface UnmarshallingEventHandler {

    /** 
     * gets a reference of the object itself.
     */
    public Object owner();

    void enterElement( String uri, String localName, String qname, Attributes atts ) throws SAXException;

    void leaveElement( String uri, String localName, String qname ) throws SAXException;

    void text( String text ) throws SAXException;

    void enterAttribute( String uri, String localName, String qname ) throws SAXException;

    void leaveAttribute( String uri, String localName, String qname ) throws SAXException;

    /**
     * Receives an int state value when control returns from a child handler.
     */
    void leaveChild( int nextState ) throws SAXException;
}
