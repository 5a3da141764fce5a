/*
 * Serializable object that also supplies an MSV DocumentDeclaration and its primary interface
 * Class.
 */
package m2.context.setting.collection.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {
    public DocumentDeclaration createRawValidator();
    
    // returns primary interface.
    public Class getPrimaryInterface();
}
