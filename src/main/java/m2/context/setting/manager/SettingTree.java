/*
 * Loads and edits a tree of collection and database-watcher settings rooted at a directory prefix.
 * The constructor reads the collection list file, then for each listed collection reads
 * prefix/ID/collectionSetting.xml, prefix/ID/dbwatcher/list.xml and one
 * prefix/ID/dbwatcher/<watcherID>.xml per listed watcher. Three maps keyed by collection ID hold
 * the resulting managers. The collection list decides which IDs count as present: each method that
 * reads or changes an existing collection first checks it with isNotNull before touching the maps.
 * The no-arg constructor leaves the list null, which isNull reports.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m2.context.common.ContextException;
import m2.context.setting.collection.CollectionSetting;

/**
 * Essentially, setting tree is composed of collection setting and list setting.
 */
public class SettingTree extends Transmitable implements ICollectionSettingManager {

	/**
	 * Root directory path; every settings file path is built from it by appending the collection
	 * ID and, for watchers, a dbwatcher part, separated by slashes.
	 */
	private String prefix;
	/**
	 * Holds the collection IDs in list order; null for a tree built by the no-arg constructor,
	 * which is what isNull tests.
	 */
	private CollectionListSettingManager collectionList = null;
	
	private Map collectionMap = new HashMap(); // <collectionID, SingleCollectionSettingManager>
	
	private Map dbWatcherListMap = new HashMap(); // <collectionID, DBWatcherListSettingManager>
	/**
	 * An inner map is stored for each collection even when it has no watchers, so lookups by a
	 * known collection ID find a map rather than null.
	 */
	private Map dbWatcherCollectionMap = new HashMap(); // <collectionID, Map(dbWatcherID, SingleDBWatcherSettingManager)> 
	
	public SettingTree(String prefix, String colListFileName) throws ContextException {
		this.prefix = prefix;
		collectionList = CollectionListSettingManager.readFromFile(prefix, colListFileName);
		
		// read for each collections
		List collectionlist = collectionList.getCollectionIDList(); 
		// For prefix conf, collection c1 and watcher w1, the files read are
		// conf/c1/collectionSetting.xml, conf/c1/dbwatcher/list.xml and conf/c1/dbwatcher/w1.xml;
		// a ContextException from any read aborts construction.
		for (int i=0; i<collectionlist.size(); i++) {
			String collectionID = (String)collectionlist.get(i);
			SingleCollectionSettingManager collectionSettingManager = 
				SingleCollectionSettingManager.readFromFile(prefix+"/"+collectionID, "collectionSetting.xml");
			collectionMap.put(collectionID, collectionSettingManager);
			
			String dbwatcherPrefix = prefix+"/"+collectionID+"/dbwatcher";
			DBWatcherListSettingManager dbWatcherListSettingMgr = 
				DBWatcherListSettingManager.readFromFile(dbwatcherPrefix, collectionID, "list.xml");
			dbWatcherListMap.put(collectionID, dbWatcherListSettingMgr);
			
			// read for each dbwatchers in the collection
			Map dbWatcherSettings = new HashMap(); 
			for (int j=0; j<dbWatcherListSettingMgr.getDBWatcherIDList().size(); j++) {
				String dbWatcherID = (String)dbWatcherListSettingMgr.getDBWatcherIDList().get(j);
				SingleDBWatcherSettingManager dbWatcherSettingMgr = 
					SingleDBWatcherSettingManager.readFromFile(dbwatcherPrefix, dbWatcherID+".xml");
				dbWatcherSettings.put(dbWatcherID, dbWatcherSettingMgr);
			}
			dbWatcherCollectionMap.put(collectionID, dbWatcherSettings);
		}
	}
	
	/** creates empty setting tree. */
	public SettingTree() {}
	
	/**
	 * True when no collection list is held, as with the no-arg constructor and getInstance.
	 */
	public boolean isNull() {
		if (this.collectionList == null) {
			return true;
		} else {
			return false;
		}
	}
	
