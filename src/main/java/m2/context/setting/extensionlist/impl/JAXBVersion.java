package m2.context.setting.extensionlist.impl;

/**
 * Version of the JAXB reference implementation that generated this
 * schema derived code.
 */
public class JAXBVersion {


    /** The version of the JAXB reference implementation used to generate this code.
     */
    public static final String version = "1.0.3";

}
