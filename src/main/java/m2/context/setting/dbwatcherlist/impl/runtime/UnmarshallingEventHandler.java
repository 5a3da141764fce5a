/*
 * Receives parse events for the object returned by owner: element start with attributes and
 * element end, text, attribute start and end, and a return from a child handler along with the
 * state number to resume in.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface UnmarshallingEventHandler {

    public Object owner();
    
    public void enterElement(
        String uri, String local, String qname,
        org.xml.sax.Attributes atts) throws org.xml.sax.SAXException;
    public void leaveElement( String uri, String local, String qname ) throws org.xml.sax.SAXException;
    
    public void text( String value ) throws org.xml.sax.SAXException;
    
    public void enterAttribute( String uri, String local, String qname ) throws org.xml.sax.SAXException;
    public void leaveAttribute( String uri, String local, String qname ) throws org.xml.sax.SAXException;

    public void leaveChild( int nextState ) throws org.xml.sax.SAXException;
}
