/*
 * Binds an XML content model made of repeated query children to an object that keeps them in one
 * lazily created list. Serialization walks that list in three separate passes (namespace URIs,
 * attributes, body). The inner Unmarshaller is a state machine driven by SAX-style events that
 * appends child objects to the same list. An entry that is a javax.xml.bind.Element writes its own
 * element. Any other entry is wrapped in a query element by this class, and its contents come from
 * a "sequence" attribute when read back.
 */
package m2.context.setting.dbwatcher.impl;

import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

public class FullCollectSqlPreTypeImpl
    implements m2.context.setting.dbwatcher.FullCollectSqlPreType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Stays null until first needed, so an object with no queries never allocates a list.
     */
    protected com.sun.xml.bind.util.ListImpl _Query;
    /**
     * Ties this class to the JAXBVersion class of the same package.
     */
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPreType.class);
    }

    /**
     * Lazily creates the backing list. Both the public getter and the unmarshaller add through
     * here, so they always see the same list.
     */
    protected com.sun.xml.bind.util.ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new ListImpl(new ArrayList());
        }
        return _Query;
    }
    
    /**
     * Returns the live list rather than a copy, so entries a caller adds are the ones serialized
     * later.
     */
    public java.util.List getQuery() {
        return this._getQuery();
    }

    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new FullCollectSqlPreTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // When _Query is null, len0 is 0 and the loop body never runs, so nothing is allocated
        // just to serialize.
        int idx0;
        int len0;
        if (null == _Query) {
            idx0 = 0;
            len0 = 0;
        } else {
            idx0 = 0;
            len0 = _Query.size();
        }
        // output Query
        while (idx0!= len0) {
            // An Element entry is written whole by its own childAsBody call, which advances idx0
            // past it.
            if (_Query.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Query.get(idx0++)), "Query");
            } else {
                // A non-Element entry gets a query wrapper here, filled from the child in URI,
                // attribute and body order.
                context.startElement("", "query");
                // idx_1 and idx_2 copy idx0 so the same entry can be read for URIs and attributes
                // without moving on. Only the final childAsBody call advances idx0. For a two-item
                // list [Element, other], index 0 is written directly, index 1 is wrapped, and idx0
                // reaches 2, which equals len0.
                int idx_1 = idx0;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Query.get(idx_1++)), "Query");
                context.endNamespaceDecls();
                int idx_2 = idx0;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Query.get(idx_2++)), "Query");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Query.get(idx0++)), "Query");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0;
        int len0;
        if (null == _Query) {
            idx0 = 0;
            len0 = 0;
        } else {
            idx0 = 0;
            len0 = _Query.size();
        }
        // output Query
        while (idx0!= len0) {
            // Only Element entries add attributes at this level. Other entries write theirs inside
            // the wrapper opened in serializeBody.
            if (_Query.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Query.get(idx0++)), "Query");
            } else {
                // The index is still advanced so the loop ends.
                idx0 += 1;
            }
        }
    }

    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0;
        int len0;
        if (null == _Query) {
            idx0 = 0;
            len0 = 0;
        } else {
            idx0 = 0;
            len0 = _Query.size();
        }
        // output Query
        while (idx0!= len0) {
            // As in serializeAttributes, only Element entries declare URIs here. Wrapped entries
            // declare theirs after startElement in serializeBody.
            if (_Query.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Query.get(idx0++)), "Query");
            } else {
                idx0 += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPreType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized once and reused for every validator this class creates
        // afterwards.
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
         * Runs the public constructor first and only then overrides the state it set.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the enclosing instance, whose list this handler fills.
         */
        public java.lang.Object owner() {
            return FullCollectSqlPreTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // State 0 is the start. Any event that is not a query element moves to state 1
                    // and is dispatched again through the loop.
                    case  0 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            // A query element spawns a QueryImpl child handler, which resumes this
                            // handler in state 1 when it finishes, so further queries can follow.
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here stay on the context until the matching end
                            // tag pops them in leaveElement state 3.
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        state = 1;
                        continue;
                    case  1 :
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // In state 1, anything other than a query element ends this content, and
                        // the event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // State 2 is inside a query wrapper. A pending "sequence" attribute is
                    // consumed first, then the same event is re-sent to the context's current
                    // handler instead of this one.
                    case  2 :
                        {
                            //attribute wildcard
                            int attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                }
                // Events not matched by any state go to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // An end tag in state 0 means no queries were present. Moving to state 1
                        // lets the parent take over.
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        {
                            //attribute wildcard
                            int attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // If no "sequence" attribute is pending, this break is skipped by the
                            // block and control falls through to the state 3 check below.
                            break;
                        }
                    case  3 :
                        // State 3 follows the QueryTypeImpl child. The end of the query wrapper
                        // pops the attributes pushed on entry and returns to state 1 for more
                        // queries.
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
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
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            // The "sequence" attribute creates a QueryTypeImpl child, added to the
                            // list, that resumes this handler in state 3.
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.QueryTypeImpl.class), 3, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute. States 0 and 1 hand the event to the parent, and state 2 drains
         * a pending "sequence" attribute first.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        {
                            //attribute wildcard
                            int attIdx = context.getAttribute("", "sequence");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // A RuntimeException while handling text, such as one raised by a child, is passed to
            // handleUnexpectedTextException instead of propagating.
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            {
                                int attIdx = context.getAttribute("", "sequence");
                                // After consuming the attribute, the text goes to the current
                                // handler through its text method.
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // In state 2 with no pending attribute, the text is dropped
                                // without error.
                                return ;
                            }
                    }
                    // Any state not listed, such as 3, also ignores text.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
