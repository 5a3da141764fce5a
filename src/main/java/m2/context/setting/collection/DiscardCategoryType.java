/*
 * Declares a get and set pair for a single name string.
 */
package m2.context.setting.collection;

public interface DiscardCategoryType {

    // String (1)
    String getName();

    void setName(String value);

}
