/*
 * Binds a list of query entries to and from XML through the JAXB 1.0 runtime classes in the
 * impl.runtime package. All entries live in one lazily created list that getQuery hands out.
 * Serialization walks that list in three passes (URIs, attributes, body), and the inner
 * Unmarshaller state machine fills the same list from SAX events. A query element yields a
 * QueryImpl item and a sequence attribute yields a QueryTypeImpl item, so the list can hold both
 * kinds. Validation wraps a schema fragment that is deserialized once and cached in a static
 * field.
 */
package m2.context.setting.dbwatcher.impl;

public class FieldUpdateCollectSqlPostTypeImpl implements m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject {

    /**
     * Stays null until the first _getQuery call; every serialize method treats null as an empty
     * list, so serializing an untouched object never allocates it.
     */
    protected com.sun.xml.bind.util.ListImpl _Query;
    
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);
    
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    private static java.lang.Class primaryInterfaceClass = null;
    
    /**
     * Resolves the interface by name on the first call and caches it in primaryInterfaceClass;
     * getPrimaryInterface returns a class literal instead and does not go through this method.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((primaryInterfaceClass == null)?(primaryInterfaceClass = createPrimaryInterfaceClass()):primaryInterfaceClass);
    }
    
    /**
     * Returns the live backing list, so entries a caller adds are exactly the ones serializeBody
     * later writes.
     */
    public java.util.List getQuery() {
        return _getQuery();
    }
    
    protected com.sun.xml.bind.util.ListImpl _getQuery() {
        if (_Query == null) {
            _Query = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Query;
    }
    
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new FieldUpdateCollectSqlPostTypeImpl.Unmarshaller(context);
    }
    
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        {
            int idx = 0;
            // The size is read once, so the list must not change while serializing; a null list
            // gives len 0 and the loop body never runs.
            int len = ((_Query == null)? 0 :_Query.size());
            while (idx!= len) {
                // An Element item writes its own tag, so only its body is emitted here; any other
                // item gets a surrounding query element opened around it.
                if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                    context.childAsBody(((com.sun.xml.bind.JAXBObject)(_Query.get(idx ++))), "Query");
                } else {
                    context.startElement("", "query");
                    {
                        // idx_2 copies idx so that the URI and attribute passes read the same item
                        // without moving idx; only the body call advances idx, once per item.
                        int idx_2 = idx;
                        context.childAsURIs(((com.sun.xml.bind.JAXBObject)(_Query.get(idx_2 ++))), "Query");
                    }
                    // The serializer needs this order: start tag, namespace declarations,
                    // attributes, body, end tag.
                    context.endNamespaceDecls();
                    {
                        int idx_2 = idx;
                        context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(_Query.get(idx_2 ++))), "Query");
                    }
                    context.endAttributes();
                    context.childAsBody(((com.sun.xml.bind.JAXBObject)(_Query.get(idx ++))), "Query");
                    context.endElement();
                }
            }
        }
    }
    
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        {
            int idx = 0;
            int len = ((_Query == null)? 0 :_Query.size());
            while (idx!= len) {
                // Only Element items contribute attributes at this level; non-Element items emit
                // theirs inside their own query element in serializeBody, so here they are skipped
                // while idx still advances.
                if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(_Query.get(idx ++))), "Query");
                } else {
                    idx ++;
                }
            }
        }
    }
    
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        {
            int idx = 0;
            int len = ((_Query == null)? 0 :_Query.size());
            while (idx!= len) {
                // Same filtering as serializeAttributes: URIs of non-Element items are declared
                // inside their wrapping query element instead.
                if ((_Query.get(idx) instanceof javax.xml.bind.Element)) {
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject)(_Query.get(idx ++))), "Query");
                } else {
                    idx ++;
                }
            }
        }
    }
    
    public java.lang.Class getPrimaryInterface() {
        return m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType.class;
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized only while the static cache is empty; each call still
        // returns a new declaration built on the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""
            ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    private static java.lang.Class createPrimaryInterfaceClass() {
        try {
            return java.lang.Class.forName("m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType");
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrown as NoClassDefFoundError, an unchecked Error, so callers of
            // PRIMARY_INTERFACE_CLASS need not handle a checked exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * SAX-driven state machine that fills the enclosing object's list: state 0 is the start, 3
     * sits between query entries, 1 holds a query element's pushed attributes while a sequence
     * attribute is awaited, and 2 waits for that query element to close.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        
        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }
        
        /**
         * Runs the public constructor first and only then overrides state, so the superclass setup
         * is not disturbed.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public java.lang.Object owner() {
            // Returns the enclosing instance, whose list this handler fills.
            return FieldUpdateCollectSqlPostTypeImpl.this;
        }
        
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 1:
                        // A pending sequence attribute is consumed before the element event is
                        // handled, and the event then goes to whichever handler is current after
                        // consumption; without one the loop exits to the superclass handler.
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    case 0:
                        // A query element in the empty namespace spawns a QueryImpl child and adds
                        // it to the list, and this handler stays ready for further query elements.
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other element makes state 0 act exactly like state 3, so an object
                        // with zero query entries is accepted.
                        state = 3;
                        continue outer;
                    case 3:
                        if (("query" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.QueryImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Anything but a query element ends this object and hands the event back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 2:
                        // Closing the query element pops the attribute set pushed when it was
                        // entered and returns to state 3 for the next entry.
                        if (("query" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break outer;
                    case 1:
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case 0:
                        // As in enterElement, the start state falls through to state 3, which
                        // hands the closing tag to the parent.
                        state = 3;
                        continue outer;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case 1:
                        // The sequence attribute spawns a QueryTypeImpl child that is added to the
                        // same list as the QueryImpl entries.
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            _getQuery().add(((m2.context.setting.dbwatcher.impl.QueryTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.QueryTypeImpl.class),2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break outer;
                    case 0:
                        state = 3;
                        continue outer;
                    case 3:
                        // An attribute not handled in state 1 also ends this object and is passed
                        // to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "sequence");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case 0:
                        state = 3;
                        continue outer;
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "sequence");
                            // Text is forwarded only while a sequence attribute is still pending;
                            // otherwise the method returns and the text is not handled here.
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            return ;
                        case 0:
                            state = 3;
                            continue;
                        case 3:
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while dispatching the text, including those from child
                // handlers, are routed to handleUnexpectedTextException instead of propagating
                // directly.
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
