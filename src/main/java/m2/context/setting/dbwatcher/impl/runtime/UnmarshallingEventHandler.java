package m2.context.setting.dbwatcher.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Unmarshaller that fires events for SAX-like parsers.
 */
public interface UnmarshallingEventHandler {
  
  /**
   * Gets the output collector that this event handler is filling in.
   */
  Object owner();
  
  
  /**
   * Element callbacks take namespace URI, local name and raw qualified name in the same order as
   * SAX startElement and endElement.
   */
  void enterElement(String uri, String local, String raw, Attributes atts)
          throws SAXException;

  void leaveElement(String uri, String local, String raw) throws SAXException;

  void text(String s) throws SAXException;

  void enterAttribute(String uri, String local, String raw)
          throws SAXException;

  void leaveAttribute(String uri, String local, String raw)
          throws SAXException;

  /**
   * nextState is a state number handed back to this handler.
   */
  void leaveChild(int nextState) throws SAXException;
}
