/*
 * Extends the standard NamespaceContext with a call that declares a namespace URI, taking a
 * suggested prefix and whether one is required.
 */
package m2.context.setting.nexussetting.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {
	String declareNamespace(String suggestedPrefix, String namespaceUri, boolean requirePrefix);
}
