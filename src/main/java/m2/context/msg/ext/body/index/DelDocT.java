/*
 * Message holding a collection ID in slot 0 and document IDs in slot 1; StringT.convert turns the
 * IDs into transmittable values on construction and turns them back into strings in getDocIds.
 */
package m2.context.msg.ext.body.index;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;

public class DelDocT extends Message {

    public DelDocT() {
        super();
    }

    public DelDocT(String collectionID, String[] docIDs) {
        super(2);
        this.setString(0, collectionID);
        this.setArray(1, StringT.convert(docIDs));
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public String[] getDocIds() {
        Transmitable[] docIDt = this.getArray(1);
        return StringT.convert(docIDt);
    }

    public Transmitable getInstance() {
        return new DelDocT();
    }
}
