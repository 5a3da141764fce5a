/*
 * Callback that is handed a prefix and namespace URI mapping and may throw SAXException.
 */
package m2.context.setting.nexussetting.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
	void onPrefixMapping(String prefix, String namespaceUri) throws SAXException;
}
