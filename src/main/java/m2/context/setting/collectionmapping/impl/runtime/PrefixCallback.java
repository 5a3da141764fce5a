/*
 * Receives one prefix and namespace URI pair per call, and may report failure with a SAXException.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface PrefixCallback
{
  public abstract void onPrefixMapping(String prefix, String namespaceUri)
    throws SAXException;
}
