/*
 * Maps a settings element with two boolean flags, removeHtmlTag and useTextFileFilter, to and from
 * XML, where both are carried as attributes with no namespace. Setters store each value and raise
 * a matching has_ flag. The serialize methods report a missing-object error for any flag that was
 * never set, and serializeAttributes writes both flags as boolean text. The inner Unmarshaller is
 * a state machine fed by parse events: state 0 expects removeHtmlTag, state 3 expects
 * useTextFileFilter, and state 6 hands each further event back to the parent handler, so the two
 * attributes are consumed in that fixed order.
 */
package m2.context.setting.collection.impl;

public class TextFileFilterTypeImpl implements m2.context.setting.collection.TextFileFilterType, com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject {

    /**
     * A plain boolean defaults to false, so each has_ flag is what tells "never set" apart from an
     * explicit false. Only the setters and the eatText methods raise these flags, and nothing in
     * this class clears them.
     */
    protected boolean has_RemoveHtmlTag;
    protected boolean _RemoveHtmlTag;
    protected boolean has_UseTextFileFilter;
    protected boolean _UseTextFileFilter;

    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    /**
     * Shared by all instances and built on the first call to createRawValidator, then reused by
     * every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.TextFileFilterType.class);
    }

    public boolean isRemoveHtmlTag() {
        return _RemoveHtmlTag;
    }

    /**
     * Raising has_RemoveHtmlTag here is what stops the serialize methods from reporting this flag
     * as missing.
     */
    public void setRemoveHtmlTag(boolean value) {
        this._RemoveHtmlTag = value;
        has_RemoveHtmlTag = true;
    }

    public boolean useTextFileFilter() {
        return _UseTextFileFilter;
    }

    public void setUseTextFileFilter(boolean value) {
        this._UseTextFileFilter = value;
        has_UseTextFileFilter = true;
    }

    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new TextFileFilterTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no element content, because both values travel as attributes; it only repeats the
     * missing-flag check that serializeAttributes and serializeURIs also run.
     */
    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseTextFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFileFilter"));
        }
    }

    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseTextFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFileFilter"));
        }
        // The empty URI makes the attribute unqualified. If reportError returns rather than
        // throws, an unset flag is still written with its default. For example, a fresh object
        // reports two errors and then writes removeHtmlTag="false" and useTextFileFilter="false".
        context.startAttribute("", "removeHtmlTag");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_RemoveHtmlTag), "RemoveHtmlTag");
        } catch (java.lang.Exception e) {
            // Print failures are routed to the runtime helper instead of propagating, and
            // endAttribute still runs afterwards, so every startAttribute stays paired with an
            // end.
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "useTextFileFilter");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseTextFileFilter), "UseTextFileFilter");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_RemoveHtmlTag) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "RemoveHtmlTag"));
        }
        if (!has_UseTextFileFilter) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseTextFileFilter"));
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.collection.TextFileFilterType.class);
    }

    /**
     * Wraps the cached grammar in a fresh declaration on each call, so the deserialization cost is
     * paid once per class and not once per validation.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static, so it writes parsed values straight into the enclosing instance's fields.
     * States: 1 and 4 mean inside an attribute and waiting for its text, 2 and 5 mean the text is
     * read and the attribute end is pending, and 6 means finished.
     */
    public class Unmarshaller
        extends m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of at the start state set by the
         * one-argument constructor.
         */
        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return TextFileFilterTypeImpl.this;
        }

        /**
         * If an element starts while attributes are still pending, the handler pulls them directly
         * from the context's attribute set. The continue lets one event advance several states:
         * from state 0 with both attributes present, it goes 0 to 3 to 6 and then passes the same
         * event to the parent. If an expected attribute is absent, the event falls through to the
         * base class handling.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useTextFileFilter");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " true " becomes "true".
         * has_UseTextFileFilter is raised only after a successful parse, so on failure the flag
         * stays unset and the error goes to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UseTextFileFilter = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseTextFileFilter = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern as eatText1, applied to the removeHtmlTag field and its has_ flag.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RemoveHtmlTag = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_RemoveHtmlTag = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an element closing before its attributes were read first drains
         * pending attributes, then reverts to the parent once state 6 is reached.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useTextFileFilter");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Opens an attribute event for the name the current state expects, moving to 1 or 4 to
         * await its text. Names are compared with ==, so a match needs the exact string instances
         * the literals refer to, as with interned names; an equal but distinct string falls
         * through to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    if (("useTextFileFilter" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  0 :
                    if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute opened in enterAttribute and move on to 3 or 6.
         * States 0 and 3 can still drain attributes from the context when the event arrives first.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  2 :
                        if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("useTextFileFilter" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useTextFileFilter");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 6;
                            continue;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 1 and 4 is the value of the attribute currently open. In states 0 and 3
         * the handler tries the context's attribute set instead.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                java.lang.String v;
                int attIdx;
                while (true) {
                    switch (state) {
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "useTextFileFilter");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 6;
                                continue;
                            }
                            // Unlike the other event handlers, text in states 0 or 3 with no
                            // matching attribute is dropped silently rather than passed to the
                            // base class.
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "removeHtmlTag");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 3;
                                continue;
                            }
                            // As in state 3, text arriving here with no removeHtmlTag attribute is
                            // discarded without any error.
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Only RuntimeExceptions are caught here. SAXExceptions from the eat or revert
                // calls still propagate to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
