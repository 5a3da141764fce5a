/*
 * Request message with five slots: collection ID, index ID and keyword as strings in slots 0 to 2,
 * then start and length as ints in slots 3 and 4. Each getter reads the fixed index its
 * constructor argument was written to, so changing the layout means changing both sides.
 */
package m2.context.msg.ext.body.index;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class KeyListReqT extends Message {

    public KeyListReqT() {
        super();
    }

    public KeyListReqT(String collectionID, String indexID, String keyword, int start, int length) {
        super(5);
        this.setString(0, collectionID);
        this.setString(1, indexID);
        this.setString(2, keyword);
        this.setInt(3, start);
        this.setInt(4, length);
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public String getIndexID() {
        return this.getString(1);
    }

    public String getKeyword() {
        return this.getString(2);
    }

    public int getStart() {
        return this.getInt(3);
    }

    public int getLength() {
        return this.getInt(4);
    }

    public Transmitable getInstance() {
        return new KeyListReqT();
    }
}
