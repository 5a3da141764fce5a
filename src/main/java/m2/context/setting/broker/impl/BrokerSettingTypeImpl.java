/*
 * Maps a broker settings element to and from Java objects: one network child followed by any
 * number of broker children. Writing is driven by an XMLSerializer through serializeURIs,
 * serializeAttributes and serializeBody. In each, a value that is itself a javax.xml.bind.Element
 * writes its own tag, and any other value is wrapped in an unqualified "network" or "broker"
 * element. Reading is done by the inner Unmarshaller, a state machine fed by SAX-style events from
 * an UnmarshallingContext, which stores what it builds into the outer instance's _Network and
 * broker list. The broker list is created lazily and handed out live. Validators share one schema
 * grammar held in a static field.
 */
package m2.context.setting.broker.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import m2.context.setting.broker.BrokerSettingType;
import m2.context.setting.broker.NetworkType;
import m2.context.setting.broker.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.broker.impl.runtime.UnmarshallableObject;
import m2.context.setting.broker.impl.runtime.UnmarshallingContext;
import m2.context.setting.broker.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.broker.impl.runtime.ValidatableObject;
import m2.context.setting.broker.impl.runtime.XMLSerializable;
import m2.context.setting.broker.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class holding a network and a list of brokers.
 */
public class BrokerSettingTypeImpl implements BrokerSettingType
    , JAXBObject
    , UnmarshallableObject
    , XMLSerializable
    , ValidatableObject
{

    /**
     * Set through setNetwork, or by the unmarshaller when it reads a network element (state 0) or
     * a maxPoolSize attribute (state 5).
     */
    protected NetworkType _Network;
    /**
     * Stays null until _getBroker is first called; the serialize methods treat null as an empty
     * list (len 0).
     */
    protected com.sun.xml.bind.util.ListImpl _Broker;
    public final static java.lang.Class version = (m2.context.setting.broker.impl.JAXBVersion.class);
    /**
     * Shared by every instance; createRawValidator loads it on its first call and reuses it after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkType }
     */
    public NetworkType getNetwork() {
        // Returns null until setNetwork is called or the unmarshaller sets the field.
        return _Network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkType }
     */
    public void setNetwork(NetworkType value) {
        _Network = ((NetworkType) value);
    }

    /**
     * Gets the value of the broker property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the broker property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBroker().add(newItem);
     * </pre>
     */
    protected com.sun.xml.bind.util.ListImpl _getBroker() {
        // Lazy creation: the ListImpl wraps a new ArrayList. Every later call returns that same
        // instance, so adds made by callers or by the unmarshaller all land in this object.
        if (_Broker == null) {
            _Broker = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Broker;
    }

    /**
     * Exposes the live list. Serialization casts each element to JAXBObject, so anything added
     * here must be one.
     */
    public java.util.List getBroker() {
        return this._getBroker();
    }

    /**
     * The returned handler writes into this instance's fields through the outer-class reference.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BrokerSettingTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once, before the loop. A null list gives 0, so the loop body never runs.
        int len = ((_Broker == null)? 0 :_Broker.size());
        // An Element-typed network writes its own tag. Otherwise a "network" wrapper is built in
        // the order the serializer takes its calls: start tag, namespace URIs, endNamespaceDecls,
        // attributes, endAttributes, body, endElement.
        if (_Network instanceof javax.xml.bind.Element) {
            context.childAsBody(((JAXBObject) _Network), "Network");
        } else {
            context.startElement("", "network");
            context.childAsURIs(((JAXBObject) _Network), "Network");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Network), "Network");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Network), "Network");
            context.endElement();
        }
        // Every pass advances idx by exactly one. For example, with two brokers len is 2, the
        // first pass moves idx from 0 to 1, the second from 1 to 2, and the loop stops.
        while (idx != len) {
            if (_Broker.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _Broker.get(idx++)), "Broker");
            } else {
                context.startElement("", "broker");
                // idx_0 and idx_1 are throwaway copies, so the URI and attribute calls read the
                // same item without moving idx. Only the body call below advances the real index.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _Broker.get(idx_0++)), "Broker");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _Broker.get(idx_1++)), "Broker");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Broker.get(idx++)), "Broker");
                context.endElement();
            }
        }
    }

    /**
     * Only Element-typed children add attributes to the enclosing element. A wrapped child gets
     * its attributes inside its own wrapper in serializeBody, so here it is skipped with idx += 1.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Broker == null)? 0 :_Broker.size());
        if (_Network instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((JAXBObject) _Network), "Network");
        }
        while (idx != len) {
            if (_Broker.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Broker.get(idx++)), "Broker");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Follows the same rule as serializeAttributes: only Element-typed children add namespace URIs
     * at this level, and wrapped ones are skipped.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Broker == null)? 0 :_Broker.size());
        if (_Network instanceof javax.xml.bind.Element) {
            context.childAsURIs(((JAXBObject) _Network), "Network");
        }
        while (idx != len) {
            if (_Broker.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Broker.get(idx++)), "Broker");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (m2.context.setting.broker.BrokerSettingType.class);
    }

    /**
     * The grammar is cached in schemaFragment, but each call builds a new REDocumentDeclaration
     * around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State-machine unmarshaller that fills the network and broker properties from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler at a given state instead of the one the base constructor
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing BrokerSettingTypeImpl.
         */
        public Object owner() {
            return BrokerSettingTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change state and use continue to re-examine the same event
            // under the new state. Case 1 does this, moving to 2.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("network" == ___local)&&("" == ___uri)) {
                            // A NetworkImpl child handles the network element; when it hands back
                            // control this handler resumes in state 1.
                            _Network = ((NetworkImpl) spawnChildFromEnterElement((m2.context.setting.broker.impl.NetworkImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("network" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Falls through to super.enterElement, which deals with an element this
                        // state does not expect.
                        break;
                    case  2 :
                        if (("broker" == ___local)&&("" == ___uri)) {
                            // Each broker element adds one BrokerImpl to the list and stays in
                            // state 2, so any number of brokers in a row are collected in order.
                            _getBroker().add(((BrokerImpl) spawnChildFromEnterElement((m2.context.setting.broker.impl.BrokerImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("broker" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        // In state 2 any element other than broker ends the sequence, and the
                        // event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if (("broker" == ___local)&&("" == ___uri)) {
                            _getBroker().add(((BrokerImpl) spawnChildFromEnterElement((m2.context.setting.broker.impl.BrokerImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("broker" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        // Anything but a broker after the network moves to state 2, which hands it
                        // to the parent. So zero brokers is accepted: network followed by the
                        // parent's end tag goes 1, then 2, then back to the parent.
                        state = 2;
                        continue;
                    case  5 :
                        {
                            // A non-negative index means the attribute is present. Consuming it
                            // runs its events through enterAttribute, which in state 5 spawns the
                            // network child. The element event is then forwarded to the handler
                            // the context reports as current.
                            int ai = context.getAttribute("", "maxPoolSize");
                            if (ai >= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        {
                            // Does the same as state 5, but with the broker's id attribute, which
                            // spawns a BrokerTypeImpl in enterAttribute.
                            int ai_1 = context.getAttribute("", "id");
                            if (ai_1 >= 0) {
                                context.consumeAttribute(ai_1);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // State 6 is reached after a network child built from maxPoolSize returns. The
                    // closing network tag pops the attributes pushed when the wrapper opened, then
                    // moves on to brokers (state 1).
                    case  6 :
                        if (("network" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                    // An end tag in state 2 belongs to the enclosing element, so control returns
                    // to the parent.
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        {
                            // Still inside a broker wrapper whose id has not been read. Consuming
                            // the attribute creates the child before the end event is forwarded to
                            // it.
                            int ai = context.getAttribute("", "id");
                            if (ai >= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  5 :
                        {
                            int ai_1 = context.getAttribute("", "maxPoolSize");
                            if (ai_1 >= 0) {
                                context.consumeAttribute(ai_1);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    // The network part is finished, so state 2 decides whether this end tag closes
                    // the parent.
                    case  1 :
                        state = 2;
                        continue;
                    case  4 :
                        // Closing a broker wrapper pops its attributes and returns to state 2,
                        // ready for another broker or the parent's end.
                        if (("broker" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        // An attribute seen in state 2 is not this element's, so it goes to the
                        // parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("maxPoolSize" == ___local)&&("" == ___uri)) {
                            // The maxPoolSize attribute becomes a NetworkTypeImpl child stored as
                            // the network. When it returns, state 6 waits for the network end tag.
                            _Network = ((NetworkTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.broker.impl.NetworkTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // The id attribute becomes a BrokerTypeImpl appended to the list.
                            // State 4 then waits for the broker end tag.
                            _getBroker().add(((BrokerTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.broker.impl.BrokerTypeImpl.class), 4, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        {
                            // As in leaveElement, a pending maxPoolSize is consumed first so a
                            // child exists to receive the forwarded event.
                            int ai = context.getAttribute("", "maxPoolSize");
                            if (ai >= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        {
                            int ai_1 = context.getAttribute("", "id");
                            if (ai_1 >= 0) {
                                context.consumeAttribute(ai_1);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 3 and 5 is forwarded only when the pending attribute exists; otherwise it
         * is dropped, as it is in every state not listed. A RuntimeException thrown while handling
         * text is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            {
                                int ai = context.getAttribute("", "id");
                                if (ai >= 0) {
                                    context.consumeAttribute(ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            return ;
                        case  5 :
                            {
                                int ai_1 = context.getAttribute("", "maxPoolSize");
                                if (ai_1 >= 0) {
                                    context.consumeAttribute(ai_1);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            return ;
                        case  1 :
                            // Text after the network moves to state 2, which hands it to the
                            // parent.
                            state = 2;
                            continue;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
