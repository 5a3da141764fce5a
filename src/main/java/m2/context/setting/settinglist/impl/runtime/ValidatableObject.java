package m2.context.setting.settinglist.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * A serializable content object that can also supply a raw validator for its own type.
 */
public interface ValidatableObject extends XMLSerializable
{
	/**
	 * creates an un-wrapped DocumentDeclaration object.
	 */
	DocumentDeclaration createRawValidator();
	
	/** gets a primary interface implemented by this class */
	Class getPrimaryInterface();
}
