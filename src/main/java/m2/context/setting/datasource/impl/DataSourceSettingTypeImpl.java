/*
 * Holds a data source setting made of six string attributes (desc, driver, id, password, url,
 * userid) and converts it to and from XML through the runtime's serializer and unmarshalling-event
 * interfaces. Getters and setters read and write the protected fields directly.
 * serializeAttributes writes those fields out as unqualified attributes, and the inner
 * Unmarshaller fills the same fields from parse events on the enclosing instance. The Unmarshaller
 * follows a fixed attribute order, desc first and userid last, and only after all six are taken
 * does it hand the current event back to the parent handler. createRawValidator lazily builds one
 * grammar that all instances share.
 */
package m2.context.setting.datasource.impl;

import m2.context.setting.datasource.DataSourceSettingType;

public class DataSourceSettingTypeImpl implements com.sun.xml.bind.JAXBObject, m2.context.setting.datasource.impl.runtime.UnmarshallableObject, m2.context.setting.datasource.impl.runtime.XMLSerializable, m2.context.setting.datasource.impl.runtime.ValidatableObject, DataSourceSettingType {

    /**
     * Backing fields for the six attributes. They stay null until a setter or the Unmarshaller's
     * eatText methods assign them, and serializeAttributes reads them directly.
     */
    protected java.lang.String _Password;
    protected java.lang.String _Url;
    protected java.lang.String _Userid;
    protected java.lang.String _Driver;
    protected java.lang.String _Id;
    protected java.lang.String _Desc;
    public final static java.lang.Class version = (m2.context.setting.datasource.impl.JAXBVersion.class);
    /**
     * Built on first use by createRawValidator and then shared by every instance, since the field
     * is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (DataSourceSettingType.class);
    }

    public java.lang.String getPassword() {
        return _Password;
    }

    public void setPassword(java.lang.String _v) {
        _Password = _v;
    }

    public java.lang.String getUrl() {
        return _Url;
    }

    public void setUrl(java.lang.String _v) {
        _Url = _v;
    }

    public java.lang.String getUserid() {
        return _Userid;
    }

    public void setUserid(java.lang.String _v) {
        _Userid = _v;
    }

    public java.lang.String getDriver() {
        return _Driver;
    }

    public void setDriver(java.lang.String _v) {
        _Driver = _v;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String _v) {
        _Id = _v;
    }

    public java.lang.String getDesc() {
        return _Desc;
    }

    public void setDesc(java.lang.String _v) {
        _Desc = _v;
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this object, so the parse writes straight
     * into this instance's fields rather than into a new object.
     */
    public m2.context.setting.datasource.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.datasource.impl.runtime.UnmarshallingContext context) {
        return new m2.context.setting.datasource.impl.DataSourceSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no child content, because everything this type carries is written as attributes.
     */
    public void serializeBody(m2.context.setting.datasource.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes the six attributes in alphabetical order of their names, each in the empty namespace.
     * A conversion failure on one value goes to Util.handlePrintConversionException. If that
     * handler returns, endAttribute still runs, so each start/end pair stays balanced and the
     * remaining attributes are still written.
     */
    public void serializeAttributes(m2.context.setting.datasource.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "desc");
        try {
            context.text(_Desc, "Desc");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "driver");
        try {
            context.text(_Driver, "Driver");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text(_Id, "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "password");
        try {
            context.text(_Password, "Password");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "url");
        try {
            context.text(_Url, "Url");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "userid");
        try {
            context.text(_Userid, "Userid");
        } catch (java.lang.Exception e) {
            m2.context.setting.datasource.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs, because every attribute this class writes uses the empty
     * namespace.
     */
    public void serializeURIs(m2.context.setting.datasource.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the public interface type, the same class that PRIMARY_INTERFACE_CLASS returns.
     */
    public java.lang.Class getPrimaryInterface() {
        return (m2.context.setting.datasource.DataSourceSettingType.class);
    }

    /**
     * Deserializes the grammar only while the static field is still null, so later calls from any
     * instance reuse it. Each call still returns a new REDocumentDeclaration over that shared
     * grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the desc, driver, id, password, url and userid attributes in that order.
    public class Unmarshaller
        extends m2.context.setting.datasource.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * State values: 0, 3, 6, 9, 12 and 15 wait for desc, driver, id, password, url and userid.
         * One above each (1, 4, 7, ...) means that attribute was entered and its text is expected.
         * Two above (2, 5, 8, ...) means the text was stored and the matching leaveAttribute is
         * due. 18 means all six are done.
         */
        public Unmarshaller(m2.context.setting.datasource.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a handler resume partway through the sequence. For example, startState 9 skips
         * desc, driver and id and waits for password.
         */
        protected Unmarshaller(m2.context.setting.datasource.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing DataSourceSettingTypeImpl, not the handler
         * itself.
         */
        public java.lang.Object owner() {
            return m2.context.setting.datasource.impl.DataSourceSettingTypeImpl.this;
        }

        /**
         * Before handling a child element, takes any pending attributes from the context, looking
         * each one up by name, so their order in the source does not matter on this path. Trace:
         * with all six present, state goes 0→3→6→9→12→15→18 in one loop, and at 18 this same
         * element event is passed on through revertToParentFromEnterElement. If driver is absent,
         * the loop stops at state 3 and the event falls to super.enterElement with state left at
         * 3.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A negative index means desc is not among the context's pending
                        // attributes.
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "driver");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  15 :
                        attIdx = context.getAttribute("", "userid");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  18 :
                        // All six attributes are taken, so this object is finished and the element
                        // event is replayed to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break outer;
                }
                // Takes the value at attIdx from the context. The second switch stores it in the
                // field for the current state and moves to the next waiting state, and then the
                // loop tries that next attribute.
                java.lang.String v = context.eatAttribute(attIdx);
                switch (state) {
                    case  0 :
                        // The eatText numbers do not follow the attribute order: 4 is desc, 2
                        // driver, 3 id, 6 password, 5 url and 1 userid.
                        eatText4(v);
                        state = 3;
                        break;
                    case  3 :
                        eatText2(v);
                        state = 6;
                        break;
                    case  6 :
                        eatText3(v);
                        state = 9;
                        break;
                    case  9 :
                        eatText6(v);
                        state = 12;
                        break;
                    case  12 :
                        eatText5(v);
                        state = 15;
                        break;
                    case  15 :
                        eatText1(v);
                        state = 18;
                        break;
                }
            }
            // Reached when an attribute is missing or the state is not a waiting state, and the
            // base class decides what to do with the element event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Each eatText method stores the raw string unchanged, with no conversion. Any exception
         * goes to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Userid = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Driver = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Desc = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Url = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Password = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same loop as enterElement when the element closes: pending attributes are
         * stored in order, and once state reaches 18 the end event passes to the parent through
         * revertToParentFromLeaveElement. If a required attribute is missing, the event goes to
         * super.leaveElement instead.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "driver");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  15 :
                        attIdx = context.getAttribute("", "userid");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
                java.lang.String v = context.eatAttribute(attIdx);
                switch (state) {
                    case  0 :
                        eatText4(v);
                        state = 3;
                        break;
                    case  3 :
                        eatText2(v);
                        state = 6;
                        break;
                    case  6 :
                        eatText3(v);
                        state = 9;
                        break;
                    case  9 :
                        eatText6(v);
                        state = 12;
                        break;
                    case  12 :
                        eatText5(v);
                        state = 15;
                        break;
                    case  15 :
                        eatText1(v);
                        state = 18;
                        break;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than looked up in the context.
         * Only the attribute expected in the current state is accepted, moving 0→1, 3→4 and so on,
         * so order matters on this path. The checks use ==, so they match only when the caller
         * passes the same String instances as these literals, such as interned names. Anything
         * else, for example url arriving while desc is expected, goes to super.enterAttribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if ("desc" == ___local) {
                        if ("" == ___uri) {
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case  3 :
                    if ("driver" == ___local) {
                        if ("" == ___uri) {
                            state = 4;
                            return ;
                        }
                    }
                    break;
                case  6 :
                    if ("id" == ___local) {
                        if ("" == ___uri) {
                            state = 7;
                            return ;
                        }
                    }
                    break;
                case  9 :
                    if ("password" == ___local) {
                        if ("" == ___uri) {
                            state = 10;
                            return ;
                        }
                    }
                    break;
                case  12 :
                    if ("url" == ___local) {
                        if ("" == ___uri) {
                            state = 13;
                            return ;
                        }
                    }
                    break;
                case  15 :
                    if ("userid" == ___local) {
                        if ("" == ___uri) {
                            state = 16;
                            return ;
                        }
                    }
                    break;
                case  18 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute entered through enterAttribute. States 2, 5, 8, 11, 14 and 17
         * advance to the next waiting state when the names match. In the waiting states it first
         * takes pending attributes from the context, as enterElement does, and at 18 the leave
         * event goes to the parent. Example: desc is entered (0→1), its text is handled (1→2), and
         * then leaveAttribute for desc gives state 3.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "desc");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  2 :
                        if ("desc" == ___local) {
                            if ("" == ___uri) {
                                state = 3;
                                return ;
                            }
                        }
                        // A name mismatch leaves state unchanged and lets super.leaveAttribute
                        // handle the event.
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "driver");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  5 :
                        if ("driver" == ___local) {
                            if ("" == ___uri) {
                                state = 6;
                                return ;
                            }
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  8 :
                        if ("id" == ___local) {
                            if ("" == ___uri) {
                                state = 9;
                                return ;
                            }
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  11 :
                        if ("password" == ___local) {
                            if ("" == ___uri) {
                                state = 12;
                                return ;
                            }
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  14 :
                        if ("url" == ___local) {
                            if ("" == ___uri) {
                                state = 15;
                                return ;
                            }
                        }
                        break outer;
                    case  15 :
                        attIdx = context.getAttribute("", "userid");
                        if (attIdx >= 0) {
                            break;
                        }
                        break outer;
                    case  17 :
                        if ("userid" == ___local) {
                            if ("" == ___uri) {
                                state = 18;
                                return ;
                            }
                        }
                        break outer;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
                java.lang.String v = context.eatAttribute(attIdx);
                switch (state) {
                    case  0 :
                        eatText4(v);
                        state = 3;
                        break;
                    case  3 :
                        eatText2(v);
                        state = 6;
                        break;
                    case  6 :
                        eatText3(v);
                        state = 9;
                        break;
                    case  9 :
                        eatText6(v);
                        state = 12;
                        break;
                    case  12 :
                        eatText5(v);
                        state = 15;
                        break;
                    case  15 :
                        eatText1(v);
                        state = 18;
                        break;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles attribute text. In states 1, 4, 7, 10, 13 and 16 the value goes to the field for
         * the entered attribute, and the state moves on to await leaveAttribute. In waiting states
         * it first takes pending context attributes and retries with the new state, and at 18 the
         * text goes to the parent. Text in any other state, such as 2, is dropped without error.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "desc");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "driver");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  10 :
                            eatText6(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "url");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  13 :
                            eatText5(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "userid");
                            if (attIdx >= 0) {
                                break;
                            }
                            return ;
                        case  16 :
                            eatText1(value);
                            state = 17;
                            return ;
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                    java.lang.String v = context.eatAttribute(attIdx);
                    switch (state) {
                        case  0 :
                            eatText4(v);
                            state = 3;
                            break;
                        case  3 :
                            eatText2(v);
                            state = 6;
                            break;
                        case  6 :
                            eatText3(v);
                            state = 9;
                            break;
                        case  9 :
                            eatText6(v);
                            state = 12;
                            break;
                        case  12 :
                            eatText5(v);
                            state = 15;
                            break;
                        case  15 :
                            eatText1(v);
                            state = 18;
                            break;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure anywhere above is reported together with the text being
                // handled, instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
