/*
 * Declares accessors for a filter setting: three boolean character-map flags, a description, an
 * id, and a list of filter fields that has a getter but no setter.
 */
package m2.context.setting.collection;

import java.util.List;

public interface FilterSettingType {

    // boolean
    boolean isUseSpCharMap();

    void setUseSpCharMap(boolean value);

    // boolean
    boolean isUseEngMap();

    void setUseEngMap(boolean value);

    // String (1)
    String getDescription();

    void setDescription(String value);

    // FilterField list
    List getFilterField();

    // boolean
    boolean isUseHanjaMap();

    void setUseHanjaMap(boolean value);

    // String (1)
    String getId();

    void setId(String value);

}
