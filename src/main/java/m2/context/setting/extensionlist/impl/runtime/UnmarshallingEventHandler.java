package m2.context.setting.extensionlist.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles unmarshalling event from the parser.
 * 
 * <p>
 * This interface is intentionally defiend as similar to SAX2's ContentHandler.
 * UnmarshallingEventHandler performs (conceptually) following actions
 * on the given event:
 * 
 * <ol>
 *  <li>pass the event to the validator.
 *  <li>update a Java object (or convert XML fragment into a Jav object)
 * </ol>
 */
public interface UnmarshallingEventHandler {
	
	/**
	 * Gets the object assigned to this handler.
	 */
	public Object owner();
	
	/**
	 * signals the beginning of an element.
	 */
	public void enterElement( String namespaceUri, String localName,
		String qname, Attributes attrs ) throws SAXException;
		
	/**
	 * signals the end of an element.
	 */
	public void leaveElement( String namespaceUri, String localName, String qname )
		throws SAXException;
	
	/**
	 * signals the text inside an element.
	 */
	public void text( String value ) throws SAXException;
	
	/**
	 * signals the beginning of an attribute.
	 */
	public void enterAttribute( String ns, String local, String qname )
		throws SAXException;
	
	/**
	 * signals the end of an attribute.
	 */
	public void leaveAttribute( String ns, String local, String qname )
		throws SAXException;
	
	/**
	 * signals the end of a child element.
	 * 
	 * <p>
	 * A parent unmarshaller is notified of the end of a child so that
	 * it can perform post processing if necessary.
	 */
	public void leaveChild( int nextState ) throws SAXException;
}
