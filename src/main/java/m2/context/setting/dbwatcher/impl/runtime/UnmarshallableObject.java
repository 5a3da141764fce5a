package m2.context.setting.dbwatcher.impl.runtime;

/**
 * Interface implemented by unmarshalled objects.
 * 
 */
public interface UnmarshallableObject {
  /**
   * Creates an unmarshaller object that handles the given element,
   * whose "attribute" will be handled.
   */
  UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
