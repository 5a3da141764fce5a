/*
 * Declares one callback taking a namespace prefix and URI, which may throw SAXException.
 */
package m2.context.setting.broker.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
    void onPrefixMapping(String prefix, String uri) throws SAXException;
}
