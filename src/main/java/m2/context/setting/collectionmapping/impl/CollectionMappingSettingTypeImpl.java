/*
 * Binds one XML element that has a required boolean attribute useMapping and a repeatable child
 * srcCollection, and converts it both ways through the bind runtime. Children are kept in one
 * lazily created list and written out in three passes: namespace URIs, attributes, then body, each
 * walking the same list. Reading goes through the inner Unmarshaller, a state machine driven by
 * parser events: it first takes useMapping (state 0 to 3), then hands each srcCollection to a
 * spawned child handler, then returns control to the parent handler (state 6). The has_UseMapping
 * flag records whether the attribute was ever set, and every serialize pass checks it.
 */
package m2.context.setting.collectionmapping.impl;

public class CollectionMappingSettingTypeImpl implements m2.context.setting.collectionmapping.CollectionMappingSettingType, com.sun.xml.bind.JAXBObject, m2.context.setting.collectionmapping.impl.runtime.UnmarshallableObject, m2.context.setting.collectionmapping.impl.runtime.XMLSerializable, m2.context.setting.collectionmapping.impl.runtime.ValidatableObject {

    /**
     * Created on first access by _getSrcCollection; until then serializers treat it as empty.
     * Unmarshalling adds SrcCollectionImpl items from whole srcCollection elements, and
     * SrcCollectionTypeImpl items from a srcCollection element that carries an id attribute.
     */
    protected com.sun.xml.bind.util.ListImpl _SrcCollection;
    /**
     * Starts false and turns true only through setUseMapping or a parsed useMapping attribute; it
     * is never reset, so a later serialize reports a missing-value error only if neither happened.
     */
    protected boolean has_UseMapping;
    protected boolean _UseMapping;
    public final static java.lang.Class version = (m2.context.setting.collectionmapping.impl.JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.collectionmapping.CollectionMappingSettingType.class;
    }

