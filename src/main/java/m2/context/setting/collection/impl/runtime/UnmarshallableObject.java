package m2.context.setting.collection.impl.runtime;

/**
 * Implemented by content objects that can build their own unmarshalling handler.
 */
public interface UnmarshallableObject {

    // creates the event handler that unmarshals this object.
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
    
}
