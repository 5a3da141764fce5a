/*
 * Holds one server group for XML binding: an integer id attribute, a name attribute and a list of
 * server entries. Writing is split into three passes over the same _Server list (serializeURIs,
 * serializeAttributes and serializeBody), and each pass reports a missing id when has_Id is false.
 * Reading goes through the nested Unmarshaller, a state machine driven by element, attribute and
 * text callbacks: states 0 to 2 take the id, 3 to 5 the name, 6 and 9 accept server elements, and
 * 7 and 8 deal with a server entry. The id and name can arrive either as separate attribute events
 * or from the pending attribute set of the current element. Static Class fields cache reflective
 * class lookups that every instance shares.
 */
package m2.context.setting.serverlist.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

/**
 * GroupのImpl
 */
public class GroupTypeImpl implements m2.context.setting.serverlist.GroupType, JAXBObject, m2.context.setting.serverlist.impl.runtime.UnmarshallableObject, m2.context.setting.serverlist.impl.runtime.XMLSerializable, m2.context.setting.serverlist.impl.runtime.ValidatableObject {

    /**
     * Server entries, left null until _getServer first runs; the serializer passes treat null as
     * length 0, so writing never creates the list.
     */
    protected ListImpl _Server;
    /** ATTRIBUTE：サーバーのグループ名 */
    protected String _Name;
    /** ATTRIBUTE：サーバーのグループ番号 */
    protected boolean has_Id;
    /**
     * The int defaults to 0, which can't be told apart from a real id of 0, so has_Id records
     * whether an id was ever set or parsed.
     */
    protected int _Id;

    public static final Class version = (m2.context.setting.serverlist.impl.JAXBVersion.class);

    /**
     * Creates the list on first use and returns the same instance afterwards, so entries that the
     * unmarshaller appends show up in the list that getServer returns.
     */
    protected ListImpl _getServer() {
        if (_Server == null) {
            _Server = new ListImpl(new ArrayList());
        }
        return _Server;
    }

    /**
     * グループに属すサーバー
     */
    public java.util.List getServer() {
        // Callers get the same list object that unmarshalling appends to, so adding to or removing
        // from it changes what serializeBody writes.
        return this._getServer();
    }

    /**
     * サーバーのグループ名を取得します
     */
    public String getName() {
        return _Name;
    }

    /**
     * サーバーのグループ名を設定します
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * サーバーのグループ番号を取得します
     */
    public int getId() {
        return _Id;
    }

    /**
     * サーバーのグループ番号を設定します
     */
    public void setId(int value) {
        // Setting the flag here is what stops the serializer passes from reporting a missing id;
        // for example, setId(0) on a new object marks the id as present and id="0" is written.
        _Id = value;
        has_Id = true;
    }

