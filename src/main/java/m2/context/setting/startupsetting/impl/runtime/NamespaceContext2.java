/*
 * Adds to NamespaceContext one method that declares a prefix and URI binding.
 */
package m2.context.setting.startupsetting.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2
    extends NamespaceContext
{

    String declareNamespace( String prefix, String uri, boolean requirePrefix );
}
