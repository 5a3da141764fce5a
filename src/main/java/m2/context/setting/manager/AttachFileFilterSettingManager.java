/*
 * Manages a list of filter settings, each with an ID, a default encoding and a list of file
 * extension entries, all kept in the setting object held by the SettingHandler base class. Static
 * factories build an instance in one of three ways: with an empty list made by ObjectFactory, from
 * an existing object, or by reading a file. readFromFile falls back to creating and saving an
 * empty list when the file is absent. Instance methods find, add, update and remove entries by
 * linear scans over the lists the setting object returns, and they never write to disk.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.affilter.DbWatcherFilterSetting;
import m2.context.setting.affilter.DbWatcherFilterSettingList;
import m2.context.setting.affilter.Extension;
import m2.context.setting.affilter.ObjectFactory;

/** Class for Managing the Attached filter setting. */
public class AttachFileFilterSettingManager extends SettingHandler
{
	/**
	 * One factory shared by every instance builds the list, setting and extension objects; its
	 * create calls may throw JAXBException, which callers wrap in ContextException.
	 */
	private static ObjectFactory m_objectfactory = new ObjectFactory();

	/**
	 * getInstance uses this constructor, which gives the base class no setting object.
	 */
	public AttachFileFilterSettingManager()
	{
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param storedDirectory
	 * @param filename
	 * @param settingObject
	 */
	public AttachFileFilterSettingManager(String storedDirectory, String filename, Object settingObject)
	{
		super(storedDirectory, filename, settingObject);
	}

	/**
	 * Constructor.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param filename name of setting file.
	 * @throws ContextException
	 */
	public AttachFileFilterSettingManager(String storedDirectory, String filename) throws ContextException
	{
		// readFromFile relies on this constructor throwing ContextException when loading fails, so
		// it can fall back to a fresh setting.
		super(storedDirectory, filename);
	}

	/**
	 * Create new empty setting.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param filename name of setting file.
	 * @return
	 * @throws ContextException
	 */
	public static AttachFileFilterSettingManager create(String storedDirectory, String filename)
			throws ContextException
	{
		try
		{
			// The new list holds no filter settings, and nothing is written until save is called.
			return new AttachFileFilterSettingManager(storedDirectory, filename, m_objectfactory.createDbWatcherFilterSettingList());
		}
		catch (JAXBException e)
		{
			throw new ContextException("AttachFileFilterSettingManager",
					"[ERROR] creating AttachFileFilterSettingManager",
					"JAXVException is occurred during create AttachFileFilterSettingManager", e);
		}
	}

	/**
	 * Create new empty setting without stored directory and file name.
	 * 
	 * @return
	 * @throws ContextException
	 */
	public static AttachFileFilterSettingManager create() throws ContextException
	{
		try
		{
			// With null directory and file name the instance exists only in memory.
			return new AttachFileFilterSettingManager(null, null, m_objectfactory
					.createDbWatcherFilterSettingList());
		}
		catch (JAXBException e)
		{
			throw new ContextException("AttachFileFilterSettingManager",
					"[ERROR] creating AttachFileFilterSettingManager",
					"JAXVException is occurred during create AttachFileFilterSettingManager", e);
		}
	}

	/**
	 * Create instance from filter setting object.
	 * 
	 * @param filterSetting
	 * @return
	 */
	public static AttachFileFilterSettingManager readFromObject(Object filterSetting)
	{
		// The object is not checked here; getFilterSettingList casts it to
		// DbWatcherFilterSettingList later, so a wrong type fails there with ClassCastException.
		return new AttachFileFilterSettingManager(null, null, 
				filterSetting);
	}

	/**
	 * Create new instance from setting file.
	 * 
	 * @param storedDirectory stored directory of setting file.
	 * @param filename name of setting file.
	 * @return
	 * @throws ContextException
	 */
	public static AttachFileFilterSettingManager readFromFile(String storedDirectory, String filename)
			throws ContextException
	{
		try
		{
			// Read from file.
			return new AttachFileFilterSettingManager(storedDirectory, filename);
		}
		catch (ContextException e)
		{
			// Rethrows when the file exists, because the failure then comes from reading it. A
			// null name or a missing file falls through instead; for example, with "conf" and an
			// absent "af.xml" an empty list is created and saved as conf/af.xml.
			if (filename != null && new File(storedDirectory, filename).exists())
				throw e;
			// When there is no setting file, create new setting and store it.
			AttachFileFilterSettingManager settingMgr = create(storedDirectory, filename);
			// Saving at once means the next readFromFile finds the file.
			settingMgr.save();
			return settingMgr;
		}
	}

	/* (非 Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance()
	{
		return new AttachFileFilterSettingManager();
	}
	/* (非 Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getPackageName()
	 */
	public String getPackageName()
	{
		return "m2.context.setting.affilter";
	}
	/**
	 * Get filter setting list.
	 * 
	 * @return
	 */
	public List getFilterSettingList()
	{
		// addFilterSetting and removeFilterSetting change the setting through this returned list.
		return ((DbWatcherFilterSettingList) getSettingObject()).getDbWatcherFilterSetting();
	}
	
	public DbWatcherFilterSetting addFilterSetting(String id, 
			String internalFileFilterDefaultEncoding) 
		throws ContextException
	{
		try
		{	
			// Duplicate IDs are not rejected; getFilterSetting then returns the earliest entry
			// with that ID.
			DbWatcherFilterSetting filterSetting = m_objectfactory.createDbWatcherFilterSetting();
			filterSetting.setId(id);
			filterSetting.setInternalFileFilterDefaultEncoding(
					internalFileFilterDefaultEncoding);
			
			getFilterSettingList().add(filterSetting);
		
			return filterSetting;
		}
		catch (JAXBException e)
		{
			throw new ContextException("AttachFileFilterSettingManager",
					"[ERROR] Add filter setting",
					"JAXBException is occurred during add filter setting", e);
		}
	}
	
	/**
	 * Get filter setting whose ID is matched, or null if none.
	 * 
	 * @param id
	 * @return
	 */
	public DbWatcherFilterSetting getFilterSetting(String id)
	{
		// The list is fetched again on every pass. id must not be null because id.equals is
		// called, while an entry whose ID is null never matches.
		for (int i = 0; i < getFilterSettingList().size(); i++)
		{
			DbWatcherFilterSetting filterSetting = (DbWatcherFilterSetting) getFilterSettingList().get(i);
			if (id.equals(filterSetting.getId()))
			{
				return filterSetting;
			}
		}
		return null;
	}
	
	public boolean removeFilterSetting(String id)
	{
		List settings = getFilterSettingList();
		for (int i = 0; i<settings.size(); i++)
		{
			DbWatcherFilterSetting filterSetting = (DbWatcherFilterSetting) settings.get(i);
			if (id.equals(filterSetting.getId()))
			{
				// Only the first match is removed; returning right after the removal means no
				// element is skipped when later ones shift down.
				settings.remove(i);
				return true;
			}
		}
		return false;
	}

	public boolean createExtension(String parentId,
			String name, 
			boolean removeHtmlTag, 
			boolean useFileFilter, 
			boolean useTextFilter,
			boolean autoDetect,
			String encoding) 
		throws ContextException
	{
		try
		{
			// An unknown parentId makes retrieveExtensionList throw NullPointerException before
			// any extension is built.
			List extensionList = retrieveExtensionList(parentId);
		
			//	 Create extension
			Extension extension = m_objectfactory.createExtension();
			extension.setName(name);
			extension.setUseFileFilter(useFileFilter);
			extension.setUseTextFilter(useTextFilter);
			extension.setRemoveHtmlTag(removeHtmlTag);
			extension.setAutoDetect(autoDetect);
			extension.setEncoding(encoding);
		
			// Duplicate names are accepted, and retrieveExtension returns the first one; the
			// method returns true whenever no exception occurs.
			extensionList.add(extension);
		
			return true;
		}
		catch (JAXBException e)
		{
			throw new ContextException("AttachFileFilterSettingManager",
					"[ERROR] file extension create",
					"JAXBException is occurred during create attached file extension",e );
		}
	}

	public Extension retrieveExtension(
			String parentId,
			String name)
	{
		List extensionList = retrieveExtensionList(parentId);
		
		for (int i = 0; i < extensionList.size(); i++)
		{
			Extension extension = (Extension) extensionList.get(i);
			if (name.equals(extension.getName()))
			{
				return extension;		
			}
		}
		return null;
	}
	
	public List retrieveExtensionList(String parentId)
	{
		DbWatcherFilterSetting filterSetting = getFilterSetting(parentId); 
		// getFilterSetting returns null for an unknown ID, so this call throws
		// NullPointerException.
		List extensionList = filterSetting.getExtension();
		
		return extensionList;
	}

	public Extension updateExtension(String parentId, 
			String name, 
			boolean removeHtmlTag, 
			boolean useFileFilter, 
			boolean useTextFilter)
	{
		// This shorter form resets autoDetect to false and encoding to null rather than keeping
		// their current values.
		return updateExtension(parentId, name, 
					removeHtmlTag, useFileFilter, 
					useTextFilter,
					false, null);
	}

	public Extension updateExtension(String parentId, 
			String name, 
			boolean removeHtmlTag, 
			boolean useFileFilter, 
			boolean useTextFilter,
			boolean autoDetect,
			String encoding)
	{
		// An unknown name gives null here, and the first setter below then throws
		// NullPointerException.
		Extension extension = retrieveExtension(parentId, name);

		extension.setRemoveHtmlTag(removeHtmlTag);
		extension.setUseFileFilter(useFileFilter);
		extension.setUseTextFilter(useTextFilter);
		extension.setAutoDetect(autoDetect);
		extension.setEncoding(encoding);
		
		return extension;
	}
	
	public boolean deleteExtension(String parentId, String name)
	{
		List extensionList = retrieveExtensionList(parentId);
		for (int i = 0; i < extensionList.size(); i++)
		{
			Extension extension = (Extension) extensionList.get(i);
			if (name.equals(extension.getName()))
			{
				// Removes only the first extension with this name and returns at once.
				extensionList.remove(i);
				return true;	
			}
		}
		return false;
	}
}
