/*
 * Maps an XML element with an optional boolean useMirror attribute and a repeated mirror child to
 * a Java object, and supports JAXB unmarshalling, serialization and validation. The inner
 * Unmarshaller is a small state machine that reacts to element, attribute and text events, storing
 * the parsed flag and spawning child handlers whose objects go into the shared mirror list. The
 * three serialize methods each walk that same list in one pass, for namespace URIs, attributes and
 * body. has_UseMirror records whether the flag was ever set, either by the setter or by parsing,
 * and only then is the attribute written.
 */
package m2.context.setting.collection.impl;

import java.util.List;

public class MirrorSettingTypeImpl implements m2.context.setting.collection.MirrorSettingType, com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject
{

    /**
     * Holds the child objects in document order, which can be MirrorImpl or MirrorTypeImpl
     * instances. It stays null until something first reads or adds to the list.
     */
    protected com.sun.xml.bind.util.ListImpl _Mirror;
    /**
     * Keeps an explicit false value apart from an absent attribute. It becomes true only in
     * setUseMirror or after a successful parse in eatText1, and serializeAttributes emits
     * useMirror only when it is true.
     */
    protected boolean has_UseMirror;
    protected boolean _UseMirror;
    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);
    /**
     * Holds the validation grammar, shared by every instance. It is filled lazily on the first
     * createRawValidator call and then reused.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.MirrorSettingType.class);
    }

    /**
     * Creates the backing list on first use, so readers and the unmarshaller always get a non-null
     * list, while the serializers can still treat a null field as empty.
     */
    protected com.sun.xml.bind.util.ListImpl _getMirror() {
        if (_Mirror == null) {
            _Mirror = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Mirror;
    }

    /**
     * Returns the live list, not a copy. Items added here are what the serializers later write,
     * and each must be a JAXBObject or the casts in serializeBody fail.
     */
    public List getMirror() {
        return ((List) _getMirror());
    }

    public boolean isUseMirror() {
        return _UseMirror;
    }

    public void setUseMirror(boolean value) {
        _UseMirror = value;
        has_UseMirror = true;
    }

    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new MirrorSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content. An item that is a javax.xml.bind.Element writes its own element.
     * Any other item is wrapped in a new mirror element, and its namespace declarations,
     * attributes and body are written inside that wrapper in this order.
     */
    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Mirror = 0;
        int len_Mirror;
        // Uses a null field as length 0, so serializing an untouched object writes no children and
        // does not allocate the list.
        len_Mirror = ((_Mirror) == null ? 0 : _Mirror.size());
        while (idx_Mirror!= len_Mirror) {
            if (_Mirror.get(idx_Mirror) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx_Mirror++)), "Mirror");
            } else {
                context.startElement("", "mirror");
                // A separate index reads the same item for the URI and attribute calls. Only the
                // final childAsBody call advances idx_Mirror, so each item is visited exactly once
                // per loop turn.
                int idx = idx_Mirror;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx++)), "Mirror");
                context.endNamespaceDecls();
                idx = idx_Mirror;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx++)), "Mirror");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx_Mirror++)), "Mirror");
                context.endElement();
            }
        }
    }

    /**
     * Writes useMirror only when has_UseMirror is set, for example as "true" or "false" from
     * printBoolean. It then lets Element children add their attributes.
     */
    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Mirror = 0;
        int len_Mirror;
        len_Mirror = ((_Mirror) == null ? 0 : _Mirror.size());
        if (has_UseMirror) {
            context.startAttribute("", "useMirror");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseMirror), "UseMirror");
            } catch (java.lang.Exception e) {
                // A conversion failure is passed to the runtime handler instead of aborting, and
                // endAttribute still runs to close the attribute.
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_Mirror != len_Mirror) {
            if (_Mirror.get(idx_Mirror) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx_Mirror++)), "Mirror");
            } else {
                // Non-Element items are skipped here because their attributes belong inside the
                // wrapper element written by serializeBody, not on this element.
                idx_Mirror += 1;
            }
        }
    }

    /**
     * Collects namespace URIs only from Element children. The wrapped items report theirs inside
     * serializeBody after startElement.
     */
    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Mirror = 0;
        int len_Mirror;
        len_Mirror = ((_Mirror) == null ? 0 : _Mirror.size());
        while (idx_Mirror!= len_Mirror) {
            if (_Mirror.get(idx_Mirror) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Mirror.get(idx_Mirror++)), "Mirror");
            } else {
                idx_Mirror += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.collection.MirrorSettingType.class);
    }

    /**
     * Deserializes the grammar once into the static field. Each call still returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Consumes parse events for one MirrorSettingTypeImpl and writes straight into the outer
     * instance's fields. state starts at 0. The useMirror attribute moves it through 1 and 2 to 3,
     * a mirror child runs in state 3 or 4, and states 5 and 6 handle a hasRepository attribute.
     */
    public class Unmarshaller
        extends m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing part way through the state machine rather than from state
         * 0.
         */
        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return MirrorSettingTypeImpl.this;
        }

        /**
         * Example for <x useMirror="1"><mirror/><mirror/></x>: in state 0 the first child's start
         * consumes useMirror (true) and moves to 3. That child is added, and its handler returns
         * in state 4. The second child is added the same way, and the enclosing end event reverts
         * to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            // action: 0 = handled, 1 = delegate to the superclass, 2 = dispatch again on the new state
            int action = 2;
            while (true) {
                switch (state) {
                    case  0 :
                        // Reads a still-pending useMirror attribute before any child is handled.
                        // Either way the state moves to 3 and the event is dispatched again.
                        int idx_0 = context.getAttribute("", "useMirror");
                        if (idx_0 >= 0) {
                            java.lang.String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            action = 2;
                            state = 3;
                            break;
                        }
                        action = 2;
                        state = 3;
                        break;
                    // If hasRepository is pending, it is consumed and the event is forwarded to
                    // the current handler, which is the child spawned for that attribute.
                    // Otherwise the superclass handles it.
                    case  5 :
                        int idx1 = context.getAttribute("", "hasRepository");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    case  3 :
                        // The == tests compare String references, so they match only when the
                        // parser passes the same String instances as these literals.
                        if (("mirror" == ___local)&&("" == ___uri)) {
                            // Hands the event to a new MirrorImpl handler and stores its object at
                            // once. State 4 is the state this handler resumes in after the child
                            // ends, so further mirror siblings are still accepted.
                            _getMirror().add(((MirrorImpl) spawnChildFromEnterElement(MirrorImpl.class, 4, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        if (("mirror" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 5;
                            return;
                        }
                        action = 2;
                        state = 4;
                        break;
                    case  4 :
                        if (("mirror" == ___local)&&("" == ___uri)) {
                            _getMirror().add(((MirrorImpl) spawnChildFromEnterElement(MirrorImpl.class, 4, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        if (("mirror" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 5;
                            return;
                        }
                        // Any other element ends this object's content, and control returns to the
                        // parent handler with the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    default:
                        action = 1;
                        break;
                }
                switch (action) {
                    case  0 :
                        return;
                    case  1 :
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
            }
        }

        /**
         * Collapses whitespace before parsing, so "  true " becomes "true". If parsing fails, the
         * exception goes to handleParseConversionException and has_UseMirror keeps its earlier
         * value.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UseMirror = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseMirror = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement. State 3 falls to 4 and 4 hands the end tag to the parent. State 6
         * closes a mirror wrapper opened by state 5, popping the attributes pushed then and
         * resuming in state 4.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 2;
            while (true) {
                switch (state) {
                    case  0 :
                        int idx_0 = context.getAttribute("", "useMirror");
                        if (idx_0 >= 0) {
                            java.lang.String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            action = 2;
                            state = 3;
                            break;
                        }
                        action = 2;
                        state = 3;
                        break;
                    case  5 :
                        int idx1 = context.getAttribute("", "hasRepository");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    case  3 :
                        action = 2;
                        state = 4;
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // Ends the wrapper only on a mirror tag. popAttributes here matches the
                    // pushAttributes call made when state 5 was entered.
                    case  6 :
                        if (("mirror" == ___local)&&("" == ___uri)) {
                            action = 0;
                            context.popAttributes();
                            state = 4;
                        } else {
                            action = 1;
                        }
                        break;
                    default:
                        action = 1;
                        break;
                }
                switch (action) {
                    case  0 :
                        return;
                    case  1 :
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * In state 0 a useMirror attribute moves to state 1 so its text is parsed next. Any other
         * attribute skips ahead to 3 and is dispatched again.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 2;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("useMirror" == ___local)&&("" == ___uri)) {
                            action = 0;
                            state = 1;
                        } else {
                            action = 2;
                            state = 3;
                        }
                        break;
                    case  5 :
                        // Creates a MirrorTypeImpl from the hasRepository attribute and adds it to
                        // the mirror list. That handler resumes in state 6.
                        if (("hasRepository" == ___local)&&("" == ___uri)) {
                            MirrorTypeImpl child;
                            List values = ((List) _getMirror());
                            child = ((m2.context.setting.collection.impl.MirrorTypeImpl) spawnChildFromEnterAttribute(MirrorTypeImpl.class, 6, ___uri, ___local, ___qname));
                            values.add(child);
                            return;
                        }
                        action = 1;
                        break;
                    case  3 :
                        action = 2;
                        state = 4;
                        break;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 1;
                        break;
                }
                switch (action) {
                    case  0 :
                        return;
                    case  1 :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * State 2 closes the useMirror attribute that handleText parsed in state 1 and continues
         * in state 3. The other states repeat the pending-attribute checks and fallbacks of
         * enterElement.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 2;
            while (true) {
                switch (state) {
                    case  0 :
                        int idx_0 = context.getAttribute("", "useMirror");
                        if (idx_0 >= 0) {
                            java.lang.String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            action = 2;
                            state = 3;
                            break;
                        }
                        action = 2;
                        state = 3;
                        break;
                    case  5 :
                        int idx1 = context.getAttribute("", "hasRepository");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            action = 0;
                            break;
                        }
                        action = 1;
                        break;
                    case  2 :
                        if (("useMirror" == ___local)&&("" == ___uri)) {
                            action = 0;
                            state = 3;
                        } else {
                            action = 1;
                        }
                        break;
                    case  3 :
                        action = 2;
                        state = 4;
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 1;
                        break;
                }
                switch (action) {
                    case  0 :
                        return;
                    case  1 :
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Text in state 1 is the useMirror value. In state 5 it goes to the current handler, and
         * in state 4 to the parent. Unmatched text takes action 1, which here returns without
         * calling the superclass, so the text is dropped.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action = 2;
                while (true) {
                    switch (state) {
                        case  0 :
                            int idx_0 = context.getAttribute("", "useMirror");
                            if (idx_0 >= 0) {
                                java.lang.String value0 = context.eatAttribute(idx_0);
                                eatText1(value0);
                                action = 2;
                                state = 3;
                                break;
                            }
                            action = 2;
                            state = 3;
                            break;
                        // Parses the attribute text and moves to state 2, where leaveAttribute
                        // expects the matching end of useMirror.
                        case  1 :
                            eatText1(value);
                            action = 0;
                            state = 2;
                            break;
                        case  5 :
                            int idx1 = context.getAttribute("", "hasRepository");
                            if (idx1 >= 0) {
                                context.consumeAttribute(idx1);
                                context.getCurrentHandler().text(value);
                                action = 0;
                                break;
                            }
                            action = 1;
                            break;
                        case  3 :
                            action = 2;
                            state = 4;
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            return;
                        default:
                            action = 1;
                            break;
                    }
                    switch (action) {
                        case  0 :
                            return;
                        case  1 :
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from any branch, such as a failed cast or list access, are
                // reported together with the text that triggered them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
