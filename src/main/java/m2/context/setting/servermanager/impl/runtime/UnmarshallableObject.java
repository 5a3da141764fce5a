package m2.context.setting.servermanager.impl.runtime;

/**
 * RI internal use only.
 */
public interface UnmarshallableObject {

    /**
     * Creates a fresh UnmarshallingEventHandler that should receive event forwarded
     * from its parent.
     * 
     * @param context
     *      The unmarshalling context the new handler works in.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
