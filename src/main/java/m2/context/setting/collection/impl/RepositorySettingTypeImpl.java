/*
 * Maps one XML element carrying two unqualified attributes, compressType (text) and
 * documentPerSegment (an int), to and from a settings object. Serialization writes both attributes
 * in that order, reporting an error whenever the int has not been set. The inner Unmarshaller is a
 * state machine driven by SAX-style events. It reads compressType before documentPerSegment,
 * either by pulling them from the current element's attribute list or through enterAttribute,
 * handleText and leaveAttribute calls. Once both are read it hands events back to the parent
 * handler. The has_DocumentPerSegment flag is shared by the setter, the parser and all three
 * serialize passes.
 */
package m2.context.setting.collection.impl;

public class RepositorySettingTypeImpl implements m2.context.setting.collection.RepositorySettingType, com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject
{

    /**
     * Has no presence flag, so the serialize passes never check it, unlike _DocumentPerSegment.
     */
    protected java.lang.String _CompressType;
    /**
     * A primitive int cannot show absence, since 0 is a valid value, so this flag records whether
     * the value was ever set, by setDocumentPerSegment or by parsing; each serialize pass reports
     * a missing-object error while it is false.
     */
    protected boolean has_DocumentPerSegment;
    protected int _DocumentPerSegment;
    public final static java.lang.Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    public java.lang.String getCompressType() {
        return _CompressType;
    }

    public void setCompressType(java.lang.String value) {
        _CompressType = value;
    }

    public int getDocumentPerSegment() {
        return _DocumentPerSegment;
    }

    public void setDocumentPerSegment(int value) {
        _DocumentPerSegment = value;
        // Setting the flag here is what lets serialization accept the value, even when it is 0.
        has_DocumentPerSegment = true;
    }

    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.collection.impl.RepositorySettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // This class writes no child content, so the presence check is the only work done in this
        // pass.
        if (!has_DocumentPerSegment) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DocumentPerSegment"));
        }
    }

    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // If reportError returns, the attribute below is still written from the field's current
        // value.
        if (!has_DocumentPerSegment) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DocumentPerSegment"));
        }
        // Attributes go out in a fixed order, compressType then documentPerSegment, each in the
        // empty namespace, matching the order in which the unmarshaller expects them.
        context.startAttribute("", "compressType");
        try {
            context.text(_CompressType, "CompressType");
        } catch (java.lang.Exception e) {
            // A failed conversion goes to the runtime's handler, and endAttribute still runs
            // afterwards, so the attribute is always closed.
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "documentPerSegment");
        try {
            // printInt gives the decimal lexical form, so 250 becomes "250".
            context.text(javax.xml.bind.DatatypeConverter.printInt(_DocumentPerSegment), "DocumentPerSegment");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_DocumentPerSegment) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "DocumentPerSegment"));
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.collection.RepositorySettingType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and cached in a static field shared by all
        // instances; later calls only wrap it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class primaryInterfaceClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // The class is loaded by name on first use and cached; a ClassNotFoundException is
        // rethrown as NoClassDefFoundError, an Error, so callers need no checked handling.
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = java.lang.Class.forName("m2.context.setting.collection.RepositorySettingType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }


    /**
     * State machine reading the compressType (states 0-2) and
     * documentPerSegment (states 3-5) attributes; state 6 hands control back to the parent.
     */
    public class Unmarshaller
        extends m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller resume the machine at a given state instead of the one the
            // single-argument constructor leaves.
            state = startState;
        }

        public java.lang.Object owner() {
            // The enclosing instance is the object whose fields eatText1 and eatText2 fill.
            return (m2.context.setting.collection.impl.RepositorySettingTypeImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            // The loop lets one event drive several steps: after an attribute is pulled from the
            // context, the switch runs again for the new state. For example, an element with both
            // attributes goes from 0 to 3 to 6 in one call, and then control returns to the
            // parent.
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        // Breaking out, rather than continuing, hands the event to the superclass
                        // when the expected attribute is absent.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "documentPerSegment");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    default:
                        // States 1, 2, 4 and 5 lie inside an attribute, so an element event there
                        // goes straight to the superclass.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  6 :
                        // Both attributes are done; the parent handler takes over and receives
                        // this same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The compressType value is stored as given, with no whitespace processing, unlike
                // documentPerSegment.
                _CompressType = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 42 " yields 42; a non-numeric value
                // throws, goes to handleParseConversionException, and leaves the presence flag
                // unchanged.
                _DocumentPerSegment = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_DocumentPerSegment = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            // This mirrors enterElement: when the element ends, attributes still waiting in the
            // context are consumed before control passes on.
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "documentPerSegment");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  0 :
                    // Only the attribute expected in the current state advances the machine;
                    // states 1 and 4 then wait for its text in handleText.
                    if (("compressType" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("documentPerSegment" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Other attributes, and events in other states, fall through to the superclass.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    // State 2 is reached after compressType's text; leaving that attribute moves
                    // the machine on to documentPerSegment.
                    case  2 :
                        if (("compressType" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "documentPerSegment");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    // Likewise, leaving documentPerSegment after its text in state 5 completes
                    // both values.
                    case  5 :
                        if (("documentPerSegment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                // In states 0 and 3, text arriving while an expected attribute is still in the
                // context first causes that attribute to be consumed; if there is none, the text
                // is ignored rather than forwarded.
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "compressType");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            return ;
                        case  1 :
                            // This is the text inside the compressType attribute; state 2 then
                            // waits for leaveAttribute.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "documentPerSegment");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            // After both values are read, any text belongs to the parent.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in any other state, such as 2 or 5 between an attribute's value
                            // and its end, is dropped.
                            return ;
                    }
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // Only RuntimeExceptions reach this handler; SAXExceptions from the steps above
                // propagate to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
