/*
 * Lets a bound object supply the event handler that unmarshals it within a given context.
 */
package m2.context.setting.mailreporter.impl.runtime;

public interface UnmarshallableObject
{
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
