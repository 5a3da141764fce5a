package m2.context.setting.exporter.impl.runtime;

/**
 * Components that can be unmarshalled should implement this interface.
 * 
 */
public interface UnmarshallableObject {
    /**
     * Starts a new unmarshaller.
     *
     * This operation is only allowed for
     * those components that implement this interface.
     *
     * @param context
     *      a reference to the UnmarshallingContext.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
