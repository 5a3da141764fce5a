package m2.context.setting.servermanager;

import java.util.List;

/** 
 *  サーバーのネットワーク設定とサーバーの配列を表すインターフェース
 */
public interface ServerManagerSettingType {
    
    /**
     * getter of network
     * 
     */
    NetworkType getNetwork();
    
    /** 
     * setter of network
     * 
     */
    void setNetwork( NetworkType value );
    
    /**
     * getter of server as a List
     * 
     */
    List getServer();
}
