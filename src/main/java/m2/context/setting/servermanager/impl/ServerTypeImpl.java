/*
 * Binds one server entry between XML and a Java object. Seven attributes (active, group, id, ip,
 * name, port, prefix) and an optional runtime child are held in the fields and exposed through the
 * ServerType getters and setters. Writing goes through serializeURIs, serializeAttributes and
 * serializeBody, and each of them reports any of the four primitive values whose has_ flag is
 * still false before emitting its part. Reading goes through the inner Unmarshaller, a state
 * machine driven by element, attribute and text events, which parses values straight into the
 * enclosing object's fields and raises the same has_ flags the serializers check.
 */
package m2.context.setting.servermanager.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import m2.context.setting.servermanager.RuntimeType;
import m2.context.setting.servermanager.ServerType;
import m2.context.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.servermanager.impl.runtime.UnmarshallableObject;
import m2.context.setting.servermanager.impl.runtime.UnmarshallingContext;
import m2.context.setting.servermanager.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.servermanager.impl.runtime.ValidatableObject;
import m2.context.setting.servermanager.impl.runtime.XMLSerializable;
import m2.context.setting.servermanager.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A new instance has every has_ flag false, so serializing it reports Active, Port, Id and Group
 * as missing until the matching setters or the unmarshaller have supplied them.
 */
