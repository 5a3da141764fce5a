/*
 * Edits the schema entries of one collection through the setting manager that
 * CommandSingleCollection loads when it is constructed. Every method here reads or changes only
 * that in-memory manager. None of them calls modifyCollectionSetting, so schema changes are passed
 * to modifyCollection only when a caller invokes it afterwards.
 */
package m2.earth.command.collection;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.SchemaSetting;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandSchemaSetting extends CommandSingleCollection {

	/**
	 * Holds the same user ID that was already passed to the superclass constructor.
	 */
	private final String userID;

	public CommandSchemaSetting(AdminServerClient client, String userID, String collectionID) throws EarthException {
		super(client, userID, collectionID);
		this.userID = userID;
	}

	/**
	 * Removes every schema entry from the manager in one step. Nothing is sent until
	 * modifyCollectionSetting is called.
	 */
	public void clear() {
		this.getCollectionSettingManager().clearAllSchemaSetting();
	}

	public List getAllSchemaSetting() throws EarthException {
		return this.getCollectionSettingManager().getAllSchemaSetting();
	}

	public SchemaSetting getSchemaSetting(String schemaID) throws EarthException {
		return this.getCollectionSettingManager().getSchemaSetting(schemaID);
	}

	public void addSchemaSetting(String schemaID, 
			String desc,
			boolean isAllowNull, 
			boolean isIdField, 
			boolean isMultiple,
			boolean isMutable, 
			int precision, 
			boolean strictCheck, 
			String type, 
			String defaultValue,
			String deliminator, 
			int multipleValueSize) throws EarthException {
		// A ContextException from the manager is rethrown as an EarthException that keeps its
		// service, module and message.
		try {
			this.getCollectionSettingManager().addSchemaSetting(schemaID, desc, isAllowNull, isIdField, isMultiple,
					isMutable, precision, strictCheck, type, defaultValue, deliminator, multipleValueSize);
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}
	
	public SchemaSetting modifySchemaSetting(String schemaID, 
			String desc,
			boolean isAllowNull, 
			boolean isIdField, 
			boolean isMultiple,
			boolean isMutable, 
			int precision, 
			boolean strictCheck, 
			String type, 
			String defaultValue,
			String deliminator, 
			int multipleValueSize) throws EarthException {
		try {
			// Returns the SchemaSetting that the manager hands back for the changed entry.
			return this.getCollectionSettingManager().modifySchemaSetting(schemaID, desc, isAllowNull, isIdField, isMultiple,
					isMutable, precision, strictCheck, type, defaultValue, deliminator, multipleValueSize);
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}

	/**
	 * The boolean is the manager's own result. Unlike the add and modify calls, this method
	 * declares no exception.
	 */
	public boolean removeSchemaSetting(String schemaID) {
		return this.getCollectionSettingManager().removeSchemaSetting(schemaID);
	}


}
