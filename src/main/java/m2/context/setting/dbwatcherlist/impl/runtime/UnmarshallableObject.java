/*
 * Objects that build their own event handler from an unmarshalling context.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface UnmarshallableObject {
    
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
