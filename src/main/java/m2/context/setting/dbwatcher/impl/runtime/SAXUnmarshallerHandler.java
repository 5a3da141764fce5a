package m2.context.setting.dbwatcher.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Extended {@link UnmarshallerHandler}.
 * 
 * These extra methods are useful to interact with the underlying SAX-based
 * unmarshaller. 
 * 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
  
/**
   * Handles the given validation event by mimicing the behavior
   * of the real {@link UnmarshallerHandler}.
   * 
   * If a client wants to perform unmarshaller-like handling for
   * errors discovered by him, he can call this method.
   * 
   * @param abort
   *      the value that indicates whether or not the unmarshaller
   *      should abort.
   */
  void handleEvent( ValidationEvent event, boolean abort ) throws SAXException;
}
