/*
 * Lets a content object supply its own unmarshalling event handler for a context.
 */
package m2.context.setting.settinglist.impl.runtime;

public interface UnmarshallableObject
{
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
