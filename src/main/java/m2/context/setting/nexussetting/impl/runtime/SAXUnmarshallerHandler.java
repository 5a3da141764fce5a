/*
 * A JAXB UnmarshallerHandler that also accepts validation events, with a flag saying whether the
 * reported problem is recoverable.
 */
package m2.context.setting.nexussetting.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    void handleEvent(ValidationEvent event, boolean recoverable) throws SAXException;
}
