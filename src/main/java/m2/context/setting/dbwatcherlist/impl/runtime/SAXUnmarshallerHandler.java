package m2.context.setting.dbwatcherlist.impl.runtime;

/**
 * The <tt>SAXUnmarshallerHandler</tt> interface is unspecified
 * JAXB proprietary method.
 */

public interface SAXUnmarshallerHandler extends javax.xml.bind.UnmarshallerHandler {
    
    /**
     * Reports a validation event; recoverable says whether unmarshalling can carry on after it.
     */
    public void handleEvent( javax.xml.bind.ValidationEvent ve, boolean recoverable)
        throws org.xml.sax.SAXException;
}
