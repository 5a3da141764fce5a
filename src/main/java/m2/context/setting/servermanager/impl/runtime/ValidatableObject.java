package m2.context.setting.servermanager.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * RI internal use only. An object that can provide a validator for itself.
 */
public interface ValidatableObject extends XMLSerializable {

    /**
     * Gets a fresh validator for this object.
     */
    public DocumentDeclaration createRawValidator();

    /**
     * Obtains the user-specified interface that this object is implementing. For example, if
     * <code>Foo implements Bar</code>, then this method returns <code>Bar.class</code>.
     */
    public Class getPrimaryInterface();
}
