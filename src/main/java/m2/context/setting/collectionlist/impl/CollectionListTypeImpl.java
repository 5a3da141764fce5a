/*
 * Holds a list of child elements and converts it to and from XML. The list is created on first
 * access. Serialization walks the list in three passes: URIs, then attributes, then body. Items
 * that are javax.xml.bind.Element write themselves; any other item is wrapped in a no-namespace
 * "element" tag. The inner Unmarshaller runs on SAX events and appends each child it spawns to
 * that same list. A validator grammar is built once and shared by all instances through a static
 * field.
 */
package m2.context.setting.collectionlist.impl;

public class CollectionListTypeImpl implements m2.context.setting.collectionlist.CollectionListType, com.sun.xml.bind.JAXBObject, m2.context.setting.collectionlist.impl.runtime.UnmarshallableObject, m2.context.setting.collectionlist.impl.runtime.XMLSerializable, m2.context.setting.collectionlist.impl.runtime.ValidatableObject
{

    protected com.sun.xml.bind.util.ListImpl _Element;
    public final static java.lang.Class version = (m2.context.setting.collectionlist.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collectionlist.CollectionListType.class);
    }

    /**
     * Creates the backing list on first use, so the accessor never returns null. Unmarshalling
     * also adds children through this method, so those children end up in the same list that
     * callers see.
     */
    protected com.sun.xml.bind.util.ListImpl _getElement() {
        if (_Element == null) {
            _Element = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Element;
    }

    /**
     * Returns the live list rather than a copy, so whatever a caller adds here is what
     * serializeBody later writes.
     */
    public java.util.List getElement() {
        return this._getElement();
    }

    public m2.context.setting.collectionlist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collectionlist.impl.runtime.UnmarshallingContext context) {
        return new CollectionListTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.collectionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        // A list that was never created counts as length 0, so serializing does not force the list
        // into existence.
        final int len0 = ((this._Element) == null)?0:this._Element.size();
        while (idx0 != len0) {
            if ((this._Element.get(idx0)) instanceof javax.xml.bind.Element) {
                // An Element item writes its own start and end tags, so only its body call is made
                // here, and the index advances once per item.
                context.childAsBody(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx0++))), "Element");
            } else {
                // A non-Element item is written inside an "element" wrapper. The serializer
                // requires this exact order: start tag, namespace URIs, endNamespaceDecls,
                // attributes, endAttributes, body, endElement.
                context.startElement("", "element");
                // idx_0 and idx_1 are throwaway copies, so the URI and attribute calls read the
                // same item and only the body call advances idx0. For example, with the list
                // [Element A, plain B], A is written directly and B gets the wrapper, with all
                // three passes made on B.
                int idx_0 = idx0;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx_0++))), "Element");
                context.endNamespaceDecls();
                int idx_1 = idx0;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx_1++))), "Element");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx0++))), "Element");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(m2.context.setting.collectionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        final int len0 = ((this._Element) == null)?0:this._Element.size();
        // At this level, only Element items add attributes. A wrapped item's attributes are
        // emitted inside its own wrapper during serializeBody, so it is stepped over here.
        while (idx0 != len0) {
            if ((this._Element.get(idx0)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx0++))), "Element");
            } else {
                idx0 += 1;
            }
        }
    }

    public void serializeURIs(m2.context.setting.collectionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        final int len0 = ((this._Element) == null)?0:this._Element.size();
        // This has the same skipping rule as serializeAttributes: a wrapped item's namespace URIs
        // are declared inside its wrapper, not at this level.
        while (idx0 != len0) {
            if ((this._Element.get(idx0)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject)(this._Element.get(idx0++))), "Element");
            } else {
                idx0 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.collectionlist.CollectionListType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and then reused from the static field by
        // every instance.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine that rebuilds the element list from SAX events.
    public class Unmarshaller
        extends m2.context.setting.collectionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collectionlist.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets the state after the public constructor has run, so an unmarshaller can resume at a
         * chosen state instead of 0.
         */
        protected Unmarshaller(m2.context.setting.collectionlist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose list this handler fills.
         */
        public Object owner() {
            return (CollectionListTypeImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                // In state 0, the handler moves to state 3 and the loop re-dispatches the same
                // event. State 3 waits for the next child. State 1 follows a pushed "element"
                // start tag and expects its "id" attribute. State 2 waits for the matching end
                // tag.
                switch (state) {
                    case  1 :
                        // If "id" is present, consuming it lets the attribute handlers run, and
                        // those may spawn a child. The event is then forwarded to whichever
                        // handler is now current. If "id" is missing, the event falls through to
                        // the superclass.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        } else {
                            break;
                        }
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        state = 3;
                        continue ;
                    case  3 :
                        // A no-namespace "element" start tag spawns an ElementImpl handler and
                        // adds its result to the list. The child returns control in state 3, ready
                        // for the next sibling.
                        if (("element" == ___local)&&("" == ___uri)) {
                            {
                                com.sun.xml.bind.util.ListImpl ___name = CollectionListTypeImpl.this._getElement();
                                ___name.add(((m2.context.setting.collectionlist.impl.ElementImpl) spawnChildFromEnterElement((m2.context.setting.collectionlist.impl.ElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            }
                            return ;
                        } else {
                            if (("element" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            // Any other start tag means this content has ended, so the event goes
                            // back to the parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        } else {
                            break;
                        }
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // This closes the "element" tag whose attributes were pushed in
                        // enterElement. Popping here keeps every push paired with a pop before the
                        // handler returns to state 3.
                        if (("element" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue ;
                    case  3 :
                        // In state 3, an end tag belongs to the enclosing element, so the event is
                        // handed back to the parent.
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
                    case  1 :
                        // The "id" attribute spawns an ElementTypeImpl child and adds it to the
                        // list. The child is told to resume this handler in state 2, where the end
                        // of "element" is then expected.
                        if (("id" == ___local)&&("" == ___uri)) {
                            {
                                com.sun.xml.bind.util.ListImpl ___name = CollectionListTypeImpl.this._getElement();
                                ___name.add(((m2.context.setting.collectionlist.impl.ElementTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.collectionlist.impl.ElementTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            }
                        } else {
                            break;
                        }
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        // An attribute in state 3 is not part of this content, so it is passed to
                        // the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        // Works like enterElement's state 1: consuming "id" may install a child
                        // handler, and the leaveAttribute event is forwarded to it.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        } else {
                            break;
                        }
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        continue ;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                out : while (true) {
                    switch (state) {
                        case  1 :
                            // If "id" is missing in state 1, the loop exits and the text is
                            // dropped without being reported.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                            } else {
                                break out;
                            }
                            context.getCurrentHandler().text(value);
                            return ;
                        case  0 :
                            state = 3;
                            continue ;
                        case  3 :
                            // Text that arrives between children belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text that arrives in any state not listed above, such as state 2, is
                    // ignored.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while the text is processed, including one from a
                // child handler, is reported through handleUnexpectedTextException instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
