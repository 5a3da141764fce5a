/*
 * Adds to the standard namespace lookup a call that declares a namespace URI, given a preferred
 * prefix and whether a prefix is required.
 */
package m2.context.setting.collectionmapping.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public abstract interface NamespaceContext2 extends NamespaceContext
{
  public abstract String declareNamespace(String namespaceUri, String preferredPrefix, boolean requirePrefix);
}
