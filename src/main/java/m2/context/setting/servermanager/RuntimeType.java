package m2.context.setting.servermanager;

/** 
 *  configのランタイムに関するインターフェース
 */
public interface RuntimeType {
    
    /**
     * getter of vmOption
     * 
     */
    String getVmOption();
    
    /** 
     * setter of vmOption
     * 
     */
    void setVmOption( String value );
    
    /**
     * getter of xms
     * 
     */
    String getXms();
    
    /** 
     * setter of xms
     * 
     */
    void setXms( String value );
    
    /**
     * getter of startDelay
     * 
     */
    int getStartDelay();
    
    /** 
     * setter of startDelay
     * 
     */
    void setStartDelay( int value );
    
    /**
     * getter of xmx
     * 
     */
    String getXmx();
    
    /** 
     * setter of xmx
     * 
     */
    void setXmx( String value );
    
    /**
     * getter of stopDelay
     * 
     */
    int getStopDelay();
    
    /** 
     * setter of stopDelay
     * 
     */
    void setStopDelay( int value );
}
