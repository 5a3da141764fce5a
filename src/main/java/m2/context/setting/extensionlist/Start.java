/*
 * Combines the start content accessors with the JAXB Element marker for the start root tag.
 */
package m2.context.setting.extensionlist;

import javax.xml.bind.Element;

public interface Start extends Element, StartType {
}
