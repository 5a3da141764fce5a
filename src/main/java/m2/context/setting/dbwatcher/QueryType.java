/*
 * Declares an int sequence number and a String body, each with a setter.
 */
package m2.context.setting.dbwatcher;

public interface QueryType {
    int getSequence();
    void setSequence(int value);
    String getBody();
    void setBody(String value);
}
