/*
 * Maps the XML element fullCollectSqlPost, in the empty namespace, to objects in both directions,
 * while the element's content and attributes belong to FullCollectSqlPostTypeImpl. On output,
 * serializeBody wraps the superclass's URIs, attributes and body in this element's start and end
 * tags. On input, the inner Unmarshaller consumes only this element's own start and end tags and
 * hands every event between them to a fresh superclass unmarshaller bound to the same object. The
 * name and namespace returned by the two ____jaxb_ri____ methods match the literals that
 * enterElement and leaveElement test.
 */
package m2.context.setting.dbwatcher.impl;

/**
*<p>A class supporting FullCollectSqlPost</p>
*/

public class FullCollectSqlPostImpl extends m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl implements m2.context.setting.dbwatcher.FullCollectSqlPost, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject {




    public static final java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    public  String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public  String ____jaxb_ri____getLocalName() {
        return "fullCollectSqlPost";
    }

    public  m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's required order: namespace URIs, then endNamespaceDecls,
     * then attributes, then endAttributes, then content. The super versions are called because
     * this class's own serializeURIs and serializeAttributes write nothing.
     */
    public  void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "fullCollectSqlPost");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes nothing, because the type's attributes are already emitted inside this element's
     * start tag by serializeBody through the superclass.
     */
    public  void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public  void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPost.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field, so every instance of
        // this class shares it.
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.dbwatcher.FullCollectSqlPost.class);
    }


    /**
     * States: 0 before the element, 1 after its start tag, 2 after its content, 3 after its end tag.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing in a given state instead of the default one, for example 2
         * to continue after the content.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the handler fills the object whose createUnmarshaller
         * made it.
         */
        public java.lang.Object owner() {
            return m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0_0 = -1;
            int action0_1 = -1;
            switch (state) {
                case  0:
                    // Strings are compared with ==, so this branch matches only when the context
                    // passes the same String instances as these literals, such as interned names.
                    if ((("fullCollectSqlPost" == ___local)&&("" == ___uri))) {
                        action0_1 = 1;
                        action0_0 = 1;
                    }
                    break;
                case  3:
                    action0_0 = 3;
                    break;
                case  1:
                    if ((("query" == ___local)&&("" == ___uri))) {
                        action0_1 = 2;
                        action0_0 = 2;
                    } else {
                        if ((("query" == ___local)&&("" == ___uri))) {
                            action0_1 = 2;
                            action0_0 = 2;
                        } else {
                            action0_1 = 2;
                            action0_0 = 2;
                        }
                    }
                    break;
            }
            // action0_0 picks what to do and action0_1 is the state to move to. Example: in state
            // 0 a fullCollectSqlPost start tag pushes its attributes and moves to state 1. In
            // state 1 any child element goes to the type's unmarshaller, and parsing resumes in
            // state 2 when that handler returns. In state 3 the event goes back to the parent
            // handler. Anything unmatched falls through to super.enterElement.
            switch (action0_0) {
                case  1:
                    context.pushAttributes(__atts, false);
                    state = action0_1;
                    return ;
                case  2:
                    spawnHandlerFromEnterElement((((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this).new Unmarshaller(context)), action0_1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action1_0 = -1;
            int action1_1 = -1;
            // In state 1 an end tag means the element had no child elements, so the type's handler
            // is still spawned, letting it see the empty content before state 2. In state 2 only
            // this element's own end tag is accepted; it pops the attributes pushed in
            // enterElement and moves to state 3.
            switch (state) {
                case  1:
                    action1_1 = 2;
                    action1_0 = 2;
                    break;
                case  2:
                    if ((("fullCollectSqlPost" == ___local)&&("" == ___uri))) {
                        action1_1 = 3;
                        action1_0 = 1;
                    }
                    break;
                case  3:
                    action1_0 = 3;
                    break;
            }
            switch (action1_0) {
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2:
                    spawnHandlerFromLeaveElement((((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this).new Unmarshaller(context)), action1_1, ___uri, ___local, ___qname);
                    return ;
                case  1:
                    // Balances the pushAttributes in enterElement. Without it the context's
                    // attribute stack would keep this element's attributes after the element ends.
                    context.popAttributes();
                    state = action1_1;
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action2_2 = -1;
            int action2_0 = -1;
            // Attributes are handled only inside the start tag, state 1, where they go to the
            // type's unmarshaller with resume state 2. After the end tag, state 3, they belong to
            // the parent handler.
            switch (state) {
                case  1:
                    action2_2 = 2;
                    action2_0 = 2;
                    break;
                case  3:
                    action2_0 = 3;
                    break;
            }
            switch (action2_0) {
                case  2:
                    spawnHandlerFromEnterAttribute((((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this).new Unmarshaller(context)), action2_2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action3_2 = -1;
            int action3_0 = -1;
            // Mirrors enterAttribute: state 1 spawns the type's handler with resume state 2, state
            // 3 reverts to the parent, and other states fall to the superclass.
            switch (state) {
                case  1:
                    action3_2 = 2;
                    action3_0 = 2;
                    break;
                case  3:
                    action3_0 = 3;
                    break;
            }
            switch (action3_0) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  2:
                    spawnHandlerFromLeaveAttribute((((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this).new Unmarshaller(context)), action3_2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action4_0 = -1;
                int action4_1 = -1;
                // Text seen right after the start tag is the type's content and goes to its
                // handler; text after the end tag is passed back to the parent.
                switch (state) {
                    case  1:
                        action4_1 = 2;
                        action4_0 = 2;
                        break;
                    case  3:
                        action4_0 = 3;
                        break;
                }
                switch (action4_0) {
                    case  2:
                        spawnHandlerFromText((((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.this).new Unmarshaller(context)), action4_1, value);
                        return ;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while the text is handled, for example while
                // converting a value, is passed on together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
