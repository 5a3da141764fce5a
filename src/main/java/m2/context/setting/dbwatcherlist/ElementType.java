package m2.context.setting.dbwatcherlist;

/**
 * 
 * These are the setting for each database.
 * 
 */
public interface ElementType {


    /**
     * each setting has its id.
     */
    public String getId();

    /**
     * each setting has its id.
     */
    public void setId(String value);

}
