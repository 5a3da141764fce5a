/*
 * Maps an XML element named body, in the empty namespace and holding only text, to and from a Java
 * object with one string value. Serialization writes the start tag without attributes or namespace
 * declarations, then the value as text, then the end tag. Unmarshalling runs through the inner
 * state-machine handler, which receives SAX-style element, attribute and text events and stores
 * the text in the enclosing object's field. Validation builds a grammar on first use, caches it in
 * a static field and wraps it for each request.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.dbwatcher.Body;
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

public class BodyImpl
    implements Body, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the element's text. It stays null until the value constructor, setValue or
     * unmarshalling fills it.
     */
    protected String _Value;
    public final static Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    public BodyImpl() {
    }

    public BodyImpl(String value) {
        _Value = value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.Body.class);
    }

    /**
     * This and the local name below identify the element as body in the empty namespace, the same
     * names the unmarshaller checks and serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "body";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BodyImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace declarations and attributes are closed at once because this element carries
        // none, so the text that follows becomes its content.
        context.startElement("", "body");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure goes to Util instead of propagating, so endElement is still
            // reached unless that handler throws.
            context.text(((String) _Value), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because the element has no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.Body.class);
    }

    /**
     * Builds the grammar only while the static cache is null, so every instance shares one
     * deserialized grammar. Each call still returns a new declaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for the body start tag, 1 waits for its text, 2 waits for the end tag, and 3
     * means done. An event that matches no case for the current state falls through to the
     * superclass handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs normal construction first and then overrides the state, so parsing can resume
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return m2.context.setting.dbwatcher.impl.BodyImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("body" == ___local)&&("" == ___uri))) {
                        // Attributes pushed here are popped when the matching end tag arrives in
                        // state 2, which keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    } else {
                        break;
                    }
                case  3 :
                    // In state 3 the element is finished, so each kind of event is handed back to
                    // the parent handler.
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
                    if ((("body" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    } else {
                        break;
                    }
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
            try {
                switch (state) {
                    // Only a text event in state 1 is stored. For an empty element there is no
                    // text, so the state stays 1 and the end tag goes to the superclass handler.
                    // Text that arrives in state 0 or 2 matches no case and is dropped without
                    // error.
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception raised while handling text is reported through this call
                // instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Writes directly to the enclosing object's field, the same object that owner
                // returns.
                _Value = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

    }

}
