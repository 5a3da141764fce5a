/*
 * Declares a use-mirror flag with get and set, and a getter-only mirror list.
 */
package m2.context.setting.collection;

import java.util.List;

public interface MirrorSettingType {

	// Mirror list
	List getMirror();

	// boolean
	boolean isUseMirror();

	void setUseMirror(boolean value);

}
