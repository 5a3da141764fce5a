package m2.context.setting.extensionlist;

import javax.xml.bind.Element;

/**
 * Element holding a single string value, bound to the root tag argument.
 */
public interface Argument extends Element {
    /**
     * Gets the value of value.
     * 
     */
    public String getValue();

    /**
     * Sets the value of value.
     * @see #getValue()
     */
    public void setValue(String newValue);

}
