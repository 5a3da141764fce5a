package m2.context.setting.broker;

import java.util.List;

/**
 * Top-level settings: one network block plus a list of broker entries.
 */
public interface BrokerSettingType
{
    
    public NetworkType getNetwork();
    
    /**
     * The broker list has no setter; callers change it through the list returned by getBroker.
     */
    public void setNetwork( NetworkType value );
    
    /**
     * <p>
     * Get the value of the broker property.
     * 
     */
    public List getBroker();
    
}
