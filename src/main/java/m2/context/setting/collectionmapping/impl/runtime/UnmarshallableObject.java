/*
 * Lets an object create an unmarshalling event handler bound to a given unmarshalling context.
 */
package m2.context.setting.collectionmapping.impl.runtime;

public abstract interface UnmarshallableObject
{
  public abstract UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
