/*
 * Message pairing a collection ID in slot 0 with an array of document IDs in slot 1. The
 * constructor converts the string array to StringT values with StringT.convert, and getDocIds
 * converts the stored array back to strings.
 */
package m2.context.msg.ext.body.index;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;

public class AddDocT extends Message {

    public AddDocT() {
        super();
    }

    public AddDocT(String collectionID, String[] docIDs) {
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
        return new AddDocT();
    }
}