public class ServerTypeImpl implements ServerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * A primitive boolean always holds a value, so this flag is the only record that active was
     * really supplied; it is set by setActive or by a successful parse and is never cleared here.
     */
    protected boolean has_Active;
    protected boolean _Active;
    /**
     * The String fields and the runtime have no has_ flag; null stands for unset, and the
     * serialize methods do not report it as missing.
     */
    protected String _Prefix;
    /**
     * Holds either an object that is also an Element, which is written with its own tag, or a
     * plain RuntimeType, which serializeBody wraps in a runtime element.
     */
    protected RuntimeType _Runtime;
    protected String _Ip;
    /**
     * Same role as has_Active, for the port value.
     */
    protected boolean has_Port;
    protected int _Port;
    protected String _Name;
    /**
     * Same role as has_Active, for the id value.
     */
    protected boolean has_Id;
    protected int _Id;
    /**
     * Same role as has_Active, for the group value.
     */
    protected boolean has_Group;
    protected int _Group;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ServerType.class);
    }

    public boolean isActive() {
        return _Active;
    }

    /**
     * Raising the flag here stops serialization from reporting Active as missing, even when the
     * value stored is false.
     */
    public void setActive(boolean value) {
        this._Active = value;
        this.has_Active = true;
    }

    public String getPrefix() {
        return _Prefix;
    }

    /**
     * No flag is kept for strings, so passing null returns the prefix to the unset state.
     */
    public void setPrefix(String value) {
        this._Prefix = value;
    }

    public RuntimeType getRuntime() {
        return _Runtime;
    }

    public void setRuntime(RuntimeType value) {
        this._Runtime = value;
    }

    public String getIp() {
        return _Ip;
    }

    public void setIp(String value) {
        this._Ip = value;
    }

    public int getPort() {
        return _Port;
    }

    /**
     * Any int is accepted; no port range is checked here or when parsing.
     */
    public void setPort(int value) {
        this._Port = value;
        this.has_Port = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    public int getId() {
        return _Id;
    }

    public void setId(int value) {
        this._Id = value;
        this.has_Id = true;
    }

    public int getGroup() {
        return _Group;
    }

    /**
     * As with the other primitive setters, the flag is raised even for the default value 0, so an
     * explicit 0 counts as supplied.
     */
    public void setGroup(int value) {
        this._Group = value;
        this.has_Group = true;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it parses land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServerTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content, which is only the runtime child; the seven values are written as
     * attributes by serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The same four missing-value checks open all three serialize methods, so one unset value
        // is reported once by each of those methods that runs.
        if (!has_Active) {
            context.reportError(Util.createMissingObjectError(this, "Active"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        if (!has_Group) {
            context.reportError(Util.createMissingObjectError(this, "Group"));
        }
        // A null runtime writes nothing, which matches its optional place in the unmarshaller's
        // state chain.
        if (_Runtime != null) {
            // An Element carries its own tag, so only its body is written here; its namespaces and
            // attributes are written by serializeURIs and serializeAttributes at this level.
            if (_Runtime instanceof Element) {
                context.childAsBody(((JAXBObject) _Runtime), "Runtime");
            } else {
                // Otherwise this method writes the runtime tag itself, in the order the serializer
                // needs: start tag, namespace declarations, attributes, then content and end tag.
                context.startElement("", "runtime");
                context.childAsURIs(((JAXBObject) _Runtime), "Runtime");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Runtime), "Runtime");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Runtime), "Runtime");
                context.endElement();
            }
        }
    }

    /**
     * Attributes are written in the alphabetical order active, group, id, ip, name, port, prefix,
     * the same order in which the unmarshaller's state chain consumes them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_Active) {
            context.reportError(Util.createMissingObjectError(this, "Active"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        if (!has_Group) {
            context.reportError(Util.createMissingObjectError(this, "Group"));
        }
        context.startAttribute("", "active");
        // Each attribute value is produced inside its own try block, so a conversion failure goes
        // to handlePrintConversionException instead of leaving this method at once.
        try {
            // printBoolean gives the lexical form, so true is written as "true".
            context.text(DatatypeConverter.printBoolean(_Active), "Active");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "group");
        try {
            // If has_Group is false, the error above has been reported, but the default 0 is still
            // written here as "0".
            context.text(DatatypeConverter.printInt(_Group), "Group");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            // printInt writes plain decimal digits, so an id of 7 becomes "7" and -7 becomes "-7".
            context.text(DatatypeConverter.printInt(_Id), "Id");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "ip");
        try {
            // Ip, Name and Prefix go out as stored, with no whitespace processing, just as the
            // unmarshaller stores them.
            context.text(_Ip, "Ip");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "port");
        try {
            context.text(DatatypeConverter.printInt(_Port), "Port");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "prefix");
        try {
            context.text(_Prefix, "Prefix");
        } catch (Exception e) {
            m2.context.setting.servermanager.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only an Element-type runtime adds attributes at this level; a wrapped runtime writes its
        // own attributes inside its tag in serializeBody.
        if (_Runtime!= null) {
            if (_Runtime instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Runtime), "Runtime");
            }
        }
    }

    /**
     * Declares the namespace URIs this element needs; among the fields, only an Element-type
     * runtime contributes any.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Active) {
            context.reportError(Util.createMissingObjectError(this, "Active"));
        }
        if (!has_Port) {
            context.reportError(Util.createMissingObjectError(this, "Port"));
        }
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        if (!has_Group) {
            context.reportError(Util.createMissingObjectError(this, "Group"));
        }
        if (_Runtime!= null) {
            if (_Runtime instanceof Element) {
                context.childAsURIs(((JAXBObject) _Runtime), "Runtime");
            }
        }
    }

    public Class getPrimaryInterface() {
        return ServerType.class;
    }

    /**
     * The grammar is built once and kept in the static field; each call still returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * For each attribute, state n waits for it, n+1 is inside it waiting for its text, n+2 waits
     * for its end, and n+3 begins the next attribute: active 0-2, group 3-5, id 6-8, ip 9-11, name
     * 12-14, port 15-17, prefix 18-20. State 21 allows the optional runtime element, 22 hands
     * events back to the parent, 23 is inside a runtime tag whose attributes were pushed, and 24
     * waits for that tag's end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * this(context) runs first, so the assignment afterwards replaces the state the base
         * constructor set and lets the machine start in the middle of the chain.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing ServerTypeImpl is the object that every eatText helper writes into.
         */
        public Object owner() {
            return ServerTypeImpl.this;
        }

        /**
         * In states 0 to 18, attributes are read from the current attribute set with getAttribute
         * and eatAttribute, and each one found moves the loop three states on. For example, with
         * active, group and id present but ip missing, the state goes 0, 3, 6, 9, then breaks at 9
         * and the base class handler receives the event.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            // The loop lets one event pass through several states; each case either returns, moves
            // state and continues, or breaks to the base class call after the loop.
            while (true) {
                switch (state) {
                    case  21 :
                        // Names are compared with ==, so they must be the very String instances of
                        // these literals, as interned names are; a runtime start tag spawns a
                        // RuntimeImpl child that comes back in state 22.
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeImpl) spawnChildFromEnterElement((RuntimeImpl.class), 22, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 23;
                            return ;
                        }
                        // Any other element means the optional runtime is absent, so the state
                        // moves to 22, which passes this same event back to the parent.
                        state = 22;
                        continue;
                    case  0 :
                        // A negative index from getAttribute means active is not among the current
                        // element's attributes, and the loop breaks.
                        attIdx = context.getAttribute("", "active");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        break;
                    case  22 :
                        // This object is complete; the element start belongs to an enclosing
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  23 :
                        // Inside a runtime tag, if any of the five runtime attributes is still
                        // present, consumeAttribute is called on it and the same event is then
                        // delivered to whatever handler the context reports as current.
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        // With no runtime attributes left, a RuntimeTypeImpl child takes the
                        // content and returns this handler in state 24.
                        ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterElement((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname, attrs));
                        return ;
                }
                break;
            }
            // Reached only through a break, when no case accepted the event.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Stores the name as given. The try block sends any failure to
         * handleParseConversionException, and every eatText helper uses the same pattern.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                ServerTypeImpl.this._Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 42 " becomes "42" and then 42. The
                // flag is raised only after parseInt succeeds, so a value such as "abc" leaves
                // has_Id false, and later serialization reports Id as missing.
                ServerTypeImpl.this._Id = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                ServerTypeImpl.this.has_Id = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                // parseBoolean reads the XML Schema boolean forms, so " 1 " collapses to "1" and
                // is read as true.
                ServerTypeImpl.this._Active = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ServerTypeImpl.this.has_Active = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                // Same steps as the id parse; any int is stored, so "70000" becomes 70000 with no
                // range check.
                ServerTypeImpl.this._Port = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                ServerTypeImpl.this.has_Port = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
            throws SAXException
        {
            try {
                // Same steps as the id parse; a failed parse leaves has_Group unchanged.
                ServerTypeImpl.this._Group = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                ServerTypeImpl.this.has_Group = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String value)
            throws SAXException
        {
            try {
                // The ip is stored exactly as given, surrounding whitespace included.
                ServerTypeImpl.this._Ip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final String value)
            throws SAXException
        {
            try {
                // The prefix is stored exactly as given, with no whitespace collapsing.
                ServerTypeImpl.this._Prefix = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The attribute-draining cases match enterElement, so an element with no child content
         * still has its attributes read when its end tag arrives, and then the chain runs through
         * 21 and 22 up to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  24 :
                        // The closing runtime tag pairs with the pushAttributes done on entering
                        // state 23; popping here keeps the context's attribute stack balanced
                        // before the state moves to 22.
                        if (("runtime" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "active");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        break;
                    case  22 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  23 :
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromLeaveElement((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        // No runtime element came, so the element may end; state 22 then passes
                        // this end event up.
                        state = 22;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This path handles attributes that arrive as separate events. In states 0 to 18, only the
         * attribute expected in that state is accepted and moves to its inside state; any other
         * name breaks to the base class, so on this path the attributes must come in the fixed
         * order active, group, id, ip, name, port, prefix.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  22 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  21 :
                        state = 22;
                        continue;
                    case  0 :
                        // Accepting active moves to state 1, where handleText expects its value.
                        if (("active" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  18 :
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  23 :
                        // Inside a runtime tag, each runtime attribute, and any other attribute as
                        // well, spawns a RuntimeTypeImpl child that returns this handler in state
                        // 24.
                        if (("start-delay" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("stop-delay" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("vm-option" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("xms" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("xmx" == ___local)&&("" == ___uri)) {
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromEnterAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8, 11, 14, 17 and 20 close the attribute just read and step to the next
         * attribute's waiting state; the remaining cases drain attributes as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "active");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        // Only the matching name closes the attribute; a mismatch breaks to the
                        // base class.
                        if (("active" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  22 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "group");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText5($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "ip");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText6($value);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "port");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "prefix");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText7($value);
                            state = 21;
                            continue;
                        }
                        break;
                    case  20 :
                        if (("prefix" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    // The optional runtime is absent here, so the state moves to 22 and the event
                    // goes to the parent.
                    case  21 :
                        state = 22;
                        continue;
                    case  14 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("group" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("ip" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  17 :
                        if (("port" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  23 :
                        attIdx = context.getAttribute("", "start-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "stop-delay");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "vm-option");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xms");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "xmx");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromLeaveAttribute((RuntimeTypeImpl.class), 24, ___uri, ___local, ___qname));
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in an inside-attribute state (1, 4, 7, 10, 13, 16 or 19) is that attribute's value:
         * the matching eatText helper parses it and the state moves one on to await the
         * attribute's end. For example, state 4 with text "2" sets _Group to 2 and has_Group, then
         * moves to state 5.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  4 :
                            eatText5(value);
                            state = 5;
                            return ;
                        case  16 :
                            eatText4(value);
                            state = 17;
                            return ;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "active");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 3;
                                continue;
                            }
                            // Unlike the element handlers, text with no pending attribute is
                            // dropped by returning, with no call to the base class.
                            return ;
                        case  13 :
                            eatText1(value);
                            state = 14;
                            return ;
                        case  22 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "group");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText5($value);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 9;
                                continue;
                            }
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "ip");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText6($value);
                                state = 12;
                                continue;
                            }
                            return ;
                        case  19 :
                            eatText7(value);
                            state = 20;
                            return ;
                        case  10 :
                            eatText6(value);
                            state = 11;
                            return ;
                        case  23 :
                            attIdx = context.getAttribute("", "start-delay");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text is passed on after consumeAttribute, to the handler the
                                // context reports as current.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "stop-delay");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "vm-option");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "xms");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "xmx");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text with no runtime attributes left starts a RuntimeTypeImpl child
                            // with return state 24.
                            ServerTypeImpl.this._Runtime = ((RuntimeTypeImpl) spawnChildFromText((RuntimeTypeImpl.class), 24, value));
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 15;
                                continue;
                            }
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "prefix");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText7($value);
                                state = 21;
                                continue;
                            }
                            return ;
                        case  21 :
                            state = 22;
                            continue;
                        case  15 :
                            attIdx = context.getAttribute("", "port");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText4($value);
                                state = 18;
                                continue;
                            }
                            return ;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                    }
                    // States not listed in the switch ignore the text.
                    return ;
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from the state steps arrive here together with the text; parse
                // failures are caught earlier inside each eatText helper.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
