/*
 * Binds a query setting that has an integer "sequence" attribute and a text "body" child element,
 * both in no namespace, to and from XML. The setters fill the fields and record whether a sequence
 * was given. The serialize methods write the object back out and report an error when no sequence
 * was set. The inner Unmarshaller is a state machine driven by SAX-style callbacks: it reads the
 * sequence first, then the body element and its text, and hands later events back to the parent
 * handler. The createRawValidator method supplies a grammar used to validate instances.
 */
package m2.context.setting.dbwatcher.impl;

public class QueryTypeImpl implements m2.context.setting.dbwatcher.QueryType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Presence flag for _Sequence, needed because an int has no null; only setSequence and a
     * successful parse in eatText1 set it.
     */
    protected boolean has_Sequence;
    protected int _Sequence;
    protected java.lang.String _Body;
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.QueryType.class);
    }

    public int getSequence() {
        return _Sequence;
    }

    /**
     * Setting any value, including 0, marks the sequence as present, so the serializers stop
     * reporting it missing.
     */
    public void setSequence(int value) {
        _Sequence = value;
        has_Sequence = true;
    }

    public java.lang.String getBody() {
        return _Body;
    }

    /**
     * The body has no presence flag, so a body that was never set is not reported by the
     * serializers.
     */
    public void setBody(java.lang.String value) {
        _Body = value;
    }

    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new QueryTypeImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The missing sequence is only reported; the body is still written.
        if (!has_Sequence) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Sequence"));
        }

            // Writes the body element with no namespace and no attributes, then its text; a
            // conversion failure is passed to the shared handler and the element is still closed.
            context.startElement("", "body");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Body, "Body");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();

    }

    @Override
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // After reporting a missing sequence, the attribute is still written using the field's
        // current value, which is 0 if nothing was ever assigned.
        if (!has_Sequence) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Sequence"));
        }

            context.startAttribute("", "sequence");
            try {
                // The int is printed in XML Schema lexical form, so 7 becomes "7".
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Sequence), "Sequence");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();


    }

    @Override
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // This class declares no namespace URIs, so the only work here is the same
        // missing-sequence check.
        if (!has_Sequence) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Sequence"));
        }

    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.QueryType.class);
    }

    // the static grammar that validates this object.
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is built on the first call and kept in the static field, so every later
     * validator, from any instance, reuses the same grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 inside the sequence attribute, 2 after its text, 3 expecting the body
     * element, 4 inside body, 5 after the body text, 6 finished, where each event is handed back
     * to the parent handler.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start parsing in a state other than the start state, 0.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing QueryTypeImpl instance, so parsed values land
         * directly in its fields.
         */
        public Object owner() {
            return m2.context.setting.dbwatcher.impl.QueryTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out:
            while (true) {
                // For input sequence="3" followed by a body element containing SELECT 1, the body
                // start arrives in state 0. The case 0 branch reads "3" from the pending
                // attributes, moves to state 3 and loops. Case 3 then matches the body element and
                // moves to state 4.
                switch (state) {
                    case  3 :
                        if (("body" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state  = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // In state 0 the sequence may still sit among the pending attributes rather
                    // than arrive as its own events, so it is consumed here and the same event is
                    // dispatched again in state 3.
                    case  0 :
                        if ((attIdx = context.getAttribute("", "sequence"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state  = 3;
                            continue out;
                        }
                        break;
                }
                break;
            }
            // Events that match no transition go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 42 " yields 42. If parsing fails,
                // has_Sequence is left unchanged and the error goes to
                // handleParseConversionException.
                _Sequence = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Sequence = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out:
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // Closing the body pops the attributes pushed when it was entered, keeping
                        // the context's attribute stack balanced.
                        if (("body" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state  = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "sequence"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state  = 3;
                            continue out;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // When the sequence arrives as separate attribute events, the path runs from state 0
            // to state 1 here, to state 2 in handleText, and to state 3 in leaveAttribute.
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (("sequence" == ___local)&&("" == ___uri)) {
                        state  = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out:
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            state  = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((attIdx = context.getAttribute("", "sequence"))>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state  = 3;
                            continue out;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A runtime exception from any branch goes to handleUnexpectedTextException. Text that
         * matches no state leaves the loop and is dropped, because unlike the other handlers this
         * one does not call the base method.
         */
        @Override
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            out:
            while (true) {
                try {
                    switch (state) {
                        case  1 :
                            eatText1(value);
                            state  = 2;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            eatText2(value);
                            state  = 5;
                            return ;
                        case  0 :
                            if ((attIdx = context.getAttribute("", "sequence"))>= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state  = 3;
                                continue out;
                            }
                            break;
                    }
                    break;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                return ;
            }
        }

        /**
         * The text is stored as given, with no whitespace processing, so leading and trailing
         * spaces in the body are kept.
         */
        private void eatText2(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Body = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
