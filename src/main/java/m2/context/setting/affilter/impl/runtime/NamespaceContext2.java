package m2.context.setting.affilter.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * This extension interface extends {@link javax.xml.namespace.NamespaceContext}
 * with the declaration of namespaces.
 */
public interface NamespaceContext2 extends NamespaceContext
{
    /**
     * Declares the given namespace URI and returns its prefix.
     * 
     * @param suggestion
     *      the suggested prefix for the namespace.
     * @param requirePrefix
     *      whether a prefix has to be assigned to the namespace.
     */
    String declareNamespace( String namespaceUri, String suggestion, boolean requirePrefix );
}
