/*
 * Holds one version string constant, and DataSourceSettingTypeImpl.version refers to this class.
 */
package m2.context.setting.datasource.impl;

public class JAXBVersion {

    public static final java.lang.String version = "1.0.3";

}