    /**
     * Lazy creation means getSrcCollection never returns null, and repeated calls return the same
     * live list, so callers' edits change this object directly.
     */
    protected com.sun.xml.bind.util.ListImpl _getSrcCollection() {
        if (_SrcCollection == null) {
            _SrcCollection = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SrcCollection;
    }

    public java.util.List getSrcCollection() {
        return this._getSrcCollection();
    }

    public boolean useMapping() {
        return _UseMapping;
    }

    /**
     * Setting the value also marks it present, including when the value is false, which is what
     * distinguishes a real false from the unset default.
     */
    public void setUseMapping(boolean value) {
        _UseMapping = value;
        has_UseMapping = true;
    }

    public m2.context.setting.collectionmapping.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collectionmapping.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * The missing-attribute error is reported but does not stop the pass, so children are still
     * written. Items that are javax.xml.bind.Element write their own start and end tags, so they
     * go straight to childAsBody. Any other item is wrapped here in a srcCollection element and
     * asked for URIs, attributes and body in that order. For a list [element e, item t], len is 2:
     * e is written at idx 0, then t is wrapped at idx 1, and the loop ends when idx reaches 2.
     */
    public void serializeBody(m2.context.setting.collectionmapping.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // Reads the size without calling _getSrcCollection, so serializing never creates an empty
        // list as a side effect.
        final int len = (this._SrcCollection == null)?0 :this._SrcCollection.size();
        if (!has_UseMapping) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMapping"));
        }
        while (idx!= len) {
            if (this._SrcCollection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx++)), "SrcCollection");
            } else {
                context.startElement("", "srcCollection");
                // idx_1 and idx_2 are throwaway copies that only read the current item; idx itself
                // moves by exactly one per wrapped item, on the childAsBody call below. Advancing
                // idx more than once here would skip items.
                int idx_1 = idx;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx_1++)), "SrcCollection");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx_2++)), "SrcCollection");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx++)), "SrcCollection");
                context.endElement();
            }
        }
    }

    /**
     * Writes useMapping first, as the text printBoolean gives ("true" or "false"), even when it
     * was never set and an error was just reported. Element items then add their attributes. Other
     * items are stepped over because their attributes belong inside the wrapper element that
     * serializeBody writes for them.
     */
    public void serializeAttributes(m2.context.setting.collectionmapping.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int len = (this._SrcCollection == null)?0 :this._SrcCollection.size();
        if (!has_UseMapping) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMapping"));
        }
        context.startAttribute("", "useMapping");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(this._UseMapping), "UseMapping");
        } catch (java.lang.Exception e) {
            // Conversion failures are passed to the runtime helper instead of escaping, so the
            // element's attribute section is still closed by endAttribute.
            m2.context.setting.collectionmapping.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if (this._SrcCollection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx++)), "SrcCollection");
            } else {
                // The index must still advance for skipped items, or the loop would never reach
                // len.
                idx += 1;
            }
        }
    }

    /**
     * Same walk as serializeAttributes: only Element items declare namespaces at this level,
     * because wrapped items declare theirs inside their own srcCollection element in
     * serializeBody.
     */
    public void serializeURIs(m2.context.setting.collectionmapping.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int len = (this._SrcCollection == null)?0 :this._SrcCollection.size();
        if (!has_UseMapping) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseMapping"));
        }
        while (idx!= len) {
            if (this._SrcCollection.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) this._SrcCollection.get(idx++)), "SrcCollection");
            } else {
                idx += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return m2.context.setting.collectionmapping.CollectionMappingSettingType.class;
    }

    /**
     * The parsed grammar is cached in a static field, so it is built once per class and shared by
     * every validator this method creates.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * These two class caches are filled on first use by Class.forName and then shared by all
     * instances. A missing class becomes NoClassDefFoundError, an unchecked error, so the
     * SAXException signatures of the event methods still hold.
     */
    static private java.lang.Class srcCollectionImplClass;
    static private java.lang.Class srcCollectionTypeImplClass;

    public class Unmarshaller
        extends m2.context.setting.collectionmapping.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The state field starts at its default; the protected constructor below lets a caller
         * resume at a given state instead.
         */
        public Unmarshaller(m2.context.setting.collectionmapping.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(m2.context.setting.collectionmapping.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object that every parsed value and child is stored
         * into.
         */
        public java.lang.Object owner() {
            return CollectionMappingSettingTypeImpl.this;
        }

        /**
         * Each case either consumes the event and returns, changes state and re-runs the switch
         * with continue outer, or breaks to the superclass handler. Re-running matters because one
         * event can finish an optional part and then belong to the next one.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        // The useMapping attribute may already be in the context's attribute set
                        // when the first child element arrives. Taking it from there lets states 0
                        // and 3 be passed without separate attribute events.
                        attIdx = context.getAttribute("", "useMapping");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        // Names are compared by identity, which relies on the parser handing over
                        // interned strings. A matching element becomes a new SrcCollectionImpl
                        // with its own handler, and control comes back here in state 6 when that
                        // handler finishes.
                        if (("srcCollection" == ___local)&&("" == ___uri)) {
                            com.sun.xml.bind.util.ListImpl l = CollectionMappingSettingTypeImpl.this._getSrcCollection();
                            java.lang.Class childType = ((java.lang.Class) null);
                            {
                                childType = m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionImplClass;
                                if (childType == null) {
                                    try {
                                        childType = java.lang.Class.forName("m2.context.setting.collectionmapping.impl.SrcCollectionImpl");
                                    } catch (java.lang.ClassNotFoundException e) {
                                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                                    };
                                    m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionImplClass = childType;
                                }
                            };
                            l.add(((m2.context.setting.collectionmapping.impl.SrcCollectionImpl) spawnChildFromEnterElement(childType, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("srcCollection" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            } else {
                                // Any other element means no more srcCollection children at this
                                // point, so state 6 retries it, and there it is handed back to the
                                // parent.
                                state = 6;
                                continue outer;
                            }
                        }
                    case  4 :
                        // In state 4 the srcCollection attributes were pushed, and consuming the
                        // id attribute goes through enterAttribute state 4, which spawns a
                        // SrcCollectionTypeImpl handler. The current event is then sent to
                        // whichever handler is current rather than handled here.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6 :
                        if (("srcCollection" == ___local)&&("" == ___uri)) {
                            com.sun.xml.bind.util.ListImpl l = CollectionMappingSettingTypeImpl.this._getSrcCollection();
                            java.lang.Class childType = ((java.lang.Class) null);
                            {
                                childType = m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionImplClass;
                                if (childType == null) {
                                    try {
                                        childType = java.lang.Class.forName("m2.context.setting.collectionmapping.impl.SrcCollectionImpl");
                                    } catch (java.lang.ClassNotFoundException e) {
                                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                                    };
                                    m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionImplClass = childType;
                                }
                            };
                            l.add(((m2.context.setting.collectionmapping.impl.SrcCollectionImpl) spawnChildFromEnterElement(childType, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("srcCollection" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            } else {
                                // An element that is not srcCollection ends this object, so
                                // control and the event go back to the parent handler.
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " true " becomes "true" and parses to true.
         * Parse failures go to handleParseConversionException and leave has_UseMapping unchanged.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                CollectionMappingSettingTypeImpl.this._UseMapping = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                CollectionMappingSettingTypeImpl.this.has_UseMapping = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Case 3 forwards to state 6, where the closing tag of this element hands control back to
         * the parent. Case 5 is reached after the id-based child returns. There the matching
         * srcCollection end tag pops the attributes pushed in enterElement, so later lookups see
         * this element's attributes again.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "useMapping");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if (("srcCollection" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        // Entering the useMapping attribute only moves to state 1; its value comes
                        // in the next handleText call and its end in leaveAttribute state 2.
                        if (("useMapping" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            com.sun.xml.bind.util.ListImpl l = CollectionMappingSettingTypeImpl.this._getSrcCollection();
                            java.lang.Class childType = ((java.lang.Class) null);
                            {
                                childType = m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionTypeImplClass;
                                if (childType == null) {
                                    try {
                                        childType = java.lang.Class.forName("m2.context.setting.collectionmapping.impl.SrcCollectionTypeImpl");
                                    } catch (java.lang.ClassNotFoundException e) {
                                        throw new java.lang.NoClassDefFoundError(e.getMessage());
                                    };
                                    m2.context.setting.collectionmapping.impl.CollectionMappingSettingTypeImpl.srcCollectionTypeImplClass = childType;
                                }
                            };
                            // The spawned child returns control in state 5, where leaveElement
                            // waits for the srcCollection end tag.
                            l.add(((m2.context.setting.collectionmapping.impl.SrcCollectionTypeImpl) spawnChildFromEnterAttribute(childType, 5, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "useMapping");
                        if (attIdx >= 0) {
                            final java.lang.String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue outer;
                        }
                        break;
                    // Closes the useMapping attribute after its text was taken in state 1, which
                    // makes state 3 the point where child elements may begin.
                    case  2 :
                        if (("useMapping" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Runtime exceptions from conversion or child handlers are passed to
         * handleUnexpectedTextException instead of propagating. In states 0 and 4, text with no
         * matching attribute to consume is dropped without error.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                try {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "useMapping");
                            if (attIdx >= 0) {
                                final java.lang.String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 3;
                                continue outer;
                            }
                            return ;
                        // Text inside the useMapping attribute is its value; state 2 then waits
                        // for leaveAttribute.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            break;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // As in enterElement, once the id attribute is consumed the text
                                // belongs to the handler that is now current.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  6 :
                            // Text after the children is returned to the parent handler, together
                            // with control.
                            revertToParentFromText(value);
                            break;
                    }
                } catch (java.lang.RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                return ;
            }
        }

    }

}
