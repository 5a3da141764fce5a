/*
 * Joins the JAXB Element marker with IndexFieldType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface IndexField extends Element, IndexFieldType {
}