	public void serialize(OutputStream out) throws IOException {}
	
	public void deserialize(InputStream in) throws IOException {}
	
	/**
	 * Returns an empty tree, so isNull is true on the result.
	 */
	public Transmitable getInstance() {
		return new SettingTree();
	}
	
	public static SettingTree initialize(String prefix, String colListFileName) throws ContextException {
		return new SettingTree(prefix, colListFileName);
	}
	
	public CollectionSetting addCollectionSetting (String collectionID, String description, String largeFileChunksize, 
			String bTreePageSize, String server, int documentPerSegment, String compressType, boolean useDBWatcher) 
	throws ContextException {
		// The ID is registered in the list first, then a new collectionSetting.xml manager under
		// prefix/ID is created and filled by frame. The watcher list manager and an empty watcher
		// map are stored as well, so addDBWatcherSetting and getDBWatcherSettingList work on the
		// new collection at once.
		collectionList.add(collectionID);
		SingleCollectionSettingManager collectionSetting = SingleCollectionSettingManager.create(
				prefix+"/"+collectionID, "collectionSetting.xml");
		collectionSetting.frame(collectionID, description, largeFileChunksize, bTreePageSize, server, 
				documentPerSegment, compressType, useDBWatcher);
		collectionMap.put(collectionID, collectionSetting);
		
		DBWatcherListSettingManager dbWatcherListSetting = DBWatcherListSettingManager.create(prefix+"/"+collectionID+"/dbwatcher", "list.xml", collectionID);
		dbWatcherListMap.put(collectionID, dbWatcherListSetting);
		dbWatcherCollectionMap.put(collectionID, new HashMap());

		return collectionSetting.getCollectionSetting();
	}
	
	public CollectionSetting modifyCollection (String collectionID, String description, String largeFileChunksize, 
			String bTreePageSize, String server, int documentPerSegment, String compressType) 
	throws ContextException {
		// Edits the live CollectionSetting held by the collection's manager in place rather than
		// building a new one; an unknown ID returns null instead of throwing.
		if (collectionList.isNotNull(collectionID)) {
			CollectionSetting collectionSetting = this.getCollectionSetting(collectionID);
			collectionSetting.setDescription(description);
			collectionSetting.setLargeFileChunksize(largeFileChunksize);
			collectionSetting.setBTreePageSize(bTreePageSize);
			collectionSetting.getRepositorySetting().setDocumentPerSegment(documentPerSegment);
			collectionSetting.getRepositorySetting().setCompressType(compressType);			
			return collectionSetting;
		}
		return null;
	}
	
	public boolean removeCollection(String collectionID) throws ContextException {
		// Drops the ID from the list and from both watcher maps, after which isNotNull checks and
		// getAllCollectionSetting treat the collection as absent.
		if (collectionList.isNotNull(collectionID)) {
			collectionList.remove(collectionID);
			dbWatcherListMap.remove(collectionID);
			dbWatcherCollectionMap.remove(collectionID);
			return true;
		}
		
		return false;
	}
	
	public List getAllCollectionSetting() {
		List collectionSettings = new ArrayList();
		// Result order follows the collection list, with null in place of any ID that has no
		// manager in collectionMap.
		for (int i=0; i<collectionList.getCollectionIDList().size(); i++) {
			String collectionID = (String)collectionList.getCollectionIDList().get(i);
			SingleCollectionSettingManager collectionSettingManager = (SingleCollectionSettingManager)collectionMap.get(collectionID);
			collectionSettings.add(collectionSettingManager == null ? null : collectionSettingManager.getCollectionSetting());
		}
		return collectionSettings;
	}
	
	public CollectionSetting getCollectionSetting(String collectionID) {
		// Returns null for an unknown ID rather than throwing.
		if (collectionList.isNotNull(collectionID)) {
			SingleCollectionSettingManager collectionSetting = (SingleCollectionSettingManager)collectionMap.get(collectionID);
			return collectionSetting.getCollectionSetting();
		}
		return null;
	}

