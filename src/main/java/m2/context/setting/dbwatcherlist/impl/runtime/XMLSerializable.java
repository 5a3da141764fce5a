/*
 * JAXB objects that write themselves to an XMLSerializer in three separate calls: body, attributes
 * and namespace URIs.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface XMLSerializable extends com.sun.xml.bind.JAXBObject {
    public void serializeBody( XMLSerializer context ) throws org.xml.sax.SAXException;
    public void serializeAttributes( XMLSerializer context ) throws org.xml.sax.SAXException;
    public void serializeURIs( XMLSerializer context ) throws org.xml.sax.SAXException;
}
