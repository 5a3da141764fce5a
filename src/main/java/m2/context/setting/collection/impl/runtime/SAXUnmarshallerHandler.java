package m2.context.setting.collection.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Unmarshaller handler fed by SAX events. It also collects validation events.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    // reports a validation event; canRecover tells whether processing may go on.
    public void handleEvent( ValidationEvent event, boolean canRecover )
        throws SAXException;
    
}
