/*
 * Maps one XML extension element to Java: it holds an id attribute plus two ordered lists of start
 * and stop children, writes them out through an XMLSerializer, and reads them back through the
 * inner Unmarshaller. Writing goes in three passes, namespace URIs, then attributes, then body,
 * and each pass treats a null list as empty. A child that is an Element writes its own tag, while
 * any other child is wrapped here in a start or stop tag. Reading is a state machine driven by
 * element, attribute and text events. It picks up the id first, then start children, then stop
 * children, and finally hands control back to the parent handler. Both lists are created lazily on
 * first access, so readers and writers share the same live ListImpl objects.
 */
package m2.context.setting.extensionlist.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import javax.xml.bind.Element;

import m2.context.setting.extensionlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallableObject;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingContext;
import m2.context.setting.extensionlist.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.extensionlist.impl.runtime.Util;
import m2.context.setting.extensionlist.impl.runtime.ValidatableObject;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializable;
import m2.context.setting.extensionlist.impl.runtime.XMLSerializer;

/**
 * Implements the ExtensionType interface together with the JAXB runtime callbacks for
 * unmarshalling, serializing and validation, so one object serves as both the data holder and the
 * thing the runtime reads and writes.
 */
public class ExtensionTypeImpl implements m2.context.setting.extensionlist.ExtensionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * List of start children, left null until _getStart creates it, so the serializers check for
     * null and use a length of zero.
     */
    protected ListImpl _Start;
    /**
     * List of stop children, with the same lazy creation and null handling as _Start.
     */
    protected ListImpl _Stop;
    /**
     * Value of the id attribute, filled by setId or by the unmarshaller through eatText1.
     * serializeAttributes writes it whether or not it was set.
     */
    protected java.lang.String _Id;
    /**
     * Assigned once in the static initializer to the JAXBVersion class, loaded by name;
     * Class.forName initializes that class together with this one.
     */
    public static final java.lang.Class version;
    /**
     * Grammar cache that is built on the first createRawValidator call and reused by every
     * instance after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Class objects cached after their first Class.forName lookup; a missing class is rethrown as
     * NoClassDefFoundError.
     */
    static java.lang.Class versionClass;
    /**
     * Filled lazily inside the Unmarshaller the first time a start, stop, start-type or stop-type
     * child has to be created.
     */
    static java.lang.Class startImplClass;
    static java.lang.Class stopImplClass;
    static java.lang.Class startTypeImplClass;
    static java.lang.Class stopTypeImplClass;
    static java.lang.Class extensionTypeClass;

    static {
        // The null check keeps a class object that is already cached; otherwise the class is
        // looked up by its name.
        if (versionClass == null) {
            try {
                versionClass = Class.forName("m2.context.setting.extensionlist.impl.JAXBVersion");
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw a checked exception, so ClassNotFoundException
                // is turned into an Error, which makes loading this class fail.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        version = versionClass;
    }

    /**
     * Returns the ExtensionType interface class, loading it by name on the first call and
     * returning the cached extensionTypeClass after that; getPrimaryInterface delegates here.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (extensionTypeClass == null) {
            try {
                extensionTypeClass = Class.forName("m2.context.setting.extensionlist.ExtensionType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        return extensionTypeClass;
    }

    /**
     * Wraps a new ArrayList in ListImpl on first access, so this method never returns null and the
     * unmarshaller can append to the list directly; it returns the field itself.
     */
    protected ListImpl _getStart() {
        if (_Start == null) {
            _Start = new ListImpl(new ArrayList());
        }
        return _Start;
    }

    /**
     * Public view of the start children; whatever is added through the returned list is what
     * serializeBody writes later.
     */
    public java.util.List getStart() {
        return this._getStart();
    }

    /**
     * Stop counterpart of _getStart, with the same lazy creation and the same live list.
     */
    protected ListImpl _getStop() {
        if (_Stop == null) {
            _Stop = new ListImpl(new ArrayList());
        }
        return _Stop;
    }

    public java.util.List getStop() {
        return this._getStop();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child elements: every start entry first, then every stop entry. Order is kept within
     * each group, but all start entries always come before any stop entry.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each list gets its own index and length, and the lengths are read once before the loops
        // start. A null list gives a length of zero, so its loop does not run.
        int idx6 = 0;
        int len6;
        int idx7 = 0;
        int len7;
        len6 = ((_Start == null)? 0 :_Start.size());
        len7 = ((_Stop == null)? 0 :_Stop.size());
        while (idx6 != len6) {
            // An entry that is an Element writes its own tag, so only its body is emitted here;
            // any other entry gets a start tag written by this method around it.
            if (_Start.get(idx6) instanceof Element) {
                context.childAsBody(((JAXBObject) _Start.get(idx6++)), "Start");
            } else {
                // A wrapped entry needs its namespace declarations, then its attributes, then its
                // body, with each phase closed before the next. The copies idx_0 and idx_1 read
                // the same entry without moving idx6.
                context.startElement("", "start");
                int idx_0 = idx6;
                context.childAsURIs(((JAXBObject) _Start.get(idx_0++)), "Start");
                context.endNamespaceDecls();
                int idx_1 = idx6;
                context.childAsAttributes(((JAXBObject) _Start.get(idx_1++)), "Start");
                context.endAttributes();
                // Only this call advances idx6, so each entry is written once. An entry that is
                // not a JAXBObject fails the cast with ClassCastException.
                context.childAsBody(((JAXBObject) _Start.get(idx6++)), "Start");
                context.endElement();
            }
        }
        // Uses the same wrapping rule as the start loop, with the stop tag.
        while (idx7 != len7) {
            if (_Stop.get(idx7) instanceof Element) {
                context.childAsBody(((JAXBObject) _Stop.get(idx7++)), "Stop");
            } else {
                context.startElement("", "stop");
                int idx_2 = idx7;
                context.childAsURIs(((JAXBObject) _Stop.get(idx_2++)), "Stop");
                context.endNamespaceDecls();
                int idx_3 = idx7;
                context.childAsAttributes(((JAXBObject) _Stop.get(idx_3++)), "Stop");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Stop.get(idx7++)), "Stop");
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's own id attribute, then lets each Element child add its own attributes.
     * Wrapped children already wrote theirs inside their tags in serializeBody, so they are only
     * skipped here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx8 = 0;
        int len8;
        int idx9 = 0;
        int len9;
        len8 = ((_Start == null)? 0 :_Start.size());
        len9 = ((_Stop == null)? 0 :_Stop.size());
        // A conversion failure while writing the id is caught and passed to
        // Util.handlePrintConversionException; if that call returns, endAttribute still runs.
        context.startAttribute("", "id");
        try {
            context.text((((java.lang.String) _Id)), "Id");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The index moves forward in both branches, so the loop ends after len8 steps. For
        // example, with entries [Element, plain, Element], childAsAttributes runs for entries 0
        // and 2 only.
        while (idx8 != len8) {
            if (_Start.get(idx8) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Start.get(idx8++)), "Start");
            } else {
                ++idx8;
            }
        }
        while (idx9 != len9) {
            if (_Stop.get(idx9) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Stop.get(idx9++)), "Stop");
            } else {
                ++idx9;
            }
        }
    }

    /**
     * Collects namespace URIs only from Element children, in the same way as serializeAttributes;
     * wrapped children declare theirs through childAsURIs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx10 = 0;
        int len10;
        int idx11 = 0;
        int len11;
        len10 = ((_Start == null)? 0 :_Start.size());
        len11 = ((_Stop == null)? 0 :_Stop.size());
        while (idx10 != len10) {
            if (_Start.get(idx10) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Start.get(idx10++)), "Start");
            } else {
                ++idx10;
            }
        }
        while (idx11 != len11) {
            if (_Stop.get(idx11) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Stop.get(idx11++)), "Stop");
            } else {
                ++idx11;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the grammar only while schemaFragment is null, so later calls reuse it; each
     * call still returns a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if ( schemaFragment == null ) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
              ""
             );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader that fills the enclosing ExtensionTypeImpl. In the int state, 0 expects
     * the id attribute, 1 and 2 are inside it, 3 and 6 accept start children, 4 and 5 handle a
     * start child that carries javaClass, 7 accepts stop children, and 8 and 9 handle a stop child
     * that carries javaClass. When a state does not match, the same event is retried in a later
     * state through continue; state 7 hands any unmatched event back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets the runtime resume at a chosen state, such as 6 to accept more start children; it
         * is assigned after the base constructor, so it replaces any state set there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that this handler is filling.
         */
        public java.lang.Object owner() {
            return ExtensionTypeImpl.this;
        }

        /**
         * Handles an opening tag. Each case either consumes the event and returns, moves to a
         * later state and loops through continue, or breaks out to super.enterElement, which gets
         * every event no case accepted.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // In state 0 the id can still be waiting among the attributes of the current
                    // element. eatAttribute takes it, eatText1 stores it, and state 3 then
                    // examines the same tag.
                    case  0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        // Name comparisons use ==, so they need the runtime to pass interned
                        // strings. A start tag creates a StartImpl child handler with 6 as the
                        // state to continue from, and the child is appended to the start list.
                        if (("start" == ___local)&&("" == ___uri)) {
                            ListImpl startList = ExtensionTypeImpl.this._getStart();
                            Class type;
                            if (startImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StartImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                startImplClass = type;
                            } else {
                                type = startImplClass;
                            }
                            startList.add((m2.context.setting.extensionlist.impl.StartImpl) spawnChildFromEnterElement(((Class) type), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("start" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other tag means no start child is at this position, so state 6 looks
                        // at the same event.
                        state = 6;
                        continue;
                    // State 4 follows a start tag whose attributes were pushed. If a javaClass
                    // attribute is present, it is consumed and the tag is replayed to whichever
                    // handler is current now.
                    case  4:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // State 6 accepts more start tags or the first stop tag. A stop tag creates a
                    // StopImpl child that continues in state 7, so no start tag is accepted after
                    // a stop.
                    case  6:
                        if (("start" == ___local)&&("" == ___uri)) {
                            ListImpl startList = ExtensionTypeImpl.this._getStart();
                            Class type;
                            if (startImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StartImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                startImplClass = type;
                            } else {
                                type = startImplClass;
                            }
                            startList.add((m2.context.setting.extensionlist.impl.StartImpl) spawnChildFromEnterElement(((Class) type), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("start" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        if (("stop" == ___local)&&("" == ___uri)) {
                            ListImpl stopList = ExtensionTypeImpl.this._getStop();
                            Class type;
                            if (stopImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StopImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                stopImplClass = type;
                            } else {
                                type = stopImplClass;
                            }
                            stopList.add((m2.context.setting.extensionlist.impl.StopImpl) spawnChildFromEnterElement(((Class) type), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("stop" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        // Neither tag matches, so the stop-only state 7 is tried next.
                        state = 7;
                        continue;
                    // State 7 takes only stop tags; any other tag ends this element, and the event
                    // goes back to the parent through revertToParentFromEnterElement.
                    case  7:
                        if (("stop" == ___local)&&("" == ___uri)) {
                            ListImpl stopList = ExtensionTypeImpl.this._getStop();
                            Class type;
                            if (stopImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StopImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                stopImplClass = type;
                            } else {
                                type = stopImplClass;
                            }
                            stopList.add((m2.context.setting.extensionlist.impl.StopImpl) spawnChildFromEnterElement(((Class) type), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("stop" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Stop counterpart of state 4, reached after a stop tag's attributes were
                    // pushed.
                    case  8:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the parsed id text in _Id; a runtime exception during the assignment is passed to
         * handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles a closing tag. In states 3 and 6 a closing tag moves on toward state 7, where it
         * belongs to the enclosing element and control returns to the parent. This is also how an
         * element with no start and no stop children finishes.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // Uses the same id pickup as enterElement, so an element whose next event is
                    // its own end tag still gets its id from the waiting attributes.
                    case  0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        state = 6;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // State 5 is the state a StartTypeImpl child continues in after its javaClass
                    // attribute. The matching start end tag pops the attributes pushed in state 4
                    // and returns to state 6.
                    case  5:
                        if (("start" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Stop counterpart of state 5: it pops the attributes pushed in state 8 and
                    // returns to state 7, so further stop tags can follow.
                    case  9:
                        if (("stop" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the start of an attribute. An id attribute in state 0 moves to state 1, where
         * handleText stores its value. A javaClass attribute in state 4 or 8 creates a
         * StartTypeImpl or StopTypeImpl child, appended to the matching list, which continues in
         * state 5 or 9.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  0:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        state = 6;
                        continue;
                    case  4:
                        if (("javaClass" == ___local)&&("" == ___uri)) {
                            ListImpl startList = ExtensionTypeImpl.this._getStart();
                            Class type;
                            if (startTypeImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StartTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                startTypeImplClass = type;
                            } else {
                                type = startTypeImplClass;
                            }
                            startList.add((m2.context.setting.extensionlist.impl.StartTypeImpl) spawnChildFromEnterAttribute(((Class) type), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  8:
                        if (("javaClass" == ___local)&&("" == ___uri)) {
                            ListImpl stopList = ExtensionTypeImpl.this._getStop();
                            Class type;
                            if (stopTypeImplClass == null) {
                                try {
                                    type = Class.forName("m2.context.setting.extensionlist.impl.StopTypeImpl");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                stopTypeImplClass = type;
                            } else {
                                type = stopTypeImplClass;
                            }
                            stopList.add((m2.context.setting.extensionlist.impl.StopTypeImpl) spawnChildFromEnterAttribute(((Class) type), 9, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles the end of an attribute. State 2 is reached after the id text has been stored,
         * and the closing id attribute moves on to state 3 for the children.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        state = 6;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  8:
                        attIdx = context.getAttribute("", "javaClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. Text in state 1 is the id value: it is stored, and state 2 then
         * waits for the attribute end. Text that reaches state 7 belongs to the parent. Text that
         * no case matches in states 0, 4 and 8, or in any state without a case, is dropped without
         * calling a base-class method.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            return ;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3:
                            state = 6;
                            continue;
                        case  4:
                            attIdx = context.getAttribute("", "javaClass");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  7:
                            revertToParentFromText(value);
                            return ;
                        case  8:
                            attIdx = context.getAttribute("", "javaClass");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        default:
                            break;
                    }
                    break;
                } while(true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
