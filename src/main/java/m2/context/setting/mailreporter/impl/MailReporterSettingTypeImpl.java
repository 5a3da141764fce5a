/*
 * Holds one set of mail-reporter settings (sender, recipient, host, credentials, a display name
 * and two boolean switches) as an object whose every value maps to an XML attribute of one
 * element. Values arrive either through the setters or through the inner Unmarshaller, a state
 * machine that reads the attributes in one fixed order and writes them straight into the outer
 * object's fields; serializeAttributes writes them back out in that same order. Each of the two
 * booleans has a companion has_ flag, so the code can tell an explicit false from a value never
 * set. useMailReport is required, and if it is unset each serialization pass reports it as
 * missing; auth and personal are optional and fall back to defaults. createRawValidator lazily
 * builds one shared schema grammar and wraps it in a new validator on each call.
 */
package m2.context.setting.mailreporter.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;

import m2.context.setting.mailreporter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.mailreporter.impl.runtime.UnmarshallableObject;
import m2.context.setting.mailreporter.impl.runtime.UnmarshallingContext;
import m2.context.setting.mailreporter.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.mailreporter.impl.runtime.ValidatableObject;
import m2.context.setting.mailreporter.impl.runtime.XMLSerializable;
import m2.context.setting.mailreporter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MailReporterSettingTypeImpl implements m2.context.setting.mailreporter.MailReporterSettingType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw password text, stored and emitted exactly as given with no conversion; it stays null
     * until a setter or the parser assigns it.
     */
    protected String _Password;
    protected String _From;
    /**
     * Set to true once UseMailReport is assigned by the setter or by parsing. A plain boolean
     * cannot tell unset from false, so the three serialize passes check this flag to report the
     * required value as missing.
     */
    protected boolean has_UseMailReport;
    protected boolean _UseMailReport;
    /**
     * Marks auth as explicitly given. While it is false, isAuth returns the default and
     * serializeAttributes leaves the auth attribute out entirely.
     */
    protected boolean has_Auth;
    protected boolean _Auth;
    protected String _To;
    protected String _Hostname;
    /**
     * Optional display name; null means unset, which getPersonal turns into a default and
     * serializeAttributes turns into an omitted attribute.
     */
    protected String _Personal;
    protected String _Username;
    /**
     * Class reference to the version marker class in this package, exposed as a public constant.
     */
    public final static Class version = (m2.context.setting.mailreporter.impl.JAXBVersion.class);

    public String getPassword() {
        return _Password;
    }

    public void setPassword(String value) {
        _Password = value;
    }

    public String getFrom() {
        return _From;
    }

    public void setFrom(String value) {
        _From = value;
    }

    /**
     * Returns the field even when has_UseMailReport is false; in that case the value is the
     * field's default, false.
     */
    public boolean isUseMailReport() {
        return _UseMailReport;
    }

    /**
     * Setting the value also marks it present, which stops the three serialize passes from
     * reporting it missing.
     */
    public void setUseMailReport(boolean value) {
        _UseMailReport = value;
        has_UseMailReport = true;
    }

    /**
     * When auth was never set, the default comes from parsing the literal "false" through
     * DatatypeConverter. installHook makes sure a converter implementation is registered before
     * parseBoolean runs, and it passes the literal through, so the result is false. An explicit
     * setting always takes precedence, including an explicit false.
     */
    public boolean isAuth() {
        if (!has_Auth) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("false"));
        } else {
            return _Auth;
        }
    }

    /**
     * Marking has_Auth makes serializeAttributes write the auth attribute, even when the value
     * equals the default.
     */
    public void setAuth(boolean value) {
        _Auth = value;
        has_Auth = true;
    }

    public String getTo() {
        return _To;
    }

    public void setTo(String value) {
        _To = value;
    }

    public String getHostname() {
        return _Hostname;
    }

    public void setHostname(String value) {
        _Hostname = value;
    }

    /**
     * A null name yields a fixed default label. Only this getter applies the default; the stored
     * field stays null, so serializeAttributes still omits the attribute.
     */
    public String getPersonal() {
        if (_Personal == null) {
            return "Mariner2 Error Report";
        } else {
            return _Personal;
        }
    }

    public void setPersonal(String value) {
        _Personal = value;
    }

    public String getUsername() {
        return _Username;
    }

    public void setUsername(String value) {
        _Username = value;
    }

    /**
     * Each call builds a fresh Unmarshaller bound to this instance, so every attribute it parses
     * lands in this object's fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MailReporterSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * The element has no content of its own, so the body pass writes nothing and only repeats the
     * required-value check for UseMailReport.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_UseMailReport) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMailReport"));
        }
    }

    /**
     * Writes the attributes in a fixed order. auth appears only when has_Auth is set, and personal
     * only when its field is non-null; from, hostname, password, to, useMailReport and username
     * are written on every call. A conversion failure is passed to handlePrintConversionException
     * together with the serializer, and endAttribute still runs afterward, so each attribute that
     * was started is closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The missing-value report does not stop serialization. For example, a fresh object with
        // nothing set reports one error here and then still writes useMailReport as "false", taken
        // from the field default.
        if (!has_UseMailReport) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMailReport"));
        }
        if (has_Auth) {
            context.startAttribute("", "auth");
            try {
                // printBoolean turns the stored value into its lexical form, true or false.
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Auth), "Auth");
            } catch (Exception e) {
                m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "from");
        try {
            context.text(_From, "From");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "hostname");
        try {
            context.text(_Hostname, "Hostname");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "password");
        try {
            context.text(_Password, "Password");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Checks the field rather than getPersonal, so an unset name is omitted instead of being
        // written out as the default label.
        if (_Personal!= null) {
            context.startAttribute("", "personal");
            try {
                context.text(_Personal, "Personal");
            } catch (Exception e) {
                m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "to");
        try {
            context.text(_To, "To");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Written from the field even when has_UseMailReport is false; the missing-value report
        // above is the only sign that it was never set.
        context.startAttribute("", "useMailReport");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseMailReport), "UseMailReport");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "username");
        try {
            context.text(_Username, "Username");
        } catch (Exception e) {
            m2.context.setting.mailreporter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Every attribute uses the empty namespace, so this pass declares no namespace URIs and only
     * repeats the required-value check.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_UseMailReport) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMailReport"));
        }
    }

    /**
     * Resolves the interface on first use and caches it in a static field. If two threads race
     * here, both resolve the same Class, so the cached value is the same either way.
     */
    public Class getPrimaryInterface() {
        return (primaryInterfaceClass == null)?(primaryInterfaceClass = PRIMARY_INTERFACE_CLASS()):primaryInterfaceClass;
    }

    /**
     * Deserializes the schema grammar only once into the static schemaFragment. A new
     * REDocumentDeclaration is created on every call, so each validator keeps its own state while
     * all of them share the one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    /**
     * Static cache for getPrimaryInterface; it stays null until that method's first call.
     */
    private static Class primaryInterfaceClass;
    /**
     * Static cache of the deserialized grammar, shared by every instance and filled on the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Resolves the interface by name at run time. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an Error, so getPrimaryInterface declares no checked exception.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        try {
            return Class.forName("m2.context.setting.mailreporter.MailReporterSettingType");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A non-static inner class, so it can assign the outer instance's fields directly. Its int
     * state runs as follows: 0, 3, 6 and so on up to 21 each wait for the next attribute in the
     * fixed order; the two numbers after each of those mean inside that attribute's text and after
     * that text; 24 means every attribute has been handled.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Hands the context and a fixed descriptor string to the base handler, which takes
            // over dispatching events to this object.
            super(context, "-------------------------");
        }

        /**
         * Lets a caller resume parsing from a given state. The delegating constructor runs first,
         * so startState overrides whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points back at the settings instance that this handler fills.
         */
        public Object owner() {
            return MailReporterSettingTypeImpl.this;
        }

        // Attributes are consumed in a fixed order: auth, from, hostname, password, personal, to, useMailReport, username.
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In each wait state the handler first tries to pull its attribute from the context,
            // and continue lets a single call consume several attributes in turn. auth (state 0)
            // and personal (state 12) are optional, so a missing one still advances. For any other
            // missing attribute, break falls through to the base enterElement. Example: an element
            // carrying from, hostname, password, to, useMailReport and username but no auth or
            // personal walks 0, 3, 6, 9, 12, 15, 18, 21, 24 and is then handed back to the parent.
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "auth");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                // eatText8 parses the value and sets has_Auth, so an attribute
                                // found here counts as explicitly set, just like a call to
                                // setAuth.
                                eatText8(v);
                                state = 3;
                                continue;
                            }
                            // An absent auth still moves on to from, which leaves has_Auth false
                            // and isAuth on its default.
                            state = 3;
                            continue;
                        }
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "from");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 6;
                                continue;
                            }
                            // from is required, so a missing one stops the walk in state 3 and the
                            // event goes to the base class.
                            break;
                        }
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "hostname");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue;
                            }
                            break;
                        }
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            break;
                        }
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "personal");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue;
                            }
                            // An absent personal is allowed; the field stays null and getPersonal
                            // supplies its default.
                            state = 15;
                            continue;
                        }
                    case 15:
                        {
                            int attIdx = context.getAttribute("", "to");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue;
                            }
                            break;
                        }
                    case 18:
                        {
                            int attIdx = context.getAttribute("", "useMailReport");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 21;
                                continue;
                            }
                            break;
                        }
                    case 21:
                        {
                            int attIdx = context.getAttribute("", "username");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 24;
                                continue;
                            }
                            break;
                        }
                    case 24:
                        // All eight attributes are settled, so this element event belongs to the
                        // parent and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached when a required attribute is absent or when the state has no case here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * The eatText helpers each store one attribute's value into the outer field: 1 password, 2
         * username, 3 to, 4 personal, 5 from, 6 useMailReport, 7 hostname, 8 auth. Any exception
         * is passed to handleParseConversionException rather than thrown to the caller.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Password = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                _Username = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value) throws SAXException {
            try {
                _To = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value) throws SAXException {
            try {
                _Personal = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value) throws SAXException {
            try {
                _From = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value) throws SAXException {
            try {
                // Whitespace is collapsed before parsing, so " true " parses as true.
                // has_UseMailReport is set only after parseBoolean returns without throwing, so a
                // failed conversion leaves the value marked as unset.
                _UseMailReport = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseMailReport = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value) throws SAXException {
            try {
                _Hostname = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value) throws SAXException {
            try {
                // Works the same way as useMailReport: collapse, then parse, and mark auth as set
                // only when parsing does not throw.
                _Auth = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Auth = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Runs the same attribute drain as enterElement. An element that ends right after it
            // starts still has all its attributes read from the context here before state 24 hands
            // the end tag to the parent.
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "auth");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "from");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 6;
                                continue;
                            }
                            break;
                        }
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "hostname");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue;
                            }
                            break;
                        }
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            break;
                        }
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "personal");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case 15:
                        {
                            int attIdx = context.getAttribute("", "to");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue;
                            }
                            break;
                        }
                    case 18:
                        {
                            int attIdx = context.getAttribute("", "useMailReport");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 21;
                                continue;
                            }
                            break;
                        }
                    case 21:
                        {
                            int attIdx = context.getAttribute("", "username");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 24;
                                continue;
                            }
                            break;
                        }
                    case 24:
                        // Once state 24 is reached, the end tag belongs to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // A required attribute that is still missing when the element closes leaves the
                // event with the base class.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Handles attributes that arrive as separate events rather than being pulled from the
            // context. A matching name moves a wait state n to n+1, where handleText stores the
            // value. The names are compared with ==, so a match relies on the local name and URI
            // being the same interned String instances as the literals.
            while (true) {
                switch (state) {
                    case 0:
                        if ("auth" == ___local && "" == ___uri) {
                            state = 1;
                            return;
                        }
                        // The event is not auth, and auth is optional, so the same event is tried
                        // again against state 3, which expects from.
                        state = 3;
                        continue;
                    case 3:
                        if ("from" == ___local && "" == ___uri) {
                            state = 4;
                            return;
                        }
                        // A required attribute other than the one expected here makes the base
                        // class handle the event.
                        break;
                    case 6:
                        if ("hostname" == ___local && "" == ___uri) {
                            state = 7;
                            return;
                        }
                        break;
                    case 9:
                        if ("password" == ___local && "" == ___uri) {
                            state = 10;
                            return;
                        }
                        break;
                    case 12:
                        if ("personal" == ___local && "" == ___uri) {
                            state = 13;
                            return;
                        }
                        // personal is optional, so a non-matching event is retried against state
                        // 15, which expects to.
                        state = 15;
                        continue;
                    case 15:
                        if ("to" == ___local && "" == ___uri) {
                            state = 16;
                            return;
                        }
                        break;
                    case 18:
                        if ("useMailReport" == ___local && "" == ___uri) {
                            state = 19;
                            return;
                        }
                        break;
                    case 21:
                        if ("username" == ___local && "" == ___uri) {
                            state = 22;
                            return;
                        }
                        break;
                    case 24:
                        // The element is complete, so any further attribute event is passed to the
                        // parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The after-text states 2, 5, 8 and so on up to 23 close the attribute just read and
            // move to the next wait state. Any wait state reached here still drains pending
            // attributes from the context, the same way the element handlers do.
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "auth");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case 2:
                        // Example trace for auth: enterAttribute moves 0 to 1, handleText stores
                        // the value and moves 1 to 2, and this leaveAttribute moves 2 to 3, where
                        // from is expected next.
                        if ("auth" == ___local && "" == ___uri) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "from");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 6;
                                continue;
                            }
                            break;
                        }
                    case 5:
                        if ("from" == ___local && "" == ___uri) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "hostname");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 9;
                                continue;
                            }
                            break;
                        }
                    case 8:
                        if ("hostname" == ___local && "" == ___uri) {
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            break;
                        }
                    case 11:
                        if ("password" == ___local && "" == ___uri) {
                            state = 12;
                            return;
                        }
                        break;
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "personal");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case 14:
                        if ("personal" == ___local && "" == ___uri) {
                            state = 15;
                            return;
                        }
                        break;
                    case 15:
                        {
                            int attIdx = context.getAttribute("", "to");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 18;
                                continue;
                            }
                            break;
                        }
                    case 17:
                        if ("to" == ___local && "" == ___uri) {
                            state = 18;
                            return;
                        }
                        break;
                    case 18:
                        {
                            int attIdx = context.getAttribute("", "useMailReport");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 21;
                                continue;
                            }
                            break;
                        }
                    case 20:
                        if ("useMailReport" == ___local && "" == ___uri) {
                            state = 21;
                            return;
                        }
                        break;
                    case 21:
                        {
                            int attIdx = context.getAttribute("", "username");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 24;
                                continue;
                            }
                            break;
                        }
                    case 23:
                        if ("username" == ___local && "" == ___uri) {
                            // After username the walk ends at 24, and the next event is handed
                            // back to the parent.
                            state = 24;
                            return;
                        }
                        break;
                    case 24:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // An attribute end that matches no expected name, or arrives in another state,
                // goes to the base class.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // States 1, 4, 7 and so on up to 22 are inside an attribute, so the text is that
            // attribute's value: it is parsed and the state moves to the matching after-text
            // state. In the wait states, pending attributes are first drained from the context.
            // Any RuntimeException raised along the way goes to handleUnexpectedTextException
            // together with the offending text.
            try {
                while (true) {
                    switch (state) {
                        case 0:
                            {
                                int attIdx = context.getAttribute("", "auth");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText8(v);
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case 1:
                            // The incoming text is the auth value itself; state 2 then waits for
                            // leaveAttribute to close it.
                            eatText8(value);
                            state = 2;
                            return;
                        case 3:
                            {
                                int attIdx = context.getAttribute("", "from");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText5(v);
                                    state = 6;
                                    continue;
                                }
                                // Unlike the element and attribute handlers, a missing required
                                // attribute here just returns. The text is dropped and the state
                                // stays at 3 for the next event.
                                return;
                            }
                        case 4:
                            eatText5(value);
                            state = 5;
                            return;
                        case 6:
                            {
                                int attIdx = context.getAttribute("", "hostname");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText7(v);
                                    state = 9;
                                    continue;
                                }
                                return;
                            }
                        case 7:
                            eatText7(value);
                            state = 8;
                            return;
                        case 9:
                            {
                                int attIdx = context.getAttribute("", "password");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 12;
                                    continue;
                                }
                                return;
                            }
                        case 10:
                            eatText1(value);
                            state = 11;
                            return;
                        case 12:
                            {
                                int attIdx = context.getAttribute("", "personal");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText4(v);
                                    state = 15;
                                    continue;
                                }
                                state = 15;
                                // personal is optional, so the handler moves on to to even when
                                // the context holds no personal attribute.
                                continue;
                            }
                        case 13:
                            eatText4(value);
                            state = 14;
                            return;
                        case 15:
                            {
                                int attIdx = context.getAttribute("", "to");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText3(v);
                                    state = 18;
                                    continue;
                                }
                                return;
                            }
                        case 16:
                            eatText3(value);
                            state = 17;
                            return;
                        case 18:
                            {
                                int attIdx = context.getAttribute("", "useMailReport");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText6(v);
                                    state = 21;
                                    continue;
                                }
                                return;
                            }
                        case 19:
                            // Text inside useMailReport passes through the same collapse and parse
                            // as the drained form, so has_UseMailReport is set only when parsing
                            // succeeds.
                            eatText6(value);
                            state = 20;
                            return;
                        case 21:
                            {
                                int attIdx = context.getAttribute("", "username");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 24;
                                    continue;
                                }
                                return;
                            }
                        case 22:
                            eatText2(value);
                            state = 23;
                            return;
                        case 24:
                            // All attributes are handled, so the text belongs to the parent
                            // element.
                            revertToParentFromText(value);
                            return;
                        default:
                            // The text is ignored in any state that has no case here.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
