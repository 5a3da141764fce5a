/*
 * Lets a bound object write itself through XMLSerializer in three separate passes: body,
 * attributes and namespace URIs.
 */
package m2.context.setting.settinglist.impl.runtime;

import org.xml.sax.SAXException;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject
{
	void serializeBody( XMLSerializer serializer )throws SAXException;
	void serializeAttributes( XMLSerializer serializer )throws SAXException;
	void serializeURIs( XMLSerializer serializer )throws SAXException;
}
