/*
 * Holds one string id and maps it to and from an id attribute with an empty namespace.
 * serializeAttributes writes _Id as that attribute, while serializeBody and serializeURIs write
 * nothing, so this type contributes only the attribute to an enclosing element. The inner
 * Unmarshaller writes _Id on the outer instance through a state machine. State 0 waits for the id,
 * either as an attribute event that moves to state 1 or as an attribute still pending in the
 * context, which is eaten at once. State 1 stores the text, state 2 waits for the attribute to
 * close, and state 3 returns control to the parent.
 */
package m2.context.setting.collection.impl;

/**
 * <p>Java content class for the IndexFieldType complex type.
 */
public class IndexFieldTypeImpl
    implements m2.context.setting.collection.IndexFieldType, com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject
{

    /**
     * Backing field for getId and setId. eatText1 in the Unmarshaller writes it directly, and
     * serializeAttributes reads it.
     */
    protected String _Id;
    public final static Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.IndexFieldType.class);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * This handler has no wrapping element to match, so it starts by expecting the id attribute
     * itself.
     */
    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        
    }

    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // startAttribute and endAttribute bracket the text so the value becomes the id attribute.
        // If writing the text throws, the exception is passed to
        // Util.handlePrintConversionException, and endAttribute still runs after it returns.
        context.startAttribute("", "id");
        try {
            context.text(((java.lang.String) this._Id), "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.collection.IndexFieldType.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final com.sun.msv.grammar.Grammar getSchemaFragment() {
        // The grammar is deserialized on first use and cached in the static field for later calls.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return schemaFragment;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(getSchemaFragment());
    }

    public class Unmarshaller
        extends m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IndexFieldTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            String v;
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // In state 0 with an id still pending, eatAttribute takes its value,
                        // eatText1 stores it, and the state becomes 3. The continue then re-runs
                        // the switch, so case 3 reverts this same event to the parent. For
                        // example, a pending id of "a1" leaves _Id as "a1" and passes the element
                        // event upward.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                }
                // Reached when no case returned or continued; the event then goes to
                // super.enterElement.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the text as _Id without conversion. Any exception raised here is passed to
         * handleParseConversionException.
         */
        private void eatText1(String value) throws org.xml.sax.SAXException {
            try {
                _Id = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            String v;
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // The same pending-id shortcut as in enterElement, so an element that
                        // closes before any attribute event still has its id stored before control
                        // leaves.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // An id attribute event in the empty namespace moves state 0 to 1, so the next
                    // text is read as the id value.
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            String v;
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // Closing the id attribute after its text moves state 2 to 3. By this
                        // point handleText has already set _Id.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            String v;
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // Text in state 1 is the attribute value. It is stored through eatText1,
                        // and state 2 then waits for leaveAttribute.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  0 :
                            // State 0 receiving text first checks for a pending id, eats it, then
                            // loops so case 3 forwards the text to the parent.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            // With no pending id in state 0, the method returns here without
                            // calling any super handler.
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from the text path are handed to
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
