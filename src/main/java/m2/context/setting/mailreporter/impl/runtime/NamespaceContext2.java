/*
 * Adds to the standard NamespaceContext a method that declares a namespace URI with a prefix and
 * can insist on having a prefix.
 */
package m2.context.setting.mailreporter.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext
{
	String declareNamespace( String namespaceUri, String prefix,
							boolean requirePrefix );
}
