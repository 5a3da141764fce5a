/*
 * Holds a raw List of mappings, an extension label, and a boolean read through useExtension.
 */
package m2.context.setting.dbwatcher;

import java.util.List;

public interface MappingListType {
    List getMapping();
    String getExtensionLabel();
    void setExtensionLabel(String value);
    boolean useExtension();
    void setUseExtension(boolean value);
}
