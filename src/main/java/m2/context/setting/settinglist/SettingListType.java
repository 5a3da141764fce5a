package m2.context.setting.settinglist;

import java.util.List;

/**
 * Content of a settingList: a live list of settings, changed by adding to the returned list.
 */
public interface SettingListType {


    /**
     * Gets the list of values for the setting field.
     * 
     *  @return
     *      A non-null instance that allows the client
     *      to add new values to the list.
     */
    public List getSetting();

}
