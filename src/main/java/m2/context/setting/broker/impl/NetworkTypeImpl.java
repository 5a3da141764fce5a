/*
 * Maps an XML element with three integer attributes (maxPoolSize, minPoolSize, poolWaitTime) and a
 * sequence of server children to a Java object and back. Setters and the parser store values in
 * fields and raise matching has_ flags; the three serialize methods read those fields and the
 * shared Server list, and report a missing-object error for any flag still false. The inner
 * Unmarshaller is a state machine driven by events from an UnmarshallingContext: it reads the
 * three attributes in a fixed order, then collects ServerImpl or ServerTypeImpl children into the
 * same list that getServer exposes, then hands control back to its parent. Static fields cache the
 * validation grammar and the reflectively loaded child classes for all instances.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import m2.context.setting.broker.NetworkType;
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
 * Implements the NetworkType interface together with the runtime interfaces that let the JAXB
 * runtime unmarshal, serialize and validate it; getPrimaryInterface reports NetworkType as the
 * public type.
 */
public class NetworkTypeImpl implements NetworkType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Set by setMinPoolSize or when the parser converts the attribute; because the int defaults to
     * 0, this flag is what tells an unset value from an explicit zero.
     */
    protected boolean has_MinPoolSize;
    protected int _MinPoolSize;
    /**
     * Null until first access through _getServer; holds ServerImpl elements or ServerTypeImpl
     * values in document order, and the serializers treat null as an empty list.
     */
    protected ListImpl _Server;
    /**
     * Same role as has_MinPoolSize, for the maxPoolSize attribute.
     */
    protected boolean has_MaxPoolSize;
    protected int _MaxPoolSize;
    /**
     * Same role as has_MinPoolSize, for the poolWaitTime attribute.
     */
    protected boolean has_PoolWaitTime;
    protected int _PoolWaitTime;

    /**
     * Returns 0 when the value was never set, since the flag is not consulted here.
     */
    public int getMinPoolSize() {
        return _MinPoolSize;
    }

    /**
     * No range check: negative values, or a minimum above the maximum, are stored as given.
     */
    public void setMinPoolSize(int value) {
        _MinPoolSize = value;
        has_MinPoolSize = true;
    }

    /**
     * Creates the list on first use so that getServer and the Unmarshaller add to one shared list;
     * the result is never null.
     */
    protected ListImpl _getServer() {
        if (_Server == null) {
            _Server = new ListImpl(new ArrayList());
        }
        return _Server;
    }

    /**
     * Returns the live list rather than a snapshot, so items added by callers are the ones
     * serialized later.
     */
    public List getServer() {
        return _getServer();
    }

    public int getMaxPoolSize() {
        return _MaxPoolSize;
    }

    public void setMaxPoolSize(int value) {
        _MaxPoolSize = value;
        has_MaxPoolSize = true;
    }

    public int getPoolWaitTime() {
        return _PoolWaitTime;
    }

    public void setPoolWaitTime(int value) {
        _PoolWaitTime = value;
        has_PoolWaitTime = true;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values are written into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NetworkTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content of this element; unset required values are reported to the context,
     * and the loop below still runs afterwards.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        int idx = 0;
        // A null list counts as empty, so an object with no servers writes no children.
        int len = (_Server == null) ? 0 : _Server.size();
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
        // Element items write themselves as complete elements; any other item is a ServerTypeImpl
        // value, so a server wrapper element is written here and the item supplies its namespaces,
        // attributes and body inside it.
        while (idx != len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                context.startElement("", "server");
                // idx3 and idx4 are copies, so the URI and attribute passes read the same item
                // without moving idx; only the final body call advances idx. Example: at idx 0,
                // item 0 supplies URIs, attributes and body, then idx becomes 1.
                int idx3 = idx;
                context.childAsURIs(((JAXBObject) _Server.get(idx3++)), "Server");
                context.endNamespaceDecls();
                int idx4 = idx;
                context.childAsAttributes(((JAXBObject) _Server.get(idx4++)), "Server");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
                context.endElement();
            }
        }
    }

    /**
     * Writes the three attributes in the order maxPoolSize, minPoolSize, poolWaitTime. A value
     * whose flag is false is still written, as its default 0, after the error has been reported.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        int idx = 0;
        int len = (_Server == null) ? 0 : _Server.size();
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
        context.startAttribute("", "maxPoolSize");
        // A failure converting the int to text is passed to the runtime Util handler instead of
        // propagating out of this method.
        try {
            context.text(DatatypeConverter.printInt(_MaxPoolSize), "MaxPoolSize");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e,
                    context);
        }
        context.endAttribute();
        context.startAttribute("", "minPoolSize");
        try {
            context.text(DatatypeConverter.printInt(_MinPoolSize), "MinPoolSize");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e,
                    context);
        }
        context.endAttribute();
        context.startAttribute("", "poolWaitTime");
        try {
            context.text(DatatypeConverter.printInt(_PoolWaitTime), "PoolWaitTime");
        } catch (Exception e) {
            m2.context.setting.broker.impl.runtime.Util.handlePrintConversionException(this, e,
                    context);
        }
        context.endAttribute();
        // Element children may add attributes to this element. Non-Element items are skipped with
        // idx++, because their attributes belong on the wrapper element that serializeBody writes
        // for them.
        while (idx != len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx++;
            }
        }
    }

    /**
     * Collects namespace declarations for this element from Element children only; non-Element
     * items declare theirs inside their own wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        if (!has_MinPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MinPoolSize"));
        }
        int idx = 0;
        int len = (_Server == null) ? 0 : _Server.size();
        if (!has_MaxPoolSize) {
            context.reportError(Util.createMissingObjectError(this, "MaxPoolSize"));
        }
        if (!has_PoolWaitTime) {
            context.reportError(Util.createMissingObjectError(this, "PoolWaitTime"));
        }
        while (idx != len) {
            if (_Server.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx++;
            }
        }
    }

    public Class getPrimaryInterface() {
        return NetworkType.class;
    }

    /**
     * Deserializes the schema fragment on the first call and keeps it in the static field, then
     * wraps it in a new REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State numbers: 0 to 2 handle maxPoolSize (expecting it, inside its value, after it), 3 to 5
     * handle minPoolSize, and 6 to 8 handle poolWaitTime. State 9 comes before the first server,
     * 10 is inside a server wrapper whose content is a ServerType, 11 follows that child, and 12
     * comes after any number of servers, where the element may end.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume a handler at a chosen state instead of the start state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing NetworkTypeImpl is the object this handler fills and hands to its parent.
         */
        public Object owner() {
            return NetworkTypeImpl.this;
        }

        /**
         * The loop lets a state change re-dispatch the same event with continue; a break passes an
         * event the current state does not accept to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        // Attributes are pulled from the context here, before the first child
                        // element is handled. Example: for maxPoolSize="10" minPoolSize="2"
                        // poolWaitTime="30" followed by a server child, state 0 reads 10, 3 reads
                        // 2, 6 reads 30, and state 9 then handles the server element.
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 6;
                            continue;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 9;
                            continue;
                        }
                        break;
                    // A server element starts a ServerImpl child handler; the argument 12 is the
                    // state this handler resumes in once that child finishes, and the child object
                    // is added to the list at once.
                    case 9:
                        if (("server" == ___local)
                                && ("" == ___uri)) {
                            ListImpl servers = _getServer();
                            // The class is loaded by name on first use and cached in the static
                            // field, so later server elements skip the lookup.
                            Class cls = m2.context.setting.broker.impl.NetworkTypeImpl.serverImplClass;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("m2.context.setting.broker.impl.ServerImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.broker.impl.NetworkTypeImpl.serverImplClass = cls;
                            }
                            servers.add((ServerImpl) spawnChildFromEnterElement(cls, 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("server" == ___local)
                                && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        // No server element here, so the state moves to 12 and re-dispatches,
                        // which allows zero servers.
                        state = 12;
                        continue;
                    // Reached after the attributes of a server wrapper were pushed; when an ip
                    // attribute is present it is consumed and the event is forwarded to whichever
                    // handler is now current.
                    case 10:
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // Another server element repeats the state 9 handling; anything else belongs
                    // to the parent, and revertToParentFromEnterElement hands this event back to
                    // it.
                    case 12:
                        if (("server" == ___local)
                                && ("" == ___uri)) {
                            ListImpl servers = _getServer();
                            Class cls = m2.context.setting.broker.impl.NetworkTypeImpl.serverImplClass;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("m2.context.setting.broker.impl.ServerImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.broker.impl.NetworkTypeImpl.serverImplClass = cls;
                            }
                            servers.add((ServerImpl) spawnChildFromEnterElement(cls, 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("server" == ___local)
                                && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Parses maxPoolSize: whitespace is collapsed before parseInt, so " 10 " gives 10. On
         * failure the flag stays false and the exception goes to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _MaxPoolSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MaxPoolSize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion for poolWaitTime (eatText2 is poolWaitTime and eatText3 is minPoolSize,
         * not in attribute order).
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _PoolWaitTime = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_PoolWaitTime = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion for minPoolSize.
         */
        private void eatText3(String value)
                throws SAXException {
            try {
                _MinPoolSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MinPoolSize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The end tag may arrive before any child. For an element with the three attributes and no
         * servers, this runs 0, 3, 6, 9, 12 in one call and then returns control to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 6;
                            continue;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 9;
                            continue;
                        }
                        break;
                    case 9:
                        state = 12;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    // End of a server wrapper whose ServerType child has finished; pops the
                    // attributes pushed in state 10 and continues in 12, ready for another server.
                    case 11:
                        if (("server" == ___local)
                                && ("" == ___uri)) {
                            // Balances the pushAttributes done in enterElement state 10, so the
                            // context's attribute stack matches the element nesting again.
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case 12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events: each expected name moves to its
         * "inside value" state (1, 4 or 7), where handleText converts the text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("maxPoolSize" == ___local)
                                && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        if (("minPoolSize" == ___local)
                                && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 6:
                        if (("poolWaitTime" == ___local)
                                && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case 9:
                        state = 12;
                        continue;
                    // An ip attribute inside a server wrapper starts a ServerTypeImpl child for
                    // it, adds that child to the server list, and resumes in state 11 when the
                    // child finishes.
                    case 10:
                        if (("ip" == ___local)
                                && ("" == ___uri)) {
                            ListImpl servers = _getServer();
                            Class cls = m2.context.setting.broker.impl.NetworkTypeImpl.serverTypeImplClass;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("m2.context.setting.broker.impl.ServerTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.broker.impl.NetworkTypeImpl.serverTypeImplClass = cls;
                            }
                            servers.add((ServerTypeImpl) spawnChildFromEnterAttribute(cls, 11, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2, 5 and 8 close each attribute and move to the start state of the next one;
         * states 0, 3 and 6 still accept attributes pulled from the context.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "maxPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText1(value);
                            state = 3;
                            continue;
                        }
                        break;
                    case 2:
                        if (("maxPoolSize" == ___local)
                                && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "minPoolSize");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText3(value);
                            state = 6;
                            continue;
                        }
                        break;
                    case 5:
                        if (("minPoolSize" == ___local)
                                && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "poolWaitTime");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText2(value);
                            state = 9;
                            continue;
                        }
                        break;
                    case 8:
                        if (("poolWaitTime" == ___local)
                                && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        state = 12;
                        continue;
                    case 10:
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 1, 4 and 7 convert the text as the current attribute's value and advance to 2, 5
         * or 8. In 0, 3 and 6 with no pending attribute, the text is dropped by returning, not
         * passed to the superclass.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "maxPoolSize");
                            if (attIdx >= 0) {
                                String value1 = context.eatAttribute(attIdx);
                                eatText1(value1);
                                state = 3;
                                continue;
                            }
                            return;
                        case 1:
                            eatText1(value);
                            state = 2;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "minPoolSize");
                            if (attIdx >= 0) {
                                String value2 = context.eatAttribute(attIdx);
                                eatText3(value2);
                                state = 6;
                                continue;
                            }
                            return;
                        case 4:
                            eatText3(value);
                            state = 5;
                            return;
                        case 6:
                            attIdx = context.getAttribute("", "poolWaitTime");
                            if (attIdx >= 0) {
                                String value3 = context.eatAttribute(attIdx);
                                eatText2(value3);
                                state = 9;
                                continue;
                            }
                            return;
                        case 7:
                            eatText2(value);
                            state = 8;
                            return;
                        case 9:
                            state = 12;
                            continue;
                        // Text inside a server wrapper is forwarded to the current handler only
                        // when an ip attribute is present; otherwise it is discarded.
                        case 10:
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            return;
                        case 12:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    public final static Class version = (m2.context.setting.broker.impl.JAXBVersion.class);
    /**
     * One grammar shared by all instances, filled by the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Cached ServerImpl class, shared across instances and set on the first server element parsed.
     */
    static Class serverImplClass;
    /**
     * Cached ServerTypeImpl class, set on the first ip attribute handled in state 10.
     */
    static Class serverTypeImplClass;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return NetworkType.class;
    }

}
