/*
 * A JAXB UnmarshallerHandler that also accepts validation events, with a flag telling whether
 * recovery is possible.
 */
package m2.context.setting.mailreporter.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
	void handleEvent( ValidationEvent evt, boolean canRecover ) throws SAXException;
}
