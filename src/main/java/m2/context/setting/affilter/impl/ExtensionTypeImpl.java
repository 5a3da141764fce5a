/*
 * Binds one extension entry of the filter settings to XML with the JAXB 1.0 runtime. Six values
 * are stored: name, encoding, autoDetect, removeHtmlTag, useFileFilter and useTextFilter. They are
 * read from, and written as, attributes of a single element. The outer class holds the values and
 * writes them out through an XMLSerializer. The inner Unmarshaller is a numbered state machine
 * that consumes the attributes in a fixed order and fills the outer fields. Each boolean is paired
 * with a has_ flag, so the serializer can report a value that was never set, and the getter of
 * autoDetect can fall back to a default.
 */
package m2.context.setting.affilter.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.affilter.ExtensionType;
import m2.context.setting.affilter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.affilter.impl.runtime.UnmarshallableObject;
import m2.context.setting.affilter.impl.runtime.UnmarshallingContext;
import m2.context.setting.affilter.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.affilter.impl.runtime.ValidatableObject;
import m2.context.setting.affilter.impl.runtime.XMLSerializable;
import m2.context.setting.affilter.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements ExtensionType together with the runtime contracts for unmarshalling, serializing and
 * validating. The generic JAXB machinery can therefore treat an instance as a bound object.
 */
