/*
 * Receives the parse events for one bound object: element entry and exit, attribute entry and
 * exit, and text, each of which may throw SAXException; owner returns an Object and leaveChild
 * takes an int holding the next state number.
 */
package m2.context.setting.mailreporter.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler
{
	Object owner();
	
	void	enterElement( String uri, String local, String qname, Attributes atts )
		throws SAXException;

	void	leaveElement( String uri, String local, String qname )
		throws SAXException;

	void	text( String value )
		throws SAXException;

	void	enterAttribute( String uri, String local, String qname )
		throws SAXException;

	void	leaveAttribute( String uri, String local, String qname )
		throws SAXException;

	void	leaveChild( int nextState ) throws SAXException;

}
