/*
 * Declares get and set pairs for a remove-HTML-tag flag and a flag read through useTextFileFilter.
 */
package m2.context.setting.collection;

public interface TextFileFilterType {

    // boolean
    boolean isRemoveHtmlTag();

    void setRemoveHtmlTag(boolean value);

    // boolean
    boolean useTextFileFilter();

    void setUseTextFileFilter(boolean value);

}
