package m2.context.setting.servermanager.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/** {@link UnmarshallerHandler} that can also receive validation events. */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {

    /**
     * Handles the event object.
     * 
     * When a fatal error is found, this method should cause the parsing to abort. No further startElement/endElement
     * events should be sent.
     * 
     * <p>
     * As an example, if the validation is done strictly, the event handler can throw SAXException.
     * 
     * @param event
     *            A non-null valid ValidationEvent.
     * @param canRecover
     *            receives true if the unmarshaller can recover from the error (by producing the object).
     * @exception SAXException
     *                if this method throws the exception, the parsing will be terminated.
     */
    public void handleEvent(ValidationEvent event, boolean canRecover) throws SAXException;
}
