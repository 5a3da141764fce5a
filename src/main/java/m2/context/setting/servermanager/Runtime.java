/*
 * Combines the JAXB Element marker with RuntimeType's runtime setting accessors.
 */
package m2.context.setting.servermanager;

import javax.xml.bind.Element;

public interface Runtime extends Element, RuntimeType {
    // RuntimeType
}
