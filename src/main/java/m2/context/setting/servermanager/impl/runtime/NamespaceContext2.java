package m2.context.setting.servermanager.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * helper interface that can be used by {@link XMLSerializable}s to declare and obtain prefix->namespace URI bindings.
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * declare a namespace prefix.
     * 
     * <p>
     * The caller should declare a prefix that will be used on future invocation of {@link #getPrefix(String)}. In a
     * typical scenario, in {@link XMLSerializable#serializeBody(XMLSerializer)}, the object uses
     * <tt>getCurrentContext()</tt> and declare a prefix that it needs.
     * 
     * @param uri
     *            namespace URI to be given a prefix.
     * @param prefixHint
     *            prefix suggested by marshaller. the implementation is free to choose a different prefix.
     * @param requirePrefix
     *            if true, the impl should return non-empty prefix for this URI. Otherwise, the impl can return
     *            empty prefix.
     * @return the prefix assigned for the URI
     */
    public String declareNamespace(String uri, String prefixHint, boolean requirePrefix);
}
