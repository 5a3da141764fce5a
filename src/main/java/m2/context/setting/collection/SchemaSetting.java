/*
 * Joins the JAXB Element marker with SchemaSettingType to stand for the whole element.
 */
package m2.context.setting.collection;

import javax.xml.bind.Element;

public interface SchemaSetting extends Element, SchemaSettingType {
}
