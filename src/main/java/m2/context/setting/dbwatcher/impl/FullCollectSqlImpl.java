/*
 * Holds the text of a fullCollectSql element as one string and moves it to and from XML.
 * Serialization writes the element with no attributes and the stored string as its only content.
 * Unmarshalling runs the inner Unmarshaller, a small state machine that walks the start tag, the
 * text and the end tag, and writes the text straight into the enclosing object's _Value. The
 * interface Class and the validation grammar are each loaded lazily into static fields that all
 * instances share.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.dbwatcher.FullCollectSql;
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

public class FullCollectSqlImpl implements FullCollectSql, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element content; null until it is set by the constructor, by setValue or by unmarshalling.
     */
    protected String _Value;
    public final static Class version;

    static {
        version = JAXBVersion.class;
    }

    public FullCollectSqlImpl() {
        super();
    }

    public FullCollectSqlImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Resolves the FullCollectSql interface on first use and caches it in fullCollectSqlClass, so
     * later calls here or in getPrimaryInterface reuse the same Class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (fullCollectSqlClass == null) ? (fullCollectSqlClass = _class("m2.context.setting.dbwatcher.FullCollectSql")) : fullCollectSqlClass;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "fullCollectSql";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FullCollectSqlImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls keep a fixed order: start tag, end of namespace declarations, end of
     * attributes, text, then end tag. The empty namespace and attribute phases are closed before
     * the text is written.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
// signal to the context object that it needs to produce
// namespace declarations here.
        context.startElement("", "fullCollectSql");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing because this element has no attributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (fullCollectSqlClass == null) ? (fullCollectSqlClass = _class("m2.context.setting.dbwatcher.FullCollectSql")) : fullCollectSqlClass;
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only on the first call and kept in schemaFragment, but every
     * call still returns a new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the fullCollectSql start tag, 1 expects its text, 2 expects the end tag,
     * and 3 means the element is finished, so each later event is handed back to the parent
     * handler. For example, the input <fullCollectSql>select 1</fullCollectSql> goes from 0 to 1
     * on the tag, from 1 to 2 on "select 1", and from 2 to 3 on the end tag.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Replaces the state set by the other constructor, so parsing can resume partway through
         * the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return FullCollectSqlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The do/while(false) only gives break a target; any state or name not matched below
            // falls through to the superclass handler.
            do {
                switch (state) {
                    case (3):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case (0):
                        // Only a start tag with this local name and URI is accepted. Its
                        // attributes are pushed here and popped by the matching end tag in
                        // leaveElement.
                        if (("fullCollectSql" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (false);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case (3):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (2):
                        // The end tag is accepted only after the text has been read (state 2). It
                        // pops the attributes pushed in enterElement and marks the element
                        // finished.
                        if (("fullCollectSql" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (false);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // This element takes no attributes, so outside state 3 every attribute event goes to
            // the superclass.
            switch (state) {
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
                throws SAXException {
            try {
                // Text in state 1 is stored and moves the state to 2. A second text chunk in state
                // 2, or text in state 0, matches no case and is ignored.
                switch (state) {
                    case (3):
                        revertToParentFromText(value);
                        return;
                    case (1):
                        eatText1(value);
                        state = 2;
                        break;
                }
                return;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Writes the raw string to the outer object's _Value with no conversion; the catch sends
         * any failure to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Shared cache for the interface Class, filled on first use by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface.
     */
    static Class fullCollectSqlClass;

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the original message, so
     * callers need not handle a checked exception.
     */
    private static final Class _class(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
