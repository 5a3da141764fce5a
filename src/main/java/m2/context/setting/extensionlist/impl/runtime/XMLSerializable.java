/*
 * Writes a JAXB object to an XMLSerializer through separate calls for body, attributes and
 * namespace URIs.
 */
package m2.context.setting.extensionlist.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
	
	public void serializeBody(XMLSerializer target) throws SAXException;
	public void serializeAttributes(XMLSerializer target) throws SAXException;
	public void serializeURIs(XMLSerializer target) throws SAXException;
}
