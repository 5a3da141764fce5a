/*
 * Declares description, option and id string accessors, plus a getter-only list of index fields.
 */
package m2.context.setting.collection;

import java.util.List;

public interface KeywordInfoSettingType {

	// String (1)
	String getDescription();

	void setDescription(String value);

	// IndexField list
	List getIndexField();

	// String (1)
	String getOption();

	void setOption(String value);

	// String (1)
	String getId();

	void setId(String value);

}
