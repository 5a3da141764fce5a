package m2.context.setting.extensionlist;

import java.util.List;

/**
 * Content of an extension: an id plus start and stop entries, each held in a raw List.
 */
public interface ExtensionType {
    /**
     * Gets the list of start elements of this extension.
     * 
     */
    public List getStart();

    /**
     * Gets the list of stop elements of this extension.
     * 
     */
    public List getStop();

    /**
     * Gets the value of id.
     * 
     */
    public String getId();

    /**
     * Sets the value of id.
     * @see #getId()
     */
    public void setId(String newValue);

}
