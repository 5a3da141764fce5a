/*
 * Edits the group settings of one collection held by the inherited setting manager. Reads come
 * straight from that manager. add, modify and remove first change the manager, wrapping any
 * ContextException in an EarthException, and then return the result of modifyCollectionSetting.
 */
package m2.earth.command.collection;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.GroupSetting;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandGroupSetting extends CommandSingleCollection {
    private List groupList = null;
    private String userID;

    public CommandGroupSetting(AdminServerClient client, String user, String collectionID) throws EarthException {
        super(client, user, collectionID);
    }

    /**
     * Refreshes the groupList field from the manager on every call and returns that same list.
     */
    public List getAllGroup() {
        groupList = getCollectionSettingManager().getAllGroupSetting();
        return groupList;
    }

    public List getAllSchema(){
        return getCollectionSettingManager().getAllSchemaSetting();
    }

    public GroupSetting getGroup(String groupID) {
        return getCollectionSettingManager().getGroupSetting(groupID);
    }

    /**
     * The field list and the three mapping flags go unchanged to addGroupSetting. If it throws a
     * ContextException, modifyCollectionSetting is not reached and the cause travels inside the
     * EarthException.
     */
    public boolean addGroup(
            String groupID,
            String serverName,
            String description,
            String[] groupFieldList,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap) throws EarthException{
        try {
            getCollectionSettingManager().addGroupSetting(groupID, serverName, description, groupFieldList, useEngMap, useHanjaMap, useSpCharMap);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * Same flow as addGroup, but it calls modifyGroupSetting for the given group id.
     */
    public boolean modifyGroup(
            String groupID,
            String serverName,
            String description,
            String[] groupFieldList,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap) throws EarthException{
        try {
            getCollectionSettingManager().modifyGroupSetting(groupID, serverName, description, groupFieldList, useEngMap, useHanjaMap, useSpCharMap);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * The removal runs outside any try block, and its result depends only on the following
     * modifyCollectionSetting call.
     */
    public boolean removeGroup(String groupID) throws EarthException{
        getCollectionSettingManager().removeGroupSetting(groupID);
        return modifyCollectionSetting();
    }
}
