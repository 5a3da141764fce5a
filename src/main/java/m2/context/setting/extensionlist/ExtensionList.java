/*
 * Combines the extension list accessors with the JAXB Element marker for the extensionList root
 * tag.
 */
package m2.context.setting.extensionlist;

import javax.xml.bind.Element;

public interface ExtensionList extends Element, ExtensionListType {
}
