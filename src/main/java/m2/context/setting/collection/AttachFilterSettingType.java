/*
 * Declares get and set pairs for two boolean flags and one extension-name string; the flags are
 * primitive booleans, so they cannot be null.
 */
package m2.context.setting.collection;

public interface AttachFilterSettingType {

    // boolean
    boolean isUseAttachFileFilter();

    void setUseAttachFileFilter(boolean value);

    // boolean
    boolean isRemoveHtmlTag();

    void setRemoveHtmlTag(boolean value);

    // String (1)
    String getExtensionName();

    void setExtensionName(String value);

}
