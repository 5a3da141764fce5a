package m2.context.setting.exporter.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Adds prefix declaration to the standard NamespaceContext. The prefix returned may differ from
 * the one asked for, so callers should use the return value.
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * 
     * @param prefix
     *            optional
     * @param namespaceURI
     *            required
     * @param preferable
     *            if true, this declaration may take a precedence in the case
     *            that multiple prefixes are assigned to the same namespace.
     *            good for providing hints picked up when multiple prefixes
     *            are available.
     * @return
     *            The prefix actually declared (which is also later available in getPrefix()).
     */
    public String declareNamespace( String prefix, String namespaceURI, boolean preferable );
}
