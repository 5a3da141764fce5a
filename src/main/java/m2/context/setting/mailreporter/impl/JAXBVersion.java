package m2.context.setting.mailreporter.impl;

/** Static final Strings that identifies the version number of <b>JAXB RI</b> . */
public class JAXBVersion {

    /** version of JAXB RI. */
    public static final String version =
        "1.0.3";
}
