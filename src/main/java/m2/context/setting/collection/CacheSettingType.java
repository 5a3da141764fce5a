/*
 * Declares get and set pairs for two primitive int values: a search cache size and a result size
 * limit.
 */
package m2.context.setting.collection;

public interface CacheSettingType {

    // integer
    int getSearchCacheSize();

    void setSearchCacheSize(int value);

    // integer
    int getSearchCacheResultSizeLimit();

    void setSearchCacheResultSizeLimit(int value);

}
