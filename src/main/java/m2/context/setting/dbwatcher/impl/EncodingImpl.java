/*
 * Binds an XML element named "encoding", with an empty namespace and no attributes, to a single
 * String value, both for writing and for reading. Writing goes through serializeBody, which emits
 * the start tag, the value as text and the end tag. Reading uses the inner Unmarshaller, a state
 * machine fed with SAX-style events. It fills _Value from the element's text and then hands
 * control back to the parent handler. createRawValidator supplies a grammar for validation, built
 * once and kept in a static field shared by all instances.
 */
package m2.context.setting.dbwatcher.impl;

/**
 * Implementation of the <b>encoding</b> element.
 * 
 */
public class EncodingImpl implements m2.context.setting.dbwatcher.Encoding, com.sun.xml.bind.RIElement,com.sun.xml.bind.JAXBObject,m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject,m2.context.setting.dbwatcher.impl.runtime.XMLSerializable,m2.context.setting.dbwatcher.impl.runtime.ValidatableObject {


    /**
     * Holds the element's text. It stays null until it is set by the constructor, by setValue or
     * by unmarshalling.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    
    public EncodingImpl() {}
    
    public EncodingImpl(java.lang.String value) {
        _Value = value;
    }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.Encoding.class);
    }
    
    public java.lang.Class getPrimaryInterface() { return m2.context.setting.dbwatcher.Encoding.class; }
    /**
     * This empty namespace and the local name "encoding" must match the names written in
     * serializeBody and checked in the Unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() { return "";  }
    public String ____jaxb_ri____getLocalName() { return "encoding";  }
    public java.lang.String getValue() { return _Value; }
    public void setValue(java.lang.String value) { _Value = value; }
    
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new EncodingImpl.Unmarshaller(context);
    }
    
    /**
     * Attributes and namespace declarations are closed at once because the element has none, so
     * only its text body is written.
     */
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "encoding");
        context.endNamespaceDecls();
        context.endAttributes();
        
        try {
            // A conversion failure is not thrown from here but passed to
            // Util.handlePrintConversionException, and endElement still runs afterwards.
            context.text( _Value, "Value" );
        } catch( java.lang.Exception e ) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this,e,context);
        }
        
        
        context.endElement();
    }
    
    /**
     * Left empty because the element carries no attributes.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        
        
    }
    
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    /**
     * Walks states 0 to 3: 0 waits for the start tag, 1 waits for the text, 2 waits for the end
     * tag, and 3 means the element is done and every further event goes back to the parent.
     */
    public class Unmarshaller extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
    
        public Unmarshaller( m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context,"----");
        }
        
        /**
         * Lets parsing resume mid-element; the public constructor runs first and its state is then
         * overwritten with startState.
         */
        protected Unmarshaller( m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState ) {
            this(context);
            state = startState;
        }
        
        public Object owner() {
            return EncodingImpl.this;
        }
    
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)  throws org.xml.sax.SAXException {
            do {
                switch( state ) {
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 0:
                    // Only a local name of "encoding" with an empty URI is accepted. Its
                    // attributes are pushed so that leaveElement can pop them in state 2.
                    if( ("encoding" == ___local)&&("" == ___uri) ) {
                        context.pushAttributes(__atts, true);
                        state = 1; return;
                    }
                    break;
                }
            } while(false);
            // Any event that the states above don't match, for example a different element in
            // state 0, is passed to the superclass handler.
            super.enterElement(___uri,___local,___qname,__atts);
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)  throws org.xml.sax.SAXException {
            switch( state ) {
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 2:
                if( ("encoding" == ___local)&&("" == ___uri) ) {
                    context.popAttributes();
                    state = 3; return;
                }
                break;
            }
            super.leaveElement(___uri,___local,___qname);
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch( state ) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
            }
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            switch( state ) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
            }
        }
        
        /**
         * Only states 1 and 3 react to text, so text arriving in state 0 or 2 is dropped. A
         * RuntimeException is routed to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value) throws org.xml.sax.SAXException {
            try {
                switch( state ) {
                case 3:
                    revertToParentFromText(value);
                    return;
                case 1:
                    eatText1(value);
                    // If the element is empty, no text event arrives and the state stays 1. The
                    // end tag then fails the state 2 check and goes to super.leaveElement.
                    state = 2;
                    return;
                }
            } catch( RuntimeException e ) {
                handleUnexpectedTextException(value, e);
            }
        }

    
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The cast changes nothing; the text is stored exactly as received, without
                // trimming.
                _Value = (java.lang.String) value; // type: java.lang.String
            } catch( java.lang.Exception e ) {
                handleParseConversionException(e);
            }
        }
    }
    
    // for schema validation implementation
    static private com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * The grammar is deserialized on the first call only and cached in schemaFragment. Each call,
     * including the first, wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if( schemaFragment==null )  schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""
          );
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
}
