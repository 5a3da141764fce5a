package m2.context.setting.datasource.impl.runtime;

import javax.xml.namespace.NamespaceContext;

//
//
// Extended interface to create new prefix.
//
//
public interface NamespaceContext2 extends NamespaceContext
{
	/** Generates and declares a new prefix mapping. */
	public String declareNamespace( String defaultPrefix, String namespaceURI, boolean reserve );
}
