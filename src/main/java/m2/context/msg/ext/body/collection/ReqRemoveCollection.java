/*
 * Request message holding a collection ID in slot 0 of a one-slot message; getCollectionID reads
 * the same slot the constructor wrote.
 */
package m2.context.msg.ext.body.collection;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqRemoveCollection extends Message {
    public ReqRemoveCollection(String collectionID) {
        super(1);
        this.setString(0, collectionID);
    }

    public ReqRemoveCollection() {
        super();
    }

    public String getCollectionID() {
        return getString(0);
    }

    public Transmitable getInstance() {
        return new ReqRemoveCollection();
    }
}
