/*
 * Joins the JAXB Element marker with RepositorySettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface RepositorySetting extends Element, RepositorySettingType {
}
