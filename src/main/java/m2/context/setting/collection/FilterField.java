/*
 * Joins the JAXB Element marker with FilterFieldType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface FilterField extends Element, FilterFieldType {
}
