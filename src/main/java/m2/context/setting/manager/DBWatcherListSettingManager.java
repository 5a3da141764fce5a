package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.dbwatcherlist.DbWatcherList;
import m2.context.setting.dbwatcherlist.Element;
import m2.context.setting.dbwatcherlist.ObjectFactory;

public class DBWatcherListSettingManager extends SettingHandler {
	
	private static final ObjectFactory OF = new ObjectFactory();
	
	public DBWatcherListSettingManager() {}
	
	/**
	 * Constructor (Called by the static methods.)
	 * @param storedDirectory stored directory of setting file
	 * @param fileName 
	 * @param settingObj <link><see>SettingHandler</see></link>
	 */
	private DBWatcherListSettingManager(String storedDirectory, String fileName, Object settingObj){
		super(storedDirectory, fileName, settingObj);
	}
	
	private DBWatcherListSettingManager(String storedDirectory, String fileName)
		throws ContextException {
		super(storedDirectory, fileName);
	}

	////////////////////// Static Methods///////////////////////
	/**
	 * Returns a new DBWatcherListSettingManager with a empty root element.
	 * The Manager has no elements. 
	 * @param prefix
	 * @param fileName
	 * @param collectionID id of collection.
	 * @return DBWatcherListSettingManager<br>
	 * 			the new Manager with new root element.
	 * @throws ContextException
	 */
	public static DBWatcherListSettingManager create(String prefix, String fileName, String collectionID) 
		throws ContextException {
		DbWatcherList setting = null;
		try {
			// The new list holds only the collection ID and has no watcher elements.
			setting = OF.createDbWatcherList();
			setting.setCollectionID(collectionID);
		}catch (JAXBException e){
			throw new ContextException("DBWatcherListSettingManager",
										"[ERROR] creating DBWatcherListSettingManager",
										"JAXVException is occurred during create DBWatcherListSettingManager",
										e);

		}
		return new DBWatcherListSettingManager(prefix, fileName, setting);
	}

	public static DBWatcherListSettingManager create(String collectionID) 
		throws ContextException {
		return create(null, null, collectionID);
	}

	/**
	 * Returns DBWatcherListSettingManager to load contents of an existing file.
	 * If there is no file, create a default one and save it.
	 * @param prefix last part of directory for setting files to be saved.
	 * @param id ID of collection, used when a default setting is created.
	 * @param fileName file name.
	 * @return DBWatcherListSettingManager<br>
	 */
	public static DBWatcherListSettingManager readFromFile(String prefix, String id, String fileName) 
		throws ContextException {
		try{
			// If there is no file, a new empty list is created for the collection id and saved.
			return new DBWatcherListSettingManager(prefix, fileName);
		}catch(ContextException e){
			if (fileName != null && new File(prefix, fileName).exists())
				throw e;
			DBWatcherListSettingManager settingMgr = DBWatcherListSettingManager.create(prefix, fileName, id);
			settingMgr.save();
			return settingMgr;
		}
	}

	/**
	 * Returns a new DBWatcherListSettingManager with the settings.
	 * @param prefix last part of directory for setting files to be saved.
	 * @param fileName
	 * @param settingObj root element of the new setting file.
	 * @return DBWatcherListSettingManager<br>
	 * @throws ContextException
	 */
	public static DBWatcherListSettingManager readFromObject(String prefix, String fileName, Object settingObj) 
		throws ContextException {
		return new DBWatcherListSettingManager(prefix, fileName, settingObj);
	}
	
	/**
	 * Returns a new DBWatcherListSettingManager with the settings.
	 * @param settingObj root element of the new setting file.
	 * @return DBWatcherListSettingManager<br>
	 * @throws ContextException
	 */
	public static DBWatcherListSettingManager readFromObject(Object settingObj) 
		throws ContextException {
		return readFromObject(null, null, settingObj);
	}

