/*
 * Callback receiving a namespace prefix and its URI; it may throw SAXException.
 */
package m2.context.setting.collection.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
    public void onPrefixMapping( String prefix, String uri ) throws SAXException; 
}
