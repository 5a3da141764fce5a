/*
 * Adds an MSV raw validator factory and the primary interface class to XMLSerializable.
 */
package m2.context.setting.broker.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject
    extends XMLSerializable
{
    DocumentDeclaration createRawValidator();

    Class getPrimaryInterface();
}
