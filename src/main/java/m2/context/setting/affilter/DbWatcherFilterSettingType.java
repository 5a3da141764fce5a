/*
 * Holds one filter setting: a raw extension List with a getter only, plus default-encoding and id
 * strings with getters and setters.
 */
package m2.context.setting.affilter;

/**
 * Filter Setting.
 */

public interface DbWatcherFilterSettingType {

	/**
	 * Target extension.
	 *
	 */
	java.util.List getExtension();

	/**
	 * Default encoding.
	 *
	 */
	String getInternalFileFilterDefaultEncoding();

	void setInternalFileFilterDefaultEncoding(String internalFileFilterDefaultEncoding);

	String getId();

	void setId(String id);


}
