/*
 * Combines the JAXB Element marker with the mapping list, extension label and extension flag of
 * MappingListType.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface MappingList extends Element, MappingListType {}
