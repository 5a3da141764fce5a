/*
 * Declares a get and set pair for a single string id.
 */
package m2.context.setting.collection;

public interface FilterFieldType {

    // String (1)
    String getId();

    void setId(String value);

}
