package m2.context.setting.extensionlist.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * ContentHandler that perfoms the unmarshalling operation.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
	
	/**
	 * ValidationEventHandler.
	 */
	public void handleEvent( ValidationEvent event, boolean recover ) throws SAXException;
}
