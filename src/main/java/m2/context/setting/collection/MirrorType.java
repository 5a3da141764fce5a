/*
 * Declares a has-repository flag and a name string, each with get and set.
 */
package m2.context.setting.collection;

public interface MirrorType {

	// boolean
	boolean isHasRepository();

	void setHasRepository(boolean value);

	// String (1)
	String getName();

	void setName(String value);

}
