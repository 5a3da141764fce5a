package m2.context.setting.dbwatcher.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Enhanced {@link NamespaceContext} that has the ability
 * to create a binding on the fly.
 * 
 */
public interface NamespaceContext2 extends NamespaceContext {

  /**
   * Chooses a prefix for the given namespace, then
   * declare a binding and returns the prefix.
   * 
   * If the same namespace is already bound to some prefix,
   * that prefix will be re-used (as apposed to overriding it
   * with a new prefix.)
   * 
   * <p>
   * This method supports the following two modes of operation.
   * When requirePrefix is true, always choose a non-empty 
   * prefix (even when the namespace happens to be the default
   * namespace.) When requirePrefix is false, try to choose
   * the empty prefix when possible.
   * 
   * @param uri
   *      must not be null. the URI of the namespace to be bound.
   * @param requirePrefix
   *      If true, the underlying implementation must return
   *      a non-empty prefix. If false, the returned prefix
   *      can be empty (if the namespace already happens to be
   *      the default namespace, or if the implementation thinks
   *      it is preferable to have an empty prefix.)
   * @return
   *      either non-null or non-empty (if requirePrefix=false,
   *      the prefix can be empty). This is the prefix assigned
   *      to the namespace.
   */
  String declareNamespace( String uri, String suggestion, boolean requirePrefix );
}
