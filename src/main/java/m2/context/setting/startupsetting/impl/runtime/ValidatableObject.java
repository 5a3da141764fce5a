/*
 * An XMLSerializable that also yields an MSV DocumentDeclaration validator and its primary
 * interface class.
 */
package m2.context.setting.startupsetting.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject
    extends XMLSerializable
{

    DocumentDeclaration createRawValidator();

    Class getPrimaryInterface();
}
