package m2.context.setting.datasource.impl.runtime;

import org.xml.sax.SAXException;

//
//
// Interface that will be invoked by the marshaller
// when the namespace context is built.
//
//
public interface PrefixCallback
{
	/** Invoked when a new prefix-to-namespaceURI mapping is built. */
	public void onPrefixMapping( String prefix, String namespaceUri ) throws SAXException;
}
