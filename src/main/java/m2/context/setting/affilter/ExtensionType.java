package m2.context.setting.affilter;

/**
 * Target extension.
 */

public interface ExtensionType {

	/**
	 * Whether use text filter.
	 *
	 */
	boolean useTextFilter();

	/**
	 * The text-filter getter is useTextFilter, not isUseTextFilter.
	 */
	void setUseTextFilter(boolean useTextFilter);

	/**
	 * Whether use encoding auto-detect.
	 *
	 */
	boolean isAutoDetect();

	void setAutoDetect(boolean autoDetect);

	/**
	 * Remove html tag.
	 *
	 */
	boolean isRemoveHtmlTag();

	void setRemoveHtmlTag(boolean removeHtmlTag);

	/**
	 * Encoding.
	 *
	 */
	String getEncoding();

	/**
	 * Encoding used for files with this extension.
	 */
	void setEncoding(String encoding);

	/**
	 * Whether use file filter.
	 *
	 */
	boolean useFileFilter();

	/**
	 * The file-filter getter is useFileFilter, not isUseFileFilter.
	 */
	void setUseFileFilter(boolean useFileFilter);

	/**
	 * Extension name.
	 *
	 */
	String getName();

	/**
	 * Extension this entry applies to.
	 */
	void setName(String name);


}
