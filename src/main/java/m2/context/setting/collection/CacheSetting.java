/*
 * Joins the JAXB Element marker with CacheSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface CacheSetting extends Element, CacheSettingType {
}
