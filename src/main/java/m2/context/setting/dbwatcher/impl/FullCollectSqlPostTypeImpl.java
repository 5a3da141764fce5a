/*
 * Holds an ordered list of query entries and converts it to and from XML through the runtime's
 * serializer and SAX-style unmarshalling callbacks. The one list field serves both directions: the
 * nested Unmarshaller appends children to it as matching elements or attributes arrive, and the
 * three serialize methods walk it by index. Writing is split into URI, attribute and body passes.
 * Only items that are themselves elements take part in the outer URI and attribute passes, while
 * other items get their own "query" wrapper during the body pass. Validation uses a schema
 * fragment built on first demand and cached for all instances.
 */
package m2.context.setting.dbwatcher.impl;

public class FullCollectSqlPostTypeImpl implements m2.context.setting.dbwatcher.FullCollectSqlPostType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Created lazily by _getQuery, so it stays null until something reads or appends; the
     * serialize methods treat null as an empty list rather than forcing creation.
     */
    protected com.sun.xml.bind.util.ListImpl _Query;

    public static final java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    /**
     * Static cache filled by the first createRawValidator call and then reused by every instance
     * of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPostType.class);
    }

    /**
     * Reads and appends go through here so callers never see null; the returned list is the live
     * field, so changes made through getQuery are exactly what serialization later writes.
     */
    protected com.sun.xml.bind.util.ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Query;
    }

    public java.util.List getQuery() {
        return this._getQuery();
    }

    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new FullCollectSqlPostTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // A null field counts as zero items, so an untouched object writes nothing and does not
        // allocate the list.
        int len = ((this._Query == null)? 0 :_Query.size());
        while (idx!= len) {
            // Element items carry their own tag and are emitted directly; any other item has only
            // content, so the else branch writes a "query" element around it.
            if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Query.get(idx++)), "Query");
            } else {
                context.startElement("", "query");
                // URIs and attributes are written for the same item without advancing the index
                int idx_0 = idx;
                // The serializer needs this order: namespace URIs, endNamespaceDecls, attributes,
                // endAttributes, then body. For a list [element A, plain B], A is written as is
                // and B becomes a query element holding B, idx goes 0, 1, 2 and the loop stops at
                // len 2.
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Query.get(idx_0 ++)), "Query");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Query.get(idx_1 ++)), "Query");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Query.get(idx++)), "Query");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((this._Query == null)? 0 :_Query.size());
        while (idx!= len) {
            // Only element items add to the enclosing element's attributes; a plain item's
            // attributes go on its own query wrapper inside serializeBody, so here it is just
            // skipped.
            if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Query.get(idx++)), "Query");
            } else {
                ++idx;
            }
        }
    }

    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((this._Query == null)? 0 :_Query.size());
        while (idx!= len) {
            // Same split as serializeAttributes: plain items declare their URIs inside their
            // wrapper during serializeBody, not on the enclosing element.
            if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Query.get(idx++)), "Query");
            } else {
                ++idx;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPostType.class);
    }

    /**
     * The fragment is built once, but a new declaration wraps it on each call, so callers never
     * share a validator object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of the one the base constructor
         * sets.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.this);
        }

        /**
         * States: 0 before the first child, 1 where control comes back after a child, 2 after a
         * query element's attributes were pushed, 3 while waiting for that element's end tag. The
         * do/while runs once; a break means the event was not handled and passes it to the base
         * class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  2:
                        // Consuming the sequence attribute fires its attribute events, and the
                        // element event is then replayed on whichever handler is current, so the
                        // newly created child receives it.
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0:
                        // A query element in the default namespace becomes a QueryImpl child that
                        // handles the element itself; it is added to the list at once, and control
                        // comes back in state 1.
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Anything else ends the leading run of queries; moving to 1 and falling
                        // through lets case 1 check the event before handing it to the parent.
                        state = 1;
                        // fall through
                    case  1:
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // An element that is not a query closes this list, so the event goes back
                        // to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  2:
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3:
                        // Closing the wrapper after its sequence child finished discards the
                        // pushed attributes and returns to state 1, so more query elements may
                        // follow.
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                    case  0:
                        // Leaving an element before any child moves to 1 and falls through, so the
                        // end tag is given to the parent.
                        state = 1;
                        // fall through
                    case  1:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  2:
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            // The sequence attribute produces a QueryTypeImpl child, also added to
                            // the list; control resumes in state 3, which waits for the wrapper's
                            // end tag.
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.QueryTypeImpl.class), 3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0:
                        // An attribute arriving in state 0 ends this object's part too, so it is
                        // handed to the parent after moving to 1.
                        state = 1;
                        // fall through
                    case  1:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  2:
                        // As in enterElement, consuming sequence lets the event be replayed on the
                        // child that consumption activated.
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0:
                        state = 1;
                        // fall through
                    case  1:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  2:
                            attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Without a sequence attribute, text in state 2 is dropped rather than
                            // passed on or reported.
                            return ;
                        case  0:
                            state = 1;
                            // fall through
                        case  1:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // Runtime errors from text handling are passed to the base class's handler instead
                // of propagating out of the callback.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
