package m2.context.setting.broker;

import java.util.List;

/**
 * Pool settings for the network plus its server list; nothing here checks that minPoolSize is no
 * larger than maxPoolSize.
 */
public interface NetworkType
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
     * Get the value of the server property.
     * 
     */
    public List getServer();
    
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