public class ExtensionTypeImpl implements ExtensionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each has_ flag records whether its paired boolean was ever assigned, by a setter or by a
     * successful parse. A plain boolean cannot tell false apart from never set.
     */
    protected boolean has_UseTextFilter;
    protected boolean _UseTextFilter;
    protected boolean has_AutoDetect;
    protected boolean _AutoDetect;
    protected boolean has_RemoveHtmlTag;
    protected boolean _RemoveHtmlTag;
    /**
     * Encoding and name have no has_ flag. A null field is what marks them as unset.
     */
    protected String _Encoding;
    protected boolean has_UseFileFilter;
    protected boolean _UseFileFilter;
    protected String _Name;
    /**
     * Holds the class loaded by name in the static initializer, so every instance refers to the
     * same version marker class.
     */
    public final static Class version;
    /**
     * Shared across all instances and filled lazily on the first call to createRawValidator.
     */
    private static Grammar schemaFragment;
    /*package*/ static Class jaxbVersionClass;
    /*package*/ static Class primaryInterfaceClass;

    static {
        // Reuses jaxbVersionClass if it is already set, and otherwise loads the class by name and
        // caches it before publishing it as version.
        Class c = jaxbVersionClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.affilter.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A missing class is turned into an Error. The class then fails to initialize
                // instead of continuing with a null version.
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = c;
        }
        version = c;

    }

    /**
     * Resolves the ExtensionType interface the same way getPrimaryInterface does. The result is
     * cached in primaryInterfaceClass, so Class.forName runs only while the cache is still null.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.affilter.ExtensionType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * Returns the raw field without checking has_UseTextFilter. If the value was never set, this
     * yields the Java default, false.
     */
    public boolean useTextFilter() {
        return this._UseTextFilter;
    }

    /**
     * Also sets has_UseTextFilter, which stops the serializer from reporting this value as
     * missing.
     */
    public void setUseTextFilter(boolean value) {
        this._UseTextFilter = value;
        has_UseTextFilter = true;
    }

    /**
     * Only autoDetect has a default value. When the flag is clear, the getter does not return the
     * stored field.
     */
    public boolean isAutoDetect() {
        if (has_AutoDetect) {
            return _AutoDetect;
        } else {
            // The default is produced by parsing the literal "false" through the installed
            // converter hook. For that literal, the result is false.
            String r = "false";
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook(r));
        }
    }

    public void setAutoDetect(boolean value) {
        this._AutoDetect = value;
        has_AutoDetect = true;
    }

    public boolean isRemoveHtmlTag() {
        return this._RemoveHtmlTag;
    }

    public void setRemoveHtmlTag(boolean value) {
        this._RemoveHtmlTag = value;
        has_RemoveHtmlTag = true;
    }

    public String getEncoding() {
        return this._Encoding;
    }

    /**
     * Passing null clears the encoding. serializeAttributes then leaves out the encoding attribute
     * entirely.
     */
    public void setEncoding(String value) {
        this._Encoding = value;
    }

    public boolean useFileFilter() {
        return this._UseFileFilter;
    }

    public void setUseFileFilter(boolean value) {
        this._UseFileFilter = value;
        has_UseFileFilter = true;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    /**
     * Each call creates a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionTypeImpl.Unmarshaller(context);
    }

    /**
     * This type has no child content. The body pass only reports required booleans whose has_ flag
     * is clear, and the attribute and URI passes repeat the same checks.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_UseTextFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFilter"));
        }
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseFileFilter"));
        }
    }

    /**
     * Writes attributes in a fixed order: autoDetect, encoding, name, removeHtmlTag,
     * useFileFilter, useTextFilter. autoDetect and encoding are optional. The other four are
     * always written, even after a missing-value error has been reported.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_UseTextFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFilter"));
        }
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseFileFilter"));
        }
        // autoDetect is written only when it was set explicitly. A default false from isAutoDetect
        // never appears in the output.
        if (has_AutoDetect) {
            context.startAttribute("", "autoDetect");
            try {
                context.text(DatatypeConverter.printBoolean(_AutoDetect), "AutoDetect");
            } catch (Exception e) {
                // A conversion failure goes to the runtime handler. endAttribute still runs
                // afterwards, so the start and end calls for each attribute stay paired.
                m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Encoding is written verbatim, with no conversion, and only when it is non-null.
        if (_Encoding!= null) {
            context.startAttribute("", "encoding");
            try {
                context.text(_Encoding, "Encoding");
            } catch (Exception e) {
                m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Name is written unconditionally.
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // printBoolean renders the stored field. If has_RemoveHtmlTag is false, the field still
        // holds Java's default false and is written as such, after the missing-value error above.
        context.startAttribute("", "removeHtmlTag");
        try {
            context.text(DatatypeConverter.printBoolean(_RemoveHtmlTag), "RemoveHtmlTag");
        } catch (Exception e) {
            m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useFileFilter");
        try {
            context.text(DatatypeConverter.printBoolean(_UseFileFilter), "UseFileFilter");
        } catch (Exception e) {
            m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useTextFilter");
        try {
            context.text(DatatypeConverter.printBoolean(_UseTextFilter), "UseTextFilter");
        } catch (Exception e) {
            m2.context.setting.affilter.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs. It only repeats the missing-value checks of the other
     * serialization passes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_UseTextFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFilter"));
        }
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseFileFilter"));
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS. Both share the primaryInterfaceClass cache, so
     * whichever runs first fills it for the other.
     */
    public Class getPrimaryInterface() {
        Class c = primaryInterfaceClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.affilter.ExtensionType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        }
        return c;
    }

    /**
     * The schema fragment is deserialized once and then reused. Each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Drives unmarshalling through the inherited state field. States 0, 3, 6, 9, 12 and 15 wait
     * for autoDetect, encoding, name, removeHtmlTag, useFileFilter and useTextFilter. The next one
     * or two states after each handle that attribute's text and its end. State 18 hands control
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, whose fields the eatText methods write.
         */
        public Object owner() {
            return ExtensionTypeImpl.this ;
        }

        /**
         * At each step, the next expected attribute is taken from the context's attribute list
         * when present. The loop continues through the states, so one start-element event can
         * consume all six attributes. Example: with only name, removeHtmlTag, useFileFilter and
         * useTextFilter present, the path runs 0 to 3 to 6 to 9 to 12 to 15 to 18, and then
         * returns to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                // autoDetect is optional. Whether or not it is found, the machine moves on to
                // state 3.
                case  0 :
                    attIdx = context.getAttribute("", "autoDetect");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                // removeHtmlTag is required. If it is absent, the switch breaks and the event
                // falls to the superclass handler.
                case  9 :
                    attIdx = context.getAttribute("", "removeHtmlTag");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "encoding");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;
                case  12 :
                    attIdx = context.getAttribute("", "useFileFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 15;
                        continue;
                    }
                    break;
                case  15 :
                    attIdx = context.getAttribute("", "useTextFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 18;
                        continue;
                    }
                    break;
                // All attributes are consumed, so the element event is passed back to the parent
                // handler. The early return skips the superclass call below.
                case  18 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            }
            // Reached only when a required attribute was missing in the current state.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing. For example, " true " becomes "true" and sets
         * the field to true, and under xsd:boolean "1" also yields true.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _AutoDetect = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // The flag is set only after parsing succeeds. On a conversion exception, the flag
                // keeps its previous value.
                has_AutoDetect = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Name is stored exactly as received, with no whitespace processing.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _RemoveHtmlTag = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_RemoveHtmlTag = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _UseFileFilter = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseFileFilter = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _UseTextFilter = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseTextFilter = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Encoding is also stored raw, unlike the booleans, which are collapsed before parsing.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Encoding = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-consuming walk as enterElement, so attributes not yet taken are
         * still read when the element ends.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "autoDetect");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                case  9 :
                    attIdx = context.getAttribute("", "removeHtmlTag");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "encoding");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;
                case  12 :
                    attIdx = context.getAttribute("", "useFileFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 15;
                        continue;
                    }
                    break;
                case  15 :
                    attIdx = context.getAttribute("", "useTextFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 18;
                        continue;
                    }
                    break;
                case  18 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves to the text
         * state, such as 0 to 1 for autoDetect. For the optional states 0 and 3, a non-matching
         * name skips ahead instead of failing.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case  0 :
                    // The match requires both the local name and an empty namespace URI. A
                    // namespaced autoDetect does not match here.
                    if (("autoDetect" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    } else {
                        state = 3;
                        continue;
                    }
                // For a required attribute, any other name breaks out to the superclass handler.
                case  9 :
                    if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return;
                    }
                    break;
                case  6 :
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return;
                    }
                    break;
                case  3 :
                    if (("encoding" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    } else {
                        state = 6;
                        continue;
                    }
                case  12 :
                    if (("useFileFilter" == ___local)&&("" == ___uri)) {
                        state = 13;
                        return;
                    }
                    break;
                case  15 :
                    if (("useTextFilter" == ___local)&&("" == ___uri)) {
                        state = 16;
                        return;
                    }
                    break;
                case  18 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * The even-numbered states, and 5, 11 and 17, are the after-text states. Each returns to
         * the next attribute's waiting state once its own attribute closes. For example, state 2
         * goes to 3 for autoDetect.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "autoDetect");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;
                // Only the close of autoDetect itself advances from state 2. Any other attribute
                // closing here falls to the superclass handler.
                case  2 :
                    if (("autoDetect" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case  9 :
                    attIdx = context.getAttribute("", "removeHtmlTag");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText3(v);
                        state = 12;
                        continue;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state = 9;
                        continue;
                    }
                    break;
                case  8 :
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 9;
                        return;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "encoding");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText6(v);
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;
                case  17 :
                    if (("useTextFilter" == ___local)&&("" == ___uri)) {
                        state = 18;
                        return;
                    }
                    break;
                case  15 :
                    attIdx = context.getAttribute("", "useTextFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText5(v);
                        state = 18;
                        continue;
                    }
                    break;
                case  14 :
                    if (("useFileFilter" == ___local)&&("" == ___uri)) {
                        state = 15;
                        return;
                    }
                    break;
                case  5 :
                    if (("encoding" == ___local)&&("" == ___uri)) {
                        state = 6;
                        return;
                    }
                    break;
                case  12 :
                    attIdx = context.getAttribute("", "useFileFilter");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText4(v);
                        state = 15;
                        continue;
                    }
                    break;
                case  11 :
                    if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                        state = 12;
                        return;
                    }
                    break;
                case  18 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arrives in the text states 1, 4, 7, 10, 13 and 16. Each stores the value with its
         * eatText method and moves one state on, ready for the attribute's end.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "autoDetect");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Hands the text to eatText1, then waits in state 2 for the autoDetect
                    // attribute to close.
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        // Unlike the element events, text arriving while a required attribute is
                        // still missing is silently ignored here.
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 9;
                            continue;
                        }
                        return;
                    case  7 :
                        eatText2(value);
                        state = 8;
                        return;
                    case  3 :
                        attIdx = context.getAttribute("", "encoding");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  16 :
                        eatText5(value);
                        state = 17;
                        return;
                    case  15 :
                        attIdx = context.getAttribute("", "useTextFilter");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 18;
                            continue;
                        }
                        return;
                    case  13 :
                        eatText4(value);
                        state = 14;
                        return;
                    case  4 :
                        eatText6(value);
                        state = 5;
                        return;
                    case  12 :
                        attIdx = context.getAttribute("", "useFileFilter");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 15;
                            continue;
                        }
                        return;
                    case  10 :
                        eatText3(value);
                        state = 11;
                        return;
                    case  18 :
                        revertToParentFromText(value);
                        return;
                    }
                    break;
                }
                return;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