    /**
     * このオブジェクト用のUnmarshallerを生成します
     */
    public m2.context.setting.serverlist.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context) {
        // A new handler is made on each call, and it is bound to this instance, so everything it
        // parses is stored in this object.
        return new GroupTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content: an entry that is a javax.xml.bind.Element contributes only its
     * body, while any other entry is wrapped in a server element built here.
     */
    public void serializeBody(m2.context.setting.serverlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = ((this._Server == null) ? 0 : _Server.size());
        // The error is only reported and the method goes on, so the children are still written
        // when the id is missing.
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        // Each branch advances idx by exactly one, so the loop stops when idx reaches len; a null
        // or empty list skips the loop.
        while (idx != len) {
            if (_Server.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                context.startElement("", "server");
                // idx2 and idx3 are throwaway copies, so one entry is read three times (for URIs,
                // attributes and body) while idx moves on only once. For example, with idx 0 all
                // three calls use entry 0, and idx becomes 1 after the body call.
                int idx2 = idx;
                context.childAsURIs(((JAXBObject) _Server.get(idx2++)), "Server");
                // The calls go in this order: namespace declarations are closed before the
                // attributes, and the attributes are closed before the body is written.
                context.endNamespaceDecls();
                int idx3 = idx;
                context.childAsAttributes(((JAXBObject) _Server.get(idx3++)), "Server");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Server.get(idx++)), "Server");
                context.endElement();
            }
        }
    }

    /**
     * Writes the group's own id and name attributes, then the attributes of Element entries; other
     * entries are skipped because serializeBody writes their attributes inside their own server
     * element.
     */
    public void serializeAttributes(m2.context.setting.serverlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = ((this._Server == null) ? 0 : _Server.size());
        // The missing-id error is reported, but the id attribute is still written with the current
        // _Id value, which is 0 on a new object.
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        context.startAttribute("", "id");
        try {
            // printInt turns the int into its lexical form; a failure goes to
            // handlePrintConversionException and doesn't stop the method.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Id), "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            // No flag tracks the name, so the attribute is always started and ended here, whatever
            // _Name holds.
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            m2.context.setting.serverlist.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Element entries contribute attributes at the group level; any other entry only moves the
        // index on.
        while (idx != len) {
            if (_Server.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Gathers namespace URIs only from Element entries, since the other entries declare theirs
     * inside the server element written by serializeBody.
     */
    public void serializeURIs(m2.context.setting.serverlist.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = ((this._Server == null) ? 0 : _Server.size());
        if (!has_Id) {
            context.reportError(Util.createMissingObjectError(this, "Id"));
        }
        while (idx != len) {
            if (_Server.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Server.get(idx++)), "Server");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * @return インタフェースClassを取得します
     */
    public java.lang.Class getPrimaryInterface() {
        // Returns the bound interface that this class implements.
        return (m2.context.setting.serverlist.GroupType.class);
    }

    /** 検証用のスキーマ断片（初回の検証時に読み込まれます） */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and kept in the static field, and later calls
     * reuse it; each call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * XMLのイベントからGroupを復元します
     */
    public class Unmarshaller extends m2.context.setting.serverlist.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Calls the main constructor first, so the startState given here replaces whatever state
         * that constructor left.
         */
        protected Unmarshaller(m2.context.setting.serverlist.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The object being filled is the enclosing GroupTypeImpl.
         */
        public java.lang.Object owner() {
            return (m2.context.setting.serverlist.impl.GroupTypeImpl.this);
        }

        /**
         * Each case either returns, or uses continue outer to re-run the switch in its new state
         * for the same event, or uses break outer to fall through to the base-class enterElement
         * at the end.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            int attIdx;
            outer:            while (true) {
                switch (this.state) {
                    case 0:
                        // In state 0 the id is taken from the attributes still pending on the
                        // current element. For example, when a server start tag arrives in state 0
                        // with id and name pending, the id is eaten (state 3), then the name
                        // (state 6), and then the server child is spawned, all within this one
                        // call.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                            }
                            this.state = 3;
                            continue outer;
                        } else {
                            // With no pending id, the event falls through to the base-class
                            // handling.
                            break outer;
                        }
                    case 3:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                            }
                            this.state = 6;
                            continue outer;
                        } else {
                            break outer;
                        }
                    case 6:
                        // Names are compared with ==, so they match only when the context supplies
                        // the same String instances as these literals; only a server element with
                        // an empty namespace counts.
                        if (("server" == ___local) && ("" == ___uri)) {
                            ListImpl value = m2.context.setting.serverlist.impl.GroupTypeImpl.this._getServer();
                            // The class is loaded by name the first time and stored in the static
                            // field; a ClassNotFoundException is rethrown as NoClassDefFoundError.
                            java.lang.Class c = m2.context.setting.serverlist.impl.GroupTypeImpl.serverImplClass;
                            if (c == null) {
                                try {
                                    c = (java.lang.Class.forName("m2.context.setting.serverlist.impl.ServerImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.serverlist.impl.GroupTypeImpl.serverImplClass = c;
                            }
                            // The child object returned by spawnChildFromEnterElement is cast to
                            // ServerImpl and appended to _Server; 9 is the state passed with it,
                            // the state that accepts another server or ends the group.
                            value.add(((m2.context.setting.serverlist.impl.ServerImpl) spawnChildFromEnterElement(c, 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else if (("server" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 7;
                            return;
                        } else {
                            // Any other element moves to state 9 and is re-dispatched there, where
                            // it ends the group.
                            this.state = 9;
                            continue outer;
                        }
                    // If the pushed attributes include id, that attribute is consumed and the same
                    // event is forwarded to whichever handler is current.
                    case 7:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            }
                            return;
                        } else {
                            break outer;
                        }
                    // Same server handling as state 6; any other element is handed back to the
                    // parent through revertToParentFromEnterElement, which ends this group.
                    case 9:
                        if (("server" == ___local) && ("" == ___uri)) {
                            ListImpl value = m2.context.setting.serverlist.impl.GroupTypeImpl.this._getServer();
                            java.lang.Class c = m2.context.setting.serverlist.impl.GroupTypeImpl.serverImplClass;
                            if (c == null) {
                                try {
                                    c = (java.lang.Class.forName("m2.context.setting.serverlist.impl.ServerImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.serverlist.impl.GroupTypeImpl.serverImplClass = c;
                            }
                            value.add(((m2.context.setting.serverlist.impl.ServerImpl) spawnChildFromEnterElement(c, 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else if (("server" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 7;
                            return;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The id and name can still be picked up from pending attributes at an end tag, so a group
         * with no server children gets its attributes here before control returns to the parent in
         * state 9.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            outer:            while (true) {
                switch (this.state) {
                    case 0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                            }
                            this.state = 3;
                            continue outer;
                        } else {
                            break outer;
                        }
                    case 3:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                            }
                            this.state = 6;
                            continue outer;
                        } else {
                            break outer;
                        }
                    case 6:
                        // With no server children left, the group moves to state 9 and the same
                        // end event is re-dispatched.
                        this.state = 9;
                        continue outer;
                    case 7:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            }
                            return;
                        } else {
                            break outer;
                        }
                    case 8:
                        // The closing server tag pops the attributes pushed on entry to state 7
                        // and returns to state 9, ready for another server.
                        if (("server" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            this.state = 9;
                            return;
                        } else {
                            break outer;
                        }
                    case 9:
                        // In state 9 the end tag belongs to the enclosing element, so control goes
                        // back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events mark where text should go: id in state 0 leads to state 1, and name in
         * state 3 leads to state 4; the value itself then comes through handleText.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            inner:            while (true) {
                switch (this.state) {
                    case 0:
                        if (("id" == ___local) && ("" == ___uri)) {
                            this.state = 1;
                            return;
                        } else {
                            break inner;
                        }
                    case 3:
                        if (("name" == ___local) && ("" == ___uri)) {
                            this.state = 4;
                            return;
                        } else {
                            break inner;
                        }
                    case 6:
                        // State 6 skips straight to 9 and re-dispatches, so any attribute seen
                        // after the name is passed to the parent.
                        this.state = 9;
                        continue inner;
                    case 7:
                        if (("id" == ___local) && ("" == ___uri)) {
                            // An id attribute in state 7 spawns a ServerTypeImpl child, which is
                            // appended to _Server and passed 8 as its state; this class is cached
                            // separately from ServerImpl.
                            ListImpl value = m2.context.setting.serverlist.impl.GroupTypeImpl.this._getServer();
                            java.lang.Class c = m2.context.setting.serverlist.impl.GroupTypeImpl.serverTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (java.lang.Class.forName("m2.context.setting.serverlist.impl.ServerTypeImpl"));
                                } catch (java.lang.ClassNotFoundException e) {
                                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.serverlist.impl.GroupTypeImpl.serverTypeImplClass = c;
                            }
                            value.add(((m2.context.setting.serverlist.impl.ServerTypeImpl) spawnChildFromEnterAttribute(c, 8, ___uri, ___local, ___qname)));
                            return;
                        } else {
                            break inner;
                        }
                    case 9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing the id attribute (state 2) or the name attribute (state 5) moves on to the next
         * field; states 0 and 3 still try the pending-attribute route.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            inner:            while (true) {
                switch (this.state) {
                    case 0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText2(v);
                            }
                            this.state = 3;
                            continue inner;
                        } else {
                            break inner;
                        }
                    case 2:
                        if (("id" == ___local) && ("" == ___uri)) {
                            this.state = 3;
                            return;
                        } else {
                            break inner;
                        }
                    case 3:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.eatText1(v);
                            }
                            this.state = 6;
                            continue inner;
                        } else {
                            break inner;
                        }
                    case 5:
                        if (("name" == ___local) && ("" == ___uri)) {
                            this.state = 6;
                            return;
                        } else {
                            break inner;
                        }
                    case 6:
                        this.state = 9;
                        continue inner;
                    case 7:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            }
                            return;
                        } else {
                            break inner;
                        }
                    case 9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is stored only in state 1 (id) or state 4 (name). For example, id=" 42 " goes
         * through enterAttribute (0 to 1), then handleText (parse, 1 to 2), then leaveAttribute (2
         * to 3).
         */
        public void handleText(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                int attIdx;
                inner:                while (true) {
                    switch (this.state) {
                        case 0:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    this.eatText2(v);
                                }
                                this.state = 3;
                                continue inner;
                            } else {
                                // Unlike the other callbacks, this one just returns when no id is
                                // pending, so the text is dropped rather than passed to the base
                                // class.
                                return;
                            }
                        case 1:
                            this.eatText2(value);
                            this.state = 2;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    this.eatText1(v);
                                }
                                this.state = 6;
                                continue inner;
                            } else {
                                return;
                            }
                        case 4:
                            this.eatText1(value);
                            this.state = 5;
                            return;
                        case 6:
                            this.state = 9;
                            continue inner;
                        case 7:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                {
                                    context.consumeAttribute(attIdx);
                                    // After the id is consumed, the text is forwarded to the
                                    // current handler instead of being stored in this group.
                                    context.getCurrentHandler().text(value);
                                }
                                return;
                            } else {
                                return;
                            }
                        case 9:
                            revertToParentFromText(value);
                            return;
                        // States 2, 5 and 8, and any other state, ignore the text.
                        default:
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures during text handling are routed to
                // handleUnexpectedTextException instead of leaving the callback.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Sets the field directly rather than through setName; a failure is routed to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                m2.context.setting.serverlist.impl.GroupTypeImpl.this._Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                // The whitespace is collapsed before parsing, so " 42 " becomes 42; has_Id is set
                // only after parseInt succeeds, so a failed parse leaves the flag as it was.
                m2.context.setting.serverlist.impl.GroupTypeImpl.this._Id = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                m2.context.setting.serverlist.impl.GroupTypeImpl.this.has_Id = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }

    /**
     * Cached ServerImpl class, filled on first use by the unmarshaller and shared by every
     * instance.
     */
    private static java.lang.Class serverImplClass;

    /**
     * Cached ServerTypeImpl class, filled the first time an id attribute is seen in state 7.
     */
    private static java.lang.Class serverTypeImplClass;

    private static java.lang.Class groupTypeInterfaceClass;

    /**
     * Loads the GroupType interface by name on the first call, caches it in
     * groupTypeInterfaceClass, and returns the cached class after that.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        java.lang.Class c = m2.context.setting.serverlist.impl.GroupTypeImpl.groupTypeInterfaceClass;
        if (c == null) {
            try {
                c = (java.lang.Class.forName("m2.context.setting.serverlist.GroupType"));
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            m2.context.setting.serverlist.impl.GroupTypeImpl.groupTypeInterfaceClass = c;
        }
        return c;
    }
}
