package m2.context.setting.settinglist.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * extended namespace context.
 */
public interface NamespaceContext2 extends NamespaceContext
{
	/**
	 * declares a namespace binding.
	 * 
	 * @return
	 * 		allocated prefix. null if wasn't able to allocate.
	 */
	String declareNamespace( String namespaceURI, String preferedPrefix, boolean requirePrefix );
}
