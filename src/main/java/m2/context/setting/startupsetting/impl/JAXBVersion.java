/*
 * Holds the version string that AdminServerTypeImpl references through its version field.
 */
package m2.context.setting.startupsetting.impl;

public class JAXBVersion {

    public static final String version = "1.0.3";

}
