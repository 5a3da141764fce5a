/*
 * Declares accessors for a group setting: three boolean character-map flags, a description, an id,
 * and two getter-only lists of group fields and arithmetic fields.
 */
package m2.context.setting.collection;

import java.util.List;

public interface GroupSettingType {

    // boolean
    boolean isUseSpCharMap();

    void setUseSpCharMap(boolean value);

    // GroupField list
    List getGroupField();

    // boolean
    boolean isUseEngMap();

    void setUseEngMap(boolean value);

    // String (1)
    String getDescription();

    void setDescription(String value);

    // ArithmeticField list
    List getArithmeticField();

    // boolean
    boolean isUseHanjaMap();

    void setUseHanjaMap(boolean value);

    // String (1)
    String getId();

    void setId(String value);

}
