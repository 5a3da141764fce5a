package m2.context.setting.dbwatcherlist;

import java.util.List;

/**
 * a list of database-watch settings.
 * 
 * <p>
 * This is a conceptual model interface of m2.context.setting.dbwatcherlist.DbWatcherListType element.
 * 
 */
public interface DbWatcherListType {


    /**
     * this collection of setting has an id for cross reference btween sub-collection.
     */
    public String getCollectionID();

    /**
     * this collection of setting has an id for cross reference btween sub-collection.
     */
    public void setCollectionID(String value);

    /**
     * 
     * These are the setting for each database.
     * 
     */
    public List getElement();

    /**
     * 
     * can specify number of thread master generate.
     * 
     */
    public int getThread();

    /**
     * 
     * can specify number of thread master generate.
     * 
     */
    public void setThread(int value);

}
