/*
 * A JAXB Element that holds one primitive int value through a getter and setter.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.Element;

public interface FetchSize extends Element {
    int getValue();
    void setValue(int value);
}
