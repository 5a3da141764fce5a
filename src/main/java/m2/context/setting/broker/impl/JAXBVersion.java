/*
 * Holds one version string, which CollectionTypeImpl.version references through this class.
 */
package m2.context.setting.broker.impl;

public class JAXBVersion {

	public static final String version = "1.0.3";

}
