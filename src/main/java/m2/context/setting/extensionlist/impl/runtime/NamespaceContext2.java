package m2.context.setting.extensionlist.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * interface extending {@link NamespaceContext }
 * used to allow additional mappings
 */
public interface NamespaceContext2 extends NamespaceContext {
	
	/**
	 * request to declare a namespace.
	 * 
	 * @param proposedPrefix A proposal for the prefix to be assigned to the namespace.
	 * @param namespaceUri A namespace URI to be declared. 
	 * @param preferNoDefaultPrefix
	 *   true to indicate that unprefixed attribute should not be used.
	 *   false to indicate that unpefixed attribute can be used.
	 * 
	 * @return A prefix assigned to the namespace. Note that if the namespace is
	 *   already declared, the function returns that prefix. If the namespace
	 *   is not declared and if it can not be reported via the specified
	 *   proposalPrefix, this method returns null.
	 */
	public String declareNamespace(
						String proposedPrefix, String namespaceUri, 
						boolean preferNoDefaultPrefix );
}
