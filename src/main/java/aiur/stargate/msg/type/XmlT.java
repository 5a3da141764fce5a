package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.M2SEnv;
import aiur.forge.util.TraverseException;
import aiur.stargate.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Tranmitable class that holds an object representing a XML DOM.
 */
public class XmlT extends Transmitable {

    private Object settingObject; // The object that represents DOM structure of XML
    private String packageName;   // package name for JAXB context 

    public XmlT() {
    }

    /**
     * Creats XmlT that holds the Object considered to be derived from XML using JAXB
     * 
     * @param settingObject Object that is derived from XML using JAXB.
     * @param packageName package name for JAXB context
     */
    public XmlT(Object settingObject, String packageName) {
        this.settingObject = settingObject;
        this.packageName = packageName;
    }

    public boolean isNull() {
        if (settingObject == null) {
            return true;
        }
        return false;
    }

    public void serialize(OutputStream out) throws IOException {
        // The package name goes first because the reader needs it to build the JAXB context before
        // it can unmarshal the bytes that follow.
        ByteUtil.writeString(out, packageName);
        try {

            // packageName is a JAXB context path; its packages must hold an ObjectFactory or
            // jaxb.index covering the class of settingObject.
            JAXBContext jc = JAXBContext.newInstance(packageName);

            Marshaller marshaller = jc.createMarshaller();
            marshaller.setProperty("jaxb.encoding", M2SEnv.IANA_ENCODING);
            marshaller.setProperty("jaxb.formatted.output", new Boolean(true));

            // The XML is marshalled into memory first so the whole byte array can go to
            // ByteUtil.writeBytes in one piece; deserialize reads it back with readBytes.
            ByteArrayOutputStream workspace = new ByteArrayOutputStream();
            marshaller.marshal(settingObject, workspace);

            ByteUtil.writeBytes(out, workspace.toByteArray());
        } catch (JAXBException je) {
            je.printStackTrace();
            TraverseException tr = new TraverseException(je);
            // Only the chained message text crosses into the IOException; the stack trace is
            // printed locally.
            throw new IOException(tr.chainMessage());
        }
    }

    public void deserialize(InputStream in) throws IOException {
        packageName = ByteUtil.readString(in);

        try {

            JAXBContext jc = JAXBContext.newInstance(packageName);

            Unmarshaller u = jc.createUnmarshaller();

            ByteArrayInputStream workspace = new ByteArrayInputStream(ByteUtil.readBytes(in));
            // DTDs and external entities are disabled for data received from the peer
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // JAXB binds elements by namespace, so the reader must be namespace-aware or
            // namespaced documents do not map.
            spf.setNamespaceAware(true);
            spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            settingObject = u.unmarshal(new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(workspace)));
        } catch (JAXBException je) {
            je.printStackTrace();
            TraverseException tr = new TraverseException(je);
            throw new IOException(tr.chainMessage());
        } catch (ParserConfigurationException | SAXException xe) {
            throw new IOException(xe.getMessage());
        }
    }

    public Object getSettingObject() {
        return settingObject;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public Transmitable getInstance() {
        return new XmlT();
    }
}
