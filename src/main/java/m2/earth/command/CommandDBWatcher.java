package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.dbwatcher.ReqGetAllDBWatcherSettings;
import m2.context.msg.ext.body.dbwatcher.ReqGetDBWatcherSetting;
import m2.context.msg.ext.body.dbwatcher.ReqRemoveDBWatcherSetting;
import m2.context.msg.ext.body.dbwatcher.ResGetAllDBWatcherSettings;
import m2.context.setting.dbwatcher.DbWatcherSetting;
import m2.context.setting.dbwatcher.Mapping;
import m2.context.setting.dbwatcher.MappingListType;
import m2.context.setting.dbwatcher.ObjectFactory;
import m2.context.setting.dbwatcher.Query;
import m2.context.setting.manager.SingleDBWatcherSettingManager;
import m2.earth.util.EarthException;

/**
 * Command wrapper for DBWatcher settings. Only the add, remove, get and whole-setting modify
 * methods send a request through the admin client. Every other method edits or reads the given
 * DbWatcherSetting through a SingleDBWatcherSettingManager and sends nothing to the server.
 */
public class CommandDBWatcher {

	ObjectFactory OF = new ObjectFactory();

	private final String userid;
	private AdminServerClient client = null;

	public CommandDBWatcher(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

//----------------------------------------------------
// Management Commands
//----------------------------------------------------
	/**
	 * add dbWatcher settings	
	 * @param collectionID
	 * @param dbWatcherID
	 * @param description
	 * @param dataSourceID
	 * @param filterSettingID
	 * @param logLevel
	 * @return
	 */
	public boolean addDBWatcherSetting(String collectionID, String dbWatcherID, String description, String dataSourceID, String filterSettingID, String logLevel)
			throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.create();

			// frame takes logLevel before filterSettingID, which is the reverse of this method's
			// parameter order. Keep the arguments in this order when editing the call.
			setMgr.frame(collectionID, dbWatcherID, description, dataSourceID, logLevel, filterSettingID);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageAddDBWatcherSetting", setMgr);
			
			// The result follows one rule: a null response or a negative error code returns false,
			// and zero or a positive code returns true. Failures from the server come back as
			// false, not as an exception.
			ExtResponse response = this.client.invoke(request);
			
			if (response == null) {
				return false;
			}
			if (response.getErrorCode() < 0) {
				return false;
			}
		} catch (ContextException e) {
			// A ContextException from building or sending the request is rethrown as an
			// EarthException that carries both IDs, so callers only need to handle one exception
			// type.
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding a DBWatcher setting. [collectionID=" + collectionID + " dbWatcherID=" + dbWatcherID + "]", e);
		}

