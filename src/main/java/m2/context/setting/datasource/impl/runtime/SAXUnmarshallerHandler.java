/*
 * Extends the JAXB UnmarshallerHandler with handleEvent, which takes a validation event and a flag
 * marking it as fatal.
 */
package m2.context.setting.datasource.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

//
//
// SAX part of the UnmarshallerHandler.
//
//
public interface SAXUnmarshallerHandler
extends UnmarshallerHandler
{
	void handleEvent( ValidationEvent ve, boolean fatal ) throws SAXException;
}
