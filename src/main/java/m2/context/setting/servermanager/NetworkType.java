package m2.context.setting.servermanager;

/** 
 *  configのネットワークに関するインターフェース
 */
public interface NetworkType {
    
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
}
