package m2.context.setting.extensionlist;

import java.util.List;

/**
 * Has the same properties as StartType but is declared separately, so neither type can stand in
 * for the other.
 */
public interface StopType {
    /**
     * Fully qualified class name of an extension.
     * 
     */
    public String getJavaClass();

    /**
     * Sets the value of javaClass.
     * @see #getJavaClass()
     */
    public void setJavaClass(String newValue);

    /**
     * Name of the stop method.
     * 
     */
    public String getMethod();

    /**
     * Sets the value of method.
     * @see #getMethod()
     */
    public void setMethod(String newValue);

    /**
     * Gets the list of argument elements.
     * 
     */
    public List getArgument();

}
