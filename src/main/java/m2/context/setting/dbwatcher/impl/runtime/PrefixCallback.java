package m2.context.setting.dbwatcher.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Interface needed for application programs to interact
 * with the {@link XMLSerializer}.
 * 
 * <p>
 * {@link XMLSerializer} will invoke the callback methods
 * when it sees a new namespace URI that it hasn't seen so far.
 * Implementations of this interface must choose arbitrary
 * namespace prefix for these namespaces.
 * 
 */
public interface PrefixCallback {
  
  /**
   * Called back by {@link XMLSerializer} when it sees a new
   * namespace URI.
   * 
   * <p>
   * The application assigns a prefix and sends a SAX2 callback
   * by itself.
   * 
   * @param namespaceUri
   *      Namespace URI passed by {@link XMLSerializer}.
   * @param preferedPrefix
   *      If {@link XMLSerializer} has a suggestion about
   *      the prefix for this URI, it is passed. Otherwise it will be null.
   */
  void onPrefixMapping( String namespaceUri, String preferedPrefix ) throws SAXException;
}
