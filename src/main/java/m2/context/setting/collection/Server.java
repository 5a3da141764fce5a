/*
 * Joins the JAXB Element marker with ServerType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface Server extends Element, ServerType {
}
