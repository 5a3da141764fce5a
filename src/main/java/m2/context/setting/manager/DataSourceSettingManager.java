/*
 * Manages a JAXB-bound list of data source entries, each with an id, description, driver, URL,
 * user id and password, on top of the file and stream handling in SettingHandler. Instances come
 * from the static factories: create starts an empty list, readFromObject wraps a root object that
 * was already unmarshalled, and readFromFile loads from disk and writes an empty file when none
 * exists yet. add, modify and delete find entries by ID through get and edit them in memory;
 * changes reach disk only when save is called.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.datasource.DataSourceSetting;
import m2.context.setting.datasource.DataSourceSettingList;
import m2.context.setting.datasource.ObjectFactory;

public class DataSourceSettingManager extends SettingHandler {
	/**
	 * Shared JAXB object factory that builds the empty root list and each new entry.
	 */
	static ObjectFactory FACTORY = new ObjectFactory();


	/**
	 * Leaves prefix, file name and setting object unset; getInstance returns objects built this
	 * way.
	 */
	public DataSourceSettingManager() {
		super();
	}

	private DataSourceSettingManager(String prefix, String fileName,
			Object settingObject) {
		super(prefix, fileName, settingObject);
	}

	private DataSourceSettingManager(String prefix, String fileName)
			throws ContextException {
		super(prefix, fileName);
	}

	private DataSourceSettingManager(Object setting) throws JAXBException {
		super(null, null, setting);
	}

	/**
	 * 새로운 DataSourceSettingManager instance를 생성한다.
	 * 생성된 DataSourceSettingManager instance는 
	 * 기존 데이타 소스 정보(xml)를 담고있지 않다.
	 * 데이타 소스를 추가하려면 add() 메소드를 사용해야 한다.
	 * 
	 * 
	 * @param prefix
	 * @param fileName
	 * @return
	 * @throws ContextException
	 */
	public static DataSourceSettingManager create(String prefix,
			String fileName) throws ContextException {
		try {
			// The root list starts empty and nothing is written until save is called.
			return new DataSourceSettingManager(prefix,fileName
					,FACTORY.createDataSourceSettingList());
		} catch (JAXBException e) {
			throw new ContextException("DataSourceSettingManager",
					"[ERROR] creating DataSourceSettingManager",
					"JAXVException is occurred during create DataSourceSettingManager",
					e);
		}
	}
	public static DataSourceSettingManager create()
			throws ContextException {
		try {
			return new DataSourceSettingManager(null, null
					,FACTORY.createDataSourceSettingList());
		} catch (JAXBException e) {
			throw new ContextException("DataSourceSettingManager",
					"[ERROR] creating DataSourceSettingManager",
					"JAXVException is occurred during create DataSourceSettingManager",
					e);
		}
	}
	public static DataSourceSettingManager readFromObject(
			Object dataSourceSetting) throws ContextException {
		try {
			return new DataSourceSettingManager(dataSourceSetting);
		} catch (JAXBException e) {
			throw new ContextException("DataSourceSettingManager",
					"[ERROR] creating DataSourceSettingManager",
					"JAXVException is occurred during create DataSourceSettingManager(read from object)",
					e);
		}
	}

	public static DataSourceSettingManager readFromFile(
			String settingRepository, String fileName)
			throws ContextException {
		try{
		return new DataSourceSettingManager(settingRepository, fileName);
		}catch(ContextException e)
		{
			// An existing file that failed to load is rethrown, because its contents could not be
			// read or unmarshalled; only a missing file falls through to the empty default.
			if (fileName != null && new File(settingRepository, fileName).exists())
				throw e;
			// The fresh empty list is saved at once, so the file exists on disk after this call
			// returns.
			DataSourceSettingManager settingMgr = create(settingRepository,fileName);
			settingMgr.save();
			return settingMgr;
		}
	}

	public void add(String id, String description, String driver, String url,
			String userid, String password) throws ContextException {

		try {
			// Duplicate IDs are rejected: if an entry with this id already exists, add throws
			// instead of appending a second one.
			DataSourceSetting setting = get(id);
			if (setting != null) {
				throw new ContextException("DataSourceSettingManager",
						"[WARN] add datasource", new StringBuffer(
								"Datasource(").append(id).append(
								") already exists.").toString());
			}
			DataSourceSetting addend = FACTORY.createDataSourceSetting();
			addend.setId(id);
			addend.setDesc(description);
			addend.setDriver(driver);
			addend.setUrl(url);
			addend.setUserid(userid);
			addend.setPassword(password);
			// The new entry reaches the file only when save is called later.
			getRootSettingObject().getDataSourceSetting().add(addend);
		} catch (JAXBException e) {
			e.printStackTrace();
		}
	}

	public DataSourceSettingList getRootSettingObject() {
		return (DataSourceSettingList) settingObj;
	}

	/**
	 * 데이타 소스 ID를 인자로 사용하여  id에 해당하는 xml DataSourceSetting객체를 반환한다.
	 * @param id
	 * @return
	 */
	public DataSourceSetting get(String id) {
		// Linear scan in list order; the first entry whose ID equals id wins, and null is returned
		// when none match.
		List settings = getRootSettingObject().getDataSourceSetting();
		for (int i = 0; i < settings.size(); i++) {
			DataSourceSetting setting = (DataSourceSetting)settings.get(i);
			String sid = setting.getId();
			if (sid.equals(id))
				return setting;
		} //idx for
		return null;
	}

	/**
	 * Renders only the IDs, each followed by a comma, in place of the XML text from
	 * SettingHandler; entries "a" and "b" give "a,b,", and an empty list gives "".
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		List settings = getRootSettingObject().getDataSourceSetting();
		for (int i = 0; i < settings.size(); i++) {
			DataSourceSetting setting = (DataSourceSetting)settings.get(i);
			sbuf.append(new StringBuffer(String.valueOf(setting.getId())).append(
					",").toString());
		}
		return sbuf.toString();
	}

	public void modify(String id, String desc, String driver, String url,
			String userid, String password) throws ContextException {
		// The entry is updated in place, so its position in the list is kept; an unknown id throws
		// before anything changes.
		DataSourceSetting setting = get(id);
		if (setting == null) {
			throw new ContextException("DataSourceSettingManager",
					"[WARN] modify datasource", new StringBuffer(
							"Datasource(").append(id).append(
							") does not exists.").toString());
		}
		setting.setId(id);
		setting.setDesc(desc);
		setting.setDriver(driver);
		setting.setUrl(url);
		setting.setUserid(userid);
		setting.setPassword(password);
	}

	public void delete(String id) throws ContextException {
		// The lookup makes an unknown id throw; the loop then removes the first entry with that ID
		// by index and stops.
		DataSourceSetting setting = get(id);
		if (setting == null) {
			throw new ContextException("DataSourceSettingManager",
					"[WARN] modify datasource", new StringBuffer(
							"Datasource(").append(id).append(
							") does not exists.").toString());
		}
		List sources = getRootSettingObject().getDataSourceSetting();
		for (int i = 0; i < sources.size(); i++) {
			DataSourceSetting target = (DataSourceSetting)sources.get(i);
			if(target.getId().equals(id))
			{
				sources.remove(i);
				return;
			}
		}//for
	}

	public List getDataSourceSettingList() {
		return getRootSettingObject().getDataSourceSetting();
	}
	
	public Transmitable getInstance()
	{
		return new DataSourceSettingManager();
	}
	/**
	 * JAXB context path that SettingHandler uses to marshal and unmarshal this setting type.
	 */
	public String getPackageName() {
		return "m2.context.setting.datasource";
	}
}
