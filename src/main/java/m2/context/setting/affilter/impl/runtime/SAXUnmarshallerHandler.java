package m2.context.setting.affilter.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Extends the standard handler so validation problems found mid-parse can be reported with a flag
 * saying whether parsing may go on.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    /**
     * Reports a {@link ValidationEvent} raised during unmarshalling.
     * 
     * @param ve
     *      The ValidationEvent to be reported.
     * @param canRecover
     *      True if unmarshalling can be continued upon this event
     * 
     *  @throws SAXException
     *      The SAXException if a processing should be aborted.
     */
    void handleEvent( ValidationEvent ve, boolean canRecover ) throws SAXException;
}
