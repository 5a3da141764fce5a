/*
 * Response message holding DB watcher settings as an XmlT array in slot 0; getAllDBWatcherSettings
 * rebuilds the DbWatcherSetting objects from it.
 */
package m2.context.msg.ext.body.dbwatcher;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.XmlT;

import m2.context.common.ContextException;
import m2.context.setting.dbwatcher.DbWatcherSetting;

public class ResGetAllDBWatcherSettings extends Message {
    public ResGetAllDBWatcherSettings() {
        super();
    }

    public ResGetAllDBWatcherSettings(XmlT[] dbWatcherSettingsT) {
        super(1);
        this.setArray(0, dbWatcherSettingsT);
    }

    public Transmitable getInstance() {
        return new ResGetAllDBWatcherSettings();
    }

    public DbWatcherSetting[] getAllDBWatcherSettings() throws ContextException {
        DbWatcherSetting[] result = new DbWatcherSetting[this.getArray(0).length];
        for(int i = 0; i < result.length; i++) {
            XmlT dbWatcherSettingString = (XmlT)(this.getArray(0)[i]);
            // Each element is cast to XmlT and its setting object to DbWatcherSetting, so the
            // array must carry only XmlT values built from such settings; the result keeps the
            // array's order.
            result[i] = (DbWatcherSetting)dbWatcherSettingString.getSettingObject();
        }
        return result;
    }
}
