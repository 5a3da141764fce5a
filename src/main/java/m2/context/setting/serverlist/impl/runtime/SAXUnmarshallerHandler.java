package m2.context.setting.serverlist.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Extended version of UnmarshallerHandler.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /** Handles the specified ValidationEvent. */
    void handleEvent( ValidationEvent evt, boolean recover ) throws SAXException;
}
