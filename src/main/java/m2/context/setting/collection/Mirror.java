/*
 * Joins the JAXB Element marker with MirrorType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface Mirror extends Element, MirrorType {
}
