/*
 * Combines the stop content accessors with the JAXB Element marker for the stop root tag.
 */
package m2.context.setting.extensionlist;

import javax.xml.bind.Element;

public interface Stop extends Element, StopType {
}
