package m2.context.setting.broker;

/**
 * One collection endpoint given by ip and port, plus its collectionId.
 */
public interface CollectionType
{
    
    /**
     * <p>
     * Get the value of the ip attribute.
     * </p>
     * 
     * @return
     *      possible object is
     *      {@link String}
     */
    public String getIp();
    
    /**
     * <p>
     * Set the value of the ip attribute.
     * </p>
     * 
     * @param value
     *      allowed object is
     *      {@link String}
     */
    public void setIp( String value );
    
    /**
     * <p>
     * Get the value of the port attribute.
     * </p>
     */
    public int getPort();
    
    /**
     * <p>
     * Set the value of the port attribute.
     * </p>
     */
    public void setPort( int value );
    
    /**
     * <p>
     * Get the value of the collectionId attribute.
     * </p>
     * 
     * @return
     *      possible object is
     *      {@link String}
     */
    public String getCollectionId();
    
    /**
     * <p>
     * Set the value of the collectionId attribute.
     * </p>
     * 
     * @param value
     *      allowed object is
     *      {@link String}
     */
    public void setCollectionId( String value );
    
}
