/*
 * Holds three values (collectionId, ip and port) and maps them to and from three unqualified XML
 * attributes with those names. Writing goes through serializeAttributes, which emits collectionId,
 * ip and port in that order. Reading goes through the inner Unmarshaller, a state machine that
 * writes the same protected fields directly. Port is a primitive int, so has_Port shows whether a
 * port was ever supplied; setPort and the unmarshaller set it, and each serialize method reports a
 * missing-object error while it is false. createRawValidator returns a validator over a schema
 * grammar cached in a static field.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import m2.context.setting.broker.CollectionType;
import m2.context.setting.broker.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.broker.impl.runtime.UnmarshallableObject;
import m2.context.setting.broker.impl.runtime.UnmarshallingContext;
import m2.context.setting.broker.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.broker.impl.runtime.ValidatableObject;
import m2.context.setting.broker.impl.runtime.XMLSerializable;
import m2.context.setting.broker.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The fields are protected because the inner Unmarshaller assigns them directly and does not use
 * the setters; on that path only the port also sets has_Port.
 */
public class CollectionTypeImpl implements CollectionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Ip;
    /**
     * Separates an unset port from a port of 0, since _Port defaults to 0; setPort and eatText3
     * set it to true and nothing here clears it.
     */
    protected boolean has_Port;
    protected int _Port;
    protected String _CollectionId;
    /**
     * Links this class to the version holder in the same package.
     */
    public final static java.lang.Class version = (m2.context.setting.broker.impl.JAXBVersion.class);

    /**
     * Shared by every instance; it stays null until the first createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (CollectionType.class);
    }

    public java.lang.String getIp() {
        return _Ip;
    }

    public void setIp(java.lang.String value) {
        _Ip = value;
    }

    public int getPort() {
        return _Port;
    }

    /**
     * Marks the port as present, so serialization stops reporting it missing even when value is 0.
     */
    public void setPort(int value) {
        _Port = value;
        has_Port = true;
    }

    public java.lang.String getCollectionId() {
        return _CollectionId;
    }

    public void setCollectionId(java.lang.String value) {
        _CollectionId = value;
    }

    /**
     * Each call returns a new state machine that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CollectionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no element content, because every value is an attribute; it only checks that a port
     * has been set.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
    }

    /**
     * Each value is wrapped in a startAttribute/endAttribute pair, so the pairs stay balanced even
     * when text conversion fails.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
        context.startAttribute("", "collectionId");
        // A conversion failure goes to the print-conversion handler instead of leaving the method,
        // so endAttribute below still runs.
        try {
            context.text(_CollectionId, "CollectionId");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "ip");
        try {
            context.text(_Ip, "Ip");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            // printInt gives the decimal form, for example 8080 becomes "8080"; unless reportError
            // above throws, an unset port is written as "0".
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Port), "Port");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Emits no namespace URIs, since all three attributes are unqualified; it repeats only the
     * port check.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Port"));
        }
    }

    /**
     * Reports the CollectionType interface, not this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (CollectionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built once and reused, but each call still returns a new declaration
        // object over it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the three attributes in order: collectionId, ip, port
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, which waits for collectionId.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume partway through the sequence: this(context) first sets the normal
         * start, then startState overrides it; for example, 6 goes straight to reading port.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CollectionTypeImpl.this;
        }

        /**
         * Before the event is handled, pulls from the context any of the three attributes it still
         * holds, in the fixed order collectionId, ip, port; lookup is by name, so the order in
         * which they appear in the XML does not matter.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            loop:
            while (true) {
                switch (state) {
                    // States 0, 3 and 6 each wait for one attribute; when it is found, it is
                    // consumed and the loop moves to the next state, so one call can read all
                    // three. With all three present the trace is 0 to 3 to 6 to 9, and then case 9
                    // passes the event on.
                    case  0 :
                        attIdx = context.getAttribute("", "collectionId");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue loop;
                        }
                        // An absent attribute ends the loop and leaves the event to the base class
                        // handling below.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue loop;
                        }
                        break;
                    // All three values have been read, so this handler is finished and the same
                    // element event is replayed on the parent handler.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text as it is, without the whitespace collapsing that the port
         * gets.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _CollectionId = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Ip = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final java.lang.String value)
            throws SAXException
        {
            try {
                // Collapsing trims and squeezes whitespace before parsing, so " 8080 " yields
                // 8080; text like "abc" throws and goes to handleParseConversionException, and
                // has_Port then stays false because it is set only after a successful parse.
                _Port = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute loop as enterElement but runs when the element closes, so the
         * attributes are still read when the element has no child elements.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            loop:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "collectionId");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue loop;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue loop;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events: a matching name moves state 0, 3 or 6
         * to the in-attribute state 1, 4 or 7, where handleText expects the value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // == compares references, so a match needs uri and local name to be the same
                    // String instances as these literals, not merely equal text.
                    if (("collectionId" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("ip" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("port" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                // An attribute that starts after port is passed on to the parent handler.
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 follow a consumed value; the matching leaveAttribute closes it and
         * moves to 3, 6 or 9. States 0, 3 and 6 still pull attributes held by the context, as
         * enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            loop:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "collectionId");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue loop;
                        }
                        break;
                    case  2 :
                        if (("collectionId" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  5 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue loop;
                        }
                        break;
                    case  8 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4 and 7 take value as the current attribute's text and move on to the
         * after-text states 2, 5 and 8.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                loop:
                while (true) {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "collectionId");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue loop;
                            }
                            // With no attribute pending, the text is dropped and the state stays
                            // unchanged.
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue loop;
                            }
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue loop;
                            }
                            return ;
                        // Port text goes through eatText3, so a bad number is reported there as a
                        // parse conversion error and does not reach the catch below.
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any other runtime error during text handling is reported together with the text
                // that caused it, and is not thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
