/*
 * Base for commands that change one collection. The constructor fetches that collection and parses
 * it into a SingleCollectionSettingManager, and subclasses edit that manager in memory.
 * modifyCollectionSetting then passes the whole manager back through modifyCollection.
 */
package m2.earth.command.collection;

import m2.context.common.ContextException;
import m2.context.setting.manager.SingleCollectionSettingManager;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandSingleCollection extends CommandCollection {

	private SingleCollectionSettingManager collectionSettingManager = null;

	protected final String collectionID;
	
	public CommandSingleCollection(AdminServerClient client, String user, String collectionID) throws EarthException {
		super(client, user);
		
		this.collectionID = collectionID;

		// A read or parse failure is rethrown as EarthException, which aborts construction.
		try {
			this.collectionSettingManager = SingleCollectionSettingManager.readFromObject(this.getCollection(collectionID));			
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}		
	}

	public SingleCollectionSettingManager getCollectionSettingManager() {
		return this.collectionSettingManager;
	}
	
	public boolean modifyCollectionSetting() throws EarthException {
		return this.modifyCollection(this.collectionSettingManager);
	}
}
