/*
 * Loads the data source setting manager from the admin server at construction and keeps it as a
 * local copy. The add, modify and remove methods change that copy and then push the whole manager
 * back through applySetting, returning its result. Any exception along the way, including one
 * thrown by applySetting, is rethrown as an EarthException that names the operation.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.util.List;

import m2.context.setting.datasource.DataSourceSetting;
import m2.context.setting.datasource.ObjectFactory;
import m2.context.setting.manager.DataSourceSettingManager;
import m2.earth.util.EarthException;

public class CommandDataSourceSetting {
	static ObjectFactory OF = new ObjectFactory();
	DataSourceSettingManager dataSourceSettingMgr = null;
	private final String userid;
	AdminServerClient client = null;

	public CommandDataSourceSetting(AdminServerClient client, String userid)
			throws EarthException {
		this.client = client;
		this.userid = userid;

		// send request to external server
		ExtRequest request = new ExtRequest(
				"m2.space.msg.management.setting.ExtMessageGetDataSourceSetting");
		ExtResponse response = this.client.invoke(request);
		dataSourceSettingMgr = (DataSourceSettingManager) response.getData();
	}

	/**
	 * The userid parameter here is the data source login and shadows the command's own userid
	 * field. desc is handed to the manager directly after id.
	 */
	public boolean addDataSourceSetting(String id, String driver,
			String url, String userid, String password, String desc)
			throws EarthException {
		try {
			// The local change is made before the push, so if applySetting returns false the local
			// copy still holds it.
			dataSourceSettingMgr.add(id, desc, driver, url, userid, password);
			return applySetting();
		} catch (Exception e) {
			throw new EarthException("CommandDataSourceSetting",
					"[ERROR] add data source setting",
					"An Exception is occurred adding a data source setting.", e);
		}
	}

	public boolean modifyDataSourceSetting(String id, String driver,
			String url, String userid, String password, String description)
			throws EarthException {
		try {
			dataSourceSettingMgr.modify(id, description, driver, url, userid, password);
			return applySetting();
		} catch (Exception e) {
			throw new EarthException("CommandDataSourceSetting",
					"[ERROR] modify data source setting",
					"An Exception is occurred modifying a data source setting.", e);
		}
	}

	/**
	 * Returns true only for a non-null response whose error code is zero or above.
	 */
	public boolean applySetting() throws EarthException {
		ExtRequest request = new ExtRequest(
				"m2.space.msg.management.setting.ExtMessageModifyDataSourceSetting",
				dataSourceSettingMgr);

		ExtResponse response = client.invoke(request);
		if (response == null) {
			return false;
		} else if (response.getErrorCode() >= 0) {
			return true;
		}
		return false;
	}

	public DataSourceSetting getDataSourceSetting(String id) {
		return dataSourceSettingMgr.get(id);
	}

	public boolean removeDataSourceSetting(String id) throws EarthException {
		try {
			dataSourceSettingMgr.delete(id);
			return applySetting();
		} catch (Exception e) {
			throw new EarthException("CommandDataSourceSetting",
					"[ERROR] remove data source setting",
					"An Exception is occurred removing a data source setting.", e);
		}
	}

	/**
	 * Reads the root object of the local copy rather than asking the server.
	 */
	public List getAllDataSourceSettings() {
		return dataSourceSettingMgr.getRootSettingObject()
				.getDataSourceSetting();
	}
}
