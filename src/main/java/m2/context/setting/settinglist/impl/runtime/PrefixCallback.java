/*
 * Receives notice of each namespace URI bound to its assigned prefix.
 */
package m2.context.setting.settinglist.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
	void onPrefixMapping( String namespaceURI, String assignedPrefix ) throws SAXException;
}
