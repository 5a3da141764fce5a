package m2.context.setting.servermanager;

/** 
 *  サーバーに関するインターフェース
 */
public interface ServerType {
    
    /**
     * getter of active
     * 
     */
    boolean isActive();
    
    /** 
     * setter of active
     * 
     */
    void setActive( boolean value );
    
    /**
     * getter of prefix
     * 
     */
    String getPrefix();
    
    /** 
     * setter of prefix
     * 
     */
    void setPrefix( String value );
    
    /**
     * getter of runtime
     * 
     */
    RuntimeType getRuntime();
    
    /** 
     * setter of runtime
     * 
     */
    void setRuntime( RuntimeType value );
    
    /**
     * getter of ip
     * 
     */
    String getIp();
    
    /** 
     * setter of ip
     * 
     */
    void setIp( String value );
    
    /**
     * getter of port
     * 
     */
    int getPort();
    
    /** 
     * setter of port
     * 
     */
    void setPort( int value );
    
    /**
     * getter of name
     * 
     */
    String getName();
    
    /** 
     * setter of name
     * 
     */
    void setName( String value );
    
    /**
     * getter of id
     * 
     */
    int getId();
    
    /** 
     * setter of id
     * 
     */
    void setId( int value );
    
    /**
     * getter of group
     * 
     */
    int getGroup();
    
    /** 
     * setter of group
     * 
     */
    void setGroup( int value );
}
