package m2.context.setting.broker.impl.runtime;

/**
 *
 * <p>
 * This interface is implemented by those objects that can be unmarshalled.
 * </p>
 *
 */
public interface UnmarshallableObject {
    /**
     * Creates an unmarshaller, which will be responsible for unmarshalling
     * this object.
     */
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
