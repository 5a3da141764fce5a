package m2.context.setting.settinglist.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * SAX/JAXB combo interface.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
	/** handles a validation event raised during unmarshalling. */
	void handleEvent( ValidationEvent event, boolean canRecover ) throws SAXException;
}
