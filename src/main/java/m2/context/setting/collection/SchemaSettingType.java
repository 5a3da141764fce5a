/*
 * Declares accessors for one schema field setting: type, deliminator, default value, description
 * and id strings; id-field, multiple, allow-null, mutable, hidden and strict-check flags; and int
 * multiple-value size and precision. Every member is part of a get and set pair, and none is a
 * list.
 */
package m2.context.setting.collection;

public interface SchemaSettingType {

	// String (1)
	String getType();

	void setType(String value);

	// String (1)
	String getDeliminator();

	void setDeliminator(String value);

	// boolean
	boolean isIdField();

	void setIdField(boolean value);

	// integer
	int getMultipleValueSize();

	void setMultipleValueSize(int value);

	// boolean
	boolean isMultiple();

	void setMultiple(boolean value);

	// String (1)
	String getDefaultValue();

	void setDefaultValue(String value);

	// boolean
	boolean isAllowNull();

	void setAllowNull(boolean value);

	// boolean
	boolean isMutable();

	void setMutable(boolean value);

	// integer
	int getPrecision();

	void setPrecision(int value);

	// String (1)
	String getDescription();

	void setDescription(String value);

	// boolean
	boolean isHidden();

	void setHidden(boolean value);

	// boolean
	boolean isStrictCheck();

	void setStrictCheck(boolean value);

	// String (1)
	String getId();

	void setId(String value);

}
