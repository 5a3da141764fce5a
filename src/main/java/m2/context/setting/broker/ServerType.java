package m2.context.setting.broker;

/**
 * One server endpoint (ip and port) with its own pool limits and wait time, the same pool fields
 * as NetworkType. The int attributes read as 0 when never set, because Java defaults int to zero,
 * unless the implementation sets another default.
 */
public interface ServerType
{
    
    /**
     * <p>
     * Get the value of the minPoolSize attribute.
     * </p>
     */
    public int getMinPoolSize();
    
    /**
     * <p>
     * Set the value of the minPoolSize attribute.
     * </p>
     */
    public void setMinPoolSize( int value );
    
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
     * Get the value of the maxPoolSize attribute.
     * </p>
     */
    public int getMaxPoolSize();
    
    /**
     * <p>
     * Set the value of the maxPoolSize attribute.
     * </p>
     */
    public void setMaxPoolSize( int value );
    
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
     * Get the value of the poolWaitTime attribute.
     * </p>
     */
    public int getPoolWaitTime();
    
    /**
     * <p>
     * Set the value of the poolWaitTime attribute.
     * </p>
     */
    public void setPoolWaitTime( int value );
    
}
