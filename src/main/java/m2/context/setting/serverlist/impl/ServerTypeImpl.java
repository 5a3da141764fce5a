/*
 * A mapping between one server entry and XML, with an id, ip, name, port and prefix held as
 * fields, written out as five XML attributes and read back by the inner SAX-driven state machine.
 * The two int fields each pair with a boolean flag, set by the setter or by a successful parse, so
 * an unset value can be told apart from a real zero. Every serialize step checks those flags first
 * and reports a missing-object error for each one still false. The Unmarshaller writes straight
 * into the enclosing object's fields and walks the attributes in a fixed order: id, ip, name,
 * port, prefix. Class references used by the runtime are loaded by name once and cached in static
 * fields.
 */
package m2.context.setting.serverlist.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.serverlist.ServerType;
import m2.context.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.serverlist.impl.runtime.UnmarshallableObject;
import m2.context.setting.serverlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.serverlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.serverlist.impl.runtime.ValidatableObject;
import m2.context.setting.serverlist.impl.runtime.XMLSerializable;
import m2.context.setting.serverlist.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The same object serves as the bean behind ServerType, the target of unmarshalling, the source
 * for serializing and the unit handed to the validator.
 */
public class ServerTypeImpl implements ServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Prefix;
    protected String _Ip;
    /**
     * An int cannot be null, so this flag records whether _Port was ever set; it stays false after
     * a failed parse.
     */
    protected boolean has_Port;
    protected int _Port;
    protected String _Name;
    protected boolean has_Id;
    protected int _Id;
    /**
     * Holds the JAXBVersion class, set once by the static initializer below.
     */
    public final static java.lang.Class version;
    /**
     * Parsed schema for validation, built on the first createRawValidator call and reused by all
     * instances afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Caches for classes loaded by name, filled on first use so Class.forName runs at most once
     * while the cache is non-null.
     */
    static java.lang.Class versionClass;
    static java.lang.Class primaryInterfaceClass;

    /**
     * Returns the cached ServerType interface class, loading and storing it on the first call.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ServerTypeImpl.primaryInterfaceClass==null?(ServerTypeImpl.primaryInterfaceClass = ServerTypeImpl.loadClass("m2.context.setting.serverlist.ServerType")):ServerTypeImpl.primaryInterfaceClass;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need no catch; thrown
     * from the static initializer it makes this class fail to initialize.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            java.lang.Class clazz = java.lang.Class.forName(className);
            return clazz;
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public String getPrefix() {
        return _Prefix;
    }

    public void setPrefix(String value) {
        _Prefix = value;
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

    /**
     * Marks the port as present, which stops serialization from reporting it missing.
     */
    public void setPort(int value) {
        _Port = value;
        has_Port = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public int getId() {
        return _Id;
    }

    public void setId(int value) {
        _Id = value;
        has_Id = true;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerTypeImpl.Unmarshaller(context);
    }

    /**
     * Every value is an attribute, so the body has no content to write and only reports unset int
     * values.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
    }

    /**
     * Writes the five attributes in the same order the Unmarshaller expects them. If a flag is
     * false, the error is reported and the default field value is still written, so an unset id
     * comes out as "0".
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        // Each attribute uses the empty namespace URI, matching the lookups done by the
        // Unmarshaller.
        context.startAttribute("", "id");
        try {
            // The int is turned into its lexical form, so an id of 42 is written as "42".
            context.text(DatatypeConverter.printInt(_Id), "Id");
        } catch (Exception e) {
            // A conversion failure is handed to the runtime helper instead of propagating;
            // endAttribute still runs next, so start and end calls stay paired.
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "ip");
        try {
            context.text(_Ip, "Ip");
        } catch (Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            context.text(DatatypeConverter.printInt(_Port), "Port");
        } catch (Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "prefix");
        try {
            context.text(_Prefix, "Prefix");
        } catch (Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * No namespace URIs are declared here, since all attributes are unqualified; only the
     * missing-value checks run.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
    }

    /**
     * Uses the same lazy cache as PRIMARY_INTERFACE_CLASS, so either method fills it for the
     * other.
     */
    public java.lang.Class getPrimaryInterface() {
        return (ServerTypeImpl.primaryInterfaceClass == null) ? ServerTypeImpl.primaryInterfaceClass = ServerTypeImpl.loadClass("m2.context.setting.serverlist.ServerType") : ServerTypeImpl.primaryInterfaceClass;
    }

    /**
     * The schema is deserialized only while the static cache is null; each call still wraps it in
     * a new REDocumentDeclaration, so validators do not share state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return  new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Loads JAXBVersion at class initialization, reusing versionClass if it is already set; a
        // missing class fails initialization through loadClass.
        java.lang.Class c;
        if (ServerTypeImpl.versionClass == null) {
            c = loadClass("m2.context.setting.serverlist.impl.JAXBVersion");
            ServerTypeImpl.versionClass = c;
        } else {
            c = ServerTypeImpl.versionClass;
        }
        version = c;
    }

    // Reads the attributes one after another, each state waiting for the next one.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing ServerTypeImpl instance.
         */
        public Object owner() {
            return ServerTypeImpl.this;
        }

        /**
         * Before nested content begins, the attributes are pulled from the context in order. One
         * call can consume all five, then hand this same event to the parent handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                // States come in groups of three per attribute: 0, 3, 6, 9, 12 wait for id, ip,
                // name, port, prefix; the next state is inside that attribute awaiting text; the
                // one after awaits its end; 15 means done. Example: with id="7" and all others
                // present, state 0 parses 7, moves to 3, and the loop keeps going until it reaches
                // 15.
                switch (state) {
                    case  0 :
                        // A negative index means the attribute is absent, so the current state
                        // cannot advance from here.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            // Eating the attribute removes it from the context, so it is not read
                            // a second time.
                            final String  v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        // A required attribute is absent, so the loop stops with the state
                        // unchanged and the event falls through to the superclass handler.
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue outer;
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue outer;
                        }
                        break outer;
                    // All five attributes are read, so control returns to the parent handler
                    // together with the event that arrived.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached only when an expected attribute was not found.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Ip = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so " 8080 " parses as 8080; text that is not an
                // int, such as "abc", throws and goes to handleParseConversionException.
                _Id = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                // Set only after parseInt succeeds, so a failed parse leaves both _Id and has_Id
                // unchanged.
                has_Id = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Port = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                // Same rule as for the id: the flag follows a successful parse only.
                has_Port = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _Prefix = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute pull as enterElement, which covers an element that ends with no
         * nested content; once state 15 is reached, the end event goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue outer;
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue outer;
                        }
                        break outer;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events: in a waiting state, the expected
         * attribute moves the machine to its inside-attribute state, which then waits for the
         * text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == tests compare references, so they match only when the names passed in
                    // are the very same string instances as these literals, such as interned
                    // strings.
                    if (("id" == ___local)&&("" == ___uri)) {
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
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("port" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return ;
                    }
                    break;
                case  12 :
                    if (("prefix" == ___local)&&("" == ___uri)) {
                        state = 13;
                        return ;
                    }
                    break;
                case  15 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    // After the last attribute, any further attribute belongs to the parent, so it
                    // is passed up.
                    return;
            }
            // Reached for an unexpected attribute in a waiting state, or for any state not listed.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute read through events: states 2, 5, 8, 11 and 14 check that the
         * attribute being left is the one just read, then advance to the next waiting state. The
         * waiting states repeat the direct attribute pull.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue outer;
                        }
                        break outer;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // This break leaves only the switch; the break after the switch then
                        // leaves the loop, and the superclass handles the mismatched end.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  5 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue outer;
                        }
                        break outer;
                    case  8 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 12;
                            continue outer;
                        }
                        break outer;
                    case  11 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String  v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue outer;
                        }
                        break outer;
                    case  14 :
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text matters only in the inside-attribute states 1, 4, 7, 10 and 13, where it is
         * converted and stored before waiting for the attribute's end; waiting states still try
         * the direct attribute pull first.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String  v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue outer;
                            }
                            break outer;
                        case  1 :
                            // Example: text "5" here sets _Id to 5 and has_Id to true, then state
                            // 2 waits for the id attribute to close.
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                final String  v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue outer;
                            }
                            break outer;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String  v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue outer;
                            }
                            break outer;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                final String  v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 12;
                                continue outer;
                            }
                            break outer;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "prefix");
                            if (attIdx >= 0) {
                                final String  v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 15;
                                continue outer;
                            }
                            break outer;
                        case  13 :
                            eatText5(value);
                            state = 14;
                            return ;
                        case  15 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures from the state steps or the parent hand-off are reported with
                // the offending text instead of escaping; conversion errors are already handled
                // inside the eatText methods.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
