/*
 * Holds the text content of an "id" element with no namespace, and converts it to and from XML.
 * Serialization writes a start tag with no attributes or namespace declarations, then the stored
 * string as text, then an end tag. Unmarshalling goes through the inner Unmarshaller, a state
 * machine driven by SAX-style callbacks. Entering "id" moves state 0 to 1, text in state 1 is
 * stored into _Value and moves to 2, and leaving "id" moves 2 to 3. In state 3, events are handed
 * back to the parent handler. createRawValidator lazily builds one grammar that every instance
 * shares through a static field.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext;
import m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.dbwatcher.impl.runtime.Util;
import m2.context.setting.dbwatcher.impl.runtime.ValidatableObject;
import m2.context.setting.dbwatcher.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IdImpl
    implements m2.context.setting.dbwatcher.Id, RIElement, JAXBObject, UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, ValidatableObject
{

    /**
     * The element's text content; it is null until setValue, the one-argument constructor or the
     * unmarshaller assigns it.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.Id.class);
    }

    /**
     * Together with the local-name getter, this names the element as "id" in the empty namespace,
     * the same names that serializeBody writes and the unmarshaller tests.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "id";
    }

    public IdImpl() {
        super();
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IdImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's sequence: element start, end of namespace declarations,
     * end of attributes, then content and the closing tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "id");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure writing _Value is routed to Util.handlePrintConversionException; if that
        // handler returns normally, endElement still closes the element.
        try {
            context.text(((java.lang.String) _Value), "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because this element has no attributes of its own.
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

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.Id.class);
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment.
     * Each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public IdImpl(java.lang.String ___Value) {
        super();
        _Value = ___Value;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the machine at startState instead of the state the base constructor sets, so the
         * caller picks where in the 0 to 3 sequence parsing resumes.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IdImpl.this;
        }

        /**
         * In state 0, only an "id" element in the empty namespace is accepted. Its attributes are
         * pushed onto the context and state becomes 1. In state 3 the element belongs to an
         * enclosing element, so control reverts to the parent. Every other case falls to the base
         * class's handling.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  0 :
                    // The == test compares references, so it matches only when the callback passes
                    // the very String instances these literals denote.
                    if (("id" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    action0 = 0;
                    break;
                case  2 :
                    action0 = 1;
                    break;
                case  3 :
                    action0 = 2;
                    break;
                case  1 :
                    action0 = 0;
                    break;
                default:
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  1 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * In state 2, the closing "id" tag pops the attributes pushed in enterElement, which keeps
         * the context's attribute stack balanced, and moves to state 3. In state 3 the end tag
         * belongs to an enclosing element and goes to the parent. Other states defer to the base
         * class.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action1 = 0;
            switch (state) {
                case  3 :
                    action1 = 1;
                    break;
                case  2 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    action1 = 0;
                    break;
                case  1 :
                    action1 = 0;
                    break;
                default:
                    action1 = 0;
                    break;
            }
            switch (action1) {
                case  0 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Once the element is complete (state 3), attribute events belong to the parent; before
         * that they go to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {

            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Uses the same routing as enterAttribute: the parent takes the event in state 3, and the
         * base class takes it otherwise.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {

            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text is consumed only in state 1, just after the start tag: eatText1 stores it and state
         * becomes 2. Text arriving in states 0 or 2 is dropped by returning. In state 3 the text
         * is passed to the parent, and the method then returns.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int action2 = 0;
                switch (state) {
                    case  3 :
                        action2 = 3;
                        break;
                    case  1 :
                        action2 = 1;
                        break;
                    case  0 :
                        break;
                    default:
                        action2 = 0;
                        break;
                }
                switch (action2) {
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                    case  2 :
                    case  0 :
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any branch, including storing or reverting, is handed to
                // handleUnexpectedTextException with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw text unchanged as the value; any exception is routed to
         * handleParseConversionException instead of escaping.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Value = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
