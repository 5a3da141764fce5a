/*
 * Request message with two string slots, the collection ID in slot 0 and the DB watcher ID in slot
 * 1; each getter reads the slot the constructor wrote, so the indexes must stay in step.
 */
package m2.context.msg.ext.body.dbwatcher;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqGetDBWatcherSetting extends Message {
    public ReqGetDBWatcherSetting(String collectionID, String dbWatcherID) {
        super(2);
        this.setString(0, collectionID);
        this.setString(1, dbWatcherID);
    }

    public ReqGetDBWatcherSetting() {
        super();
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public String getDBWatcherID() {
        return this.getString(1);
    }

    public Transmitable getInstance() {
        return new ReqGetDBWatcherSetting();
    }
}
