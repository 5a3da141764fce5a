/*
 * Callback taking a URI and prefix pair, which may throw SAXException.
 */
package m2.context.setting.startupsetting.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
    void onPrefixMapping( String uri, String prefix )
        throws SAXException;
}
