/*
 * Binds the indexField element, with an empty namespace, to the id-carrying content of
 * IndexFieldTypeImpl by wrapping that type's data in an element of its own. To serialize, it opens
 * the indexField tag and has the superclass write the id attribute and body inside it. To
 * unmarshal, the inner Unmarshaller runs a state machine. State 0 waits for the indexField start
 * tag. State 1 waits for the id attribute and hands it to a superclass Unmarshaller. State 2 waits
 * for the matching end tag. State 3 passes every later event back to the parent handler.
 */
package m2.context.setting.collection.impl;

/**
 * <p>Java content class for the indexField element.
 */
public class IndexFieldImpl
    extends IndexFieldTypeImpl
    implements m2.context.setting.collection.IndexField, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.collection.impl.runtime.UnmarshallableObject, m2.context.setting.collection.impl.runtime.XMLSerializable, m2.context.setting.collection.impl.runtime.ValidatableObject
{

    public final static Class version = (m2.context.setting.collection.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.IndexField.class);
    }

    /**
     * The local name returned here and the empty URI from the next method match the only start and
     * end tag that the Unmarshaller's state checks accept.
     */
    public String ____jaxb_ri____getLocalName() {
        return "indexField";
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns this class's Unmarshaller rather than the superclass one, so parsing begins by
     * looking for the indexField start tag instead of a bare id attribute.
     */
    public m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context) {
        return new IndexFieldImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The steps run in this order: start the element, close namespace declarations, let the
        // superclass write the id attribute, end the attributes, then write the body. This puts
        // the id on this element's own start tag.
        context.startElement("", "indexField");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * This override writes nothing, because serializeBody calls super.serializeAttributes itself
     * inside the element it opens. In this class the id is therefore emitted only from within
     * serializeBody.
     */
    public void serializeAttributes(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        
    }

    public void serializeURIs(m2.context.setting.collection.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.collection.IndexField.class);
    }

    /**
     * Static, so one grammar is shared by every instance once getSchemaFragment has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final com.sun.msv.grammar.Grammar getSchemaFragment() {
        // The grammar is deserialized only while the field is still null; later calls return the
        // cached value.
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

        /**
         * Lets a caller resume parsing at a chosen state instead of whatever state the
         * one-argument constructor leaves.
         */
        protected Unmarshaller(m2.context.setting.collection.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing IndexFieldImpl. The handler spawned for the id is built on this
         * same instance, so both handlers report one owner.
         */
        public Object owner() {
            return IndexFieldImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // Only the indexField start tag in the empty namespace moves state 0 to 1. Its
                    // attributes are pushed so that state 1 can look up the id. Any other element
                    // falls through to super.enterElement.
                    if (("indexField" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If the id is still pending when a child element arrives, it is consumed
                    // first. The same event is then re-sent to whichever handler is current
                    // afterwards.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // The end tag pops the attributes pushed in state 0, pairing one pop with each
                    // push. State 3 then hands later events to the parent.
                    if (("indexField" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    // Same pending-id check as in enterElement. For example, if the element closes
                    // while id is still at an index of 0 or more, the id is consumed and
                    // leaveElement is forwarded to the current handler.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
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
                case  1 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        // The superclass handler is created through the inner-class syntax on this
                        // same outer object, so the id text it parses lands in this instance's
                        // _Id. The value 2 is the state whose leaveElement accepts the closing
                        // tag.
                        spawnHandlerFromEnterAttribute(((IndexFieldTypeImpl) IndexFieldImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Runtime exceptions raised while dispatching text go to handleUnexpectedTextException
            // instead of propagating directly.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
