/*
 * Binds one startup-setting element to Java objects and back, holding a server name, an admin
 * server and an optional setting list in three fields. Serialization writes the three in that
 * fixed order. Each child is wrapped in a serverName, adminServer or settingList element unless it
 * is itself a javax.xml.bind.Element, and the setting list is skipped when null. Reading goes the
 * other way through the inner Unmarshaller, a state machine driven by SAX-style events. It spawns
 * child objects through the base handler, stores them into the enclosing instance's fields and
 * then hands control back to the parent handler.
 */
package m2.context.setting.startupsetting.impl;

public class StartupSettingTypeImpl implements m2.context.setting.startupsetting.StartupSettingType, com.sun.xml.bind.JAXBObject, m2.context.setting.startupsetting.impl.runtime.UnmarshallableObject, m2.context.setting.startupsetting.impl.runtime.XMLSerializable, m2.context.setting.startupsetting.impl.runtime.ValidatableObject
{

    public static final java.lang.Class version = (m2.context.setting.startupsetting.impl.JAXBVersion.class);
    /**
     * Treated as required: serializeBody writes it without a null check, and the unmarshaller sets
     * it from a serverName element in state 0 or from a value attribute in state 8.
     */
    protected m2.context.setting.startupsetting.ServerNameType _ServerName;
    /**
     * Also written without a null check; the unmarshaller sets it from an adminServer element in
     * state 1 or from an ip attribute in state 6.
     */
    protected m2.context.setting.startupsetting.AdminServerType _AdminServer;
    /**
     * Optional: serialization omits it when null, and the unmarshaller leaves it untouched when
     * state 2 meets anything other than a settingList element.
     */
    protected m2.context.setting.startupsetting.SettingListType _SettingList;
    /**
     * Static, so one grammar is shared by every instance; createRawValidator fills it on first use
     * and reuses it afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.startupsetting.StartupSettingType.class);
    }

    public m2.context.setting.startupsetting.ServerNameType getServerName() {
        return _ServerName;
    }

    public void setServerName(m2.context.setting.startupsetting.ServerNameType value) {
        _ServerName = ((m2.context.setting.startupsetting.ServerNameType) value);
    }

    public m2.context.setting.startupsetting.AdminServerType getAdminServer() {
        return _AdminServer;
    }

    public void setAdminServer(m2.context.setting.startupsetting.AdminServerType value) {
        _AdminServer = ((m2.context.setting.startupsetting.AdminServerType) value);
    }

    public m2.context.setting.startupsetting.SettingListType getSettingList() {
        return _SettingList;
    }

    public void setSettingList(m2.context.setting.startupsetting.SettingListType value) {
        _SettingList = ((m2.context.setting.startupsetting.SettingListType) value);
    }

    /**
     * Each call builds a new handler tied to this instance, so the fields it fills as events
     * arrive are the fields of this object.
     */
    public m2.context.setting.startupsetting.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.startupsetting.impl.StartupSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Children are written in schema order (serverName, adminServer, then settingList), and the
     * unmarshaller expects them in that same order when reading them back.
     */
    public void serializeBody(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // A child that is already an Element writes its own start and end tags, so only its body
        // is requested; otherwise a wrapper element named serverName in the empty namespace is
        // opened around it.
        if ((_ServerName) instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
        } else {
            // The serializer needs this order: the child's namespace URIs before
            // endNamespaceDecls, its attributes before endAttributes, then its body content, then
            // endElement.
            context.startElement("", "serverName");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
            context.endElement();
        }
        // Same pattern for adminServer, with the wrapper element named adminServer.
        if ((_AdminServer) instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
        } else {
            context.startElement("", "adminServer");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
            context.endElement();
        }
        // The setting list is the one optional child; when it is null nothing at all is written
        // for it, not even an empty wrapper.
        if (_SettingList!= null) {
            if ((_SettingList) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
            } else {
                context.startElement("", "settingList");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
                context.endElement();
            }
        }
    }

    /**
     * Only Element children contribute attributes here, because for wrapped children serializeBody
     * already emits their attributes inside the wrapper element.
     */
    public void serializeAttributes(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if ((_ServerName) instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
        }
        if ((_AdminServer) instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
        }
        if (_SettingList!= null) {
            if ((_SettingList) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
            }
        }
    }

