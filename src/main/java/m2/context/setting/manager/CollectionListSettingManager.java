package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.collectionlist.CollectionList;
import m2.context.setting.collectionlist.Element;
import m2.context.setting.collectionlist.ObjectFactory;

/** Class to manage the setting of collections. */
public class CollectionListSettingManager extends SettingHandler
{
	private static ObjectFactory OF = new ObjectFactory();
	
	public CollectionListSettingManager(){}
	
	private CollectionListSettingManager(String storedDirectory, String fileName) throws ContextException{
		super(storedDirectory, fileName);
	}

	private CollectionListSettingManager(String storedDirectory, String fileName, Object settingObj) throws ContextException{
		super(storedDirectory, fileName, settingObj);
	}

	/**
	 * Create instance from setting file.
	 * If there is no setting file, a new one will be created and saved.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param fileName name of setting file.
	 * @return CollectionListSetting
	 * @throws ContextException
	 */
	static public CollectionListSettingManager readFromFile( String storedDirectory, String fileName)
		throws ContextException
	{
		try{
			// If there is no file, an empty list is created and saved.
			return new CollectionListSettingManager( storedDirectory, fileName );
		}catch(ContextException e){
			if (fileName != null && new File(storedDirectory, fileName).exists())
				throw e;
			CollectionListSettingManager setting = create( storedDirectory, fileName );
			setting.save();
			return setting;
		}
	}

	/* (非 Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance()
	{
		return new CollectionListSettingManager();
	}

	/**
	 * Create new manager with empty setting.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param fileName name of setting file.
	 * @return CollectionListSetting
	 * @throws ContextException
	 */
	static public CollectionListSettingManager create( String storedDirectory, String fileName)
		throws ContextException
	{
		try {
			CollectionList settingObj = OF.createCollectionList();
			return new CollectionListSettingManager(storedDirectory, fileName, settingObj);
		}catch (JAXBException e){
			throw new ContextException("CollectionListSettingManager",
					"[ERROR] creating CollectionListSettingManager",
					"JAXVException is occurred during create CollectionListSettingManager", e);
		}
	}
	
	/**
	 * Create new manager from setting object.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param settingObj
	 * @param fileName name of setting file.
	 * @return CollectionListSettingManager
	 * @throws ContextException
	 */
	static public CollectionListSettingManager readFromObject(String storedDirectory, Object settingObj, String fileName)
		throws ContextException
	{
		return new CollectionListSettingManager(storedDirectory, fileName, settingObj);
	}
	
	/**
	 * Create instance from setting object.
	 * 
	 * @param settingObj
	 * @return CollectionListSettingManager
	 * @throws ContextException
	 */
	static public CollectionListSettingManager readFromObject(Object settingObj)
		throws ContextException
	{
		// Gives a manager with no directory or file name, which is only for holding the object in
		// memory.
		return readFromObject(null, settingObj, null);
	}
	
	public String getPackageName()
	{
		return "m2.context.setting.collectionlist";
	}
	
	/**
	 * Register new collection.
	 * 
	 * @param collectionID
	 * @throws ContextException When the collectionID already exists.
	 */
	public void add(String collectionID) throws ContextException{
		
		try {
			// Throws when the ID is already registered, so the IDs in the list stay unique through
			// this method.
			if (isNotNull(collectionID)){
				throw new ContextException("CollectionListSettingManager",
										"[WARN] add collection",
										new StringBuffer("CollectionID(")
													.append(collectionID)
													.append(") already exists.").toString());
			}
			Element element = OF.createElement();
			element.setId(collectionID);
			getCollectionListSetting().getElement().add(element);
		}catch (JAXBException e){
			throw new ContextException("CollectionListSettingManager",
					"[ERROR] add collection",
					new StringBuffer("JAXVException is occurred during add collection(")
							.append(collectionID).append(".").toString(), e);
		}
	}
	
	/**
	 * Returns true when the collectionID is registered.
	 * @param collectionID
	 * @return boolean
	 */
	public boolean isNotNull(String collectionID){
		for(int i = 0; i < getCollectionListSetting().getElement().size(); i++ ){
			Element element = (Element)getCollectionListSetting().getElement().get(i);
			// An element with a null ID throws NullPointerException here.
			if (element.getId().equals(collectionID)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Negation of isNotNull, so it is true when the collectionID is not registered.
	 */
	public boolean isNull(String collectionID){
		return !(isNotNull(collectionID));
	}

	
	/**
	 * Delete Collection.
	 * @param collectionID
	 * @return boolean
	 */
	public boolean remove(String collectionID){
		List collections = getCollectionListSetting().getElement();

		for (int i = 0; i < collections.size(); i++ ){
			Element element = (Element)collections.get(i);
			if (element.getId().equals(collectionID)){
				// IDs are unique when added through add(), so removing the first match removes the
				// only one.
				collections.remove(i);
				return true;
			}
		}
		return false;
	}
	
	public CollectionList getCollectionListSetting()
	{
		return (CollectionList) getSettingObject();
	}
	
	public List getCollectionIDList(){
		// Returns a copy of the IDs, so changes to it do not change the setting.
		List collectionlist = new ArrayList();
		for(int i = 0; i < getCollectionListSetting().getElement().size(); i++){
			collectionlist.add(((Element)getCollectionListSetting()
										.getElement().get(i)).getId());
		}
		return collectionlist;
	}
}
