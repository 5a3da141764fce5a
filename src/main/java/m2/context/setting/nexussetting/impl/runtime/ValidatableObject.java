/*
 * A serializable bound object that can also supply an MSV DocumentDeclaration and report its
 * primary interface class.
 */
package m2.context.setting.nexussetting.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable {
    DocumentDeclaration createRawValidator();

    Class getPrimaryInterface();
}
