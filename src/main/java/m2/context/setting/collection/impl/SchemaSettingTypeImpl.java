/*
 * Holds one schema setting's values (type, delimiter, id, default value, description and several
 * boolean and int flags) and moves them to and from the XML attributes of a single element. Each
 * primitive field is paired with a has_ flag that its setter or attribute parser raises, so
 * serialization can report required values that were never given. The inner Unmarshaller is a
 * state machine driven by SAX-style events: it walks thirteen attributes in a fixed order, hands
 * each value to one eatText method that writes the outer object's fields, and returns control to
 * its parent once type has been read. serializeAttributes writes the same attributes back in the
 * same order and skips the three optional ones when they are unset.
 */
package m2.context.setting.collection.impl;

import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import javax.xml.bind.DatatypeConverter;

import m2.context.setting.collection.SchemaSettingType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the setting interface together with the runtime contracts for unmarshalling,
 * serialization and validation. All instance state lives in the protected fields below, and the
 * inner Unmarshaller writes those fields directly rather than going through the setters.
 */
public class SchemaSettingTypeImpl
    implements SchemaSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw text of the type attribute, stored without whitespace collapsing. It is the last
     * attribute the Unmarshaller expects, so reading it finishes the element.
     */
    protected String _Type;
    /**
     * Stored verbatim, so a delimiter made of spaces survives parsing. A null value means the
     * attribute is left out on output instead of being written empty.
     */
    protected String _Deliminator;
    /**
     * A boolean or int cannot hold null, so each has_ flag records whether its partner was ever
     * assigned. The flags start false and are raised only by a setter or by a parse that
     * succeeded. Nothing in this class lowers them again.
     */
    protected boolean has_IdField;
    protected boolean _IdField;
    /**
     * Optional value: serializeAttributes writes multipleValueSize only while this flag is true,
     * so an unset 0 never appears in the output.
     */
    protected boolean has_MultipleValueSize;
    protected int _MultipleValueSize;
    protected boolean has_Multiple;
    protected boolean _Multiple;
    /**
     * No flag exists for the String fields; null itself marks them as unset. Unlike the delimiter,
     * this attribute is written on every serialization pass, even while it is still null.
     */
    protected String _DefaultValue;
    protected boolean has_AllowNull;
    protected boolean _AllowNull;
    protected boolean has_Mutable;
    protected boolean _Mutable;
    /**
     * Required value: while this flag is false, each serialize pass reports Precision as missing.
     */
    protected boolean has_Precision;
    protected int _Precision;
    protected String _Description;
    /**
     * This flag also changes how the value is read. While it is false, isHidden returns false and
     * serialization omits the hidden attribute altogether.
     */
    protected boolean has_Hidden;
    protected boolean _Hidden;
    protected boolean has_StrictCheck;
    protected boolean _StrictCheck;
    /**
     * Text of the id attribute, read by the Unmarshaller in state 15 and written by every call to
     * serializeAttributes.
     */
    protected String _Id;
    /**
     * Assigned once, in the static initializer, to a class loaded by name. If that class cannot be
     * found, initialization of this class fails with NoClassDefFoundError.
     */
    public final static Class version;
    /**
     * Grammar that createRawValidator builds on its first call. It is then shared by every
     * instance and by every declaration created from it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getDeliminator() {
        return _Deliminator;
    }

    public void setDeliminator(String value) {
        _Deliminator = value;
    }

    /**
     * Returns false both when the value was never set and when it was set to false. Only
     * has_IdField tells these two cases apart.
     */
    public boolean isIdField() {
        return _IdField;
    }

    /**
     * Raising the flag here is what stops the serialize passes from reporting IdField as missing.
     * The same applies to every other setter that sets a has_ flag.
     */
    public void setIdField(boolean value) {
        _IdField = value;
        has_IdField = true;
    }

    /**
     * On a fresh object this returns 0 until a setter call or a successful parse of
     * multipleValueSize stores a number.
     */
    public int getMultipleValueSize() {
        return _MultipleValueSize;
    }

    /**
     * Marks the value as present, so serializeAttributes will write it. Passing 0 still counts as
     * set.
     */
    public void setMultipleValueSize(int value) {
        _MultipleValueSize = value;
        has_MultipleValueSize = true;
    }

    public boolean isMultiple() {
        return _Multiple;
    }

    /**
     * Sets the required Multiple value and its flag together, so the object stops reporting it as
     * missing.
     */
    public void setMultiple(boolean value) {
        _Multiple = value;
        has_Multiple = true;
    }

    public String getDefaultValue() {
        return _DefaultValue;
    }

    /**
     * Passing null puts the field back into its unset meaning. The attribute is still started and
     * ended on output.
     */
    public void setDefaultValue(String value) {
        _DefaultValue = value;
    }

    public boolean isAllowNull() {
        return _AllowNull;
    }

    public void setAllowNull(boolean value) {
        _AllowNull = value;
        has_AllowNull = true;
    }

    public boolean isMutable() {
        return _Mutable;
    }

    public void setMutable(boolean value) {
        _Mutable = value;
        has_Mutable = true;
    }

    public int getPrecision() {
        return _Precision;
    }

    /**
     * Any int is accepted as it is, with no range check, including negative values.
     */
    public void setPrecision(int value) {
        _Precision = value;
        has_Precision = true;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * The only getter with a default. While has_Hidden is false, it parses the literal "false"
     * through DatatypeConverter, after installHook has made sure a converter is installed, so it
     * returns false. Once the value has been set, the stored field is returned.
     */
    public boolean isHidden() {
        if (!has_Hidden) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Hidden;
        }
    }

    public void setHidden(boolean value) {
        _Hidden = value;
        has_Hidden = true;
    }

    public boolean isStrictCheck() {
        return _StrictCheck;
    }

    /**
     * Sets the last of the six required primitives that the serialize passes check.
     */
    public void setStrictCheck(boolean value) {
        _StrictCheck = value;
        has_StrictCheck = true;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Stores the id as given. The Unmarshaller fills the same field through eatText13 without
     * calling this method.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this object, and the handler's events fill this
     * object's fields. Callers must not share one handler between two objects.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SchemaSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * This element has no child content, so the body pass writes nothing. It only reports each
     * required primitive whose has_ flag is still false.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Six values are treated as required here: IdField, Multiple, AllowNull, Mutable,
        // Precision and StrictCheck. Hidden and MultipleValueSize are optional and are never
        // reported.
        if (!has_IdField) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "IdField"));
        }
        if (!has_Multiple) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Multiple"));
        }
        if (!has_AllowNull) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AllowNull"));
        }
        if (!has_Mutable) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Mutable"));
        }
        if (!has_Precision) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Precision"));
        }
        if (!has_StrictCheck) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "StrictCheck"));
        }
    }

    /**
     * Runs the same missing-value checks, then emits each attribute as a start, text and end
     * sequence in alphabetical order of local name, which is also the order the Unmarshaller
     * expects. For example, if only type has been set, six errors are reported; if reportError
     * returns, the attributes are still written from the unset fields, such as allowNull="false"
     * and precision="0".
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_IdField) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "IdField"));
        }
        if (!has_Multiple) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Multiple"));
        }
        if (!has_AllowNull) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AllowNull"));
        }
        if (!has_Mutable) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Mutable"));
        }
        if (!has_Precision) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Precision"));
        }
        if (!has_StrictCheck) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "StrictCheck"));
        }
        // A conversion failure inside a text call goes to handlePrintConversionException instead
        // of escaping. When that handler returns, endAttribute still runs, so every started
        // attribute is also ended.
        context.startAttribute("", "allowNull");
        try {
            // printBoolean turns the field into the lexical form "true" or "false".
            context.text(DatatypeConverter.printBoolean(_AllowNull), "AllowNull");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "defaultValue");
        try {
            // Unlike the delimiter, this attribute is not guarded by a null check, so it is
            // started even when the default value was never set.
            context.text(_DefaultValue, "DefaultValue");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional attribute: with a null delimiter, no start or end call is made for deliminator
        // at all.
        if (_Deliminator != null) {
            context.startAttribute("", "deliminator");
            try {
                context.text(_Deliminator, "Deliminator");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "description");
        try {
            context.text(_Description, "Description");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Written only after an explicit set or a parsed value. An object that relies on the false
        // default therefore serializes without a hidden attribute.
        if (has_Hidden) {
            context.startAttribute("", "hidden");
            try {
                context.text(DatatypeConverter.printBoolean(_Hidden), "Hidden");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id goes out after hidden and before idField, keeping the alphabetical order that the
        // Unmarshaller's state sequence depends on.
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "idField");
        try {
            context.text(DatatypeConverter.printBoolean(_IdField), "IdField");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "multiple");
        try {
            context.text(DatatypeConverter.printBoolean(_Multiple), "Multiple");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional int attribute: printInt gives the decimal form, so a stored 3 becomes "3". The
        // attribute is skipped entirely while has_MultipleValueSize is false.
        if (has_MultipleValueSize) {
            context.startAttribute("", "multipleValueSize");
            try {
                context.text(DatatypeConverter.printInt(_MultipleValueSize), "MultipleValueSize");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "mutable");
        try {
            context.text(DatatypeConverter.printBoolean(_Mutable), "Mutable");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Always written, even when unset, in which case the default 0 goes out as "0" after the
        // error report above.
        context.startAttribute("", "precision");
        try {
            context.text(DatatypeConverter.printInt(_Precision), "Precision");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "strictCheck");
        try {
            context.text(DatatypeConverter.printBoolean(_StrictCheck), "StrictCheck");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // type is the last attribute emitted, matching state 36, the last waiting state of the
        // Unmarshaller.
        context.startAttribute("", "type");
        try {
            context.text(_Type, "Type");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Every attribute here uses the empty namespace, so no namespace URI is declared. This pass
     * only repeats the six missing-value checks.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_IdField) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "IdField"));
        }
        if (!has_Multiple) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Multiple"));
        }
        if (!has_AllowNull) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "AllowNull"));
        }
        if (!has_Mutable) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Mutable"));
        }
        if (!has_Precision) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Precision"));
        }
        if (!has_StrictCheck) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "StrictCheck"));
        }
    }

    /**
     * Loads the setting interface by name on first use and caches it in the static
     * primaryInterfaceClass field. Later calls return the cached Class without another lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SchemaSettingTypeImpl.primaryInterfaceClass == null ? (SchemaSettingTypeImpl.primaryInterfaceClass = SchemaSettingTypeImpl.classForName("m2.context.setting.collection.SchemaSettingType")) : SchemaSettingTypeImpl.primaryInterfaceClass;
    }

    /**
     * Uses the same lazy lookup and cache, written inline, to give the runtime the interface this
     * object implements.
     */
    public Class getPrimaryInterface() {
        return (SchemaSettingTypeImpl.primaryInterfaceClass == null ? (SchemaSettingTypeImpl.primaryInterfaceClass = SchemaSettingTypeImpl.classForName("m2.context.setting.collection.SchemaSettingType")) : SchemaSettingTypeImpl.primaryInterfaceClass);
    }

    /**
     * Builds the grammar only while schemaFragment is still null, then reuses it. Each call still
     * wraps the shared grammar in a new REDocumentDeclaration, so every caller gets its own
     * declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once, when the class is initialized. It looks up the version class by name, caches
        // it in jaxbVersionClass and copies it into the final version field.
        Class versionClass;
        // jaxbVersionClass is declared below this block without an initializer, so it is still
        // null here. Static initializers run in textual order, so adding an initializer to that
        // later declaration would overwrite the value this block stores.
        if (SchemaSettingTypeImpl.jaxbVersionClass == null) {
            versionClass = (SchemaSettingTypeImpl.jaxbVersionClass = SchemaSettingTypeImpl.classForName("m2.context.setting.collection.impl.JAXBVersion"));
        } else {
            versionClass = SchemaSettingTypeImpl.jaxbVersionClass;
        }
        version = versionClass;
    }

    /**
     * These static caches are filled on demand by the static block and by the primary-interface
     * lookup. They are package-visible and have no initializer.
     */
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;

    /**
     * Turns a missing class into NoClassDefFoundError that carries the lookup's message. Because
     * that is an Error, callers need no checked-exception handling, and a failure inside the
     * static block stops class initialization.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Inner, non-static handler, so each instance writes into the fields of the object that
     * created it. States follow one pattern per attribute: a multiple of three, N, waits for the
     * attribute; N+1 is inside it, waiting for its text; N+2 has read the text and waits for the
     * attribute end. The order is allowNull 0, defaultValue 3, deliminator 6, description 9,
     * hidden 12, id 15, idField 18, multiple 21, multipleValueSize 24, mutable 27, precision 30,
     * strictCheck 33, type 36, and state 39 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed descriptor string to the base handler. The base
            // handler owns the state field that every method below switches on.
            super(context, "----------------------------------------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the starting state the
         * base handler sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object being filled, which is the target of every eatText call.
         */
        public Object owner() {
            return SchemaSettingTypeImpl.this;
        }

        /**
         * Attributes arrive together with the element start. In each waiting state, this method
         * takes the expected attribute from the context's pending set, parses it and loops on to
         * the next state without returning. For example, an element carrying all ten required
         * attributes and none of the optional ones passes through 0, 3, 6, 9, 12, 15 and so on up
         * to 36, then reaches 39.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    // Once every attribute has been read, the same element event is handed back to
                    // the parent handler, and this handler stops taking part.
                    case  39 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  36 :
                        // A negative index means no pending attribute with this name in the empty
                        // namespace remains. A found value is passed to eatText9, which stores it
                        // as the type.
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 39;
                            continue ;
                        }
                		// A required attribute that is absent leaves the state unchanged and exits
                		// the loop, so the event falls through to the base class handler below.
                		break;
                    case  33 :
                        attIdx = context.getAttribute("", "strictCheck");
                        if (attIdx >= 0) {
                            // strictCheck is parsed as a boolean before the machine moves on to
                            // type at 36.
                            v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue ;
                        }
                		break;
                    case  30 :
                        attIdx = context.getAttribute("", "precision");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 33;
                            continue ;
                        }
                		break;
                    case  27 :
                        attIdx = context.getAttribute("", "mutable");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 30;
                            continue ;
                        }
                		break;
                    case  24 :
                        // multipleValueSize is optional: whether it is present or not, the machine
                        // moves to 27, so a missing value is not passed to the base handler.
                        attIdx = context.getAttribute("", "multipleValueSize");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue ;
                        }
                        state = 27;
                        continue ;
                    case  21 :
                        attIdx = context.getAttribute("", "multiple");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue ;
                        }
                		break;
                    case  18 :
                        attIdx = context.getAttribute("", "idField");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 21;
                            continue ;
                        }
                		break;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 18;
                            continue ;
                        }
                		break;
                    case  12 :
                        // hidden is optional. When it is absent, the machine skips to id at 15 and
                        // isHidden keeps its false default.
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue ;
                        }
                		break;
                    case  6 :
                        // The optional delimiter follows the same skip rule: found or not, the
                        // state becomes 9 and the loop looks for description next.
                        attIdx = context.getAttribute("", "deliminator");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  3 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 6;
                            continue ;
                        }
                		break;
                    case  0 :
                        // Starting point of the attribute sequence. Without allowNull, the state
                        // stays 0 and the event goes to the base handler.
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue ;
                        }
                		break;
                    default:
                        break;
                }
            	break;
            }
            // Reached only when the loop breaks, either in a waiting state whose required
            // attribute is missing or in a state not listed in the switch.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing, so a value written as " true " is read as
         * "true". The flag is raised only after the parse returns, so a thrown conversion error
         * leaves has_Multiple unchanged and goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Multiple = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Multiple = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace and then parses an int, so " 12 " stores 12. Text such as "abc"
         * makes the parse throw, which leaves both the field and has_Precision as they were.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Precision = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Precision = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Follows the same parse pattern as precision. Because the flag is raised only on success,
         * a bad multipleValueSize value is simply not written back out later.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _MultipleValueSize = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MultipleValueSize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * String values are assigned exactly as received, without collapsing whitespace. The try
         * block routes them through the same error path as the parsing methods.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Deliminator = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Setting has_Hidden here switches isHidden from its default to the parsed value and makes
         * serializeAttributes write the hidden attribute.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Hidden = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Hidden = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses allowNull, the first attribute in the sequence. A parse failure is reported, and
         * AllowNull then counts as missing when the object is serialized.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _AllowNull = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_AllowNull = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses idField as a boolean, using the same collapse, parse and flag order as the other
         * boolean readers.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _IdField = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_IdField = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the description text untouched, keeping any leading, trailing or repeated spaces.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the type text as given. Reaching this method from a waiting state ends the
         * element's attribute sequence.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _Type = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses mutable. Its flag decides whether Mutable is reported as missing on output.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Mutable = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Mutable = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Parses strictCheck, the last required boolean before type.
         */
        private void eatText11(String value)
            throws SAXException
        {
            try {
                _StrictCheck = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_StrictCheck = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the default value as raw text, without any conversion to the setting's declared
         * type.
         */
        private void eatText12(String value)
            throws SAXException
        {
            try {
                _DefaultValue = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores the id text as given, with no whitespace handling.
         */
        private void eatText13(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an element that ends while attributes are still pending in the context. It
         * consumes them the same way enterElement does, so the state can still reach 39 before
         * control returns to the parent. An absent required attribute sends the event to the base
         * handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  39 :
                        // Finished state: the end event is handed back to the parent handler
                        // rather than processed here.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  36 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 39;
                            continue ;
                        }
                		break;
                    case  33 :
                        attIdx = context.getAttribute("", "strictCheck");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue ;
                        }
                		break;
                    case  30 :
                        attIdx = context.getAttribute("", "precision");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 33;
                            continue ;
                        }
                		break;
                    case  27 :
                        attIdx = context.getAttribute("", "mutable");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 30;
                            continue ;
                        }
                		break;
                    case  24 :
                        // When it is pending, the optional size attribute is consumed; otherwise
                        // the loop moves on to mutable at 27 without error.
                        attIdx = context.getAttribute("", "multipleValueSize");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue ;
                        }
                        state = 27;
                        continue ;
                    case  21 :
                        attIdx = context.getAttribute("", "multiple");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue ;
                        }
                		break;
                    case  18 :
                        attIdx = context.getAttribute("", "idField");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 21;
                            continue ;
                        }
                		break;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 18;
                            continue ;
                        }
                		break;
                    case  12 :
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue ;
                        }
                		break;
                    case  6 :
                        attIdx = context.getAttribute("", "deliminator");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  3 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 6;
                            continue ;
                        }
                		break;
                    case  0 :
                        // When allowNull is not pending at an element end, the state stays 0 and
                        // the base handler receives the event.
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue ;
                        }
                		break;
                    default:
                        break;
                }
            	break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Path for attributes delivered as separate events. In a waiting state N, a matching name
         * moves the state to N+1 and returns, so the value's text event is handled there. Names
         * are compared with ==, so they match only when the event passes the same String instances
         * as these literals, as interned names are.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  39 :
                        // An attribute event after type has been read belongs to the parent, so it
                        // is handed back.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  36 :
                		if (("type" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return;
                        }
                		break;
                    case  33 :
                		if (("strictCheck" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return;
                        }
                		break;
                    case  30 :
                		if (("precision" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return;
                        }
                		break;
                    case  27 :
                		if (("mutable" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return;
                        }
                		break;
                    case  24 :
                		// If the incoming attribute is not multipleValueSize, the optional slot is
                		// skipped and the loop retries the same event as mutable at 27.
                		if (("multipleValueSize" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue ;
                    case  21 :
                		if (("multiple" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return;
                        }
                		break;
                    case  18 :
                		if (("idField" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                		break;
                    case  15 :
                		if (("id" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                		break;
                    case  12 :
                		// A non-matching name skips the optional hidden slot and is tried again as
                		// id at 15.
                		if (("hidden" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue ;
                    case  9 :
                		if (("description" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                		break;
                    case  6 :
                		// A non-matching name skips the optional delimiter and is tried again as
                		// description at 9.
                		if (("deliminator" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue ;
                    case  3 :
                		if (("defaultValue" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                		break;
                    case  0 :
                		// Only allowNull can start the sequence. Any other first attribute leaves
                		// the state at 0 and goes to the base handler.
                		if (("allowNull" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                		break;
                    default:
                        break;
                }
            	break;
            }
            // Reached for a name that does not match the required attribute expected in the
            // current state.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state N+2, the matching attribute end moves the machine to the next attribute's
         * waiting state. In a waiting state, it first consumes any pending attribute, as
         * enterElement does. For example, after allowNull's text the state is 2, and leaving
         * allowNull moves it to 3 to wait for defaultValue.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  39 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // The end of the type attribute completes the sequence. Returning at 39 lets
                    // the next event go to the parent.
                    case  38 :
                		if (("type" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return;
                        }
                		break;
                    case  36 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText9(v);
                            state = 39;
                            continue ;
                        }
                		break;
                    case  35 :
                		if (("strictCheck" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return;
                        }
                		break;
                    case  33 :
                        attIdx = context.getAttribute("", "strictCheck");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText11(v);
                            state = 36;
                            continue ;
                        }
                		break;
                    case  32 :
                		if (("precision" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return;
                        }
                		break;
                    case  30 :
                        attIdx = context.getAttribute("", "precision");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 33;
                            continue ;
                        }
                		break;
                    case  29 :
                		if (("mutable" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return;
                        }
                		break;
                    case  27 :
                        attIdx = context.getAttribute("", "mutable");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText10(v);
                            state = 30;
                            continue ;
                        }
                		break;
                    case  26 :
                		// The end of multipleValueSize moves the machine to mutable. This state is
                		// reached only when the optional attribute was actually present.
                		if (("multipleValueSize" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return;
                        }
                		break;
                    case  24 :
                        attIdx = context.getAttribute("", "multipleValueSize");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 27;
                            continue ;
                        }
                        state = 27;
                        continue ;
                    case  23 :
                		if (("multiple" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return;
                        }
                		break;
                    case  21 :
                        attIdx = context.getAttribute("", "multiple");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 24;
                            continue ;
                        }
                		break;
                    case  20 :
                		if (("idField" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                		break;
                    case  18 :
                        attIdx = context.getAttribute("", "idField");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText7(v);
                            state = 21;
                            continue ;
                        }
                		break;
                    case  17 :
                		if (("id" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                		break;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText13(v);
                            state = 18;
                            continue ;
                        }
                		break;
                    case  14 :
                		// The end of hidden moves on to id. This state exists only when hidden
                		// arrived as its own attribute event.
                		if (("hidden" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                		break;
                    case  12 :
                        attIdx = context.getAttribute("", "hidden");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue ;
                        }
                        state = 15;
                        continue ;
                    case  11 :
                		if (("description" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                		break;
                    case  9 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText8(v);
                            state = 12;
                            continue ;
                        }
                		break;
                    case  8 :
                		if (("deliminator" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                		break;
                    case  6 :
                        attIdx = context.getAttribute("", "deliminator");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue ;
                        }
                        state = 9;
                        continue ;
                    case  5 :
                		if (("defaultValue" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                		break;
                    case  3 :
                        attIdx = context.getAttribute("", "defaultValue");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText12(v);
                            state = 6;
                            continue ;
                        }
                		break;
                    case  2 :
                		// Ending allowNull at state 2 moves the machine to 3, where it waits for
                		// defaultValue.
                		if (("allowNull" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                		break;
                    case  0 :
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText6(v);
                            state = 3;
                            continue ;
                        }
                		break;
                    default:
                        break;
                }
            	break;
            }
            // Reached when an attribute end does not match the attribute whose text was just read,
            // or when a required pending attribute is missing.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In each N+1 state, the text is the current attribute's value: the matching eatText
         * parses it and the state moves to N+2 to wait for the attribute end. Waiting states still
         * consume pending attributes. If the required attribute is absent there, the text is
         * dropped by returning. A RuntimeException from any step goes to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String v;
            try {
                while (true) {
                    switch (state) {
                        case  39 :
                            // Text after the last attribute belongs to the parent, so it is handed
                            // back.
                            revertToParentFromText(value);
                            return;
                        // The text inside type is stored, and state 38 then waits for that
                        // attribute's end.
                        case  37 :
                            eatText9(value);
                            state = 38;
                            return;
                        case  36 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText9(v);
                                state = 39;
                                continue ;
                            }
                            // Here the text is ignored rather than passed to the base handler,
                            // unlike the element and attribute events.
                            return;
                        case  34 :
                            eatText11(value);
                            state = 35;
                            return;
                        case  33 :
                            attIdx = context.getAttribute("", "strictCheck");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText11(v);
                                state = 36;
                                continue ;
                            }
                            return;
                        case  31 :
                            eatText2(value);
                            state = 32;
                            return;
                        case  30 :
                            attIdx = context.getAttribute("", "precision");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 33;
                                continue ;
                            }
                            return;
                        case  28 :
                            eatText10(value);
                            state = 29;
                            return;
                        case  27 :
                            attIdx = context.getAttribute("", "mutable");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText10(v);
                                state = 30;
                                continue ;
                            }
                            return;
                        // The value of a separately delivered multipleValueSize is parsed here; a
                        // parse failure still advances the state to 26.
                        case  25 :
                            eatText3(value);
                            state = 26;
                            return;
                        case  24 :
                            attIdx = context.getAttribute("", "multipleValueSize");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 27;
                                continue ;
                            }
                            // With no pending multipleValueSize, the optional slot is skipped and
                            // the same text is tried again at 27.
                            state = 27;
                            continue ;
                        case  22 :
                            eatText1(value);
                            state = 23;
                            return;
                        case  21 :
                            attIdx = context.getAttribute("", "multiple");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 24;
                                continue ;
                            }
                            return;
                        case  19 :
                            eatText7(value);
                            state = 20;
                            return;
                        case  18 :
                            attIdx = context.getAttribute("", "idField");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText7(v);
                                state = 21;
                                continue ;
                            }
                            return;
                        case  16 :
                            eatText13(value);
                            state = 17;
                            return;
                        case  15 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText13(v);
                                state = 18;
                                continue ;
                            }
                            return;
                        case  13 :
                            eatText5(value);
                            state = 14;
                            return;
                        case  12 :
                            attIdx = context.getAttribute("", "hidden");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 15;
                                continue ;
                            }
                            // With no pending hidden attribute, the optional slot is skipped and
                            // the text is tried again at id.
                            state = 15;
                            continue ;
                        case  10 :
                            eatText8(value);
                            state = 11;
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText8(v);
                                state = 12;
                                continue ;
                            }
                            return;
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "deliminator");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue ;
                            }
                            // With no pending delimiter, the state moves to description and the
                            // loop goes on with the same text.
                            state = 9;
                            continue ;
                        case  4 :
                            eatText12(value);
                            state = 5;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "defaultValue");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText12(v);
                                state = 6;
                                continue ;
                            }
                            return;
                        // The text inside allowNull is parsed, and state 2 then waits for the end
                        // of allowNull.
                        case  1 :
                            eatText6(value);
                            state = 2;
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "allowNull");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText6(v);
                                state = 3;
                                continue ;
                            }
                            return;
                        // States not listed are exactly the N+2 states, where an attribute's value
                        // was already read, so further text there is dropped.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures are turned into the handler's own text-error report instead of
                // propagating out of the event callback.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
