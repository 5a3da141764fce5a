package m2.context.setting.serverlist.impl.runtime;

import javax.xml.namespace.NamespaceContext;

/**
 * Extended version of JAXP <code>NamespaceContext</code>
 */
public interface NamespaceContext2 extends NamespaceContext {

    /**
     * associates a prefix to the namespace URI.
     * <p>
     * unlike <code>setPrefix</code> method, this method creates a new prefix
     * if needed (and if allowed).
     */
    String declareNamespace( String namespaceUri, String suggestion, boolean requirePrefix );
}
