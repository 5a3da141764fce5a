package m2.context.setting.startupsetting;

import java.util.List;

/**
 * Java content class for anonymous complex type.
 * 
 */
public interface SettingListType {


    /**
     * Gets the value of the setting property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Java content tree.
     * This is why there is not a set method for the setting property.
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetting().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link Setting }
     * 
     * 
     */
    public List getSetting();

}
