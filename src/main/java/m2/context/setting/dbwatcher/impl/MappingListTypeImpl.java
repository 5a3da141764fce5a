/*
 * Binds an XML element that has an extensionLabel attribute, a boolean useExtension attribute and
 * a list of mapping children to a Java object, and writes such an object back out. The inner
 * Unmarshaller reads SAX-style events from an UnmarshallingContext through numbered states. It
 * stores the two attribute values in the outer object's fields and appends one child object per
 * mapping element to the shared list. Writing is split across serializeURIs, serializeAttributes
 * and serializeBody, which each walk that same list and decide per entry whether it writes its own
 * element or needs a mapping wrapper. createRawValidator supplies a grammar for validation.
 */
package m2.context.setting.dbwatcher.impl;

public class MappingListTypeImpl implements m2.context.setting.dbwatcher.MappingListType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Holds the mapping children in document order. It stays null until first requested, so an
     * object with no mappings never allocates a list, and the serialize methods count null as an
     * empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _Mapping;
    /**
     * Label taken from the extensionLabel attribute, kept exactly as read with no whitespace
     * processing; null until it is set or read.
     */
    protected java.lang.String _ExtensionLabel;
    /**
     * Records whether useExtension was ever given a value, since the primitive field alone cannot
     * tell an unset value from false. Each serialize method reports a missing-object error while
     * it is false.
     */
    protected boolean has_UseExtension;
    protected boolean _UseExtension;
    /**
     * Class reference tying this implementation to the JAXBVersion class of the same package.
     */
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    /**
     * Creates the backing list on first use and returns the same instance afterwards, so
     * getMapping callers and the unmarshaller all add to one list.
     */
    protected com.sun.xml.bind.util.ListImpl _getMapping() {
        if (_Mapping == null) {
            _Mapping = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Mapping;
    }

    /**
     * Returns the live list rather than a copy, so entries added through it are what serializeBody
     * later writes.
     */
    public java.util.List getMapping() {
        return this._getMapping();
    }

    public java.lang.String getExtensionLabel() {
        return _ExtensionLabel;
    }

    public void setExtensionLabel(java.lang.String value) {
        _ExtensionLabel = value;
    }

    /**
     * Returns false both for an explicit false and for a value never set; only has_UseExtension
     * separates the two.
     */
    public boolean useExtension() {
        return _UseExtension;
    }

    /**
     * Setting any value, false included, marks the attribute as present, so the serialize methods
     * stop reporting it as missing.
     */
    public void setUseExtension(boolean value) {
        _UseExtension = value;
        has_UseExtension = true;
    }

    /**
     * Each call builds a fresh state machine bound to this object, so several parses do not share
     * state.
     */
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child content of this element. An entry that is a javax.xml.bind.Element writes
     * its own element through childAsBody. Any other entry is wrapped in a mapping element whose
     * namespace declarations, attributes and content all come from that entry.
     */
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // The size is read from the field, not through _getMapping, so a never-used list counts as
        // 0 and the loop is skipped without allocating.
        int len = ((this._Mapping) == null) ? 0 : this._Mapping.size();
        // The error is reported and writing goes on; the same check is repeated in all three
        // serialize passes.
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
        // Each branch advances idx by exactly one, so every entry is visited once. For a list of
        // two entries idx goes 0, 1, 2 and the loop stops at len.
        while (idx!= len) {
            if ((_Mapping.get(idx)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx ++)))), "Mapping");
            } else {
                {
                    // Opens the wrapper with an empty namespace URI, matching the unqualified
                    // mapping name the unmarshaller accepts.
                    context.startElement("", "mapping");
                    // idx1 and idx2 are throwaway copies. They let the URI and attribute steps
                    // read the same entry as the body step, while only the childAsBody call below
                    // advances idx.
                    int idx1 = idx;
                    context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx1 ++)))), "Mapping");
                    context.endNamespaceDecls();
                    int idx2 = idx;
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx2 ++)))), "Mapping");
                    // The calls run in the order URIs, namespace declarations closed, attributes,
                    // attributes closed, then body, so each part of the entry's output lands in
                    // the wrapper's start tag or in its content as the markers require.
                    context.endAttributes();
                    // This post-increment is the only step that moves idx forward for a wrapped
                    // entry.
                    context.childAsBody(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx ++)))), "Mapping");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Writes this element's attributes: extensionLabel and useExtension on every call, then any
     * attributes contributed by list entries that are javax.xml.bind.Element instances.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((this._Mapping) == null) ? 0 : this._Mapping.size();
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
        // extensionLabel is written whether or not a label was set. A conversion failure is passed
        // to handlePrintConversionException instead of ending the pass.
        context.startAttribute("", "extensionLabel");
        try {
            context.text(((java.lang.String) this._ExtensionLabel), "ExtensionLabel");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useExtension");
        try {
            // printBoolean turns the field into its XML Schema lexical form, so an unset value is
            // still written as false after the missing-object error above.
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseExtension), "UseExtension");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only javax.xml.bind.Element entries add attributes here. Other entries get their
        // attributes on their own mapping wrapper in serializeBody.
        while (idx!= len) {
            if ((_Mapping.get(idx)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx ++)))), "Mapping");
            } else {
                {
                    // Skipping an entry still advances idx, so the loop reaches len.
                    idx += 1;
                }
            }
        }
    }

    /**
     * Collects namespace URIs for the children before the start tag is finished. Like
     * serializeAttributes, it asks only javax.xml.bind.Element entries and leaves wrapped entries
     * to serializeBody.
     */
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((this._Mapping) == null) ? 0 : this._Mapping.size();
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
        while (idx!= len) {
            if ((_Mapping.get(idx)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this._Mapping.get((idx ++)))), "Mapping");
            } else {
                {
                    idx += 1;
                }
            }
        }
    }

    /**
     * Reports the bound interface, so runtime code can map this implementation back to
     * MappingListType.
     */
    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.MappingListType.class);
    }

    /**
     * Parses the grammar once into the static schemaFragment, then wraps it in a new
     * REDocumentDeclaration on every call. Each validator thus gets its own declaration over one
     * shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static cache shared by all instances; it stays null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine reading the extensionLabel and useExtension attributes, then the mapping children.
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume the machine at a chosen state. The state is assigned after the
         * delegating constructor returns, so that constructor cannot overwrite it.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that the eat methods and list additions write into.
         */
        public java.lang.Object owner() {
            return MappingListTypeImpl.this;
        }

        /**
         * Handles a start tag. States 0 and 3 first pull extensionLabel and useExtension from the
         * context's attribute list, so one start-tag event can carry the machine from 0 through 3
         * and 6 before the child element itself is matched.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The labelled loop lets a case change the state and run the switch again with
            // continue L, instead of waiting for the next event.
            L: 
            while (true) {
                switch (state) {
                    // Example: a mapping start tag arrives in state 0 with both attributes
                    // present. extensionLabel is eaten and the state becomes 3, useExtension is
                    // eaten and it becomes 6. Case 6 then spawns a MappingImpl child and returns,
                    // with 9 as the state to resume in.
                    case  0:
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue L;
                            }
                        }
                        // A missing extensionLabel leaves the state at 0 and hands the event to
                        // the base class.
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue L;
                            }
                        }
                        break;
                    case  6:
                        // These checks use ==, which in Java compares references, so they match
                        // only when the names arrive as the same String instances as these
                        // literals.
                        if ("mapping" == ___local) {
                            if ("" == ___uri) {
                                // spawnChildFromEnterElement hands control to a child handler for
                                // MappingImpl, and its result is appended at once. 9 is the state
                                // this machine resumes in once the child finishes.
                                MappingListTypeImpl.this._getMapping().add(((MappingImpl) spawnChildFromEnterElement(((m2.context.setting.dbwatcher.impl.MappingImpl.class)), 9, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        if ("mapping" == ___local) {
                            if ("" == ___uri) {
                                context.pushAttributes(__atts, false);
                                state = 7;
                                return ;
                            }
                        }
                        // Any other element means the list holds no mappings; moving to 9 lets
                        // case 9 give the event back to the parent.
                        state = 9;
                        continue L;
                    // Inside a mapping wrapper whose attributes were pushed, the first present
                    // attribute of the five known mapping attributes is consumed. The same
                    // start-tag event is then re-sent to the context's current handler instead of
                    // being handled here.
                    case  7:
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    // After at least one mapping, another mapping start tag adds one more child;
                    // any other element ends the list.
                    case  9:
                        if ("mapping" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingImpl) spawnChildFromEnterElement(((m2.context.setting.dbwatcher.impl.MappingImpl.class)), 9, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        if ("mapping" == ___local) {
                            if ("" == ___uri) {
                                context.pushAttributes(__atts, false);
                                state = 7;
                                return ;
                            }
                        }
                        // Returns control to the parent handler together with this event, so the
                        // parent sees the element that ended the list.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // States without a case, and cases that break, fall through to the base-class
                // handling of the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses useExtension. Whitespace is collapsed before parseBoolean, so " true " becomes
         * "true" and then true. The presence flag is set only after parsing succeeds, so a failed
         * parse leaves it unchanged and sends the exception to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                MappingListTypeImpl.this._UseExtension = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                MappingListTypeImpl.this.has_UseExtension = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores extensionLabel exactly as given, without collapsing whitespace, so " a " stays "
         * a ".
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                MappingListTypeImpl.this._ExtensionLabel = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. For an element with both attributes and no children this is the
         * first event: state 0 eats the label and moves to 3, 3 eats the flag and moves to 6, 6
         * moves to 9, and 9 returns control to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            L: 
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue L;
                            }
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue L;
                            }
                        }
                        break;
                    case  6:
                        state = 9;
                        continue L;
                    // State 8 is where a MappingTypeImpl child spawned from an attribute hands
                    // back control. The closing mapping tag pops the attributes pushed when the
                    // wrapper opened and moves to 9.
                    case  8:
                        if ("mapping" == ___local) {
                            if ("" == ___uri) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                        }
                        break;
                    // Same re-dispatch rule as in enterElement, applied to the end-tag event.
                    case  7:
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive one by one as events rather than being pulled from the
         * context. extensionLabel moves 0 to 1 and useExtension moves 3 to 4; handleText and
         * leaveAttribute complete each step.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            L: 
            while (true) {
                switch (state) {
                    case  0:
                        if ("extensionLabel" == ___local) {
                            if ("" == ___uri) {
                                state = 1;
                                return ;
                            }
                        }
                        break;
                    // Any of the five mapping attributes inside a wrapper starts a MappingTypeImpl
                    // child from that attribute and appends it. 8 is the resume state, from which
                    // leaveElement closes the wrapper.
                    case  7:
                        if ("dbField" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingTypeImpl) spawnChildFromEnterAttribute(((m2.context.setting.dbwatcher.impl.MappingTypeImpl.class)), 8, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        if ("filterMetaField" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingTypeImpl) spawnChildFromEnterAttribute(((m2.context.setting.dbwatcher.impl.MappingTypeImpl.class)), 8, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        if ("isFileMetaField" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingTypeImpl) spawnChildFromEnterAttribute(((m2.context.setting.dbwatcher.impl.MappingTypeImpl.class)), 8, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        if ("removeHtmlTag" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingTypeImpl) spawnChildFromEnterAttribute(((m2.context.setting.dbwatcher.impl.MappingTypeImpl.class)), 8, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        if ("schemaID" == ___local) {
                            if ("" == ___uri) {
                                MappingListTypeImpl.this._getMapping().add(((MappingTypeImpl) spawnChildFromEnterAttribute(((m2.context.setting.dbwatcher.impl.MappingTypeImpl.class)), 8, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        break;
                    case  3:
                        if ("useExtension" == ___local) {
                            if ("" == ___uri) {
                                state = 4;
                                return ;
                            }
                        }
                        break;
                    // The attributes are complete at 6, so a further attribute is not this
                    // element's, and case 9 passes it to the parent.
                    case  6:
                        state = 9;
                        continue L;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes attribute events. States 2 and 5 follow an attribute's text, and leaving that
         * attribute moves on to 3 or 6. Example: extensionLabel="x" sent as events goes to 1 on
         * enter, to 2 once x is stored, and to 3 on leave.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            L: 
            while (true) {
                switch (state) {
                    // Same eager pull as in enterElement, so an attribute still in the context's
                    // list is consumed before this event is matched.
                    case  0:
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue L;
                            }
                        }
                        break;
                    case  2:
                        if ("extensionLabel" == ___local) {
                            if ("" == ___uri) {
                                state = 3;
                                return ;
                            }
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue L;
                            }
                        }
                        break;
                    case  5:
                        if ("useExtension" == ___local) {
                            if ("" == ___uri) {
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case  6:
                        state = 9;
                        continue L;
                    // Same re-dispatch rule as in enterElement, applied to the end-of-attribute
                    // event.
                    case  7:
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. In states 1 and 4 the text is the value of an attribute opened
         * by enterAttribute. It becomes extensionLabel or useExtension, and the state moves to 2
         * or 5 to wait for leaveAttribute.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                L: 
                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "extensionLabel");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText2(v);
                                    state = 3;
                                    continue L;
                                }
                            }
                            break;
                        // Moving to 2 at once means any further text before leaveAttribute finds
                        // no case and is ignored by the final return.
                        case  1:
                            eatText2(value);
                            state = 2;
                            return ;
                        // Same re-dispatch rule as in enterElement, here sending the text to the
                        // current handler.
                        case  7:
                            attIdx = context.getAttribute("", "dbField");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            attIdx = context.getAttribute("", "filterMetaField");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            attIdx = context.getAttribute("", "isFileMetaField");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            attIdx = context.getAttribute("", "removeHtmlTag");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            attIdx = context.getAttribute("", "schemaID");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            break;
                        case  3:
                            attIdx = context.getAttribute("", "useExtension");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 6;
                                    continue L;
                                }
                            }
                            break;
                        // A value that fails to parse goes through handleParseConversionException,
                        // and the state still moves to 5.
                        case  4:
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6:
                            state = 9;
                            continue L;
                        // Text after the list has ended belongs to the parent and is handed back
                        // with the value.
                        case  9:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Unlike the other handlers there is no base-class call here: text in a state
                    // without a case, or in a case that breaks, is ignored.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
