/*
 * Holds one group setting parsed from or written to XML: `description` and `id` strings, three
 * boolean map flags, and two lists of child field objects. Each flag has a `has_` marker that
 * tells an explicit value apart from the default. Serialization is split three ways. serializeURIs
 * and serializeAttributes emit namespaces and this element's own attributes, and serializeBody
 * emits the `groupField` children and then the `arithmeticField` children. The inner Unmarshaller
 * is a state machine driven by element, attribute and text events. It writes straight into the
 * outer object's fields, reading `description` and `id`, then the optional flags, then any
 * `groupField` children followed by any `arithmeticField` children, before handing control back to
 * its parent.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import m2.context.setting.collection.GroupSettingType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.Util;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GroupSettingTypeImpl implements GroupSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set by setUseSpCharMap or by parsing a `useSpCharMap` attribute. While false, isUseSpCharMap
     * returns the default and serializeAttributes leaves the attribute out.
     */
    protected boolean has_UseSpCharMap;
    protected boolean _UseSpCharMap;
    /**
     * Stays null until _getGroupField first runs, so an object that never had a child read or
     * listed holds no list at all. The serialize methods treat null as an empty list.
     */
    protected ListImpl _GroupField;
    protected boolean has_UseEngMap;
    protected boolean _UseEngMap;
    protected String _Description;
    protected ListImpl _ArithmeticField;
    protected boolean has_UseHanjaMap;
    protected boolean _UseHanjaMap;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    /**
     * An unset flag reads as the default, which is parsed from the literal "true". For example, a
     * fresh object returns true. After setUseSpCharMap(false) it returns false, because the `has_`
     * marker now selects the stored value.
     */
    public boolean isUseSpCharMap() {
        if (!has_UseSpCharMap) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
        } else {
            return _UseSpCharMap;
        }
    }

    /**
     * Setting the marker as well as the value means even a value equal to the default, such as
     * true, gets written out as an attribute.
     */
    public void setUseSpCharMap(boolean value) {
        this._UseSpCharMap = value;
        has_UseSpCharMap = true;
    }

    /**
     * Creates the backing list on first use. Every child the Unmarshaller adds goes through here,
     * so the list exists once any `groupField` has been read.
     */
    protected ListImpl _getGroupField() {
        if (_GroupField == null) {
            _GroupField = new ListImpl(new ArrayList());
        }
        return _GroupField;
    }

    /**
     * Returns the same ListImpl held in the field. Items a caller adds or removes through it are
     * the ones serializeBody later writes.
     */
    public List getGroupField() {
        return this._getGroupField();
    }

    /**
     * Same default rule as isUseSpCharMap. Without an explicit set or a parsed `useEngMap`
     * attribute, the result is true.
     */
    public boolean isUseEngMap() {
        if (!has_UseEngMap) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
        } else {
            return _UseEngMap;
        }
    }

    /**
     * Marks the flag as explicit so serializeAttributes emits `useEngMap` even when the value
     * matches the default.
     */
    public void setUseEngMap(boolean value) {
        this._UseEngMap = value;
        has_UseEngMap = true;
    }

    public String getDescription() {
        return this._Description;
    }

    public void setDescription(String value) {
        this._Description = value;
    }

    /**
     * Lazy creation as in _getGroupField. Arithmetic children from the Unmarshaller land in this
     * list.
     */
    protected ListImpl _getArithmeticField() {
        if (_ArithmeticField == null) {
            _ArithmeticField = new ListImpl(new ArrayList());
        }
        return _ArithmeticField;
    }

    /**
     * Hands out the live list rather than a copy, so edits show up in serialization.
     */
    public List getArithmeticField() {
        return this._getArithmeticField();
    }

    /**
     * Defaults to true while no `useHanjaMap` value has been set or parsed.
     */
    public boolean isUseHanjaMap() {
        if (!has_UseHanjaMap) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
        } else {
            return _UseHanjaMap;
        }
    }

    /**
     * Besides storing the value, flips the marker that makes the attribute appear on output.
     */
    public void setUseHanjaMap(boolean value) {
        this._UseHanjaMap = value;
        has_UseHanjaMap = true;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    /**
     * Each call builds a new handler bound to this instance. Whatever it parses is stored in this
     * object's fields and lists, not in a separate result.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes all `groupField` items first and then all `arithmeticField` items, keeping list
     * order. An item that is an Element writes only its body, so it supplies its own tag. Any
     * other item is wrapped in a generated `groupField` or `arithmeticField` element. For example,
     * two plain items in _GroupField produce two `groupField` elements, each with URIs, attributes
     * and body emitted in turn.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Lengths are taken before the loops, and a null list counts as length 0. Serializing
        // therefore never creates an empty list as a side effect.
        int idx_1 = 0;
        int len_1;
        if (_GroupField == null) {
            len_1 = 0;
        } else {
            len_1 = _GroupField.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_ArithmeticField == null) {
            len_2 = 0;
        } else {
            len_2 = _ArithmeticField.size();
        }
        // idx_1 advances only inside the last get call of each branch, so every pass consumes
        // exactly one item.
        while (idx_1!= len_1) {
            if (_GroupField.get(idx_1) instanceof Element) {
                context.childAsBody(((JAXBObject) _GroupField.get(idx_1 ++)), "GroupField");
            } else {
                // The call order is fixed: the start tag, then the child's namespace URIs, the end
                // of namespace declarations, its attributes, the end of attributes, its body and
                // finally the end tag. Namespaces must be closed before attributes and attributes
                // before content.
                context.startElement("", "groupField");
                context.childAsURIs(((JAXBObject) _GroupField.get(idx_1)), "GroupField");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _GroupField.get(idx_1)), "GroupField");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _GroupField.get(idx_1 ++)), "GroupField");
                context.endElement();
            }
        }
        // Unlike the groupField loop, this for loop advances idx_2 in its header, so the get calls
        // inside never increment it.
        for (; idx_2!= len_2; idx_2 ++) {
            if (_ArithmeticField.get(idx_2)instanceof Element) {
                context.childAsBody(((JAXBObject) _ArithmeticField.get(idx_2)), "ArithmeticField");
            } else {
                context.startElement("", "arithmeticField");
                context.childAsURIs(((JAXBObject) _ArithmeticField.get(idx_2)), "ArithmeticField");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ArithmeticField.get(idx_2)), "ArithmeticField");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ArithmeticField.get(idx_2)), "ArithmeticField");
                context.endElement();
            }
        }
    }

    /**
     * `description` and `id` are always started as attributes. The three flags appear only when
     * their `has_` marker is set. For example, an object with only setUseEngMap(false) called gets
     * `useEngMap="false"` and neither `useHanjaMap` nor `useSpCharMap`. A conversion failure is
     * passed to Util.handlePrintConversionException rather than thrown from here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_GroupField == null) {
            len_1 = 0;
        } else {
            len_1 = _GroupField.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_ArithmeticField == null) {
            len_2 = 0;
        } else {
            len_2 = _ArithmeticField.size();
        }
        // Attributes are emitted in this order: `description`, `id`, `useEngMap`, `useHanjaMap`,
        // `useSpCharMap`.
        context.startAttribute("", "description");
        try {
            context.text(_Description, "Description");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_UseEngMap) {
            context.startAttribute("", "useEngMap");
            try {
                context.text(DatatypeConverter.printBoolean(_UseEngMap), "UseEngMap");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseHanjaMap) {
            context.startAttribute("", "useHanjaMap");
            try {
                context.text(DatatypeConverter.printBoolean(_UseHanjaMap), "UseHanjaMap");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseSpCharMap) {
            context.startAttribute("", "useSpCharMap");
            try {
                context.text(DatatypeConverter.printBoolean(_UseSpCharMap), "UseSpCharMap");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only Element items are asked for attributes here. Wrapped items write their attributes
        // inside their own generated element in serializeBody, so this loop just steps past them.
        while (idx_1!= len_1) {
            if (_GroupField.get(idx_1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _GroupField.get(idx_1 ++)), "GroupField");
            } else {
                idx_1 += 1;
            }

        }
        // Same split for arithmetic items. A non-Element item is skipped by the loop header's
        // increment alone.
        for (; idx_2!= len_2; idx_2 ++) {
            if (_ArithmeticField.get(idx_2)instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ArithmeticField.get(idx_2)), "ArithmeticField");
            }
        }
    }

    /**
     * Collects namespace URIs only from Element items in both lists. Wrapped items declare theirs
     * inside their generated element in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1;
        if (_GroupField == null) {
            len_1 = 0;
        } else {
            len_1 = _GroupField.size();
        }
        int idx_2 = 0;
        int len_2;
        if (_ArithmeticField == null) {
            len_2 = 0;
        } else {
            len_2 = _ArithmeticField.size();
        }
        while (idx_1!= len_1) {
            if (_GroupField.get(idx_1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _GroupField.get(idx_1 ++)), "GroupField");
            } else {
                idx_1 += 1;
            }
        }
        // This loop increments idx_2 in both branches, so each item is visited once whether or not
        // it is an Element.
        while (idx_2!= len_2) {
            if (_ArithmeticField.get(idx_2) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ArithmeticField.get(idx_2 ++)), "ArithmeticField");
            } else {
                idx_2 += 1;
            }
        }
    }

    /**
     * Reports the GroupSettingType interface as the type this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (GroupSettingType.class);
    }

    /**
     * The grammar is built on the first call and cached in the static schemaFragment. Later calls,
     * from any instance, reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Returns the same interface class as getPrimaryInterface, from a static context.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (GroupSettingType.class);
    }

    /**
     * Shared by all instances. It stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * The state field encodes progress through the element. States 0, 3, 6, 9 and 12 wait for the
     * `description`, `id`, `useEngMap`, `useHanjaMap` and `useSpCharMap` attributes. States 1, 4,
     * 7, 10 and 13 expect the matching attribute text, and states 2, 5, 8, 11 and 14 wait for that
     * attribute to close. States 15 to 17 handle child elements, and 18 to 21 cover a child
     * wrapper whose `id` is being routed to a child object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a caller start the machine at any state rather than at the one the base constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return GroupSettingTypeImpl.this;
        }

        /**
         * Each attribute state first checks for the attribute among those the context holds for
         * the current element and consumes it with eatAttribute, so attributes are read before any
         * child. `description` at 0 and `id` at 3 have no fallback: if absent, control leaves the
         * loop and goes to the base class's enterElement. The three flags are optional, and a
         * missing one just advances the state. For example, `description="a" id="b"` followed by a
         * `groupField` child walks 0, 3, 6, 9, 12 and 15, then spawns a child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15:
                        // The names are compared with ==, so a match needs the same String
                        // instance as the literal, as with interned names from the parser.
                        if (("groupField" == ___local)&&("" == ___uri)) {
                            // Creates a GroupFieldImpl, hands the element to it and adds it to the
                            // list. 16 is the state passed to the spawn call; it is the state that
                            // accepts further `groupField` or `arithmeticField` elements.
                            _getGroupField().add(((GroupFieldImpl) spawnChildFromEnterElement((GroupFieldImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("groupField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        // Anything other than `groupField` in state 15 moves on to 16 and is
                        // examined again there.
                        state = 16;
                        continue;
                    case  16:
                        if (("groupField" == ___local)&&("" == ___uri)) {
                            _getGroupField().add(((GroupFieldImpl) spawnChildFromEnterElement((GroupFieldImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("groupField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        if (("arithmeticField" == ___local)&&("" == ___uri)) {
                            // An `arithmeticField` child is handed to a new ArithmeticFieldImpl.
                            // The state given to the spawn call is 17, after which only more
                            // `arithmeticField` elements are taken.
                            _getArithmeticField().add(((ArithmeticFieldImpl) spawnChildFromEnterElement((ArithmeticFieldImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("arithmeticField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return ;
                        }
                        state = 17;
                        continue;
                    case  17:
                        if (("arithmeticField" == ___local)&&("" == ___uri)) {
                            _getArithmeticField().add(((ArithmeticFieldImpl) spawnChildFromEnterElement((ArithmeticFieldImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("arithmeticField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return ;
                        }
                        // In state 17, any element other than `arithmeticField` ends this object's
                        // content. The event goes to revertToParentFromEnterElement so the parent
                        // handler can deal with it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  20:
                        // In states 20 and 18, a pending `id` attribute is consumed and the same
                        // element event is re-delivered to whatever handler the context now
                        // reports as current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  18:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                	default:
                		break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles the `useHanjaMap` value. Whitespace is collapsed first, so " true " parses as
         * "true". The marker is set only after parseBoolean returns, so an exception leaves
         * has_UseHanjaMap unchanged and goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _UseHanjaMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseHanjaMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles `description`. The text is stored as given, with no whitespace processing,
         * unlike the boolean flags.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles `id`, stored verbatim like `description`.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles `useEngMap` the same way eatText1 handles `useHanjaMap`: collapse, parse, then
         * mark as set.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _UseEngMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseEngMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles `useSpCharMap` in the same way. A failed parse leaves the flag reading as its
         * default.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _UseSpCharMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseSpCharMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The attribute states drain pending attributes exactly as enterElement does, so an
         * element with no children still records its attributes before closing. From 15 or 16 the
         * state steps forward to 17, which hands the end tag to the parent, so a group with zero
         * children is accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15:
                        state = 16;
                        continue;
                    case  16:
                        state = 17;
                        continue;
                    // State 21 closes a `groupField` wrapper. It pops the attributes pushed when
                    // the wrapper opened and returns to 16 so more children can follow.
                    case  21:
                        if (("groupField" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  17:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // State 19 is the `arithmeticField` counterpart of state 21: it pops the
                    // pushed attributes and returns to 17.
                    case  19:
                        if (("arithmeticField" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 17;
                            return ;
                        }
                        break;
                    // As in enterElement, the `id` attribute is consumed and the end-tag event is
                    // passed to the current handler.
                    case  20:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  18:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveElement(___uri, ___local, ___qname);
                            return ;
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
         * Covers attributes delivered as separate events. A matching name moves from a waiting
         * state to its text state, for example 0 to 1 for `description`. A non-matching name skips
         * past an optional flag, but for `description` or `id` it drops out to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        if (("useEngMap" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("useHanjaMap" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12:
                        if (("useSpCharMap" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15:
                        state = 16;
                        continue;
                    case  16:
                        state = 17;
                        continue;
                    case  17:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  20:
                        // An `id` attribute on a pending `groupField` wrapper creates a
                        // GroupFieldTypeImpl that receives it and is added to the group list. The
                        // spawn call is given 21, the state that later closes the wrapper.
                        if (("id" == ___local)&&("" == ___uri)) {
                            _getGroupField().add(((GroupFieldTypeImpl) spawnChildFromEnterAttribute((GroupFieldTypeImpl.class), 21, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  18:
                        if (("id" == ___local)&&("" == ___uri)) {
                            // Same for an `arithmeticField` wrapper, using ArithmeticFieldTypeImpl
                            // and resume state 19.
                            _getArithmeticField().add(((ArithmeticFieldTypeImpl) spawnChildFromEnterAttribute((ArithmeticFieldTypeImpl.class), 19, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                	default:
                		break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8, 11 and 14 close the attribute whose text was just read and move to the
         * next attribute state, for example 2 to 3 after `description`. The other cases repeat the
         * draining of pending attributes used by the other event methods.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2:
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8:
                        if (("useEngMap" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11:
                        if (("useHanjaMap" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14:
                        if (("useSpCharMap" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15:
                        state = 16;
                        continue;
                    case  16:
                        state = 17;
                        continue;
                    case  17:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Passes the attribute end to the current handler after consuming the pending
                    // `id`, as the element events do.
                    case  18:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  20:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                	default:
                		break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4, 7, 10 and 13 receive the text of the attribute opened in enterAttribute.
         * They store it through the matching eatText method and move one state on to await
         * leaveAttribute. For example, in state 7 the text "false" sets _UseEngMap to false and
         * the state becomes 8. Any RuntimeException raised along the way is passed to
         * handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  1:
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  4:
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6:
                            attIdx = context.getAttribute("", "useEngMap");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7:
                            eatText4(value);
                            state = 8;
                            return ;
                        case  9:
                            attIdx = context.getAttribute("", "useHanjaMap");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10:
                            eatText1(value);
                            state = 11;
                            return ;
                        case  12:
                            attIdx = context.getAttribute("", "useSpCharMap");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  13:
                            eatText5(value);
                            state = 14;
                            return ;
                        case  15:
                            state = 16;
                            continue;
                        case  16:
                            state = 17;
                            continue;
                        // Text arriving after the children ends this object's content and is
                        // handed to the parent handler.
                        case  17:
                            revertToParentFromText(value);
                            return ;
                        // Text for a pending child wrapper is routed like the element events: the
                        // `id` is consumed and the text goes to the current handler.
                        case  18:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).text(value);
                                return ;
                            }
                            break;
                        case  20:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).text(value);
                                return ;
                            }
                            break;
                    	default:
                    		break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
