package m2.context.setting.servermanager.impl.runtime;

import org.xml.sax.SAXException;

/**
 * RI internal use only. Represents a code that reacts to declaration of
 * a namespace prefix.
 */
public interface PrefixCallback {

    /**
     * Invoked whenever a prefix is declared.
     */
    public void onPrefixMapping(String prefix, String uri)
        throws SAXException;

}
