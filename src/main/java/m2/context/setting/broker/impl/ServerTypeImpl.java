/*
 * Binds a server element whose five attributes (ip, maxPoolSize, minPoolSize, poolWaitTime and
 * port) map to fields of ServerTypeImpl, both when reading and when writing. Setters store a value
 * and, for the four int fields, raise a matching has_ flag; the serialize methods report each
 * unraised flag as a missing object, and serializeAttributes writes all five attributes in one
 * fixed order. Reading runs through the inner Unmarshaller, a state machine over SAX-style events
 * that takes the same five attributes in the same order and fills the outer instance's fields
 * through its eatText methods. createRawValidator builds a validator from a grammar that is
 * deserialized once and then cached in a static field.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.broker.ServerType;
import m2.context.setting.broker.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.broker.impl.runtime.UnmarshallableObject;
import m2.context.setting.broker.impl.runtime.UnmarshallingContext;
import m2.context.setting.broker.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.broker.impl.runtime.ValidatableObject;
import m2.context.setting.broker.impl.runtime.XMLSerializable;
import m2.context.setting.broker.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServerTypeImpl implements m2.context.setting.broker.ServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each int property is paired with a has_ flag, because an int has no null to mark "unset";
     * the flag is raised by the setter or by a successful parse, and nothing in this class lowers
     * it again.
     */
    protected int _MinPoolSize;
    protected boolean has_MinPoolSize;
    /**
     * Unlike the int properties, _Ip has no presence flag; its unset state is null, and none of
     * the serialize methods checks it before writing.
     */
    protected String _Ip;
    protected int _MaxPoolSize;
    protected boolean has_MaxPoolSize;
    protected int _Port;
    protected boolean has_Port;
    protected int _PoolWaitTime;
    protected boolean has_PoolWaitTime;
    public final static java.lang.Class version = (m2.context.setting.broker.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call; later calls reuse
     * it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the ServerType interface class, filled lazily by PRIMARY_INTERFACE_CLASS.
     */
    static java.lang.Class serverTypeClass;

    /**
     * Loads the interface class by name on first use and returns the cached Class afterwards, so
     * the lookup cost is paid once per class loader.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (serverTypeClass == null) {
            serverTypeClass = (class$("m2.context.setting.broker.ServerType"));
        }
        return serverTypeClass;
    }

    public int getMinPoolSize() {
        return _MinPoolSize;
    }

    public void setMinPoolSize(int value) {
        _MinPoolSize = value;
        // Raising the flag is what stops serializeBody, serializeAttributes and serializeURIs from
        // reporting MinPoolSize as missing, even if the value set is 0.
        has_MinPoolSize = true;
    }

    public String getIp() {
        return _Ip;
    }

    public void setIp(String value) {
        // No flag is set here, so a null value passes straight through to serializeAttributes.
        _Ip = value;
    }

    public int getMaxPoolSize() {
        return _MaxPoolSize;
    }

    public void setMaxPoolSize(int value) {
        _MaxPoolSize = value;
        has_MaxPoolSize = true;
    }

    public int getPort() {
        return _Port;
    }

    public void setPort(int value) {
        _Port = value;
        has_Port = true;
    }

    public int getPoolWaitTime() {
        return _PoolWaitTime;
    }

    public void setPoolWaitTime(int value) {
        _PoolWaitTime = value;
        has_PoolWaitTime = true;
    }

    /**
     * The handler is an inner instance bound to this object, so every value it parses is written
     * into this object's fields rather than into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerTypeImpl.Unmarshaller(context);
    }

    /**
     * The element has no child content; this method only reports each int property whose flag is
     * still false, and emits nothing.
     */
    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
    }

    /**
     * Errors for unset flags are reported first, and the attributes are then written anyway, so an
     * unset int is written as its current value (0 if never assigned).
     */
    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
        // The order here (ip, maxPoolSize, minPoolSize, poolWaitTime, port) matches the state
        // order the Unmarshaller expects when reading.
        context.startAttribute("", "ip");
        try {
            // _Ip is written as stored, with no conversion; a null here goes to the serializer as
            // is.
            context.text(_Ip, "Ip");
        } catch (java.lang.Exception e) {
            // A conversion failure is passed to the runtime handler instead of propagating, so if
            // that handler returns normally the endAttribute call below still closes the
            // attribute.
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "maxPoolSize");
        try {
            // printInt renders the int in XML Schema lexical form, for example 20 becomes "20".
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MaxPoolSize), "MaxPoolSize");
        } catch (java.lang.Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "minPoolSize");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_MinPoolSize), "MinPoolSize");
        } catch (java.lang.Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "poolWaitTime");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_PoolWaitTime), "PoolWaitTime");
        } catch (java.lang.Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Port), "Port");
        } catch (java.lang.Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * No namespace URIs are declared for this type; like serializeBody, this only repeats the
     * missing-property checks.
     */
    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The grammar is deserialized only while the cached field is null; every call still returns a
     * fresh REDocumentDeclaration wrapping the shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so callers
     * such as PRIMARY_INTERFACE_CLASS need no throws clause.
     */
    static private java.lang.Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine for reading the five attributes, in the order ip, maxPoolSize, minPoolSize,
     * poolWaitTime, port. Each attribute uses three states: a waiting state (0, 3, 6, 9, 12), a
     * reading state entered on enterAttribute (1, 4, 7, 10, 13), and a closing state after its
     * text (2, 5, 8, 11, 14); state 15 means all five are done. For example, in state 12
     * enterAttribute("", "port") moves to 13, handleText("8080") stores 8080 in _Port and moves to
     * 14, and leaveAttribute for port moves to 15.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller start the machine at a given state; startState is meant to be one of 0 to
         * 15, since any other value only reaches the default branches.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing ServerTypeImpl, which is the object the eatText methods fill.
            return ServerTypeImpl.this;
        }

        /**
         * When a child element starts in a waiting state, the attribute for that state is taken
         * directly from the context's attribute list instead of through enterAttribute and
         * handleText; finding it advances three states, and the loop tries the next attribute in
         * the same call.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case (15):
                        // All five attributes are done, so the event belongs to the parent handler
                        // and is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case (3): {
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // eatText1 parses the value into _MaxPoolSize, and state 6 then looks
                            // for minPoolSize on the next pass of the loop.
                            eatText1(v);
                            state = 6;
                            // Continuing re-runs the switch with the new state, so one event can
                            // consume several attributes; starting at state 0 with all five
                            // present, the loop walks 0, 3, 6, 9, 12 and ends at 15, then returns
                            // through the parent branch.
                            continue;
                        }
                        break;
                    }
                    case (12): {
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    case (6): {
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case (0): {
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case (9): {
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Reached when the expected attribute is absent or the state has no attribute to
                // take, so the event falls through to the superclass.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing, so " 20 " becomes 20. The flag is raised only
         * after parseInt succeeds; on failure the handler is called, and the field and flag keep
         * their earlier values.
         */
        private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _MaxPoolSize = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MaxPoolSize = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _PoolWaitTime = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_PoolWaitTime = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _Port = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Port = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The ip value is stored raw, with no whitespace collapse and no parse step, so it only
         * reaches the handler if an unchecked exception occurs during the assignment.
         */
        private void eatText4(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _Ip = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _MinPoolSize = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_MinPoolSize = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same logic as enterElement: in a waiting state, pending attributes are taken from the
         * context before the end of the element is passed on, and in state 15 the event goes to
         * the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case (15):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (6): {
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case (9): {
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue;
                        }
                        break;
                    }
                    case (12): {
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    case (0): {
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case (3): {
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves from a waiting state to its reading state only when the local name matches the
         * expected attribute and the namespace URI is empty; both are compared with ==, so they
         * match only when the caller passes the identical String instances. A mismatch goes to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case (9):
                    if (("poolWaitTime" == ___local) && ("" == ___uri)) {
                        state = 10;
                        return;
                    }
                    break;
                case (6):
                    if (("minPoolSize" == ___local) && ("" == ___uri)) {
                        state = 7;
                        return;
                    }
                    break;
                case (0):
                    if (("ip" == ___local) && ("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case (3):
                    if (("maxPoolSize" == ___local) && ("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                case (12):
                    if (("port" == ___local) && ("" == ___uri)) {
                        state = 13;
                        return;
                    }
                    break;
                case (15):
                    // Once all five attributes are read, any further attribute belongs to the
                    // parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * A closing state moves on to the next waiting state when the matching attribute ends, for
         * example 5 to 6 after maxPoolSize. A waiting state takes its attribute from the context,
         * as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case (6): {
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 9;
                            continue;
                        }
                        break;
                    }
                    case (5):
                        // Only the attribute that was opened may close it; a different name in
                        // state 5 falls through to the superclass.
                        if (("maxPoolSize" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case (14):
                        if (("port" == ___local) && ("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case (3): {
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    }
                    case (9): {
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 12;
                            continue;
                        }
                        break;
                    }
                    case (12): {
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 15;
                            continue;
                        }
                        break;
                    }
                    case (2):
                        if (("ip" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case (8):
                        if (("minPoolSize" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case (11):
                        if (("poolWaitTime" == ___local) && ("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case (15):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case (0): {
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In reading states (1, 4, 7, 10, 13) the text is the attribute's value, and it goes to
         * the matching eatText method before moving to the closing state. Waiting states take
         * their attribute from the context and return quietly when it is absent, and unknown
         * states ignore the text.
         */
        public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case (6): {
                            attIdx = context.getAttribute("", "minPoolSize");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 9;
                                continue;
                            }
                            return;
                        }
                        case (9): {
                            attIdx = context.getAttribute("", "poolWaitTime");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 12;
                                continue;
                            }
                            return;
                        }
                        case (15):
                            revertToParentFromText(value);
                            return;
                        case (13):
                            // Port text is parsed here, for example "8080" sets _Port to 8080, and
                            // state 14 then waits for leaveAttribute of port.
                            eatText3(value);
                            state = 14;
                            return;
                        case (12): {
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 15;
                                continue;
                            }
                            return;
                        }
                        case (4):
                            eatText1(value);
                            state = 5;
                            return;
                        case (1):
                            // The ip text is kept as given, and state 2 waits for the ip attribute
                            // to close.
                            eatText4(value);
                            state = 2;
                            return;
                        case (3): {
                            attIdx = context.getAttribute("", "maxPoolSize");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            return;
                        }
                        case (10):
                            eatText2(value);
                            state = 11;
                            return;
                        case (7):
                            eatText5(value);
                            state = 8;
                            return;
                        case (0): {
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 3;
                                continue;
                            }
                            return;
                        }
                        default: {
                            // Text in a state with no rule is dropped without error, unlike the
                            // element and attribute events, which fall through to the superclass.
                            return;
                        }
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Any unchecked exception from the steps above, including one raised by the parent
                // handler in state 15, is routed here with the offending text instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
