package m2.context.setting.broker.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 *
 * <p>
 * <code>NamespaceContext</code> with declaration function.
 * </p>
 */

public interface NamespaceContext2 extends NamespaceContext {
    // same as getPrefix. but if there is no prefix for the given URI
    // (or the association is cancelled by default prefix reset) then
    // declare a new prefix mapping.
    String declareNamespace(String suggestedPrefix, String namespaceUri, boolean requirePrefix);
}
