/*
 * Declares the callbacks an unmarshalling step receives: entering and leaving elements and
 * attributes, text, and leaveChild with an int next state. Each of these can throw SAXException.
 * owner() returns a plain Object.
 */
package m2.context.setting.datasource.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

//
//
// Simlar to SAX ContentHandler, but can carry additional function
//
//
public interface UnmarshallingEventHandler
{
	Object owner();
	
	void enterElement( String namespace, String localName, String qname, Attributes attrs )
		throws SAXException;
	
	void leaveElement( String namespace, String localName, String qname )
		throws SAXException;
	
	void text( String text )
		throws SAXException;
	
	void enterAttribute( String namespace, String localName, String qname )
		throws SAXException;
	
	void leaveAttribute( String namespace, String localName, String qname )
		throws SAXException;
	
	void leaveChild( int nextState ) throws SAXException;
}
