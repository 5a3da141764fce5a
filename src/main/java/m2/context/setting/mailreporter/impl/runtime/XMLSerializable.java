/*
 * A JAXB object that writes itself to an XMLSerializer in three separate calls, for body,
 * attributes and namespace URIs; each call may throw SAXException.
 */
package m2.context.setting.mailreporter.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
	void serializeBody( XMLSerializer contentHandler )
		throws SAXException;	
	void serializeAttributes( XMLSerializer contentHandler )
		throws SAXException;
	void serializeURIs( XMLSerializer contentHandler )
		throws SAXException;
}
