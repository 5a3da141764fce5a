package m2.context.setting.affilter.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Used to report mapping from prefixes to namespace URI refered by content objects.
 */
public interface PrefixCallback {
    /**
     * Reports the usage of a namespace URI.
     * 
     * @param namespaceUri
     *      the namespace URI in use.
     * @param suggestion
     *      suggestion regarding the prefix name.
     */
    void onPrefixMapping( String namespaceUri, String suggestion ) throws SAXException;
}
