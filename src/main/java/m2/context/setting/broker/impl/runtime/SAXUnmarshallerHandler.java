package m2.context.setting.broker.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * extension to UnmarshallerHandler
 * 
 * UnmarshallerHandler implementation may implement this interface so that
 * clients can interact with this implementation easily.
 * 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
	/**
	 * called when a validation event is found.
	 * 
	 * This method gives the handler a chance to respond.
	 * 
	 * If throw an exception, it is treated as an error and abort the parsing.
	 * If not, the unmarshalling will continue under the control of the handler.
	 */
	void handleEvent(ValidationEvent event, boolean canRecover)
			throws SAXException;
}
