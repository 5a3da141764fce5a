/*
 * Extends the JAXB unmarshaller handler, itself a SAX ContentHandler, with a way to report a
 * validation event and say whether recovery is possible.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public abstract interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
  public abstract void handleEvent(ValidationEvent event, boolean canRecover)
    throws SAXException;
}
