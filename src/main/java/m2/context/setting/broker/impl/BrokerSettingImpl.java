/*
 * Binds the brokerSetting XML element to its content type. It writes the element around the
 * inherited type's namespaces, attributes and body, and supplies a validator built from a cached
 * schema grammar. It reads the element back through a nested state-machine handler that moves
 * through states 0 to 3 as the start tag, a network child and the end tag arrive. That handler
 * passes the network child to the inherited type's own handler and returns control to its parent
 * once the element is closed.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import m2.context.setting.broker.BrokerSetting;
import m2.context.setting.broker.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.broker.impl.runtime.UnmarshallableObject;
import m2.context.setting.broker.impl.runtime.UnmarshallingContext;
import m2.context.setting.broker.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.broker.impl.runtime.ValidatableObject;
import m2.context.setting.broker.impl.runtime.XMLSerializable;
import m2.context.setting.broker.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BrokerSettingImpl extends BrokerSettingTypeImpl implements BrokerSetting, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (m2.context.setting.broker.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then shared by every instance of this class.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.broker.BrokerSetting.class);
    }

    public void serializeBody(XMLSerializer target) throws SAXException {
        // The order of calls matters: namespace declarations are closed before attributes, and
        // attributes are closed before the inherited serializeBody writes child content.
        target.startElement("", "brokerSetting");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    /**
     * Left empty so that the inherited attributes are written only inside this element's start tag
     * by serializeBody.
     */
    public void serializeAttributes(XMLSerializer target) throws SAXException {
    }

    public void serializeURIs(XMLSerializer target) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.broker.BrokerSetting.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once; later calls reuse the static field and build only
        // a new declaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance, so parsed content fills this
        // same object.
        return new m2.context.setting.broker.impl.BrokerSettingImpl.Unmarshaller(context);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "brokerSetting";
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the handler at a chosen state rather than at its initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return m2.context.setting.broker.impl.BrokerSettingImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // State 0 waits for the start tag, 1 waits for the network child, 2 waits for the end
            // tag, and 3 means the element is complete.
            switch (state) {
            case  0 :
                if ((("brokerSetting" == ___local)&&("" == ___uri))) {
                    // The attributes pushed here stay available to child handlers until the
                    // matching pop in leaveElement.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case  1 :
                if ((("network" == ___local)&&("" == ___uri))) {
                    // Because state is 1 here, the base type's handler runs the network content
                    // into this same object and hands back control in state 2.
                    spawnHandlerFromEnterElement((((BrokerSettingTypeImpl) BrokerSettingImpl.this).new Unmarshaller(context)), ((state == 1)?2 :state), ___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  2 :
                if ((("brokerSetting" == ___local)&&("" == ___uri))) {
                    // Balances the push made for the start tag in state 0.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case  3 :
                // After completion, every event goes back to the parent handler.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in any state other than 3 is dropped silently. A RuntimeException raised while
         * handing text to the parent is routed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                case  3 :
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException __e) {
                handleUnexpectedTextException(value, __e);
            }
        }

    }

}
