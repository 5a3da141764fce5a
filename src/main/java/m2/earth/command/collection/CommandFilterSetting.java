/*
 * Edits the filter settings of one collection held by the inherited setting manager. Reads return
 * lists and single entries straight from that manager. add and modify first change the manager,
 * wrapping any ContextException in an EarthException, and only then call modifyCollectionSetting,
 * whose result they return.
 */
package m2.earth.command.collection;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.FilterSetting;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandFilterSetting extends CommandSingleCollection {
    private List filterList = null;

    public CommandFilterSetting(AdminServerClient client, String user, String collectionID) throws EarthException {
        super(client, user, collectionID);
    }

    public List getAllFilter() {
        return getCollectionSettingManager().getAllFilterSetting();
    }

    public List getAllSchema(){
        return getCollectionSettingManager().getAllSchemaSetting();
    }

    public FilterSetting getFilter(String filterID) {
        return getCollectionSettingManager().getFilterSetting(filterID);
    }

    /**
     * The field list and the three mapping flags are passed unchanged to addFilterSetting. If it
     * throws a ContextException, modifyCollectionSetting is not called and the EarthException
     * carries the cause.
     */
    public boolean addFilter(
        String filterID,
        String serverName,
        String description,
        String[] filterFieldList,
        boolean useEngMap,
        boolean useHanjaMap,
        boolean useSpCharMap) throws EarthException{
        try {
            getCollectionSettingManager().addFilterSetting(filterID, serverName, description, filterFieldList, useEngMap, useHanjaMap, useSpCharMap);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * Same flow as addFilter, but it calls modifyFilterSetting for the given filter id.
     */
    public boolean modifyFilter(
        String filterID,
        String serverName,
        String description,
        String[] filterFieldList,
        boolean useEngMap,
        boolean useHanjaMap,
        boolean useSpCharMap) throws EarthException{
        try {
            getCollectionSettingManager().modifyFilterSetting(filterID, serverName, description, filterFieldList, useEngMap, useHanjaMap, useSpCharMap);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * No try block is needed here, since removeFilterSetting is called without catching a
     * ContextException; the removal is followed by the same modifyCollectionSetting call.
     */
    public boolean removeFilter(String filterID) throws EarthException{
        getCollectionSettingManager().removeFilterSetting(filterID);
        return modifyCollectionSetting();
    }
}
