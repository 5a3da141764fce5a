/*
 * Binds an XML element named fetchSize, with no namespace, to one int value in both directions.
 * Writing goes through serializeBody, which emits the element with the int printed as its text,
 * while serializeAttributes and serializeURIs only check for a missing value. Reading goes through
 * createUnmarshaller, whose inner handler moves through states on SAX-style events, parses the
 * element's collapsed text into the int and then passes later events back to its parent handler.
 * The has_Value flag links the two paths: setValue, the int constructor and a successful parse set
 * it, and each serialize method checks it.
 */
package m2.context.setting.dbwatcher.impl;

public class FetchSizeImpl implements m2.context.setting.dbwatcher.FetchSize, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject {

    /**
     * Stays 0 until assigned, so only has_Value tells an unset value from a real 0.
     */
    protected int _Value;
    /**
     * Set by setValue, the int constructor or a successful parse, and never cleared afterwards.
     */
    protected boolean has_Value;
    public final static Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares it once createRawValidator has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.FetchSize.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "fetchSize";
    }

    public int getValue() {
        return _Value;
    }

    public void setValue(int value) {
        _Value = value;
        has_Value = true;
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.FetchSize.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Built on the first call and reused by every later call.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Leaves has_Value false, so serializing before setValue reports a missing-object error.
     */
    public FetchSizeImpl() {
        super();
    }

    public FetchSizeImpl(int value) {
        super();
        _Value = value;
        has_Value = true;
    }

    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new FetchSizeImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // If reportError returns, the element is still written with the current _Value, which is 0
        // for a fresh object.
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
        // The element has no namespace declarations or attributes, so both sections are closed at
        // once before the text content is written.
        context.startElement("", "fetchSize");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt turns 42 into "42"; a conversion failure goes to
            // handlePrintConversionException instead of escaping this method.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Value), "Value");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes no attributes; it only repeats the missing-value check.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
    }

    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Value) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Value"));
        }
    }

    // States: 0 = before <fetchSize>, 1 = inside the element, 2 = value read, 3 = element closed.
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext ___context) {
            super(___context, "----");
        }

        /**
         * Lets a caller resume partway through, for example in state 1 when the start tag was
         * already consumed.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext ___context, int startState) {
            this(___context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object that eatText1 fills with the parsed
         * value.
         */
        public Object owner() {
            return FetchSizeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                default:
                    break;
                case  0:
                    // Only the fetchSize start tag with an empty namespace moves on from state 0;
                    // any other tag falls through to super.enterElement.
                    if ((("fetchSize" == ___local)&&("" == ___uri))) {
                        // The attributes pushed here are popped again when the matching end tag
                        // arrives in state 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    } else
                        break;
                case  3:
                    // action0 is always -1, so the default branch always runs: after the element
                    // is closed, a new start tag belongs to the parent.
                    switch (action0) {
                        default:
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                default:
                    break;
                case  2:
                    // The end tag is accepted only after text has been read; an end tag in state
                    // 1, before any text arrived, falls through to super.leaveElement.
                    if ((("fetchSize" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    } else
                        break;
                case  3:
                    switch (action0) {
                        default:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                default:
                    // In states 0 to 2 attribute events are not handled here and go to the
                    // superclass.
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3:
                    switch (action0) {
                        default:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3:
                    switch (action0) {
                        default:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
            }
        }

        public void handleText(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    default:
                        // Text arriving in state 0 or state 2 is ignored without error.
                        return ;
                    case  1:
                        eatText1($value);
                        // The state advances even when parsing failed and
                        // handleParseConversionException returned normally.
                        state = 2;
                        return ;
                    case  3:
                        revertToParentFromText($value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions thrown while text is handled are passed on here rather than
                // propagated directly.
                handleUnexpectedTextException($value, e);
            }
        }

        private void eatText1(String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // collapse trims the text and folds inner whitespace runs, so " 100\n" becomes
                // 100. A value outside the int range, such as "3000000000", makes parseInt throw,
                // which leaves _Value and has_Value unchanged.
                _Value = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
