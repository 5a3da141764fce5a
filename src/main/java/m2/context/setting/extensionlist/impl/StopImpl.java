/*
 * Maps a `stop` element with no namespace onto the `StopTypeImpl` content model, for both writing
 * and reading. `serializeBody` wraps the superclass output in that element. The inner
 * `Unmarshaller` is a small state machine driven by SAX-style events. State 0 waits for the start
 * tag. State 1 has the tag's attributes pushed and hands the `javaClass` attribute to a
 * `StopTypeImpl` child handler, which resumes this one in state 2. State 2 closes on the end tag,
 * and state 3 returns every later event to the parent handler. A cached static schema fragment
 * backs raw validation.
 */
package m2.context.setting.extensionlist.impl;

import m2.context.setting.extensionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class StopImpl extends StopTypeImpl implements m2.context.setting.extensionlist.Stop, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, m2.context.setting.extensionlist.impl.runtime.UnmarshallableObject, m2.context.setting.extensionlist.impl.runtime.XMLSerializable, m2.context.setting.extensionlist.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (m2.context.setting.extensionlist.impl.JAXBVersion.class);
    /**
     * Filled on the first `createRawValidator` call and then shared by every instance; the null
     * check is not synchronized.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.extensionlist.Stop.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "stop";
    }

    public m2.context.setting.extensionlist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext context) {
        return new StopImpl.Unmarshaller(context);
    }

    /**
     * Emits the whole element here, in the order the serializer needs: start tag, namespace
     * declarations, attributes, then body. Superclass URIs, attributes and content all land inside
     * `stop`.
     */
    public void serializeBody(m2.context.setting.extensionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "stop");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written from inside `serializeBody`, after
     * its own start tag, so a parent asking for them gets nothing.
     */
    public void serializeAttributes(m2.context.setting.extensionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(m2.context.setting.extensionlist.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.extensionlist.Stop.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Builds the handler in the normal initial state, then overrides `state` so parsing can
         * resume partway through the machine.
         */
        protected Unmarshaller(m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StopImpl.this;
        }

        /**
         * Works on a local copy of `state`; only `this.state` is advanced.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int state = this.state;
            int idx;
            // In state 1, a still-pending `javaClass` attribute is consumed first. The event is
            // then re-sent to whatever handler the context now reports as current.
            if (state == 1) {
                idx = context.getAttribute("", "javaClass");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            } else {
                if (state == 3) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                // Names are compared by reference, so this matches only when the parser passes the
                // same interned string instances.
                if ((state == 0)&&(("stop" == ___local)&&("" == ___uri))) {
                    // The pushed attributes must stay available until the matching `popAttributes`
                    // in `leaveElement` at state 2.
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * A close tag is taken as the end of `stop` only in state 2, after the `javaClass` child
         * has finished. Other unmatched events go to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int state = this.state;
            int idx;
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            } else {
                if (state == 1) {
                    idx = context.getAttribute("", "javaClass");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                } else {
                    if ((state == 2)&&(("stop" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int state = this.state;
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                if ((state == 1)&&(("javaClass" == ___local)&&("" == ___uri))) {
                    // Delegates the attribute to a `StopTypeImpl` unmarshaller bound to the same
                    // outer object, and asks to resume in state 2 when it is done.
                    spawnHandlerFromEnterAttribute((((StopTypeImpl) StopImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int state = this.state;
            int idx;
            // As in the other handlers, state 3 means this element is finished, so the event
            // belongs to the parent.
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                if (state == 1) {
                    idx = context.getAttribute("", "javaClass");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 without a pending `javaClass`, and in states 0 and 2, the text is neither
         * handled nor passed on.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int state = this.state;
            int idx;
            try {
                if (state == 1) {
                    idx = context.getAttribute("", "javaClass");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                    }
                } else {
                    if (state == 3) {
                        revertToParentFromText(value);
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
