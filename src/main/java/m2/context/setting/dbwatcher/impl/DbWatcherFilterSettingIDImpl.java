/*
 * Holds one string value for the element dbWatcherFilterSettingID in the empty namespace and
 * converts it to and from XML. serializeBody writes the value as the element's text. The nested
 * Unmarshaller is a state machine fed by SAX events; it writes the parsed text straight into the
 * enclosing object's _Value field. createRawValidator builds a validator from a grammar that is
 * loaded lazily and kept in a static field shared by all instances.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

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

public class DbWatcherFilterSettingIDImpl implements m2.context.setting.dbwatcher.DbWatcherFilterSettingID, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element; null until set by the constructor, by setValue or by
     * unmarshalling.
     */
    protected String _Value;
    public final static Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    /**
     * Empty namespace URI; the unmarshaller matches start and end tags against this same pair of
     * names.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "dbWatcherFilterSettingID";
    }


    public DbWatcherFilterSettingIDImpl() {
        super();
    }

    public DbWatcherFilterSettingIDImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed text lands in this
     * object's _Value.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new m2.context.setting.dbwatcher.impl.DbWatcherFilterSettingIDImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element has no namespace declarations or attributes, so both sections are closed
        // right after the start tag, before any text is written.
        context.startElement("", "dbWatcherFilterSettingID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            // A failed conversion is passed to Util rather than thrown from here, and execution
            // then continues so that endElement still closes the element.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because this element writes no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty because this element declares no namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Filled on the first call to primaryInterfaceClass(); getPrimaryInterface returns the class
     * literal directly and does not read this cache.
     */
    private static Class   primaryInterfaceClass;
    // Lazily caches the primary interface class
    private static final Class primaryInterfaceClass() {
        return (primaryInterfaceClass == null)
            ? (primaryInterfaceClass = m2.context.setting.dbwatcher.DbWatcherFilterSettingID.class)
            : primaryInterfaceClass;
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.DbWatcherFilterSettingID.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and then reused from the static
        // field, but every call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * The state field tracks progress through one element: 0 waits for the start tag, 1 for its
     * text, 2 for the end tag, and 3 means the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a given state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return m2.context.setting.dbwatcher.impl.DbWatcherFilterSettingIDImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Only a start tag with this local name and an empty URI is accepted in state
                    // 0. Its attributes are pushed here so they can be popped when the matching
                    // end tag arrives.
                    if (("dbWatcherFilterSettingID" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is complete, any further event belongs to the parent
                    // handler; this holds for all four event kinds.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Example: for an element containing abc, the state goes 0 to 1 on the start
                    // tag, 1 to 2 on the text, and 2 to 3 here.
                    if (("dbWatcherFilterSettingID" == ___local)&&("" == ___uri)) {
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
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // In states 0 and 2, text falls through the switch and is dropped without any call.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures raised while storing or redirecting text are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stores the raw string as it is; no parsing or trimming is done on it.
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
