/*
 * Describes a schema to the runtime: by namespace URI and local name it recognizes elements and
 * gives root classes and unmarshallers. It also lists probe points, finds default implementations,
 * supplies the MSV grammar and casts objects.
 */
package m2.context.setting.dbwatcherlist.impl.runtime;

public interface GrammarInfo {
    
    public UnmarshallingEventHandler createUnmarshaller(
        String uri,String local,
        UnmarshallingContext context);
    
    
    public Class getRootElement( String uri, String local );
    
    
    public String[] getProbePoints();
    
    
    public boolean recognize( String uri, String local );
    
    
    public Class getDefaultImplementation( Class javaInterface );
    
    public com.sun.msv.grammar.Grammar getGrammar() throws javax.xml.bind.JAXBException;
    
    public XMLSerializable castToXMLSerializable( Object o );
    public ValidatableObject castToValidatableObject( Object o );
}
