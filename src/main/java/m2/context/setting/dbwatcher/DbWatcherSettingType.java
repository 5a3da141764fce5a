/*
 * Declares the accessors of one watcher setting. These cover SQL strings for full, incremental,
 * field-update, update-id and manual-check collection, plus the pre and post query-list holders
 * around them. They also cover data source, collection and filter IDs, boolean switches, fetch
 * size, log level, encoding, description, id and a mapping list. Boolean properties are read
 * through a use prefix rather than get or is.
 */
package m2.context.setting.dbwatcher;

public interface DbWatcherSettingType {
    String getFullCollectSql();
    void setFullCollectSql(String value);
    /**
     * The pre and post members are typed by the list-holding Type interfaces, not their Element
     * wrappers, so either kind of implementation fits.
     */
    FieldUpdateCollectSqlPreType getFieldUpdateCollectSqlPre();
    void setFieldUpdateCollectSqlPre(FieldUpdateCollectSqlPreType value);
    /**
     * Each boolean switch pairs a useX() reader with a setUseX setter, so bean tools that expect
     * isX or getX will not find it.
     */
    boolean useAutoInc();
    void setUseAutoInc(boolean value);
    /**
     * Fetch size is a primitive int, so an absent value cannot be null and reads as whatever the
     * implementation holds.
     */
    int getFetchSize();
    void setFetchSize(int value);
    String getDbWatcherFilterSettingID();
    void setDbWatcherFilterSettingID(String value);
    String getDescription();
    void setDescription(String value);
    String getUpdateIdSelectSql();
    void setUpdateIdSelectSql(String value);
    /**
     * The mapping list arrives as its own object, and the individual mappings are reached through
     * its raw getMapping list.
     */
    MappingListType getMappingList();
    void setMappingList(MappingListType value);
    String getIncCollectSql();
    void setIncCollectSql(String value);
    String getDataSourceID();
    void setDataSourceID(String value);
    AutoUpdateCheckPostType getAutoUpdateCheckPost();
    void setAutoUpdateCheckPost(AutoUpdateCheckPostType value);
    String getCollectionID();
    void setCollectionID(String value);
    ManualUpdateCheckPostType getManualUpdateCheckPost();
    void setManualUpdateCheckPost(ManualUpdateCheckPostType value);
    boolean useManualInc();
    void setUseManualInc(boolean value);
    String getFieldUpdateIdSelectSql();
    void setFieldUpdateIdSelectSql(String value);
    String getManualUpdateCheckSql();
    void setManualUpdateCheckSql(String value);
    boolean useFieldUpdate();
    void setUseFieldUpdate(boolean value);
    String getFieldUpdateCollectSql();
    void setFieldUpdateCollectSql(String value);
    String getLogLevel();
    void setLogLevel(String value);
    String getEncoding();
    void setEncoding(String value);
    /**
     * The full-collect pre and post holders each expose only a raw query list, like the other pre
     * and post types here.
     */
    FullCollectSqlPreType getFullCollectSqlPre();
    void setFullCollectSqlPre(FullCollectSqlPreType value);
    FieldUpdateCollectSqlPostType getFieldUpdateCollectSqlPost();
    void setFieldUpdateCollectSqlPost(FieldUpdateCollectSqlPostType value);
    FullCollectSqlPostType getFullCollectSqlPost();
    void setFullCollectSqlPost(FullCollectSqlPostType value);
    AutoUpdateCheckPreType getAutoUpdateCheckPre();
    void setAutoUpdateCheckPre(AutoUpdateCheckPreType value);
    String getId();
    void setId(String value);
}
