/*
 * Holds an element's "id" attribute and a list of child items. It writes them as XML through an
 * XMLSerializer in three separate passes (namespace URIs, attributes, body) and reads them back
 * through the nested Unmarshaller. The Unmarshaller is a state machine driven by element,
 * attribute and text events. It fills the same lazily created list that the getter and the
 * serialize methods use. Unmarshaller states: 0 looks for id, 1 waits for the id text, 2 waits for
 * the id attribute to end, 3 follows id, 6 loops over children, 4 is inside a destCollection
 * wrapper, and 5 follows a wrapped child.
 */
package m2.context.setting.collectionmapping.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import m2.context.setting.collectionmapping.SrcCollectionType;
import m2.context.setting.collectionmapping.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collectionmapping.impl.runtime.UnmarshallingContext;
import m2.context.setting.collectionmapping.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collectionmapping.impl.runtime.Util;
import m2.context.setting.collectionmapping.impl.runtime.ValidatableObject;
import m2.context.setting.collectionmapping.impl.runtime.XMLSerializable;
import m2.context.setting.collectionmapping.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SrcCollectionTypeImpl
    implements SrcCollectionType, JAXBObject, m2.context.setting.collectionmapping.impl.runtime.UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until first read through _getDestCollection; the serialize methods treat null as
     * length 0 without creating the list.
     */
    protected ListImpl _DestCollection;
    /**
     * Raw id string. It is stored exactly as read, and serializeAttributes writes it even when
     * null.
     */
    protected String _Id;
    public final static Class version = (m2.context.setting.collectionmapping.impl.JAXBVersion.class);

    /**
     * Creates the list on first use, so getDestCollection and the Unmarshaller never see null and
     * always share one list instance.
     */
    protected ListImpl _getDestCollection() {
        if (_DestCollection == null) {
            _DestCollection = new ListImpl(new ArrayList());
        }
        return _DestCollection;
    }

    /**
     * Returns the live list, so items added by a caller or by unmarshalling are what the serialize
     * methods later walk.
     */
    public List getDestCollection() {
        return _getDestCollection();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The returned handler writes parsed values straight into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SrcCollectionTypeImpl.Unmarshaller(context);
    }

    /**
     * Element items are written through childAsBody alone. Every other item is wrapped in a
     * "destCollection" element whose URIs, attributes and body come from that item in that order.
     * Example: for [Element a, plain b], a gives childAsBody(a) and idx becomes 1. Then b gives
     * startElement, childAsURIs(b), endNamespaceDecls, childAsAttributes(b), endAttributes,
     * childAsBody(b), endElement, and idx becomes 2, which equals len, so the loop ends.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_DestCollection == null)?0:_DestCollection.size());
        while (idx!= len) {
            if ((_DestCollection.get(idx)instanceof Element)) {
                context.childAsBody(((JAXBObject) _DestCollection.get(idx ++)), ("DestCollection"));
            } else {
                context.startElement("", "destCollection");
                // Uses a copy so the URI pass and the attribute pass read the same item without
                // moving idx; only the body call advances it.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _DestCollection.get(idx_1 ++)), ("DestCollection"));
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _DestCollection.get(idx_2 ++)), ("DestCollection"));
                context.endAttributes();
                context.childAsBody(((JAXBObject) _DestCollection.get(idx ++)), ("DestCollection"));
                context.endElement();
            }
        }
    }

    /**
     * Writes id before the attributes of Element items. Other items are skipped here because
     * serializeBody puts their attributes on their own wrapper element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_DestCollection == null)?0:_DestCollection.size());
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (Exception e) {
            // A failure converting id to text goes to Util instead of propagating, and the closing
            // endAttribute still runs.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if ((_DestCollection.get(idx)instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _DestCollection.get(idx ++)), ("DestCollection"));
            } else {
                idx ++;
            }
        }
    }

    /**
     * Only Element items add URIs at this level; the rest declare theirs inside their wrapper in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_DestCollection == null)?0:_DestCollection.size());
        while (idx!= len) {
            if ((_DestCollection.get(idx)instanceof Element)) {
                context.childAsURIs(((JAXBObject) _DestCollection.get(idx ++)), ("DestCollection"));
            } else {
                idx ++;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.collectionmapping.SrcCollectionType.class);
    }

    /**
     * Deserializes the grammar once into a static cache shared by all instances. Each call then
     * returns a new declaration over that cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((

                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * A non-static inner class, so every handler is tied to one enclosing object and fills its
     * fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a chosen state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SrcCollectionTypeImpl.this;
        }

        /**
         * Each branch either handles the event and returns, or changes state and uses continue to
         * re-dispatch the same event. A break hands the event to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The id may already be among the pending attributes when the first element
                    // arrives. If so, it is consumed and stored, and the element is re-checked in
                    // state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    // Each destCollection element starts a DestCollectionImpl child that resumes
                    // this handler in state 6, so any number of children can follow. Any other
                    // element ends this object and goes back to the parent.
                    case  6 :
                        if ((("destCollection" == ___local)&&("" == ___uri))) {
                            ListImpl l = _getDestCollection();
                            l.add(((DestCollectionImpl) spawnChildFromEnterElement((m2.context.setting.collectionmapping.impl.DestCollectionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("destCollection" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Consumes the pending id, then re-sends the event to whichever handler is
                    // current after that consumption.
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Example: after id="a", a destCollection element here spawns a child
                    // directly. Anything else moves to state 6 and is re-dispatched there.
                    case  3 :
                        if ((("destCollection" == ___local)&&("" == ___uri))) {
                            ListImpl l_1 = _getDestCollection();
                            l_1.add(((DestCollectionImpl) spawnChildFromEnterElement((m2.context.setting.collectionmapping.impl.DestCollectionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("destCollection" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Takes the text as the id unchanged, with no type conversion.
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
         * In state 6 this object's end tag returns control to the parent. State 3 routes there
         * through continue, so an element with only an id still closes cleanly.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("destCollection" == ___local)&&("" == ___uri))) {
                            // Balances the pushAttributes done when the wrapper was entered, then
                            // goes back to the child loop.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 0, an id attribute waits in state 1 for its text. In state 4, an id inside a
         * wrapper spawns a DestCollectionTypeImpl that resumes this handler in state 5, where
         * leaveElement expects the wrapper's end tag.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        if ((("id" == ___local)&&("" == ___uri))) {
                            ListImpl l = _getDestCollection();
                            l.add(((DestCollectionTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.collectionmapping.impl.DestCollectionTypeImpl.class), 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  0 :
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closing the id attribute in state 2 completes the id and moves to state 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  2 :
                        // Only the matching id name ends state 2; any other name falls through to
                        // the base class.
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Runtime exceptions raised while routing text are reported through
         * handleUnexpectedTextException rather than thrown on.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text for the id attribute is stored, and the closing leaveAttribute is
                        // then expected in state 2.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  3 :
                            state = 6;
                            continue;
                        case  0 :
                            int attIdx_1 = context.getAttribute("", "id");
                            if (attIdx_1 >= 0) {
                                String v = context.eatAttribute(attIdx_1);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                    }
                    // Unlike the other event methods, text that no state accepts is dropped here
                    // instead of being passed to the base class.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
