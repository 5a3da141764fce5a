/*
 * Callback that receives each namespace URI and prefix mapping.
 */
package m2.context.setting.extensionlist.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
	
	public void onPrefixMapping( String uri, String prefix ) throws SAXException;
}
