/*
 * Lets an object create its own event handler within an unmarshalling context.
 */
package m2.context.setting.extensionlist.impl.runtime;

public interface UnmarshallableObject {
	public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
