package m2.context.setting.settinglist.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * individual JAXB content implementation's event handler interface.
 */
public interface UnmarshallingEventHandler
{
	/** parent object to which this object will be assigned. */
	public Object owner();
	
	/**
	 * Element events arrive in document order; every enterElement is matched by a later
	 * leaveElement with the same names.
	 */
	void enterElement(String ns,String local,String qname,Attributes atts) throws SAXException;
	void leaveElement(String ns,String local,String qname) throws SAXException;
	void text(String value) throws SAXException;
	
	/**
	 * Attribute values are delivered as text between enterAttribute and leaveAttribute.
	 */
	void enterAttribute(String ns,String local,String qname) throws SAXException;
	void leaveAttribute(String ns,String local,String qname) throws SAXException;
	
	/**
	 * Called when a child handler finishes, so this handler resumes in nextState.
	 */
	void leaveChild( int nextState ) throws SAXException;
}
