/*
 * Request message carrying only a collection ID in slot 0; the one-argument constructor writes it
 * and getCollectionID reads it back, while getInstance yields an empty instance.
 */
package m2.context.msg.ext.body.dbwatcher;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqGetAllDBWatcherSettings extends Message {
    public ReqGetAllDBWatcherSettings(String collectionID) {
        super(1);
        this.setString(0, collectionID);
    }

    public ReqGetAllDBWatcherSettings() {
        super();
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public Transmitable getInstance() {
        return new ReqGetAllDBWatcherSettings();
    }
}
