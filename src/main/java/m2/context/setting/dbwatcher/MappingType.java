/*
 * Declares one field mapping: a database field, a schema ID, and a filter meta field with its own
 * switch. It also carries boolean switches for field update, file meta field, attached-file
 * filter, HTML tag removal and extension, whose readers use a use or is prefix.
 */
package m2.context.setting.dbwatcher;

public interface MappingType {
    boolean useFilterMetaField();
    void setUseFilterMetaField(boolean value);
    boolean useFieldUpdate();
    void setUseFieldUpdate(boolean value);
    String getFilterMetaField();
    void setFilterMetaField(String value);
    boolean isFileMetaField();
    void setIsFileMetaField(boolean value);
    boolean useAttachFileFilter();
    void setUseAttachFileFilter(boolean value);
    boolean isRemoveHtmlTag();
    void setRemoveHtmlTag(boolean value);
    String getDbField();
    void setDbField(String value);
    String getSchemaID();
    void setSchemaID(String value);
    boolean useExtension();
    void setUseExtension(boolean value);
}
