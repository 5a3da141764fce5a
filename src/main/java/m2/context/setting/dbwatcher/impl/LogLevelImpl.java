/*
 * Maps one XML element named logLevel, in no namespace, to a single string value. Writing goes
 * through serializeBody, which emits the start tag, the value as text and the end tag. Reading
 * goes through the inner Unmarshaller, which createUnmarshaller builds as a small state machine;
 * it moves from the opening tag to the text to the closing tag and stores the text in the same
 * field. The Class objects for the version marker and the interface are resolved by name on first
 * use and cached in static fields. createRawValidator builds a schema grammar on its first call
 * and keeps it for later calls.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.dbwatcher.LogLevel;
import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.Util;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializable;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LogLevelImpl implements LogLevel, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The element's text content, shared by serializeBody and the unmarshaller; it stays null
     * after the no-argument constructor until it is set.
     */
    protected String _Value;
    public static final Class version;
    private static Grammar schemaFragment;
    
    public LogLevelImpl() {
    
        super();
    }
    
    public LogLevelImpl(String value) {
    
        _Value = value;
    }
    
    static {
    	// This reads the static cache declared at the end of the class, which is still null here.
    	// If the named class is missing, the ClassNotFoundException becomes a
    	// NoClassDefFoundError, so initializing LogLevelImpl fails.
    	Class cls = LogLevelImpl.jaxbVersionClass;
        if(cls == null) {
            try {
                cls = Class.forName("m2.context.setting.dbwatcher.impl.JAXBVersion");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = cls;
        }
        version = cls;
    }
    
    /**
     * Resolves the interface Class on first call and stores it in logLevelClass, so later calls
     * skip Class.forName.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
    
        Class cls = logLevelClass;
        if(cls == null) {
            try {
                cls = Class.forName("m2.context.setting.dbwatcher.LogLevel");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            logLevelClass = cls;
        }
        return cls;
    }
    
    public String ____jaxb_ri____getNamespaceURI() {
    
        // The empty namespace and the local name logLevel are the same pair that serializeBody
        // writes and that the Unmarshaller matches.
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
    
        return "logLevel";
    }
    
    public String getValue() {
    
        return _Value;
    }
    
    public void setValue(String _Value) {
    
        this._Value = _Value;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    
        return new Unmarshaller(context);
    }
    
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    
        // The calls run in a fixed order: open the element, close namespace declarations, close
        // attributes (there are none), then write text and close the element.
        context.startElement("", "logLevel");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            }
            catch(Exception e) {
                // A conversion failure goes to Util; endElement still runs afterwards unless that
                // handler throws.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
    }
    
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    
    }
    
    public Class getPrimaryInterface() {
    
        // Does the same lookup as PRIMARY_INTERFACE_CLASS, but it writes the cache on every call,
        // even when the cache is already set.
        Class cls;
        cls = logLevelClass;
        if(cls == null)
            try {
                cls = Class.forName("m2.context.setting.dbwatcher.LogLevel");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        logLevelClass = cls;
        return cls;
    }
    
    public DocumentDeclaration createRawValidator() {
    
        // The grammar is deserialized once and shared by all instances; each call wraps it in a
        // new REDocumentDeclaration.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    
    
    // States: 0 expects <logLevel>, 1 expects its text, 2 expects </logLevel>, 3 is done.
    public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
    {

    
        public Object owner() {
        
            return LogLevelImpl.this;
        }
        
        public Unmarshaller(UnmarshallingContext context) {
        
            super(context, "----");
        }
        
        protected Unmarshaller(UnmarshallingContext context, int startState) {
        
            this(context);
            // Lets a caller resume parsing from a given state instead of state 0.
            state = startState;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
        
            if(state == 0) {
                if("logLevel" == ___local && "" == ___uri) {
                    // These attributes are pushed here and popped at the matching end tag in state
                    // 2, so each push has one pop.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
            }
            // State 3 means the element is complete, so any later event is handed back to the
            // parent handler.
            if(state == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            // Any other state and event pair, such as a child element in state 1, falls through to
            // the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
        
            if(state == 2) {
                if("logLevel" == ___local && "" == ___uri) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
            }
            if(state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
        
            if(state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
        
            if(state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }
        
        public void handleText(String value)
            throws SAXException
        {
            // Only states 1 and 3 act on text. For example, "debug" arriving in state 1 sets
            // _Value to "debug" and moves to state 2, while text arriving in state 0 or 2 is
            // ignored here.
            try {
                if(state == 1) {
                    eatText1(value);
                    state = 2;
                    return;
                }
                if(state == 3) {
                    revertToParentFromText(value);
                    return;
                }
            }
            catch(RuntimeException e) {
                // A RuntimeException from storing the text or from reverting to the parent is
                // reported through the base class together with the text.
                handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Value = value;
            }
            catch(Exception e) {
                // Any exception raised while storing the value is reported as a parse conversion
                // failure.
                handleParseConversionException(e);
            }
        }
    }


    /**
     * Lazy caches for Class lookups, shared by all instances and null until first resolved.
     */
    static Class jaxbVersionClass;
    static Class logLevelClass;

}
