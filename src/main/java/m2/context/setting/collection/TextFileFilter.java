/*
 * Joins the JAXB Element marker with TextFileFilterType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface TextFileFilter extends Element, TextFileFilterType {
}