		return true;
	}
	
	/**
	 * add dbWatcher settings with fetch size
	 * @param collectionID
	 * @param dbWatcherID
	 * @param description
	 * @param dataSourceID
	 * @param filterSettingID
	 * @param logLevel
	 * @param fetchSize
	 * @return
	 */	
	public boolean addDBWatcherSetting(String collectionID, String dbWatcherID, String description, String dataSourceID, String filterSettingID, String logLevel, int fetchSize)
			throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.create();

			// Same as the overload without fetch size, except fetchSize is added as the last frame
			// argument. logLevel again comes before filterSettingID.
			setMgr.frame(collectionID, dbWatcherID, description, dataSourceID, logLevel, filterSettingID, fetchSize);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageAddDBWatcherSetting", setMgr);
			
			ExtResponse response = this.client.invoke(request);
			
			// Uses the same result rule as the other add: a null response or a negative error code
			// gives false.
			if (response == null) {
				return false;
			}
			if (response.getErrorCode() < 0) {
				return false;
			}
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding a DBWatcher setting. [collectionID=" + collectionID + " dbWatcherID=" + dbWatcherID + "]", e);
		}

		return true;
	}

	/**
	 * remove dbWatcher settings
	 * @param collectionID
	 * @param dbWatcherID
	 * @return
	 * @throws EarthException
	 */
	public boolean removeDBWatcherSetting(String collectionID, String dbWatcherID) throws EarthException {

		// This method has no ContextException handler, unlike its neighbours. Only the null or
		// negative-code checks below decide the result.
		ReqRemoveDBWatcherSetting requestData = new ReqRemoveDBWatcherSetting(collectionID, dbWatcherID);
		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageRemoveDBWatcherSetting", requestData);
		ExtResponse response = this.client.invoke(request);
		if (response == null) {
			return false;
		}
		if (response.getErrorCode() < 0) {
			return false;
		}

		return true;
	}

	/**
	 * get all dbWatcher settings
	 * @param collectionID
	 * @return
	 * @throws EarthException
	 */
	public DbWatcherSetting[] getAllDBWatcherSettings(String collectionID) throws EarthException {

		try {
			ReqGetAllDBWatcherSettings requestData = new ReqGetAllDBWatcherSettings(collectionID);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetAllDBWatcherSettings", requestData);
			// The response is used without a null or error-code check. Its data must be a
			// ResGetAllDBWatcherSettings, or the cast throws ClassCastException.
			ExtResponse response = this.client.invoke(request);
			ResGetAllDBWatcherSettings responseData = (ResGetAllDBWatcherSettings) (response.getData());
			return (responseData.getAllDBWatcherSettings());
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting all DBWatcher setting. [collectionID=" + collectionID + "]]", e);
		}

	}


	/**
	 * get dbWatcher settings
	 * @param collectionID
	 * @param dbWatcherID
	 * @return
	 * @throws EarthException
	 */
	public DbWatcherSetting getDBWatcherSetting(String collectionID, String dbWatcherID) throws EarthException {

		ReqGetDBWatcherSetting requestData = new ReqGetDBWatcherSetting(collectionID, dbWatcherID);
		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetDBWatcherSetting", requestData);
		// The response data is cast straight to SingleDBWatcherSettingManager, and the setting is
		// taken from it with no error-code check.
		ExtResponse response = this.client.invoke(request);

		SingleDBWatcherSettingManager setMgr = (SingleDBWatcherSettingManager) (response.getData());
		DbWatcherSetting dbWatcherSetting = setMgr.getDbWatcherSetting();

		return dbWatcherSetting;
	}

	/**
	 * modify dbWatcher settings
	 * @param setting
	 * @param dataSourceID
	 * @param filterSettingID
	 * @param description
	 * @param logLevel
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyDBWatcherSetting(DbWatcherSetting setting, String dataSourceID, String filterSettingID, String description, String logLevel) throws EarthException {

		try {
			// The manager is built from the caller's setting object, so the stored IDs come from
			// that object and not from new arguments.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			// modifyFrame takes description first, then dataSourceID, filterSettingID and
			// logLevel. This is not the same order as this method's parameters.
			setMgr.modifyFrame(description, dataSourceID, filterSettingID, logLevel);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageModifyDBWatcherSetting", setMgr);

			ExtResponse response = this.client.invoke(request);
			if (response == null) {
				return false;
			}
			if (response.getErrorCode() < 0) {
				return false;
			}
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying a DBWatcher setting. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return true;
	}
	
	/**
	 * modify dbWatcher settings with fetch size
	 * @param setting
	 * @param dataSourceID
	 * @param filterSettingID
	 * @param description
	 * @param logLevel
	 * @param fetchSize
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyDBWatcherSetting(DbWatcherSetting setting, String dataSourceID, String filterSettingID, String description, String logLevel, int fetchSize) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			// Same as the overload above, with fetchSize as the last modifyFrame argument.
			setMgr.modifyFrame(description, dataSourceID, filterSettingID, logLevel, fetchSize);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageModifyDBWatcherSetting", setMgr);

			ExtResponse response = this.client.invoke(request);
			if (response == null) {
				return false;
			}
			if (response.getErrorCode() < 0) {
				return false;
			}
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying a DBWatcher setting. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return true;
	}

	/**
	 * add full collect pre-SQL to setting
	 * 
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void addFullCollectSqlPre(DbWatcherSetting setting, String query) throws EarthException {

		try {
			// This only changes the setting locally; nothing reaches the server here. The server
			// sees the new pre-SQL only when the setting is sent, for example through
			// modifyDBWatcherSetting(setting).
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			setMgr.addFullCollectSqlPre(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding full collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get full collect pre-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getFullCollectSqlPre(DbWatcherSetting setting) throws EarthException {

		try {
			// Reads from the given setting object, not from the server. Edits that have not been
			// sent yet are included.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFullCollectSqlPre();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting full collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * The setUse* methods declare ContextException and let it propagate unwrapped. They send
	 * nothing to the server.
	 */
	public void setUseAutoInc(DbWatcherSetting setting, boolean useAutoInc)throws ContextException {
		
				SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
				setMgr.setUseAutoInc(useAutoInc);
	}

	public void setUseManualInc(DbWatcherSetting setting, boolean useManualInc)throws ContextException {
		
		SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
		setMgr.setUseManualInc(useManualInc);
	}
	
	public void setUseFieldUpdate(DbWatcherSetting setting, boolean useFieldUpdate)throws ContextException {
		
		SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
		setMgr.setUseFieldUpdate(useFieldUpdate);
	}
	
	public void setUseIncSql(DbWatcherSetting setting, boolean useIncSql)throws ContextException {
		
		SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
		setMgr.setUseFieldUpdate(useIncSql);
	}
	
	public void setUseFullCollectSql(DbWatcherSetting setting, boolean useFullCollectSql)throws ContextException {
		
		SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
		setMgr.setUseFieldUpdate(useFullCollectSql);
	}
	
	/**
	 * get full collect pre-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 */
	public Query getFullCollectSqlPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			// The meaning of sequence and what happens when it is out of range are decided by the
			// manager. This method only wraps ContextException.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFullCollectSqlPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting full collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * modify full collect pre-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyFullCollectSqlPre(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			// Returns the manager's result as is, with no change here. The change stays local
			// until the setting is sent.
			return setMgr.modifyFullCollectSqlPre(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying full collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * remove full collect pre-SQL from setting
	 * @param setting
	 * @param sequence
	 */
	public boolean removeFullCollectSqlPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			// Returns the manager's result, and a false value is passed back unchanged. No request
			// is sent.
			return setMgr.removeFullCollectSqlPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing full collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * set full collect SQL to setting
	 * 
	 * @param setting
	 * @param query
	 */
	public void setFullCollectSql(DbWatcherSetting setting, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			// Replaces the single full collect SQL on the given setting locally. This differs from
			// the pre and post lists, which are added to.
			setMgr.setFullCollectSql(query);

		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred setting full collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get full collect SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public String getFullCollectSql(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFullCollectSql();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting full collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * add full collect post-SQL to setting
	 * 
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void addFullCollectSqlPost(DbWatcherSetting setting, String query) throws ContextException, EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			setMgr.addFullCollectSqlPost(query);

		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding full collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get full collect post-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getFullCollectSqlPost(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFullCollectSqlPost();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting full collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * get full collect post-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 */
	public Query getFullCollectSqlPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFullCollectSqlPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting full collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * modify full collect post-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 */
	public boolean modifyFullCollectSqlPost(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.modifyFullCollectSqlPost(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying full collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	public boolean removeFullCollectSqlPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			
			return setMgr.removeFullCollectSqlPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing full collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}	

	/**
	 * set incremental collect SQL to setting
	 * 
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void setIncCollectSql(DbWatcherSetting setting, String query) throws EarthException {

		try {
			// Local change only. The incremental SQL reaches the server once the whole setting is
			// sent.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			
			setMgr.setIncCollectSql(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred setting incremental collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get incremental collect SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public String getIncCollectSql(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			
			return setMgr.getIncCollectSql();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting incremental collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * set id select SQL to setting
	 * 
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void setIdSeletSql(DbWatcherSetting setting, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			// The method name keeps the manager's spelling, setIdSeletSql, while the getter below
			// uses getIdSelectSql.
			setMgr.setIdSeletSql(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred setting ID select SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get id select SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public String getIdSelectSql(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.getIdSelectSql();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting ID select SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * add auto update check pre-SQL to setting
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */	
	public void addAutoUpdateCheckPre(DbWatcherSetting setting, String query) throws EarthException {

		try {
			// Adds to the auto update check pre-SQL list on the given setting without contacting
			// the server.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			setMgr.addAutoUpdateCheckPre(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding auto update check pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}
	
	/**
	 * get auto update check pre-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getAutoUpdateCheckPre(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getAutoUpdateCheckPre();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting auto update check pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * get auto update check pre-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public Query getAutoUpdateCheckPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getAutoUpdateCheckPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting auto update check pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * modify auto update check pre-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyAutoUpdateCheckPre(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.modifyAutoUpdateCheckPre(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying auto update check pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * remove auto update check pre-SQL from setting
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public boolean removeAutoUpdateCheckPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.removeAutoUpdateCheckPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing auto update check pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	
	
	/**
	 * add auto update check post-SQL to setting
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */	
	public void addAutoUpdateCheckPost(DbWatcherSetting setting, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			setMgr.addAutoUpdateCheckPost(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding auto update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}
	
	/**
	 * get auto update check post-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getAutoUpdateCheckPost(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getAutoUpdateCheckPost();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting auto update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * get auto update check post-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public Query getAutoUpdateCheckPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getAutoUpdateCheckPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting auto update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * modify auto update check post-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyAutoUpdateCheckPost(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.modifyAutoUpdateCheckPost(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying auto update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * remove auto update check post-SQL from setting
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public boolean removeAutoUpdateCheckPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.removeAutoUpdateCheckPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing auto update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	

	/**
	 * add manual update check post-SQL to setting
	 * 
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void addManualUpdateCheckPost(DbWatcherSetting setting, String query) throws ContextException, EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			setMgr.addManualUpdateCheckPost(query);

		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding manual update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}

	/**
	 * get manual update check post-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getManualUpdateCheckPost(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getManualUpdateCheckPost();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting manual update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * get manual update check post-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public Query getManualUpdateCheckPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);			
			return setMgr.getManualUpdateCheckPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting manual update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * modify manual update check post-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyManualUpdateCheckPost(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);			
			return setMgr.modifyManualUpdateCheckPost(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying manual update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * remove manual update check post-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public boolean removeManualUpdateCheckPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);			
			return setMgr.removeManualUpdateCheckPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing manual update check post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * add field update collect pre-SQL to setting
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */		
	public void addFieldUpdateCollectSqlPre(DbWatcherSetting setting, String query) throws EarthException {

		try {
			// Adds to the field update collect pre-SQL list locally. Use
			// modifyDBWatcherSetting(setting) to send it.
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			setMgr.addFieldUpdateCollectSqlPre(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding field update collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}
	
	/**
	 * get field update collect pre-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getFieldUpdateCollectSqlPre(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.getFieldUpdateCollectSqlPre();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting field update collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * get field update collect pre-SQL with sequence
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public Query getFieldUpdateCollectSqlPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFieldUpdateCollectSqlPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting field update collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * modify field update collect pre-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyFieldUpdateCollectSqlPre(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.modifyFieldUpdateCollectSqlPre(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying field update collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}	
	
	/**
	 * remove field update collect pre-SQL
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public boolean removeFieldUpdateCollectSqlPre(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.removeFieldUpdateCollectSqlPre(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing field update collect pre-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}	
	
	/**
	 * set field update collect SQL to setting
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */
	public void setFieldUpdateCollectSql(DbWatcherSetting setting, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			setMgr.setFieldUpdateCollectSql(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred setting field update collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}
	
	/**
	 * get field update collect SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public String getFieldUpdateCollectSql(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.getFieldUpdateCollectSql();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting field update collect SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * add field update collect post-SQL to setting
	 * @param setting
	 * @param query
	 * @throws EarthException
	 */		
	public void addFieldUpdateCollectSqlPost(DbWatcherSetting setting, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			setMgr.addFieldUpdateCollectSqlPost(query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding field update collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}

		return;
	}
	
	/**
	 * get field update collect post-SQL
	 * @param setting
	 * @return
	 * @throws EarthException
	 */
	public List getFieldUpdateCollectSqlPost(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.getFieldUpdateCollectSqlPost();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting field update collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}

	/**
	 * get field update collect post-SQL with sequence
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public Query getFieldUpdateCollectSqlPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);

			return setMgr.getFieldUpdateCollectSqlPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting field update collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * modify field update collect post-SQL
	 * @param setting
	 * @param sequence
	 * @param query
	 * @return
	 * @throws EarthException
	 */
	public boolean modifyFieldUpdateCollectSqlPost(DbWatcherSetting setting, int sequence, String query) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			return setMgr.modifyFieldUpdateCollectSqlPost(sequence, query);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying field update collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}
	
	/**
	 * remove field update collect post-SQL with sequence number
	 * @param setting
	 * @param sequence
	 * @return
	 * @throws EarthException
	 */
	public boolean removeFieldUpdateCollectSqlPost(DbWatcherSetting setting, int sequence) throws EarthException {

		try {
			SingleDBWatcherSettingManager setMgr = SingleDBWatcherSettingManager.readFromObject(setting);			
			return setMgr.removeFieldUpdateCollectSqlPost(sequence);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing field update collect post-SQL. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "]", e);
		}
	}	
	/**
	 * modify dbWatcher setting
	 * @param setting
	 * @throws EarthException
	 */
	public boolean modifyDBWatcherSetting(DbWatcherSetting setting) throws EarthException {

		try {
			SingleDBWatcherSettingManager settingMgr = SingleDBWatcherSettingManager.readFromObject(setting);
			ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageModifyDBWatcherSetting", settingMgr);
			ExtResponse response = this.client.invoke(request);
			if (response == null) {
				return false;
			}

			if (response.getErrorCode() < 0) {
				return false;
			}

		} catch (ContextException e) {
			// This message also appends the cause's own message, which the earlier modify
			// overloads do not.
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred modifying dbwatcher setting. [collectionID=" + setting.getCollectionID() + " dbWatcherID=" + setting.getId() + "] "
							+ e.getMessage(), e);
		}

		return true;
	}

	/**
	 * initialize mapping list
	 * @param dbWatcherSetting
	 * @throws EarthException
	 */
	public void initMappingList(DbWatcherSetting dbWatcherSetting, boolean extension, String extensionLabel) throws
			EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Passes extension and extensionLabel straight to setMappingList. What happens to
			// existing mappings is decided by the manager.
			dbWatcherSettingMgr.setMappingList(extension, extensionLabel);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred initializing mapping list. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + "] " + e.getMessage(), e );
		}
	}

	/**
	 * add mapping to mapping list
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaID schema ID
	 * @param dbField value of dbField
	 * @param useExtension flag of extension
	 * @param removeHtmlTag flag of removing HTML tag
	 * @param useAttachFileFilter flag of using attachFileFilter
	 * @throws EarthException
	 */
	public void addMapping(DbWatcherSetting dbWatcherSetting, String schemaID, String dbField, boolean useExtension,
						   boolean removeHtmlTag, boolean useAttachFileFilter, boolean useFieldUpdate, boolean isFileMeta) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Adds a mapping for schemaID with the given dbField and flags. The change is local
			// until the setting is sent.
			dbWatcherElementSettingMgr.addMapping(schemaID, dbField, useExtension, removeHtmlTag, useAttachFileFilter,
					useFieldUpdate, isFileMeta);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding mapping to list. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + " schemaID=" + schemaID +
							" dbField=" + dbField + "] " + e.getMessage(), e );
		}
	}

	/**
	 * remove mapping from mapping list
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaID schema ID
	 * @throws EarthException
	 */
	public void removeMapping(DbWatcherSetting dbWatcherSetting, String schemaID) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			dbWatcherElementSettingMgr.removeMapping(schemaID);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred removing mapping from list. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + " schemaID=" + schemaID + "] " +
							e.getMessage(), e );
		}
	}

	/**
	 * add extension to mapping list
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaID schema ID
	 * @param removeHtmlTag flag of removing HTML tag
	 * @param useAttachFileFilter flag of using attachFileFilter
	 * @throws EarthException
	 */
	public void addExtensionMapping(DbWatcherSetting dbWatcherSetting, String schemaID, boolean removeHtmlTag,
									boolean useAttachFileFilter) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Extension mappings use the three-argument addMapping, which takes no dbField and no
			// field-update or file-meta flags.
			dbWatcherElementSettingMgr.addMapping(schemaID, removeHtmlTag, useAttachFileFilter);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred adding extension mapping. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + " schemaID=" + schemaID + "] " +
							e.getMessage(), e );
		}
	}

	/**
	 * get mapping list
	 * @param collectionID collection ID
	 * @param dbWatcherID dbWatcher ID
	 * @throws EarthException
	 */
	public List getMappingList(String collectionID, String dbWatcherID) throws EarthException {
		// Fetches the setting from the server first, so the list shows the stored state, not
		// unsent local edits. This relies on getDBWatcherSetting returning a setting.
		DbWatcherSetting dbWatcherSetting = getDBWatcherSetting(collectionID, dbWatcherID);
		return dbWatcherSetting.getMappingList().getMapping();
	}

	/**
	 * get mapping list type
	 * @param setting dbwatcherSetting
	 * @return MappingListType object
	 */
	public MappingListType getMappingListType(DbWatcherSetting setting) {
		// Returns the mapping list object held by the given setting, with no manager and no server
		// call.
		return setting.getMappingList();
	}

	/**
	 * set metaField value
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaId schema ID
	 * @param filterMetaField filter meta field type
	 * @param useFilterMetaField flag of using filterMetaField
	 * @throws EarthException
	 */
	public void setMetaField(DbWatcherSetting dbWatcherSetting, String schemaId, String filterMetaField,
							 boolean useFilterMetaField) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Sets the filter meta field and its use flag on the mapping for schemaId, locally
			// only.
			dbWatcherElementSettingMgr.setMetaField(schemaId, filterMetaField, useFilterMetaField);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred setting meta field. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + " schemaID=" + schemaId + "] " +
							e.getMessage(), e );
		}
	}

	/**
	 * get filtered mapping list
	 * @param dbWatcherSetting dbWatcher setting
	 * @return filtered MappingList
	 * @throws EarthException
	 */
	public List getFilteredMappingList(DbWatcherSetting dbWatcherSetting) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			return dbWatcherElementSettingMgr.getFilteredMappingList();
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting fitered mapping list. [collectionID=" +
							dbWatcherSetting.getCollectionID() + " dbWatcherID=" + dbWatcherSetting.getId() +
							"] " + e.getMessage(), e );
		}
	}

	/**
	 * check need for updating filter setting
	 * @param dbWatcherSetting dbWatcher setting
	 * @return true if the filtered mapping list is not empty, else false
	 * @throws EarthException
	 */
	public boolean needFilterSetting(DbWatcherSetting dbWatcherSetting) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Returns true when at least one mapping passes the manager's filter. An empty
			// filtered list gives false.
			if (dbWatcherElementSettingMgr.getFilteredMappingList().size() > 0) {
				return true;
			}
			return false;
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred checking needs for filter setting. [collectionID=" +
							dbWatcherSetting.getCollectionID() + " dbWatcherID=" + dbWatcherSetting.getId() +
							"] " + e.getMessage(), e );
		}
	}

	/**
	 * check disabled schema id list of dbWatcherSetting
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaSettingList list of schema setting
	 * @return true if has disabled schemaId, else return false
	 * @throws EarthException
	 */
	public boolean hasDisabledSchemaIdList(DbWatcherSetting dbWatcherSetting, List schemaSettingList) throws
			EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// The decision of what counts as disabled belongs to the manager, given the caller's
			// schemaSettingList.
			return dbWatcherElementSettingMgr.hasDisabledSchemaIdList(schemaSettingList);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred checking disabled schema id list.[collectionID=" +
							dbWatcherSetting.getCollectionID() + " dbWatcherID=" + dbWatcherSetting.getId() +
							"] " + e.getMessage(), e );
		}
	}


	/**
	 * get disabled schema id list of dbWatcherSetting
	 * @param dbWatcherSetting dbWatcher setting
	 * @param schemaSettingList list of schema setting
	 * @throws EarthException
	 */
	public List getDisabledSchemaIdList(DbWatcherSetting dbWatcherSetting, List schemaSettingList)
			throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			return dbWatcherElementSettingMgr.getDisabledSchemaIdList(schemaSettingList);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting disabled schema id list. [collectionID=" +
							dbWatcherSetting.getCollectionID() + " dbWatcherID=" + dbWatcherSetting.getId() +
							"] " + e.getMessage(), e );
		}
	}

	/**
	 * get mapping object having specified schemaId
	 * @param dbWatcherSetting
	 * @param schemaId
	 * @return A Mapping object
	 * @throws EarthException
	 */
	public Mapping getMapping(DbWatcherSetting dbWatcherSetting, String schemaId) throws EarthException {
		try {
			SingleDBWatcherSettingManager dbWatcherElementSettingMgr =
					SingleDBWatcherSettingManager.readFromObject(dbWatcherSetting);
			// Looks up the mapping by schemaId in the given setting object. The result when no
			// mapping matches is decided by the manager.
			return dbWatcherElementSettingMgr.getMapping(schemaId);
		} catch (ContextException e) {
			throw new EarthException("CommandDBWatcher", "[ERROR] DBWatcher setting",
					"An Exception is occurred getting mapping list. [collectionID=" + dbWatcherSetting.getCollectionID() +
							" dbWatcherID=" + dbWatcherSetting.getId() + "] " + e.getMessage(), e );
		}
	}
}
