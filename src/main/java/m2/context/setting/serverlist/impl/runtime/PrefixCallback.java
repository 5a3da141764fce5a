package m2.context.setting.serverlist.impl.runtime;

import org.xml.sax.SAXException;

/** 
 * Callback interface to receive namespace prefix mapping information.
 */
public interface PrefixCallback {
    
    /**
     * This method is invoked when meta data of a new namespace prefix is
     * determined. 
     */
    void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
