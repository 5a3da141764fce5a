package m2.context.setting.serverlist.impl.runtime;

/** 
 * <p>
 * Object that can be reconstructed from XML by using a UnmarshallingEventHandler.
 * 
 */
public interface UnmarshallableObject {
    
    /**
     * Creates a specialized UnmarshallingEventHandler to unmarshall this object.
     */
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext ctxt );
}
