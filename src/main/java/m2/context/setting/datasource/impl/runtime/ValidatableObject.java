package m2.context.setting.datasource.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

//
//
// Implemented by objects that can be validated.
//
//
public interface ValidatableObject extends XMLSerializable {
    /** Creates a raw validator. */
    DocumentDeclaration createRawValidator();
    
    /**
     * The content interface this object implements, as opposed to its implementation class.
     */
    Class getPrimaryInterface();
}
