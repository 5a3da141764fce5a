package m2.context.setting.exporter.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Single-method callback for prefix mappings. A SAXException it throws propagates to the caller.
 */
public interface PrefixCallback {
    /**
     * this method is called before this element is visited.
     *
     * this callback is meant for extracting prefix mapping information
     * out of the schema. Once used, it is not reused.
     */
    public void onPrefixMapping( String uri, String suggestedPrefix ) throws SAXException;
}
