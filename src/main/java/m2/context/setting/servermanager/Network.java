/*
 * Combines the JAXB Element marker with NetworkType's port getter and setter.
 */
package m2.context.setting.servermanager;

import javax.xml.bind.Element;

public interface Network extends Element, NetworkType {
    // NetworkType
}
