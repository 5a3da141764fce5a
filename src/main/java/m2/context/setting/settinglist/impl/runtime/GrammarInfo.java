package m2.context.setting.settinglist.impl.runtime;

import com.sun.msv.grammar.Grammar;

import javax.xml.bind.JAXBException;

/**
 * Maps element names to content classes for one schema package, and is the single source of
 * grammar, root lookup and object casts for the runtime.
 */
public interface GrammarInfo
{
	/**
	 * creates a new UnmarshallingEventHandler
	 * for the given element name.
	 * 
	 * @return null
	 * 		if no implementation is associated to the given name.
	 */
	UnmarshallingEventHandler createUnmarshaller(
		String uri, String local, UnmarshallingContext context );
	
	/**
	 * probes a root implementation class for a given element.
	 * 
	 * 
	 * @return null
	 * 		If the specified element binding is not known in this context,
	 * 		then return null. Otherwise, return a class object.
	 */
	Class getRootElement( String uri, String local );

	/**
	 * gets preferred probe points.
	 * 
	 * This method returns the "hint" information about
	 * which classes should be probed first to recognize
	 * a given root element.
	 * 
	 * For example, if this GrammarInfo implementation
	 * is compiled from a schema, the following method
	 * should return list of classes directly reachable
	 * from the document element class.
	 */
	public String[] getProbePoints();
	
	/** recognizes a given element name as a known element */
	public boolean recognize(String namespaceURI, String localName);
	
	/**
	 * Gets the default implementation class for the specified content interface.
	 * 
	 * If an interface realization relationship is defined in a toplevel
	 * content interface, then this method return the corresponding
	 * implementation class.
	 * 
	 * @param intf
	 * 		specifies one of content interfaces defined by this
	 * 		package.
	 */
	public Class getDefaultImplementation( Class intf );
	
	/** obtains a grammar of this schema */
	Grammar getGrammar() throws JAXBException;

	/**
	 * casts a given object to XMLSerializable.
	 */
	XMLSerializable castToXMLSerializable(Object o);
	
	/** see castToXMLSerializable(Object) */
	ValidatableObject castToValidatableObject(Object o);

}
