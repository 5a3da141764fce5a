/*
 * Declares the top-level collection setting: single nested mirror, cache, attach filter and
 * repository settings, boolean switches, string options, and lists of group, filter, keyword info,
 * schema, sort, index and category settings. The lists have getters only; each single nested
 * setting has a getter and setter typed by its Type interface.
 */
package m2.context.setting.collection;

import java.util.List;

public interface CollectionSettingType {

	// GroupSetting list
	List getGroupSetting();

	// FilterSetting list
	List getFilterSetting();

	// MirrorSetting (1)
	MirrorSettingType getMirrorSetting();

	/**
	 * Accepts any MirrorSettingType, so either a MirrorSetting element or a bare type object can
	 * be passed.
	 */
	void setMirrorSetting(MirrorSettingType value);

	// CacheSetting (1)
	CacheSettingType getCacheSetting();

	void setCacheSetting(CacheSettingType value);

	// KeywordInfoSetting list
	List getKeywordInfoSetting();

	// boolean
	boolean isUseDBWatcher();

	void setUseDBWatcher(boolean value);

	// boolean
	boolean isUseRebuild();

	void setUseRebuild(boolean value);

	// AttachFilterSetting (1)
	AttachFilterSettingType getAttachFilterSetting();

	void setAttachFilterSetting(AttachFilterSettingType value);

	// SchemaSetting list
	List getSchemaSetting();

	// String (1)
	String getLargeFileChunksize();

	void setLargeFileChunksize(String value);

	// String (1)
	String getBaseDirectory();

	void setBaseDirectory(String value);

	// boolean
	boolean isUseBackup();

	void setUseBackup(boolean value);

	// String (1)
	String getBTreePageSize();

	/**
	 * The page size is a String here, unlike the int sizes in CacheSettingType.
	 */
	void setBTreePageSize(String value);

	// String (1)
	String getDescription();

	void setDescription(String value);

	// SortSetting list
	List getSortSetting();

	// boolean
	boolean isAlive();

	void setAlive(boolean value);

	// IndexSetting list
	List getIndexSetting();

	// CategorySetting list
	List getCategorySetting();

	// String (1)
	String getServer();

	void setServer(String value);

	// RepositorySetting (1)
	RepositorySettingType getRepositorySetting();

	void setRepositorySetting(RepositorySettingType value);

	// String (1)
	String getId();

	void setId(String value);

}
