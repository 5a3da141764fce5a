/*
 * A serializable bound object that can also build a raw validator and report its primary interface
 * class.
 */
package m2.context.setting.mailreporter.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public interface ValidatableObject extends XMLSerializable
{
	DocumentDeclaration createRawValidator();
	
	Class getPrimaryInterface();
}
