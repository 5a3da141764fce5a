/*
 * Declares order and id strings, each with a get and set pair.
 */
package m2.context.setting.collection;

public interface SortFieldType {

    // String (1)
    String getOrder();

    void setOrder(String value);

    // String (1)
    String getId();

    void setId(String value);

}
