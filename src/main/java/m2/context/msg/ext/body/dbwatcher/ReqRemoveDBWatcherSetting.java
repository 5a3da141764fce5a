/*
 * Request message naming a collection in slot 0 and a DB watcher in slot 1; the two-argument
 * constructor fills both strings and the getters read the same fixed indexes back.
 */
package m2.context.msg.ext.body.dbwatcher;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqRemoveDBWatcherSetting extends Message {
    public ReqRemoveDBWatcherSetting(String collectionID, String dbWatcherID) {
        super(2);
        this.setString(0, collectionID);
        this.setString(1, dbWatcherID);
    }

    public ReqRemoveDBWatcherSetting() {
        super();
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public String getDBWatcherID() {
        return this.getString(1);
    }

    public Transmitable getInstance() {
        return new ReqRemoveDBWatcherSetting();
    }
}
