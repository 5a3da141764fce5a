/*
 * Binds one XML element named updateIdSelectSql to a string value, both ways. Reading runs through
 * the inner Unmarshaller, a state machine that the unmarshalling context drives with SAX-style
 * events. It matches the opening tag, stores the text in _Value, matches the closing tag, then
 * hands later events back to the parent handler. Writing runs through serializeBody, which emits
 * the same element with _Value as its text. createRawValidator supplies a grammar for checking the
 * element.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import m2.context.setting.dbwatcher.UpdateIdSelectSql;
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

public class UpdateIdSelectSqlImpl implements UpdateIdSelectSql, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content of the element, null until a constructor, setValue or unmarshalling sets it,
     * and written out unchanged by serializeBody.
     */
    protected String _Value;

    /**
     * Assigned once by the static initializer, so loading this class fails if the version class
     * cannot be found.
     */
    public static final java.lang.Class version;

    public UpdateIdSelectSqlImpl() {
        super();
    }

    public UpdateIdSelectSqlImpl(String _Value) {
        super();
        this._Value = _Value;
    }


    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.dbwatcher.UpdateIdSelectSql.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "updateIdSelectSql";
    }

    public String getValue() {
        return this._Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The element has no attributes or namespace declarations, so both of those sections are
     * closed right after the start tag and before the body.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "updateIdSelectSql");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Value, "Value");
        } catch (java.lang.Exception e) {
            // A failure while writing the text goes to the shared handler rather than propagating
            // directly, and endElement runs once that handler returns.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.UpdateIdSelectSql.class);
    }

    static java.lang.Class cachedVersionClass = null;

    static {
        // cachedVersionClass starts as null, so the lookup always runs during class
        // initialization. A missing class becomes NoClassDefFoundError, which aborts
        // initialization.
        java.lang.Class t1 = cachedVersionClass;
        if (t1 == null) {
            try {
                t1 = java.lang.Class.forName("m2.context.setting.dbwatcher.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedVersionClass = t1;
        }
        version = t1;
    }

    /**
     * State 0 waits for the opening tag, 1 for text and 2 for the closing tag. State 3 means the
     * element is complete, and every further event goes back to the parent handler. Element and
     * attribute events that match no case go to the base class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Resumes partway through the element. The delegating constructor runs first, so the given
         * state overrides whatever it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return UpdateIdSelectSqlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            switch(state) {
                case  0 :
                    if ((("updateIdSelectSql" == ___local)&&("" == ___uri))) {
                        // Pushed attributes are popped in leaveElement at state 2, which keeps the
                        // context's stack balanced for a well-formed element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case  2 :
                    // An empty element sends no text, so the state stays at 1 and its closing tag
                    // goes to the base class instead of this branch.
                    if ((("updateIdSelectSql" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text in state 1 is stored and moves the machine to 2. In states 0 and 2 the switch has
         * no case, so the text is dropped. Runtime exceptions from either branch go to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch(state) {
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text without conversion into the outer instance's field, the same object that
         * owner() returns.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field, so later calls and
        // all instances reuse it. Each call still wraps it in a new document declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

}
