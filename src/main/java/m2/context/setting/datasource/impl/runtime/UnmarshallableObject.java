package m2.context.setting.datasource.impl.runtime;

//
//
// Implemented by objects that can be unmarshalled.
//
//
public interface UnmarshallableObject
{
	/**
	 * Returns the handler that receives the SAX events for this object's content.
	 */
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
