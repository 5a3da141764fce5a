/*
 * Adds to JAXB's UnmarshallerHandler a method taking a ValidationEvent and a flag that allows a
 * partial result.
 */
package m2.context.setting.startupsetting.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public interface SAXUnmarshallerHandler
    extends UnmarshallerHandler
{

    void handleEvent( ValidationEvent event, boolean allowPartialResult )
        throws SAXException;
}
