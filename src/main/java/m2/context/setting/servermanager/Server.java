/*
 * Combines the JAXB Element marker with ServerType's server property accessors.
 */
package m2.context.setting.servermanager;

import javax.xml.bind.Element;

public interface Server extends Element, ServerType {
    // ServerType
}
