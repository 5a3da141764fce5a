/*
 * Binds the root XML element named serverList, with an empty namespace, on top of the content
 * model inherited from ServerListTypeImpl. Writing goes through serializeBody, which opens the
 * element and then hands namespace declarations, attributes and child content to the superclass in
 * the order the serializer needs. Reading goes through the inner Unmarshaller, a small state
 * machine that accepts the opening tag, hands everything between the tags to the superclass's own
 * unmarshaller, and then returns control to its parent handler. createRawValidator and
 * PRIMARY_INTERFACE_CLASS each build a value on first use and keep it in a static field.
 */
package m2.context.setting.serverlist.impl;

public class ServerListImpl extends m2.context.setting.serverlist.impl.ServerListTypeImpl implements m2.context.setting.serverlist.ServerList, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.serverlist.impl.runtime.UnmarshallableObject, m2.context.setting.serverlist.impl.runtime.XMLSerializable, m2.context.setting.serverlist.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (m2.context.setting.serverlist.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "serverList";
    }

    public m2.context.setting.serverlist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context)
    {
        return new ServerListImpl.Unmarshaller(context);
    }

    /**
     * The serializer requires this order: start tag, namespace URIs, endNamespaceDecls,
     * attributes, endAttributes, body, endElement. The superclass methods are called directly
     * because this class's own serializeURIs and serializeAttributes are empty overrides, so
     * calling them would write nothing.
     */
    public void serializeBody(m2.context.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "serverList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this root wrapper adds no attributes of its own; the superclass
     * attributes are written from serializeBody instead.
     */
    public void serializeAttributes(m2.context.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(m2.context.setting.serverlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (m2.context.setting.serverlist.ServerList.class);
    }

    public class Unmarshaller
        extends m2.context.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context) {
            // A new handler starts in state 0, which waits for the serverList start tag.
            super(context, "----");
        }

        /**
         * Runs the public constructor first, then overrides the initial state, so the handler can
         * resume partway through the element.
         */
        protected Unmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing ServerListImpl, so values read by this handler land on that
         * object.
         */
        public java.lang.Object owner() {
            return ServerListImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // States: 0 waits for the start tag, 1 is just inside it, 2 means the content has been
            // read, and 3 means the end tag has been consumed.
            switch (this.state) {
                case  0 :
                    if (((___local == "serverList")&&("" == ___uri))) {
                        // Pushes the element's attributes so the content handler can read them;
                        // leaveElement pops them again in state 2.
                        this.context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // The element is finished, so the event belongs to an enclosing element and is
                    // handed back to the parent handler.
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    if (((___local == "group")&&("" == ___uri))) {
                        // In state 1 every event, whether a group element or anything else, starts
                        // the superclass's content unmarshaller with the same event, and this
                        // handler resumes in state 2 once that handler returns.
                        this.spawnHandlerFromEnterElement(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___local == "group")&&("" == ___uri))) {
                        this.spawnHandlerFromEnterElement(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    this.spawnHandlerFromEnterElement(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no state accepts, such as any tag other than serverList in state 0, fall
            // through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Reaching an end tag in state 1 still passes through the content handler, so
                    // empty content is handled by that type's rules.
                    this.spawnHandlerFromLeaveElement(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching serverList end tag completes the element; any other end
                    // tag in state 2 falls through to the base handler.
                    if (((___local == "serverList")&&("" == ___uri))) {
                        this.context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    this.spawnHandlerFromEnterAttribute(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    this.spawnHandlerFromLeaveAttribute(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (this.state) {
                    // Text before the start tag is skipped silently, as whitespace before an
                    // element would be.
                    case  0 :
                        return ;
                    case  3 :
                        this.revertToParentFromText(value);
                        return ;
                    case  1 :
                        this.spawnHandlerFromText(((m2.context.setting.serverlist.impl.ServerListTypeImpl) ServerListImpl.this).new Unmarshaller(this.context), 2, value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while text is being handled is passed to the context
                // as an unexpected-text error rather than thrown out of the SAX callback.
                this.handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * The schema grammar is built once, on the first call, and kept in the static field. Each call
     * wraps it in a new REDocumentDeclaration, so every validator has its own verifier state but
     * all share one grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class serverListClass;

    /**
     * Loads the ServerList interface by name on the first call and keeps it in serverListClass. If
     * the class cannot be found, ClassNotFoundException is turned into NoClassDefFoundError, an
     * unchecked error, so callers need no checked-exception handling.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (serverListClass == null) {
            try {
                serverListClass = Class.forName("m2.context.setting.serverlist.ServerList");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return serverListClass;
    }

}
