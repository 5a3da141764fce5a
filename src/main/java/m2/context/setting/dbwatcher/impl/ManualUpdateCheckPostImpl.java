/*
 * Maps the XML element manualUpdateCheckPost, in no namespace, to an object whose content model
 * comes from ManualUpdateCheckPostTypeImpl. Serialization writes the element's own start and end
 * tags and leaves namespaces, attributes and content to the superclass. Reading goes through the
 * inner Unmarshaller, a small state machine. State 0 waits for the start tag. State 1 hands the
 * content to the superclass's handler, which returns control at state 2. State 2 waits for the end
 * tag and moves to state 3, from which later events go back to the parent handler. Validation
 * builds a verifier from a schema grammar that is loaded once and shared by all instances.
 */
package m2.context.setting.dbwatcher.impl;

public class ManualUpdateCheckPostImpl extends m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl implements m2.context.setting.dbwatcher.ManualUpdateCheckPost, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled lazily by the first createRawValidator call; later calls
     * reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.ManualUpdateCheckPost.class);
    }

    /**
     * Together with ____jaxb_ri____getLocalName this gives the element's qualified name; the empty
     * string means the element is in no namespace.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "manualUpdateCheckPost";
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed content is stored into
     * this object rather than a new one.
     */
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new ManualUpdateCheckPostImpl.Unmarshaller(context);
    }

    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls keep the serializer's required order: open the tag, write namespace
        // declarations and close them, then write and close attributes, then the content, then the
        // end tag.
        context.startElement("", "manualUpdateCheckPost");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because the wrapper element has no attributes of its own; the superclass's
     * attributes are written from serializeBody instead.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.ManualUpdateCheckPost.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null, but each call
        // builds a new document declaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks progress through the element in the inherited state field (0 to 3, see the file's
     * opening comment) and delegates the element's content to ManualUpdateCheckPostTypeImpl's own
     * Unmarshaller.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0, for example to resume
         * partway through the element.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, so the context associates events handled here with that
         * instance.
         */
        public java.lang.Object owner() {
            return ManualUpdateCheckPostImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Dispatch runs in three steps: the first switch picks an action from the state and
            // tag, the second carries it out, and the third, using action1, updates the state or
            // hands control back.
            int action0 = -1;
            FOUND:
            switch(state) {
                case  1 :
                    {
                        // Every branch in state 1 chooses action 0, so any child element, whatever
                        // its name, starts the content handler.
                        if (("query" == ___local)&&("" == ___uri)) {
                            action0 = 0;
                            break FOUND;
                        } else {
                            if (("query" == ___local)&&("" == ___uri)) {
                                action0 = 0;
                                break FOUND;
                            } else {
                                action0 = 0;
                                break FOUND;
                            }
                        }
                    }
                case  0 :
                    {
                        // Names are compared with == on string identity, which works only when the
                        // context passes interned strings. A different name leaves action0 at -1
                        // and falls to the superclass's default handling.
                        if (("manualUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break FOUND;
                        } else {
                            break FOUND;
                        }
                    }
                // State 3 means the element has already closed, so any further element belongs to
                // the parent.
                case  3 :
                    {
                        action0 = 2;
                        break FOUND;
                    }
            }
            int action1 = -1;
            FOUND1:
            switch(action0) {
                case  0 :
                    {
                        // The argument 2 is the state this handler resumes in once the content
                        // handler finishes. The plain break leaves action1 at -1, so the final
                        // switch changes nothing.
                        spawnHandlerFromEnterElement((((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) ManualUpdateCheckPostImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        break;
                    }
                case  1 :
                    {
                        // The attributes stay on the context's stack while the content is parsed
                        // and are popped when the matching end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        action1 = 0;
                        break FOUND1;
                    }
                case  2 :
                    {
                        action1 = 1;
                        break FOUND1;
                    }
                default:
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                    }
            }
            // Example: in state 0 a manualUpdateCheckPost start tag gives action0 1, which pushes
            // the attributes and gives action1 0, so the state becomes 1.
            switch(action1) {
                case  0 :
                    {
                        state = 1;
                        break;
                    }
                case  1 :
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break;
                    }
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            FOUND:
            switch(state) {
                case  1 :
                    {
                        // An end tag in state 1 means the element had no child content. The
                        // content handler is still started so that it sees the empty content
                        // before control returns at state 2.
                        action0 = 0;
                        break FOUND;
                    }
                case  2 :
                    {
                        // Only the matching end tag closes the element. Any other end tag in state
                        // 2 goes to the superclass's default handling.
                        if (("manualUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break FOUND;
                        } else {
                            break FOUND;
                        }
                    }
                case  3 :
                    {
                        action0 = 2;
                        break FOUND;
                    }
            }
            switch(action0) {
                case  1 :
                    {
                        context.popAttributes();
                        state = 3;
                        break;
                    }
                case  0 :
                    {
                        spawnHandlerFromLeaveElement((((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) ManualUpdateCheckPostImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        break;
                    }
                case  2 :
                    {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break;
                    }
                default:
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                    }
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attributes follow the same pattern as elements: state 1 starts the content handler,
            // state 3 returns to the parent, and every other state uses the default handling.
            switch(state) {
                case  1 :
                    spawnHandlerFromEnterAttribute((((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) ManualUpdateCheckPostImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch(state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) ManualUpdateCheckPostImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // A RuntimeException thrown while handling text is passed on with the offending text
            // to handleUnexpectedTextException instead of escaping.
            try {
                switch(state) {
                    case  1 :
                        spawnHandlerFromText((((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) ManualUpdateCheckPostImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    // Text in state 2, and in state 0 through default, is ignored.
                    case  2 :
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
