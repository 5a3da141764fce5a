/*
 * Implementations supply an UnmarshallingEventHandler bound to a given UnmarshallingContext.
 */
package m2.context.setting.startupsetting.impl.runtime;

public interface UnmarshallableObject
{

    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
