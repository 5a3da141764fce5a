/*
 * Joins the JAXB Element marker with DiscardCategoryType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface DiscardCategory extends Element, DiscardCategoryType {
}
