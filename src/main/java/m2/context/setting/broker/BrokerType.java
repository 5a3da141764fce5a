package m2.context.setting.broker;

import java.util.List;

/**
 * A broker with an id and a list of collections; the collection list is changed through its
 * getter, as there is no setter.
 */
public interface BrokerType
{
    
    /**
     * <p>
     * Get the value of the collection property.
     * 
     */
    public List getCollection();
    
    /**
     * <p>
     * Get the value of the id attribute.
     * </p>
     * 
     * @return
     *      possible object is
     *      {@link String}
     */
    public String getId();
    
    /**
     * <p>
     * Set the value of the id attribute.
     * </p>
     * 
     * @param value
     *      allowed object is
     *      {@link String}
     */
    public void setId( String value );
    
}
