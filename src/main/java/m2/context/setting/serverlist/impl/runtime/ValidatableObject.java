package m2.context.setting.serverlist.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/** 
 * Interface for marshallable and validatable objects.
 */
public interface ValidatableObject extends XMLSerializable {
    
    /**
     * Gets the primary interface that this object implements.
     */
    Class getPrimaryInterface();
    
    /**
     * Returns a <code>DocumentDeclaration</code> for verifying
     * instances of this class. This method is used when you want to
     * verify a document object that is not rooted at this object.
     */ 
    DocumentDeclaration createRawValidator();

}
