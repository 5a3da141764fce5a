package m2.context.setting.dbwatcher.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * interface implemeneted by all the schema derived objects
 * that can be serialized back to XML.
 */
public interface ValidatableObject extends XMLSerializable {
  
  /**
   * Create a validator that can be used to validate
   * an attribute under a component object.
   */
  DocumentDeclaration createRawValidator();
  
  
  /**
   * This method allows the caller to identify the most appropriate interface
   * for the object.
   */
  Class getPrimaryInterface();
}
