/*
 * Holds a lazily created list of query children and moves it to and from XML through the JAXB
 * runtime interfaces it implements. Serialization runs as separate passes called by the
 * serializer: serializeURIs and serializeAttributes act only on list items that are Element
 * objects, while serializeBody writes those items directly and wraps every other item in an
 * unqualified query element. Unmarshalling goes through the inner Unmarshaller, a state machine
 * over SAX events that adds QueryImpl or QueryTypeImpl children to the same list. Validation
 * builds an MSV document declaration from a grammar cached in a static field.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

/**
 * <p> Java content class for complexType の宣言. </p>
 */
public class ManualUpdateCheckPostTypeImpl implements m2.context.setting.dbwatcher.ManualUpdateCheckPostType, JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Null until first needed; the serialize methods read this field directly and treat null as an
     * empty list, so serializing never creates it.
     */
    protected com.sun.xml.bind.util.ListImpl _Query;
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    /**
     * Creates the list on first call, so this and getQuery never return null; the ListImpl wraps a
     * new ArrayList.
     */
    protected com.sun.xml.bind.util.ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return ((com.sun.xml.bind.util.ListImpl) _Query);
    }

    /**
     * Returns the live list, so items callers add here are what serializeBody later writes.
     */
    public java.util.List getQuery() {
        return this._getQuery();
    }

    /**
     * Each call returns a new handler bound to this instance, and that handler's owner() is this
     * object.
     */
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new ManualUpdateCheckPostTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        // The length is read once before the loop; with three items idx1 takes 0, 1 and 2 and the
        // loop stops at 3.
        final int len1 = ((this._Query == null)?0 :this._Query.size());
        while (idx1 != len1) {
            // An item that is an Element is passed straight to childAsBody, and idx1 advances by
            // one.
            if (this._Query.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) this._Query.get((idx1 ++))), "Query");
                continue;
            }
            // items that are not elements themselves are wrapped in a <query> element
            context.startElement("", "query");
            // idx_0 and idx_1 are copies of idx1, so the URI, attribute and body calls all read
            // the same item and only the last get advances idx1; for item 2, all three read index
            // 2 and idx1 becomes 3.
            int idx_0 = idx1;
            context.childAsURIs(((JAXBObject) this._Query.get((idx_0 ++))), "Query");
            // The calls keep the order startElement, URIs, endNamespaceDecls, attributes,
            // endAttributes, body, endElement.
            context.endNamespaceDecls();
            int idx_1 = idx1;
            context.childAsAttributes(((JAXBObject) this._Query.get((idx_1 ++))), "Query");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Query.get((idx1 ++))), "Query");
            context.endElement();
        }
    }

    /**
     * Only Element items add attributes to the enclosing element; other items get their attributes
     * inside their own query wrapper in serializeBody.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = ((this._Query == null)?0 :this._Query.size());
        while (idx1 != len1) {
            if (this._Query.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._Query.get((idx1 ++))), "Query");
                continue;
            }
            // A skipped item still advances idx1; without this the loop would never reach len1.
            idx1 ++;
        }
    }

    /**
     * Same walk as serializeAttributes, collecting namespace URIs from Element items only.
     */
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = ((this._Query == null)?0 :this._Query.size());
        while (idx1 != len1) {
            if (this._Query.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) this._Query.get((idx1 ++))), "Query");
                continue;
            }
            idx1 ++;
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.ManualUpdateCheckPostType.class);
    }

    /**
     * schemaFragment is deserialized once and reused; each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * <p> MSV 実装用に検証専用のスキーマを記述します． </p>
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but callable without an instance.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.ManualUpdateCheckPostType.class);
    }

    /**
     * state 0 is the start, 1 accepts further query children or hands back to the parent, 2 is
     * inside a query element whose attributes were pushed, and 3 waits for that element's end tag.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, the default value of state.
         */
        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin at a given state instead of 0.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ManualUpdateCheckPostTypeImpl.this;
        }

        /**
         * Each case either takes the event and returns, or changes state and uses continue to
         * retry the same event; break passes it to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (0):
                        // Names are compared by reference with ==, so a match needs the context to
                        // supply the same string instances as these literals.
                        if (("query" == ___local)&&("" == ___uri)) {
                            // A query start tag hands control to a new QueryImpl child, added to
                            // the list at once; this handler resumes in state 1.
                            ManualUpdateCheckPostTypeImpl.this._getQuery().add(((QueryImpl) spawnChildFromEnterElement((QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Any other event in state 0 moves to state 1 and is retried there.
                        state = 1;
                        continue;
                    case (2):
                        // consumeAttribute feeds the pending sequence attribute through the
                        // attribute events, after which the element event is re-sent to whichever
                        // handler is current.
                        int attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case (1):
                        if (("query" == ___local)&&("" == ___uri)) {
                            ManualUpdateCheckPostTypeImpl.this._getQuery().add(((QueryImpl) spawnChildFromEnterElement((QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Any other element ends this content, and the parent handler takes the
                        // event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    // State 3 ends only at the end tag of query in no namespace; popAttributes
                    // undoes the push made on entering state 2.
                    case (3):
                        if (("query" != ___local)||("" != ___uri)) {
                            break;
                        }
                        context.popAttributes();
                        state = 1;
                        return ;
                    // An end tag in state 0 means the content had no query children; state 1 then
                    // hands the event to the parent.
                    case (0):
                        state = 1;
                        continue;
                    case (2):
                        int attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case (1):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (0):
                        state = 1;
                        continue;
                    case (2):
                        // In state 2 the sequence attribute starts a QueryTypeImpl child, added to
                        // the list, and this handler resumes in state 3.
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            ManualUpdateCheckPostTypeImpl.this._getQuery().add(((QueryTypeImpl) spawnChildFromEnterAttribute((QueryTypeImpl.class), 3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case (1):
                        // An attribute in state 1 belongs to the parent, which receives it.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (0):
                        state = 1;
                        continue;
                    case (2):
                        // As with elements, a pending sequence attribute is consumed first and the
                        // event is forwarded to the current handler.
                        int attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case (1):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case (2):
                            // Text in state 2 first consumes a pending sequence attribute and then
                            // goes to the current handler; with no such attribute nothing more
                            // happens, since break leaves both the switch and the loop.
                            int attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            break;
                        case (0):
                            state = 1;
                            continue;
                        case (1):
                            // Text after the query children belongs to the parent, which receives
                            // it.
                            revertToParentFromText(value);
                            break;
                    }
                    break;
                }
            }
            catch (java.lang.RuntimeException e) {
                // A runtime exception raised while handling text goes to
                // handleUnexpectedTextException with that text instead of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
