/*
 * Combines the extension content accessors with the JAXB Element marker for the extension root
 * tag.
 */
package m2.context.setting.extensionlist;

import javax.xml.bind.Element;

public interface Extension extends Element, ExtensionType {
}
