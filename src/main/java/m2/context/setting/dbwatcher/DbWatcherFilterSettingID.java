/*
 * A JAXB Element that holds one String value through a getter and setter.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface DbWatcherFilterSettingID extends Element {
    String getValue();
    void setValue(String value);
}
