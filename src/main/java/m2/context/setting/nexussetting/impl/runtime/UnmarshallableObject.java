/*
 * Implemented by objects that create an UnmarshallingEventHandler for a given
 * UnmarshallingContext.
 */
package m2.context.setting.nexussetting.impl.runtime;

public interface UnmarshallableObject {
	UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
