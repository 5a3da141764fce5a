/*
 * Declares accessors for a category setting: three boolean character-map flags, description,
 * category field and id strings, and an int feature size. The discard category and index field
 * lists have getters but no setters.
 */
package m2.context.setting.collection;

import java.util.List;

public interface CategorySettingType {

    // DiscardCategory list
    List getDiscardCategory();

    // boolean
    boolean isUseSpCharMap();

    void setUseSpCharMap(boolean value);

    // boolean
    boolean isUseEngMap();

    void setUseEngMap(boolean value);

    // String (1)
    String getDescription();

    void setDescription(String value);

    // String (1)
    String getCategoryField();

    void setCategoryField(String Value);

    // IndexField list
    List getIndexField();

    // boolean
    boolean isUseHanjaMap();

    void setUseHanjaMap(boolean value);

    // integer
    int getFeatureSize();

    void setFeatureSize(int value);

    // String (1)
    String getId();

    void setId(String value);

}
