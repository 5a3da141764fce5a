/*
 * A callback that takes a prefix and URI pair and may throw SAXException.
 */
package m2.context.setting.mailreporter.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
	void onPrefixMapping( String prefix, String uri )
		throws SAXException;
}
