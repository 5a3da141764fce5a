/*
 * Holds a keyword-info setting (description, id and option strings plus a list of index-field
 * children) and moves it to and from XML. Reading runs through the inner Unmarshaller, a state
 * machine fed SAX-style events. It takes the description, id and option attributes in that order,
 * then any number of indexField child elements, each parsed by a spawned IndexFieldImpl handler
 * and appended to the list. Writing is split across serializeURIs, serializeAttributes and
 * serializeBody, which the XMLSerializer calls for namespace declarations, attributes and content,
 * and all three walk the same list. createRawValidator supplies a grammar for validation, built
 * once and shared.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import m2.context.setting.collection.KeywordInfoSettingType;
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

/**
 * The fields are the state both directions share: the Unmarshaller writes them directly through
 * the enclosing instance, and the serialize methods read them.
 */
public class KeywordInfoSettingTypeImpl implements KeywordInfoSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (m2.context.setting.collection.impl.JAXBVersion.class);
    protected String _Description;
    /**
     * Stays null until _getIndexField first runs; the serialize methods read it directly and treat
     * null as an empty list, so writing never creates it.
     */
    protected ListImpl _IndexField;
    protected String _Option;
    protected String _Id;
    /**
     * Static, so once createRawValidator has filled it, one parsed grammar is shared by every
     * instance.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.collection.KeywordInfoSettingType.class;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * Creates the backing list lazily on first access so getIndexField never returns null.
     */
    protected ListImpl _getIndexField() {
        if (_IndexField == null) {
            _IndexField = new ListImpl(new java.util.ArrayList());
        }
        return _IndexField;
    }

    /**
     * Returns the field itself, not a copy, so callers change this object by adding to or removing
     * from the returned list.
     */
    public List getIndexField() {
        return _getIndexField();
    }

    public String getOption() {
        return _Option;
    }

    public void setOption(String value) {
        _Option = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call gives a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeywordInfoSettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Walks every list entry once, and idx advances only on the last childAsBody call of each
        // branch. An entry that is a javax.xml.bind.Element writes its own element, while any
        // other entry is wrapped in an indexField element built here. For example, a list of
        // [element, plain] yields the first entry's own markup followed by an indexField element
        // holding the second.
        int idx = 0;
        int len = (_IndexField == null)?0 :_IndexField.size();
        int len1 = 0+len;
        while (idx!= len1) {
            if (_IndexField.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _IndexField.get(idx++)), "IndexField");
            } else {
                context.startElement("", "indexField");
                // idx_1 and idx_2 are copies so that the URI and attribute calls read the same
                // entry as the body without moving idx. The serializer needs this order: URIs, end
                // of namespace declarations, attributes, end of attributes, body.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _IndexField.get(idx_1++)), "IndexField");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _IndexField.get(idx_2++)), "IndexField");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _IndexField.get(idx++)), "IndexField");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The three attributes are always written in the fixed order description, id, option,
        // before any list entries.
        int idx = 0;
        int len = (_IndexField == null)?0 :_IndexField.size();
        context.startAttribute("", "description");
        try {
            context.text(_Description, "Description");
        } catch (Exception e) {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating from here, and endAttribute still runs afterwards so every
            // startAttribute stays paired with its end.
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
        context.startAttribute("", "option");
        try {
            context.text(_Option, "Option");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element entries contribute attributes at this level; plain entries are skipped
        // because their attributes go on the indexField wrapper that serializeBody writes.
        int len1 = 0+len;
        while (idx!= len1) {
            if (_IndexField.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _IndexField.get(idx++)), "IndexField");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Mirrors the attribute walk: Element entries declare their namespace URIs here, while
        // plain entries are skipped since serializeBody declares theirs inside the wrapper.
        int idx = 0;
        int len = (_IndexField == null)?0 :_IndexField.size();
        int len1 = 0+len;
        while (idx!= len1) {
            if (_IndexField.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _IndexField.get(idx++)), "IndexField");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Reports the interface this class implements, the same class that PRIMARY_INTERFACE_CLASS
     * returns.
     */
    public Class getPrimaryInterface() {
        return m2.context.setting.collection.KeywordInfoSettingType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is parsed only on the first call and cached in the static field. Every call
        // still wraps it in a new REDocumentDeclaration, so each validator gets its own
        // declaration over the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run from 0 to 12: 0 waits for description, 3 for id, 6 for option, and 9 and 12 for
     * indexField children. States 1, 4 and 7 expect the attribute's text, and 2, 5 and 8 its end.
     * Each event method loops with continue so one event can pass through several states; for
     * example, state 9 falls to 12 on any event that is not an indexField start. An event that no
     * case handles goes to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume at a given state; the state is set after the one-argument
         * constructor runs, so it overrides whatever state that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the object this handler fills, which is the enclosing
         * KeywordInfoSettingTypeImpl.
         */
        public Object owner() {
            return (KeywordInfoSettingTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Before a child element is handled, any pending description, id and option attributes
            // are pulled from the context in that order. For example, from state 0 with all three
            // present, the loop eats description (to 3), id (to 6) and option (to 9), then falls
            // to 12 and spawns the child. If an expected attribute is missing, the loop breaks out
            // to the superclass.
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        // Names are compared with ==, by reference to the string literals, and the
                        // URI must be the literal for no namespace.
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            // The child handler hands control back in state 12, so any number of
                            // indexField elements may follow one another.
                            _getIndexField().add(((IndexFieldImpl) spawnChildFromEnterElement((IndexFieldImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Any other element means no index fields start here; moving to 12 lets
                        // that state return the event to the parent.
                        state = 12;
                        continue;
                    case  12 :
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            _getIndexField().add(((IndexFieldImpl) spawnChildFromEnterElement((IndexFieldImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // An element other than indexField ends this object's content, and the
                        // event is replayed on the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "option");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  10 :
                        // In state 10 an id attribute still pending in the context is consumed,
                        // and the event is passed on to whichever handler the context now reports
                        // as current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the raw attribute text without conversion; the catch routes any failure to
         * handleParseConversionException. eatText2 and eatText3 do the same for id and option.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Option = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The end of this object's own element arrives here. Any attributes not yet taken are
            // eaten first, and state 9 or 12 then returns control to the parent.
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "option");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  11 :
                        // State 11 closes an indexField whose attributes were pushed earlier: it
                        // pops them and resumes at 12 to allow further index fields.
                        if (("indexField" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Moves from a waiting state to the matching text state: description goes from 0 to 1,
            // id from 3 to 4, and option from 6 to 7.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  6 :
                        if (("option" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // In state 10 an id attribute spawns an IndexFieldTypeImpl child that
                        // hands back in state 11, and that child is added to the index-field list.
                        if (("id" == ___local)&&("" == ___uri)) {
                            _getIndexField().add(((IndexFieldTypeImpl) spawnChildFromEnterAttribute((IndexFieldTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Closes the attribute opened in enterAttribute once its text was taken (2 to 3, 5 to
            // 6, 8 to 9), so the next attribute in the fixed order is expected.
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "option");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText3(v);
                            state = 9;
                            continue;
                        }
                        break;
                    case  8 :
                        if (("option" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                // Text in states 1, 4 and 7 is the value of the attribute just entered, so it is
                // stored before moving to the matching end state. For example, state 4 stores the
                // text in _Id and then waits in state 5 for the id attribute to close.
                L0 : while (true) {
                    switch (state) {
                        case  9 :
                            state = 12;
                            continue;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "option");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText3(v);
                                state = 9;
                                continue;
                            }
                            break;
                        case  10 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                        default:
                            // Any state without a case, such as 2, 5 or 8, leaves the loop and
                            // ignores the text.
                            break L0;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime errors from the steps above are reported through
                // handleUnexpectedTextException together with the text that caused them, instead
                // of escaping this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
