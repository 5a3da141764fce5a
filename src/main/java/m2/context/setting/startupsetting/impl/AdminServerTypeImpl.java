/*
 * Holds an admin server's ip string and int port, and maps them to and from the ip and port
 * attributes of an XML element. Reading is driven by the inner Unmarshaller, a state machine that
 * fills the outer object's fields as SAX-style events arrive. Ip must be read before port, and
 * once both are read it hands every further event back to its parent. Writing goes through
 * serializeAttributes, which emits ip then port. All three serialize methods report an error when
 * the port was never set, which has_Port tracks; createRawValidator supplies a schema-based
 * validator for the same type.
 */
package m2.context.setting.startupsetting.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.startupsetting.AdminServerType;
import m2.context.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallableObject;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallingContext;
import m2.context.setting.startupsetting.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.startupsetting.impl.runtime.ValidatableObject;
import m2.context.setting.startupsetting.impl.runtime.XMLSerializable;

import org.xml.sax.SAXException;

public class AdminServerTypeImpl implements AdminServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Ip;
    /**
     * Defaults to 0 until set, so getPort cannot tell an unset port from port 0; has_Port records
     * that difference.
     */
    protected int _Port;
    /**
     * Becomes true only in setPort or when the port attribute parses; nothing here resets it to
     * false.
     */
    protected boolean has_Port;
    /**
     * Assigned JAXBVersion.class in the static initializer at the end of the class.
     */
    public final static Class version;
    /**
     * Built on the first createRawValidator call, then reused by every later call and every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AdminServerType.class;
    }

    public String getIp() {
        return _Ip;
    }

    public void setIp(String value) {
        _Ip = value;
    }

    public int getPort() {
        return _Port;
    }

    public void setPort(int value) {
        _Port = value;
        has_Port = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes no element content, since both values are attributes; it only reports an unset port,
     * so the missing value is flagged in each serialization pass.
     */
    public void serializeBody(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
    }

    /**
     * Reports a missing port and then goes on to write both attributes; if that report does not
     * stop serialization, an unset port is printed as "0". A conversion failure in either value
     * goes to handlePrintConversionException instead of escaping, and each attribute is still
     * closed with endAttribute afterwards.
     */
    public void serializeAttributes(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        context.startAttribute("", "ip");
        try {
            context.text(_Ip, "Ip");
        } catch (Exception e) {
            m2.context.setting.startupsetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        {
            context.startAttribute("", "port");
            try {
                context.text(DatatypeConverter.printInt(_Port), "Port");
            } catch (Exception e) {
                m2.context.setting.startupsetting.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Both attributes sit in the empty namespace, so no URIs are declared and only the
     * missing-port check runs here.
     */
    public void serializeURIs(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
    }

    public Class getPrimaryInterface() {
        return AdminServerType.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration over the shared cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for ip, 1 is inside the ip attribute, 2 has read its text, 3 waits for port,
     * 4 is inside the port attribute, 5 has read its text, and 6 means both are done and events go
     * back to the parent. Values are written straight into the enclosing instance's _Ip, _Port and
     * has_Port.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a chosen state, for example 3 to begin with ip already
         * passed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return m2.context.setting.startupsetting.impl.AdminServerTypeImpl.this;
        }

        /**
         * When an element starts, any ip and port still waiting in the context's attribute list
         * are consumed first. State 0 takes ip and moves to 3, the loop repeats, state 3 takes
         * port and moves to 6, and state 6 reverts the event to the parent. If a required
         * attribute is absent, the loop stops and the event goes to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue out;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue out;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached when state 0 finds no ip, state 3 finds no port, or the state is one the
            // switch does not list.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing, so " 8080 " yields 8080. A value parseInt
         * rejects goes to handleParseConversionException and leaves has_Port unchanged.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Port = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the ip text as given, with no whitespace collapsing or checks.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Ip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same catch-up as enterElement: pending ip and port attributes are consumed
         * before the element end is reverted to the parent in state 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue out;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue out;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves into state 1 or 4 only when the name and the empty namespace match the attribute
         * expected in the current state; anything else in states 0 and 3 falls through to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if ("ip" == ___local) {
                        if ("" == ___uri) {
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case  3 :
                    if ("port" == ___local) {
                        if ("" == ___uri) {
                            state = 4;
                            return ;
                        }
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 move on to 3 and 6 when the matching attribute closes. States 0 and 3
         * first consume pending attributes from the context, as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue out;
                        }
                        break;
                    case  2 :
                        if ("ip" == ___local) {
                            if ("" == ___uri) {
                                state = 3;
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue out;
                        }
                        break;
                    case  5 :
                        if ("port" == ___local) {
                            if ("" == ___uri) {
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is the value of the attribute just entered, so it goes to eatText2
         * or eatText1. In states 0 and 3, pending attributes are consumed first. Unlike the other
         * handlers, unmatched states stop here instead of passing the text to the superclass.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                out: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue out;
                            }
                            break out;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            break out;
                        case  3 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue out;
                            }
                            break out;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            break out;
                        case  6 :
                            revertToParentFromText(value);
                            break out;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    static {
        // Points the version field at JAXBVersion, which holds the version string.
        version = JAXBVersion.class;
    }

}
