/*
 * Serializable object that also yields an MSV validator declaration and its primary interface.
 */
package m2.context.setting.extensionlist.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {
	
	public DocumentDeclaration createRawValidator();
	
	public Class getPrimaryInterface();
}
