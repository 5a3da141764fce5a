/*
 * Joins the JAXB Element marker with SortFieldType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface SortField extends Element, SortFieldType {
}