    /**
     * Namespace URIs follow the same split as attributes: Element children report theirs here,
     * wrapped children declare theirs inside their wrapper in serializeBody.
     */
    public void serializeURIs(m2.context.setting.startupsetting.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if ((_ServerName) instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ServerName), "ServerName");
        }
        if ((_AdminServer) instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AdminServer), "AdminServer");
        }
        if (_SettingList!= null) {
            if ((_SettingList) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SettingList), "SettingList");
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.startupsetting.StartupSettingType.class);
    }

    /**
     * Deserializes the schema only while the static field is null and caches it; every call still
     * returns a new REDocumentDeclaration around the shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 expects serverName, 1 adminServer, 2 an optional settingList, 3 hands control back to the parent.
    public class Unmarshaller
        extends m2.context.setting.startupsetting.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(m2.context.setting.startupsetting.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Starts in a given state instead of the base default; for example startState 2 makes the
         * next enterElement look only for settingList.
         */
        protected Unmarshaller(m2.context.setting.startupsetting.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, the one whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return m2.context.setting.startupsetting.impl.StartupSettingTypeImpl.this;
        }

        /**
         * The loop lets a state change and re-dispatch the same event through continue; a case
         * that breaks falls through to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Matching uses == on strings, so uri and local must arrive as the same
                        // interned instances as these literals. A match spawns a ServerNameImpl
                        // for the element; the 1 is the state this handler resumes in once that
                        // child finishes.
                        if (("serverName" == ___local)&&("" == ___uri)) {
                            _ServerName = ((m2.context.setting.startupsetting.impl.ServerNameImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.ServerNameImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("serverName" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        break;
                    case  1 :
                        // After serverName only adminServer is accepted here; the spawned
                        // AdminServerImpl resumes this handler in state 2.
                        if (("adminServer" == ___local)&&("" == ___uri)) {
                            _AdminServer = ((m2.context.setting.startupsetting.impl.AdminServerImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.AdminServerImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("adminServer" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        // A settingList element spawns a SettingListImpl and resumes in state 3,
                        // so at most one setting list is read.
                        if (("settingList" == ___local)&&("" == ___uri)) {
                            _SettingList = ((m2.context.setting.startupsetting.impl.SettingListImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingListImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("settingList" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other element means the optional settingList is absent: switch to
                        // state 3 and replay the same element there, which passes it to the
                        // parent.
                        state = 3;
                        continue;
                    case  3 :
                        // This object's content is complete, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("setting" == ___local)&&("" == ___uri)) {
                            _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("setting" == ___local)&&("" == ___uri)) {
                            _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // In state 4 any element, whatever its name, spawns a SettingListTypeImpl
                        // that resumes this handler in state 5, where the settingList end tag is
                        // awaited.
                        _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterElement((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        {
                            int idx;
                            // State 6 lies inside adminServer after its attributes were pushed.
                            // getAttribute gives a negative index when ip is absent; when present
                            // it is consumed and the event is replayed to whichever handler is
                            // current afterwards.
                            idx = context.getAttribute("", "ip");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    case  8 :
                        {
                            int idx;
                            // State 8 is the serverName counterpart of state 6, looking for the
                            // value attribute instead of ip.
                            idx = context.getAttribute("", "value");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                }
                // Reached only through break, for an event that no state accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * End tags drive the closing half of each step: they pop pushed attributes and advance to
         * the next child's state.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // An end tag in state 2 means the parent closed before any settingList: go to
                    // state 3 and let the parent handle it.
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        // As in enterElement, state 4 turns this event into a SettingListTypeImpl
                        // child resuming in state 5.
                        _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromLeaveElement((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  5 :
                        // End of settingList: popAttributes balances the pushAttributes done on
                        // entering state 4, and state 3 follows.
                        if (("settingList" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        {
                            int idx;
                            // Same pending-ip check as in enterElement, replaying the end tag
                            // instead of the start tag.
                            idx = context.getAttribute("", "ip");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  7 :
                        // End of adminServer: drop the attributes pushed on entry and move to
                        // state 2 to look for the optional settingList.
                        if (("adminServer" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  8 :
                        {
                            int idx;
                            // Same pending-value check as in enterElement, for an end tag inside
                            // serverName.
                            idx = context.getAttribute("", "value");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  9 :
                        // End of serverName: pop its attributes and move to state 1 to expect
                        // adminServer.
                        if (("serverName" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute events are how states 6 and 8 build their child objects from the pushed
         * attributes.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // As with elements, an attribute in state 2 ends this object's content and is
                    // passed to the parent through state 3.
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        // An ip attribute in state 6 builds an AdminServerTypeImpl from it, stored
                        // in _AdminServer, and resumes in state 7, which waits for the adminServer
                        // end tag.
                        if (("ip" == ___local)&&("" == ___uri)) {
                            _AdminServer = ((m2.context.setting.startupsetting.impl.AdminServerTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.startupsetting.impl.AdminServerTypeImpl.class), 7, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  8 :
                        // A value attribute in state 8 builds a ServerNameTypeImpl stored in
                        // _ServerName and resumes in state 9, which waits for the serverName end
                        // tag.
                        if (("value" == ___local)&&("" == ___uri)) {
                            _ServerName = ((m2.context.setting.startupsetting.impl.ServerNameTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.startupsetting.impl.ServerNameTypeImpl.class), 9, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 4 spawns the setting list child here too, so every event kind can
                    // start it.
                    case  4 :
                        _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        {
                            int idx;
                            idx = context.getAttribute("", "ip");
                            // Leaving an attribute while ip is still pending consumes it and
                            // replays the event to the current handler.
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  8 :
                        {
                            int idx;
                            idx = context.getAttribute("", "value");
                            // Same for a pending value attribute inside serverName.
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text follows the same states, but unmatched text does not fall back to the base class:
         * the default case returns and ignores it.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int idx;
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            _SettingList = ((m2.context.setting.startupsetting.impl.SettingListTypeImpl) spawnChildFromText((m2.context.setting.startupsetting.impl.SettingListTypeImpl.class), 5, value));
                            return ;
                        // In states 6 and 8, text consumes the pending attribute and goes to the
                        // current handler; without that attribute the text is ignored.
                        case  6 :
                            idx = context.getAttribute("", "ip");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                            }
                            return ;
                        case  8 :
                            idx = context.getAttribute("", "value");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                            }
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while handling text is passed, together with the text,
                // to handleUnexpectedTextException instead of leaving this method unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
