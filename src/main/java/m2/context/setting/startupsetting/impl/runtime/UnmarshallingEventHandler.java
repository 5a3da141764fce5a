/*
 * Handler contract fed SAX-style callbacks: element entry and exit with attributes, text,
 * attribute entry and exit, and leaveChild with an int next state. owner exposes an associated
 * object, and every callback may throw SAXException.
 */
package m2.context.setting.startupsetting.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler
{

    Object owner();

    void enterElement( String uri, String local, String qname, Attributes attrs )
        throws SAXException;

    void leaveElement( String uri, String local, String qname )
        throws SAXException;

    void text( String text )
        throws SAXException;

    void enterAttribute( String uri, String local, String qname )
        throws SAXException;

    void leaveAttribute( String uri, String local, String qname )
        throws SAXException;

    void leaveChild( int nextState )
        throws SAXException;
}
