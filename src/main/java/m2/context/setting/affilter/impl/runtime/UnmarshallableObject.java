package m2.context.setting.affilter.impl.runtime;

/**
 * Implemented by content objects that can produce their own event handler while being
 * unmarshalled.
 */
public interface UnmarshallableObject
{
    /**
     * Creates an UnmarshallingEventHandler for this object.
     *
     * @param runtime  the UnmarshallingContext for the current environment
     */
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext runtime );
}
