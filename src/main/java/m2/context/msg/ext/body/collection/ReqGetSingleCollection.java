/*
 * Request message carrying one collection ID in a single string slot; the ID-taking constructor
 * fills slot 0 and getCollectionID reads the same slot back.
 */
package m2.context.msg.ext.body.collection;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqGetSingleCollection extends Message {
    public ReqGetSingleCollection(String collectionID) {
        super(1);
        this.setString(0, collectionID);
    }

    public ReqGetSingleCollection() {
        super();
    }

    public String getCollectionID() {
        return getString(0);
    }

    public Transmitable getInstance() {
        return new ReqGetSingleCollection();
    }
}
