/*
 * Declares a repository flag and a name string, each with get and set.
 */
package m2.context.setting.collection;

public interface ServerType {

    // boolean
    boolean isRepository();

    void setRepository(boolean value);

    // String (1)
    String getName();

    void setName(String value);

}