	public void addDBWatcherSetting(String collectionID, String id, String description, String dataSourceID, String logLevel, String filterSettingID) throws ContextException {
		// Unlike the collection getters, an unknown collection here throws ContextException. The
		// watcher ID is added to the collection's list manager, and its own file is
		// prefix/collectionID/dbwatcher/<id>.xml.
		if (collectionList.isNotNull(collectionID)) {
			DBWatcherListSettingManager dbWatcherListSettingMgr = (DBWatcherListSettingManager)dbWatcherListMap.get(collectionID);
			dbWatcherListSettingMgr.add(id);
			
			SingleDBWatcherSettingManager dbWatcherSetting = 
				SingleDBWatcherSettingManager.create(prefix+"/"+collectionID+"/dbwatcher", id+".xml");
			dbWatcherSetting.frame(collectionID, id, description, dataSourceID, logLevel, filterSettingID);
			
			Map dbWatcherMap = (Map)dbWatcherCollectionMap.get(collectionID);
			dbWatcherMap.put(id, dbWatcherSetting);
			return;
		}		
		throw new ContextException("SettingTree", "[WARN] add dbwatcher setting", "("+collectionID+") does not exists. Cannot add dbwatcher setting.");
	}
	
	public SingleDBWatcherSettingManager getDBWatcherSetting(String collectionID, String dbWatcherID) throws ContextException {
		// Two checks give two distinct messages: an unknown collection, or a watcher ID that the
		// collection's list does not hold.
		if (collectionList.isNotNull(collectionID)) {
			DBWatcherListSettingManager dbWatcherListSettingMgr = (DBWatcherListSettingManager)dbWatcherListMap.get(collectionID);
			if (!dbWatcherListSettingMgr.isNull(dbWatcherID)) {
				Map dbWatcherMap = (Map)dbWatcherCollectionMap.get(collectionID);
				return (SingleDBWatcherSettingManager)dbWatcherMap.get(dbWatcherID);
			}
			throw new ContextException("SettingTree", "[WARN] get dbwatcher setting", "("+collectionID+") and ("+dbWatcherID+") does not exists. Cannot retrieve dbwatcher setting.");
		}
		throw new ContextException("SettingTree", "[WARN] get dbwatcher setting", "("+collectionID+") does not exists. Cannot retrieve dbwatcher setting.");
	}
	
	public Map getDBWatcherSettingList(String collectionID) throws ContextException {
		if (collectionList.isNotNull(collectionID)) {
			DBWatcherListSettingManager dbWatcherListSettingMgr = (DBWatcherListSettingManager)dbWatcherListMap.get(collectionID);
			// Returns the tree's own inner map, not a copy, so changes made to it change the tree.
			return (Map)dbWatcherCollectionMap.get(collectionID);
		}		
		throw new ContextException("SettingTree", "[WARN] get dbwatcher setting list", "("+collectionID+") does not exists. Cannot retrieve dbwatcher setting list.");
	}
	
	public void removeDBWatcherSetting(String collectionID, String dbWatcherID) throws ContextException {
		if (collectionList.isNotNull(collectionID)) {
			// Removing the ID from both the list manager and the inner map keeps the two views of
			// the collection's watchers in step.
			if (dbWatcherListMap.get(collectionID) != null) {
				((DBWatcherListSettingManager)dbWatcherListMap.get(collectionID)).remove(dbWatcherID);
				Map dbWatcherCollection = (Map)dbWatcherCollectionMap.get(collectionID);
				dbWatcherCollection.remove(dbWatcherID);
				return;
			}
			throw new ContextException("SettingTree", "[WARN] remove dbwatcher setting", "("+collectionID+") and ("+dbWatcherID+") does not exists. Cannot remove dbwatcher setting.");
		}		
		throw new ContextException("SettingTree", "[WARN] remove dbwatcher setting", "("+collectionID+") does not exists. Cannot remove dbwatcher setting list.");
	}
}
