/*
 * Reads and writes a network element with an empty namespace on top of NetworkTypeImpl, whose
 * attributes and content it reuses. serializeBody writes the start tag and then calls the
 * superclass for namespace declarations, attributes and body before closing the element. The
 * overriding serializeURIs and serializeAttributes are empty, so only serializeBody emits them.
 * Unmarshalling runs through the inner Unmarshaller, a state machine that accepts the network
 * start tag and hands the port attribute to a NetworkTypeImpl handler bound to this same object.
 * It returns control to its parent after the end tag. createRawValidator builds a validator from a
 * grammar cached in a static field.
 */
package m2.context.setting.servermanager.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import m2.context.setting.servermanager.Network;
import m2.context.setting.servermanager.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.servermanager.impl.runtime.UnmarshallableObject;
import m2.context.setting.servermanager.impl.runtime.UnmarshallingContext;
import m2.context.setting.servermanager.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.servermanager.impl.runtime.ValidatableObject;
import m2.context.setting.servermanager.impl.runtime.XMLSerializable;
import m2.context.setting.servermanager.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NetworkImpl extends NetworkTypeImpl implements Network, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Network.class);
    }

    /**
     * The empty namespace and the local name "network" returned here must match the literals the
     * Unmarshaller checks against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "network";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NetworkImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order is fixed: start tag, namespace declarations, endNamespaceDecls, attributes,
        // endAttributes, body, end tag; each end call marks the point where the serializer moves
        // to the next section of the element.
        context.startElement("", "network");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the inherited attributes inside this
     * element's own start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (Network.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and then shared by every instance
        // through the static field.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * State machine: 0 = before the network element, 1 = inside it (port attribute
     * pending), 2 = port handled, 3 = element closed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Unmarshalled values are stored into the enclosing NetworkImpl, not into a new
            // object.
            return NetworkImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            // Once the element is closed, every later event belongs to the parent handler and is
            // passed back to it.
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case 0:
                // The strings are compared by reference, so the match succeeds only when the
                // caller passes the same String instances as these literals.
                if (("network" == ___local) && ("" == ___uri)) {
                    // Pushing the tag's attributes makes them visible to getAttribute in state 1;
                    // they are popped again when the end tag arrives in state 2.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                } else {
                    break;
                }
            case 1:
                // If port has not been read yet, consuming it first may change the current
                // handler, so the event is re-sent to whichever handler is current afterwards
                // rather than handled here.
                attIdx = context.getAttribute("", "port");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            default:
                break;
            }
            // Any event that no case accepts goes to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 2:
                // For example, in state 2 the end tag of network pops the attributes and moves to
                // state 3, while any other end tag falls through to the base class.
                if (("network" == ___local) && ("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                } else {
                    break;
                }
            case 1:
                attIdx = context.getAttribute("", "port");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            case 1:
                if (("port" == ___local) && ("" == ___uri)) {
                    // The cast selects the superclass's own inner Unmarshaller, bound to this same
                    // object, so the port value lands in the fields this element inherits.
                    NetworkTypeImpl.Unmarshaller bu = ((NetworkTypeImpl) NetworkImpl.this).new Unmarshaller(context);
                    // State 2 is the state this handler takes once the spawned handler finishes
                    // with port.
                    spawnHandlerFromEnterAttribute(bu, 2, ___uri, ___local, ___qname);
                    return ;
                } else {
                    break;
                }
            default:
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            case 1:
                attIdx = context.getAttribute("", "port");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            default:
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is forwarded only in state 1 while port is still unconsumed and handed back to the
         * parent in state 3; in every other case it is dropped.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                case 3:
                    revertToParentFromText(value);
                    return;
                case 1:
                    attIdx = context.getAttribute("", "port");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    return ;
                default:
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling the text is not propagated directly but
                // passed, together with the text, to the base class's handler.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
