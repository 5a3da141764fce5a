/*
 * Holds a setting made of a description, an id, three boolean flags and a list of sort field
 * items, and converts it to and from XML. Reading goes through the inner Unmarshaller, a numbered
 * state machine. It takes the outer object's attributes in a fixed order (description, id,
 * useEngMap, useHanjaMap, useSpCharMap) before it accepts any sortField child, and writes straight
 * into the outer object's fields. Writing is split across serializeURIs, serializeAttributes and
 * serializeBody, which each walk the same sort field list. Each flag pairs with a has_ field that
 * records whether a value was ever set; an unset flag reads as true and is left out of the output.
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

import m2.context.setting.collection.SortSettingType;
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

public class SortSettingTypeImpl
    implements SortSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Starts false by the language default and turns true through setUseSpCharMap or eatText5.
     * While false, the getter reports the default and serializeAttributes omits the attribute.
     */
    protected boolean has_UseSpCharMap;
    protected boolean _UseSpCharMap;
    /**
     * Same role as has_UseSpCharMap, for the useEngMap flag.
     */
    protected boolean has_UseEngMap;
    protected boolean _UseEngMap;
    protected String _Description;
    /**
     * Same role as has_UseSpCharMap, for the useHanjaMap flag.
     */
    protected boolean has_UseHanjaMap;
    protected boolean _UseHanjaMap;
    /**
     * Stays null until _getSortField creates it; the serialize methods treat null as an empty
     * list. It receives SortFieldImpl items from sortField elements and SortFieldTypeImpl items
     * spawned from an id attribute.
     */
    protected ListImpl _SortField;
    protected String _Id;
    /**
     * Assigned once, in the static block below, to the JAXBVersion class.
     */
    public final static Class version;
    /**
     * Deserialized on the first createRawValidator call and then shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * These four fields cache Class.forName results, so later lookups of the same name reuse the
     * resolved class.
     */
    static Class jaxbVersionClass;
    static Class sortFieldImplClass;
    static Class sortFieldTypeImplClass;
    static Class sortSettingTypeClass;

    static {
        // A missing class becomes NoClassDefFoundError, so class initialization fails instead of
        // leaving version unassigned.
        Class c = jaxbVersionClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.collection.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            jaxbVersionClass = c;
        }
        version = c;
    }

    /**
     * Performs the same lookup as getPrimaryInterface and shares its cache field
     * sortSettingTypeClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c = sortSettingTypeClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.collection.SortSettingType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sortSettingTypeClass = c;
        }
        return c;
    }

    /**
     * Returns the stored value once has_UseSpCharMap is set. Otherwise installHook passes the
     * literal "true" on to parseBoolean, so an unset flag reads as true.
     */
    public boolean isUseSpCharMap() {
        if (has_UseSpCharMap) {
            return _UseSpCharMap;
        } else {
            return DatatypeConverter.parseBoolean(((DatatypeConverterImpl.installHook("true"))));
        }
    }

    /**
     * Marks the flag as present, so later reads return value and serializeAttributes writes it. No
     * method clears the flag again.
     */
    public void setUseSpCharMap(boolean value) {
        _UseSpCharMap = value;
        has_UseSpCharMap = true;
    }

    /**
     * Same default as isUseSpCharMap: true until a value is set.
     */
    public boolean isUseEngMap() {
        if (has_UseEngMap) {
            return _UseEngMap;
        } else {
            return DatatypeConverter.parseBoolean(((DatatypeConverterImpl.installHook("true"))));
        }
    }

    /**
     * Sets has_UseEngMap, so the attribute is written from then on.
     */
    public void setUseEngMap(boolean value) {
        _UseEngMap = value;
        has_UseEngMap = true;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * Same default as isUseSpCharMap: true until a value is set.
     */
    public boolean isUseHanjaMap() {
        if (has_UseHanjaMap) {
            return _UseHanjaMap;
        } else {
            return DatatypeConverter.parseBoolean(((DatatypeConverterImpl.installHook("true"))));
        }
    }

    /**
     * Sets has_UseHanjaMap, so the attribute is written from then on.
     */
    public void setUseHanjaMap(boolean value) {
        _UseHanjaMap = value;
        has_UseHanjaMap = true;
    }

    /**
     * Creates the backing list on first use and stores it in the field. Every caller, including
     * the unmarshaller, therefore gets the same non-null list.
     */
    protected ListImpl _getSortField() {
        if (_SortField == null) {
            _SortField = new ListImpl(new ArrayList());
        }
        return _SortField;
    }

    /**
     * Hands out the stored list itself, so items added through it are the ones serialized.
     */
    public List getSortField() {
        return _getSortField();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance; its eatText methods fill this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SortSettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // len is read once before the loop, and each branch advances idx by exactly one, so the
        // loop ends after len items. A null list writes nothing and is not created.
        int idx = 0;
        int len = (_SortField == null)?0 :_SortField.size();
        while (idx!= len) {
            // Element items write their own tag, so only their body is written here. Other items
            // need the sortField wrapper built in the else branch.
            if (_SortField.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _SortField.get(idx++)), "SortField");
            } else {
                // The wrapper follows the serializer's sequence: start tag, namespace URIs, end of
                // declarations, attributes, end of attributes, body, end tag.
                context.startElement("", "sortField");
                // uriIdx and attributeIdx are copies, so their increments are thrown away and all
                // three calls read the same item. Only the idx++ in the childAsBody call moves on:
                // for idx 2, URIs, attributes and body all come from item 2, and idx becomes 3.
                int uriIdx = idx;
                context.childAsURIs(((JAXBObject) _SortField.get(uriIdx++)), "SortField");
                context.endNamespaceDecls();
                int attributeIdx = idx;
                context.childAsAttributes(((JAXBObject) _SortField.get(attributeIdx++)), "SortField");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _SortField.get(idx++)), "SortField");
                context.endElement();
            }
        }
    }

    /**
     * Description and id are written on every call. The three flags are written only when their
     * has_ field is set, in the order useEngMap, useHanjaMap, useSpCharMap.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_SortField == null)?0 :_SortField.size();
        context.startAttribute("", "description");
        // A failure while printing goes to Util.handlePrintConversionException, and endAttribute
        // still runs afterwards, so start and end stay paired.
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
                // printBoolean gives the lexical form of the stored flag, true or false.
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
        // Element items are passed to childAsAttributes in this pass. Other items are skipped,
        // since serializeBody calls childAsAttributes for them inside their wrapper.
        while (idx!= len) {
            if (_SortField.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _SortField.get(idx++)), "SortField");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Same split as serializeAttributes: only Element items are asked for URIs here, while the
        // rest get childAsURIs inside their wrapper in serializeBody.
        int idx = 0;
        int len = (_SortField == null)?0 :_SortField.size();
        while (idx!= len) {
            if (_SortField.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _SortField.get(idx++)), "SortField");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Resolves the interface through the shared cache field and rethrows a missing class as
     * NoClassDefFoundError.
     */
    public Class getPrimaryInterface() {
        Class c = sortSettingTypeClass;
        if (c == null) {
            try {
                c = Class.forName("m2.context.setting.collection.SortSettingType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            sortSettingTypeClass = c;
        }
        return c;
    }

    /**
     * The grammar is deserialized only while the static cache is null. Each call then wraps the
     * shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (SortSettingTypeImpl.schemaFragment == null) {
            SortSettingTypeImpl.schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(SortSettingTypeImpl.schemaFragment);
    }

    // State machine that reads the attributes and the sortField children of this type.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Runs the public constructor first and then overrides state, so the machine can begin at
         * any numbered state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object this handler fills.
         */
        public Object owner() {
            return SortSettingTypeImpl.this;
        }

        /**
         * Before handling a child element, the loop takes any pending attributes in order. States
         * 0 and 3 need description and id and fall to super.enterElement if either is absent;
         * states 6, 9 and 12 take the flags when present and move on either way. With only
         * description and id present, the path is 0, 3, 6, 9, 12, 15, then the sortField check.
         */
        public void enterElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // continue re-runs the switch with the new state; break leaves the switch and
                // hands the event to the base class.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  15 :
                        {
                            // Names are compared by reference, which matches only when localName
                            // and uri are the same String instances as the interned literals. A
                            // match adds a SortFieldImpl that takes over the element.
                            if (("sortField" == localName)&&("" == uri)) {
                                ListImpl l;
                                l = _getSortField();
                                Class c = sortFieldImplClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("m2.context.setting.collection.impl.SortFieldImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    sortFieldImplClass = c;
                                }
                                // The child is spawned with 16 as the state this machine resumes
                                // in afterwards. The object joins the list at once, before its
                                // content is read.
                                l.add(((SortFieldImpl) spawnChildFromEnterElement(c, 16, uri, localName, qName, atts)));
                                return;
                            }
                            if (("sortField" == localName)&&("" == uri)) {
                                context.pushAttributes(atts, false);
                                state = 17;
                                return;
                            }
                            // Any other element ends the attribute phase, and state 16 then hands
                            // it back to the parent.
                            state = 16;
                            continue;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  16 :
                        {
                            // State 16 loops: each further sortField adds one more child, and the
                            // first other element returns control to the parent.
                            if (("sortField" == localName)&&("" == uri)) {
                                ListImpl l;
                                l = _getSortField();
                                Class c = sortFieldImplClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("m2.context.setting.collection.impl.SortFieldImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    sortFieldImplClass = c;
                                }
                                l.add(((SortFieldImpl) spawnChildFromEnterElement(c, 16, uri, localName, qName, atts)));
                                return;
                            }
                            if (("sortField" == localName)&&("" == uri)) {
                                context.pushAttributes(atts, false);
                                state = 17;
                                return;
                            }
                            revertToParentFromEnterElement(uri, localName, qName, atts);
                            return;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  17 :
                        // State 17 follows pushAttributes for a sortField tag. A pending id is
                        // consumed and the event goes to whatever handler the context now reports
                        // as current; without id the base class handles the event.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(uri, localName, qName, atts);
                            return;
                        } else {
                            break;
                        }
                }
                // Reached only through break, when no state accepted the event.
                super.enterElement(uri, localName, qName, atts);
                break;
            }
        }

        /**
         * Stores the id text exactly as received, without whitespace processing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the description text exactly as received, like eatText1 does for id.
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

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " false " is read as false.
                // has_UseHanjaMap is set only after parsing returns; a thrown exception goes to
                // handleParseConversionException instead.
                _UseHanjaMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseHanjaMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // Same steps as eatText3, for useEngMap.
                _UseEngMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseEngMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                // Same steps as eatText3, for useSpCharMap.
                _UseSpCharMap = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseSpCharMap = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * At the element's own end tag, pending attributes are taken under the same rules as in
         * enterElement. States 15 and 16 then return the end tag to the parent, so an element with
         * no sortField children still closes.
         */
        public void leaveElement(String uri, String localName, String qName)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  17 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(uri, localName, qName);
                            return;
                        } else {
                            break;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    // State 18 follows a child spawned from an id attribute. Its sortField end tag
                    // pops the attributes pushed in state 17 and resumes the loop in state 16.
                    case  18 :
                        if (("sortField" == localName)&&("" == uri)) {
                            context.popAttributes();
                            state = 16;
                            return;
                        } else {
                            break;
                        }
                    case  16 :
                        revertToParentFromLeaveElement(uri, localName, qName);
                        return;
                }
                super.leaveElement(uri, localName, qName);
                break;
            }
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves to the state that
         * expects its text (1, 4, 7, 10 or 13). A non-matching optional flag is skipped by moving
         * to the next flag's state, while a mismatch for description or id falls to the base
         * class.
         */
        public void enterAttribute(String uri, String localName, String qName)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("description" == localName)&&("" == uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  9 :
                        if (("useHanjaMap" == localName)&&("" == uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case  3 :
                        if (("id" == localName)&&("" == uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  12 :
                        if (("useSpCharMap" == localName)&&("" == uri)) {
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  17 :
                        {
                            // Inside a pushed sortField tag, an id attribute starts a
                            // SortFieldTypeImpl child whose handler resumes this machine in state
                            // 18. It is added to the same list as the SortFieldImpl items.
                            if (("id" == localName)&&("" == uri)) {
                                ListImpl l;
                                l = _getSortField();
                                Class c = sortFieldTypeImplClass;
                                if (c == null) {
                                    try {
                                        c = Class.forName("m2.context.setting.collection.impl.SortFieldTypeImpl");
                                    } catch (ClassNotFoundException e) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    sortFieldTypeImplClass = c;
                                }
                                l.add(((SortFieldTypeImpl) spawnChildFromEnterAttribute(c, 18, uri, localName, qName)));
                                return;
                            }
                            break;
                        }
                    case  6 :
                        if (("useEngMap" == localName)&&("" == uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case  16 :
                        revertToParentFromEnterAttribute(uri, localName, qName);
                        return;
                }
                super.enterAttribute(uri, localName, qName);
                break;
            }
        }

        /**
         * States 2, 5, 8, 11 and 14 follow an attribute's text. They close it only when the name
         * matches and then advance. For example, description goes from 0 to 1 on enterAttribute,
         * from 1 to 2 on its text, and from 2 to 3 here.
         */
        public void leaveAttribute(String uri, String localName, String qName)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "useHanjaMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("description" == localName)&&("" == uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "useSpCharMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText5(v);
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  17 :
                        // A pending id is consumed and the end of the attribute is forwarded to
                        // the context's current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(uri, localName, qName);
                            return;
                        } else {
                            break;
                        }
                    case  8 :
                        if (("useEngMap" == localName)&&("" == uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  16 :
                        // Once the sortField loop is reached, an attribute end belongs to the
                        // parent.
                        revertToParentFromLeaveAttribute(uri, localName, qName);
                        return;
                    case  6 :
                        attIdx = context.getAttribute("", "useEngMap");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText4(v);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  5 :
                        if (("id" == localName)&&("" == uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  11 :
                        if (("useHanjaMap" == localName)&&("" == uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  14 :
                        if (("useSpCharMap" == localName)&&("" == uri)) {
                            state = 15;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(uri, localName, qName);
                break;
            }
        }

        /**
         * Text in states 1, 4, 7, 10 and 13 is the value of the attribute just entered and is
         * stored through the matching eatText method. Attribute-taking states continue the loop
         * first, and in state 16 the text goes back to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            break;
                        case  9 :
                            attIdx = context.getAttribute("", "useHanjaMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  12 :
                            attIdx = context.getAttribute("", "useSpCharMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText5(v);
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        // Text is forwarded only when an id is pending; otherwise it is dropped
                        // without an error.
                        case  17 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                return;
                            }
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  16 :
                            revertToParentFromText(value);
                            return;
                        case  13 :
                            eatText5(value);
                            state = 14;
                            return;
                        case  7 :
                            eatText4(value);
                            state = 8;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "useEngMap");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText4(v);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  15 :
                            state = 16;
                            continue;
                    }
                    // Leaving through break means no state accepted the text. Unlike the other
                    // event methods, there is no base-class call here.
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from these steps is reported through
                // handleUnexpectedTextException instead of being thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
