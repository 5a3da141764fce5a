/*
 * Adds to the standard NamespaceContext a way to declare a namespace binding.
 */
package m2.context.setting.collection.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {
    public String declareNamespace( String prefix, String namespaceURI, boolean requirePrefix );
}
