/*
 * Element form of AdminServerType, registered under the adminServer root tag.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.Element;

public interface AdminServer extends Element, AdminServerType {

}
