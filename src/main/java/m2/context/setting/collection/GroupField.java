/*
 * Joins the JAXB Element marker with GroupFieldType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface GroupField extends Element, GroupFieldType {
}
