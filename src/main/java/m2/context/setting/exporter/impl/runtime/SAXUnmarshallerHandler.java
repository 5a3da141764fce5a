package m2.context.setting.exporter.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * This interface defines an extra method which can be used only in the SAX
 * environment. 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /**
     * Reports a validation event. canRecover tells whether unmarshalling may continue after it.
     */
    void handleEvent( ValidationEvent ve, boolean canRecover ) throws SAXException;
}
