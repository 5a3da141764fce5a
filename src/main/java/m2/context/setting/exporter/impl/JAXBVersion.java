/*
 * Holds a version string constant that DocumentExporterTypeImpl refers to.
 */
package m2.context.setting.exporter.impl;

public class JAXBVersion
{

    public JAXBVersion()
    {
    }

    public static final java.lang.String version = "1.0.3";
}
