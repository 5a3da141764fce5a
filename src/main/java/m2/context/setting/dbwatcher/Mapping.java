/*
 * Combines the JAXB Element marker with every MappingType accessor and adds no members of its own.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface Mapping extends Element, MappingType {
}
