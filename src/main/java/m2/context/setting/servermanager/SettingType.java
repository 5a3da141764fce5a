package m2.context.setting.servermanager;

/** 
 *  設定ファイルのタイプを表すインターフェース
 */
public interface SettingType {
    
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
}
