/*
 * Declares a compress-type string and an int documents-per-segment value, each with get and set.
 */
package m2.context.setting.collection;

public interface RepositorySettingType {

	// String (1)
	String getCompressType();

	void setCompressType(String value);

	// integer
	int getDocumentPerSegment();

	void setDocumentPerSegment(int value);

}
