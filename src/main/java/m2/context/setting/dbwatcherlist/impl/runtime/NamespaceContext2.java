package m2.context.setting.dbwatcherlist.impl.runtime;

/**
 * extended version of NamespaceContext interface.
 * 
 * Allow users to declare prefix/namespace bindings.
 */
public interface NamespaceContext2 extends javax.xml.namespace.NamespaceContext
{
    /**
     * Requests the specified namespace URI to be bound to a specified prefix.
     *
     * @param namespace  namespace URI
     * @param suggestedPrefix     a suggested prefix of the namespace
     * @param requirePrefix
     *     If false, namespace can be bound to different prefixes. In this case, if
     *     a namespace is already bound to a prefix, it can be bound to other prefix
     *     without notice.
     *     If true, namespace cannot be bound to different prefixes.
     *
     * @return
     *      return a prefix bound to the namespace. This can be different from the
     *      given suggestedPrefix.
     *
*/
    public String declareNamespace(String namespace,String suggestedPrefix,boolean requirePrefix);
}
