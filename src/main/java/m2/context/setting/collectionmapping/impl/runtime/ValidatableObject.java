/*
 * Adds to serialization a raw MSV validator declaration and the primary interface of the object.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public abstract interface ValidatableObject extends XMLSerializable
{
  public abstract DocumentDeclaration createRawValidator();
  
  public abstract Class getPrimaryInterface();
}
