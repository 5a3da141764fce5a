package m2.context.setting.extensionlist;

import java.util.List;

/**
 * A start entry: a class name, a method name and a raw List of arguments whose element type is not
 * checked.
 */
public interface StartType {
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
     * Gets the value of method.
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
