/*
 * Declares accessors for a sort setting: three boolean character-map flags, a description, an id,
 * and a getter-only list of sort fields.
 */
package m2.context.setting.collection;

import java.util.List;

public interface SortSettingType {

    // boolean
    boolean isUseSpCharMap();

    void setUseSpCharMap(boolean value);

    // boolean
    boolean isUseEngMap();

    void setUseEngMap(boolean value);

    // String (1)
    String getDescription();

    void setDescription(String value);

    // boolean
    boolean isUseHanjaMap();

    void setUseHanjaMap(boolean value);

    // SortField list
    List getSortField();

    // String (1)
    String getId();

    void setId(String value);

}
