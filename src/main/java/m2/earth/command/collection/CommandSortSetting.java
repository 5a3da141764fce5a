/*
 * Manages the sort settings of one collection. Unlike the schema command, each add, modify and
 * remove first changes the in-memory manager and then calls modifyCollectionSetting right away,
 * returning its boolean. As a result, every accepted edit is passed to modifyCollection at once.
 * Reads go straight to the manager.
 */
package m2.earth.command.collection;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.SortSetting;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandSortSetting extends CommandSingleCollection {

	public CommandSortSetting(AdminServerClient client, String user, String collectionID) throws EarthException {
		super(client, user, collectionID);
	}

	public List getAllSortSetting() {
		return this.getCollectionSettingManager().getAllSortSetting();
	}
	
	/**
	 * Lists the schema settings from the same manager, the same list the schema command returns.
	 */
	public List getAllSchema() {
		return this.getCollectionSettingManager().getAllSchemaSetting();
	}

	
	public SortSetting getSortSetting(String sortID) {
		return this.getCollectionSettingManager().getSortSetting(sortID);
	}

	public boolean addSortSetting(String sort_id, String sort_server, String sort_desc, String[][] sortField, boolean use_english, boolean use_hanja, boolean use_spChar) throws EarthException {
		// If the manager throws, modifyCollectionSetting is skipped, so nothing is sent for a
		// rejected sort.
		try {
			this.getCollectionSettingManager().addSortSetting(sort_id, sort_server, sort_desc, sortField, use_english, use_hanja, use_spChar);
			return this.modifyCollectionSetting();
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}

	public boolean modifySortSetting(String sort_id, String sort_server, String sort_desc,
			String[][] sortFieldList, boolean use_english, boolean use_hanja, boolean use_spChar) throws EarthException {
		try {
			this.getCollectionSettingManager().modifySortSetting(sort_id, sort_server, sort_desc, sortFieldList, use_english, use_hanja, use_spChar);
			return this.modifyCollectionSetting();
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}

	public boolean removeSortSetting(String sortID) throws EarthException {
		// Any result from the manager is not used, and modifyCollectionSetting runs after every
		// removal.
		this.getCollectionSettingManager().removeSortSetting(sortID);
		return this.modifyCollectionSetting();
	}
}
