/*
 * Holds a broker's id string and a list of collection objects, and converts both between XML and
 * objects. The list is created lazily by _getCollection, which getCollection and the unmarshaller
 * both use, so callers and parsing work on the same list. Serialization is split across three
 * methods that an XMLSerializer calls for URIs, attributes and body, and each walks the list by
 * index. Unmarshalling goes through the inner Unmarshaller, a numbered-state machine that first
 * takes the id attribute, then creates one child object per collection element and appends it to
 * the list before handing control back to the parent.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import m2.context.setting.broker.BrokerType;
import m2.context.setting.broker.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.broker.impl.runtime.UnmarshallableObject;
import m2.context.setting.broker.impl.runtime.UnmarshallingContext;
import m2.context.setting.broker.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.broker.impl.runtime.Util;
import m2.context.setting.broker.impl.runtime.ValidatableObject;
import m2.context.setting.broker.impl.runtime.XMLSerializable;
import m2.context.setting.broker.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

/**
 * Implements the public BrokerType interface plus the runtime contracts for unmarshalling,
 * serialization and validation; getPrimaryInterface reports BrokerType as the type this object
 * stands for.
 */
public class BrokerTypeImpl implements BrokerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (m2.context.setting.broker.impl.JAXBVersion.class);
    /**
     * Items appended by getCollection callers and by the unmarshaller; null until first requested,
     * and the serialize methods treat null as an empty list without creating one.
     */
    protected ListImpl _Collection;
    /**
     * Value of the id attribute; serializeAttributes emits an id attribute from this field even
     * when it was never set.
     */
    protected String _Id;
    /**
     * Grammar shared by all instances, built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Class objects resolved by name on first need and kept for later lookups; each stays null
     * until it is resolved.
     */
    static java.lang.Class collectionImplClass;
    static java.lang.Class collectionTypeImplClass;
    static java.lang.Class brokerTypeClass;

    /**
     * Resolves and caches the BrokerType interface by name, turning a missing class into
     * NoClassDefFoundError so callers need not handle a checked exception.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (brokerTypeClass == null) {
            try {
                brokerTypeClass = Class.forName("m2.context.setting.broker.BrokerType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return brokerTypeClass;
    }

    /**
     * Creates the backing list on first call, so the list from getCollection is the same one the
     * unmarshaller appends to and serialization reads.
     */
    protected ListImpl _getCollection() {
        if (_Collection == null) {
            _Collection = new ListImpl(new ArrayList());
        }
        return _Collection;
    }

    public java.util.List getCollection() {
        return this._getCollection();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call makes a fresh handler that writes into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BrokerTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        // Every branch advances idx by exactly one item, so the loop ends when idx reaches the
        // size read once before the walk.
        int idx = 0;
        int len = (_Collection == null) ? 0 : _Collection.size();
        while (idx!= len) {
            // An item that is itself an Element writes its own tags; any other item gets a
            // collection wrapper built here, with its URIs, attributes and body emitted inside it.
            if (_Collection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _Collection.get(idx++)), "Collection");
            } else {
                context.startElement("", "collection");
                // Copies of idx let the URI and attribute calls read the same item without moving
                // the index; only the body call advances it.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Collection.get(idx_1 ++)), "Collection");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _Collection.get(idx_2 ++)), "Collection");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Collection.get(idx++)), "Collection");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (_Collection == null) ? 0 : _Collection.size();
         // The id attribute is written first, before any attributes contributed by Element items.
         context.startAttribute("", "id");
           try {
           context.text(_Id, "Id");
           } catch (Exception e) {
           // A failure converting the id to text is passed to Util together with this object
           // instead of escaping the loop.
           Util.handlePrintConversionException(this, e, context);
           }
           context.endAttribute();
         // Non-Element items are skipped here because their attributes are written inside their
         // wrapper in serializeBody.
         while (idx!= len) {
            if (_Collection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Collection.get(idx++)), "Collection");
            } else {
                idx ++;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (_Collection == null) ? 0 : _Collection.size();
        // As with attributes, only Element items contribute URIs at this level; wrapped items
        // declare theirs inside the wrapper.
        while (idx!= len) {
            if (_Collection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Collection.get(idx++)), "Collection");
            } else {
                idx ++;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.broker.BrokerType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and cached statically; each call still wraps it in a
        // new document declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the id attribute and the collection children.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Built by createUnmarshaller; the protected constructor lets a caller start the machine
         * at a chosen state instead.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing BrokerTypeImpl as the object this handler fills.
         */
        public java.lang.Object owner() {
            return BrokerTypeImpl.this;
        }

        /**
         * In each handler, continue re-dispatches the same event in the new state and break hands
         * it to the base class. Example with id="b1" and two collection children: the first
         * collection start arrives in state 0, id is eaten from the pushed attributes and the
         * state becomes 3; state 3 creates a CollectionImpl child that resumes this machine in
         * state 6, so the second collection start is handled in state 6 the same way.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The id may already sit in the context's attribute set; eating it marks
                        // it consumed so it is read only once.
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        // Names are compared with ==, so they must be the very String instances of
                        // these literals.
                        if (___local == "collection" && ___uri == "") {
                            ListImpl l = _getCollection();
                            Class c = collectionImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.broker.impl.CollectionImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                collectionImplClass = c;
                            }
                            // The child handles the collection element and then resumes this
                            // machine in state 6, where further collection siblings are accepted.
                            l.add(((CollectionImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (___local == "collection" && ___uri == "") {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // No collection element here: move to state 6 and retry the same event
                        // there.
                        state = 6;
                        continue;
                    case  4 :
                        // In state 4 the collection attributes have been pushed; a collectionId
                        // attribute is consumed and the event is forwarded to whichever handler is
                        // now current.
                        attIdx = context.getAttribute("" , "collectionId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6 :
                        if (___local == "collection" && ___uri == "") {
                            ListImpl l = _getCollection();
                            Class c = collectionImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.broker.impl.CollectionImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                collectionImplClass = c;
                            }
                            l.add(((CollectionImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (___local == "collection" && ___uri == "") {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other element ends this object's content and returns control to the
                        // parent handler with the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores a parsed id; any exception during the conversion is reported through
         * handleParseConversionException instead of being thrown directly.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        // An end tag in state 3 means no collection followed the id; state 6 then
                        // hands it to the parent.
                        state = 6;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("" , "collectionId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        // Closing the collection wrapper read in state 5 undoes the pushAttributes
                        // done on the way into state 4.
                        if (___local == "collection" && ___uri == "") {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        // An explicit id attribute event moves to state 1, whose text event
                        // supplies the value.
                        if (___local == "id" && ___uri == "") {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        if (___local == "collectionId" && ___uri == "") {
                            ListImpl l = _getCollection();
                            Class c = collectionTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.broker.impl.CollectionTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                collectionTypeImplClass = c;
                            }
                            // The created CollectionTypeImpl is appended to the list and resumes
                            // this machine in state 5, which waits for the collection end tag.
                            l.add(((CollectionTypeImpl) spawnChildFromEnterAttribute(c, 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("" , "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        // End of the id attribute: move to state 3, ready for collection elements.
                        if (___local == "id" && ___uri == "") {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("" , "collectionId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("" , "id");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            return ;
                        // Text inside the id attribute becomes the id value; state 2 then waits
                        // for the attribute's end.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            state = 6;
                            continue;
                        case  4 :
                            attIdx = context.getAttribute("" , "collectionId");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as 2 or 5, is dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures in any branch are reported through
                // handleUnexpectedTextException along with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
