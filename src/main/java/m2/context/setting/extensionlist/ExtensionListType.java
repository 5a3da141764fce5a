package m2.context.setting.extensionlist;

import java.util.List;

/**
 * The List is raw, so element types are not checked at compile time.
 */
public interface ExtensionListType {
    /**
     * Gets the list of extension elements.
     * 
     */
    public List getExtension();

}
