/*
 * Handler driven by SAX-style events: element and attribute entry and exit, text, and leaveChild
 * with a next-state number, while owner returns the object the handler belongs to.
 */
package m2.context.setting.nexussetting.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler {
	Object owner();
	void enterElement(String uri, String local, String qname, Attributes attributes) throws SAXException;
	void leaveElement(String uri, String local, String qname) throws SAXException;
	void text(String value) throws SAXException;
	void enterAttribute(String uri, String local, String qname) throws SAXException;
	void leaveAttribute(String uri, String local, String qname) throws SAXException;
	void leaveChild(int nextState) throws SAXException;
}
