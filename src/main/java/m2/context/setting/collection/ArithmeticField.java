/*
 * Joins the JAXB Element marker with ArithmeticFieldType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface ArithmeticField extends Element, ArithmeticFieldType {
}
