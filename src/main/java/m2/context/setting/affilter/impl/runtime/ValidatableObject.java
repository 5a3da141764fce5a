package m2.context.setting.affilter.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * A serializable object that can also supply its own validator, so validation can run on content
 * trees.
 */
public interface ValidatableObject extends XMLSerializable
{
    /**
     * Creates a new DocumentDeclaration object to be used for validation.
     */
    public DocumentDeclaration createRawValidator();
    
    /**
     * Returns the "primary" interface of this object.
     */
    public Class getPrimaryInterface();
}
