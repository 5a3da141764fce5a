/*
 * Serializable objects that also supply a raw MSV validator and their primary interface.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface ValidatableObject extends XMLSerializable {
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator();
    public Class getPrimaryInterface();
}
