package m2.context.setting.collectionlist;

import java.util.List;

/**
 * <p>Java content class for the collectionList type.
 * 
 */
public interface CollectionListType
{


    /**
     * Gets the value of the element property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Java content tree.
     * This is why there is no <tt>set</tt> method for the element property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getElement().add(newItem);
     * </pre>
     * 
     */
    List getElement();


}
