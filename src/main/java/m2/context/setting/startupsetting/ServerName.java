/*
 * Element form of ServerNameType, registered under the serverName root tag.
 */
package m2.context.setting.startupsetting;

import javax.xml.bind.Element;

public interface ServerName extends Element, ServerNameType {

}
