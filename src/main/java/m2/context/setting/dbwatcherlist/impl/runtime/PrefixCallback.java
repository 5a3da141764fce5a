/*
 * Receives a prefix and namespace URI pair, and may throw SAXException.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface PrefixCallback {
    public void onPrefixMapping( String prefix, String uri ) throws org.xml.sax.SAXException;
}
