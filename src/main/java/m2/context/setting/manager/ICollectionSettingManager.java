/*
 * Contract for adding, modifying, removing and listing collection settings by id; modifyCollection
 * takes the same fields as addCollectionSetting except enableManagement.
 */
package m2.context.setting.manager;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.CollectionSetting;

public interface ICollectionSettingManager {
	public CollectionSetting addCollectionSetting( String id, String name,
			String description, String databaseName, String collectionName,
			int preservePeriod, String createdDate,
			boolean enableManagement) throws ContextException;


	public CollectionSetting modifyCollection( String id, String name,
			String description, String databaseName, String collectionName,
			int preservePeriod, String createdDate)
			throws ContextException;

	public boolean removeCollection(String id) throws ContextException;

	public List getAllCollectionSetting();
}
