/*
 * Declares a get and set pair for a single string id.
 */
package m2.context.setting.collection;

public interface GroupFieldType {

    // String (1)
    String getId();

    void setId(String value);

}