	///////////////Instance Methods/////////////////////////
	/**
	 * Returns the root setting element.
	 * @return DbWatcherList.
	 */
	public DbWatcherList getDbWatcherListSetting() {
		DbWatcherList setting = (DbWatcherList) super.getSettingObject();
		return setting;
	}
	
	/**
	 * Returns list of DbWatcher IDs.
	 * @return
	 */
	public List getDBWatcherIDList(){
		List result = new ArrayList();
		// Returns a new list of IDs, so changing it does not change the setting.
		for(int i = 0; i < getDbWatcherListSetting().getElement().size(); i++ ){
			result.add(((Element)getDbWatcherListSetting().getElement().get(i)).getId());
		}
		return result;
	}
	
	//duplication check.
	private boolean isDuplicate(String dbWatcherID){
		// A null dbWatcherID throws NullPointerException here.
		for(int i = 0; i < getDbWatcherListSetting().getElement().size(); i++)
		{
			Element element = (Element)getDbWatcherListSetting().getElement().get(i);
			if(dbWatcherID.equals(element.getId()))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Register new DBWatcher.
	 * @param dbWatcherID
	 * @throws ContextException When specific dbWatcherID is already exists.
	 */
	public void add(String dbWatcherID) 
		throws ContextException {
		try {
			// Rejecting duplicates keeps IDs unique, which remove() and get() rely on when they
			// stop at the first match.
			if(isDuplicate(dbWatcherID)){
				throw new ContextException("DBWatcherListSettingManager",
						"[WARN] add dbwatcher setting",
						new StringBuffer("dbwatcher setting(").append(dbWatcherID)
															.append(") already exists.")
															.toString());
			}
			Element element = OF.createElement();
			element.setId(dbWatcherID);
			getDbWatcherListSetting().getElement().add(element);
		}catch (JAXBException e){
			throw new ContextException("DBWatcherListSettingManager",
										"[ERROR] add dbwatcher setting",
										"JAXVException is occurred during add dbwatcher setting",
										e);
		}
	}
	
	/**
	 * Returns true when specific dbwatcherID is not found in DBWatcherlistSetting.
	 * @param dbWatcherID
	 * @return
	 */
	public boolean isNull(String dbWatcherID){
		// Same check as isDuplicate but inverted, so it is true when the ID is not registered.
		for(int i = 0; i < getDbWatcherListSetting().getElement().size(); i++)
		{
			Element element = (Element)getDbWatcherListSetting().getElement().get(i);
			if(dbWatcherID.equals(element.getId()))
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Remove DBWatcher.
	 * @param dbWatcherID 
	 */
	public void remove(String dbWatcherID){
		List elements = getDbWatcherListSetting().getElement();
		// Removing an ID that is not there does nothing and does not report it.
		for(int i = 0; i < elements.size(); i++)
		{
			Element element = (Element)elements.get(i);
			if(dbWatcherID.equals(element.getId())){
				elements.remove(i);
				return;
			}
		}
	}
	
	/**
	 * Returns the list of configured DBWatchers.
	 * @return list
	 */
	public List list(){
		// Returns the live list, so changes to it change the setting.
		return getDbWatcherListSetting().getElement();
	}
	
	/**
	 * returns identifed DBWatcher.
	 * If the specific DBWatcher is not found, returns null.
	 * @param dbWatcherID
	 * @return Element
	 */
	public Element get(String dbWatcherID){
		for(int i = 0; i < getDbWatcherListSetting().getElement().size(); i++)
		{
			Element element = (Element)getDbWatcherListSetting().getElement().get(i);
			// Unlike isNull, this compares from the element side, so an element with a null ID
			// throws NullPointerException.
			if(element.getId().equals(dbWatcherID)){
				return element;
			}
		}
		return null;
	}
	
	/**
	 * Returns new instance of DBWatcherListSettingManager.
	 * @return DBWatcherListSettingManager<br>
	 * 			This instance has no root element.
	 */
	public Transmitable getInstance() {
		return new DBWatcherListSettingManager();
	}

	public String getPackageName() {
		return "m2.context.setting.dbwatcherlist";
	}
}
