/*
 * Holds the settings of one mapping entry: a database field, a schema id, a filter meta field and
 * six boolean switches. It reads them from and writes them to the attributes of a single XML
 * element. Values arrive either through the setters or through the inner Unmarshaller. Both routes
 * raise a has_ flag for each boolean, so serializeAttributes can tell a value that was set from
 * the language default of false. The Unmarshaller is a state machine that visits the attributes in
 * one fixed order, which matches the order serializeAttributes writes them. A grammar for
 * validation is built on first use and kept in a static field shared by all instances.
 */
package m2.context.setting.dbwatcher.impl;

/**
 * Implementation of mappingType
 */
public class MappingTypeImpl
    implements com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.MappingType, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{

    /**
     * Each boolean setting comes as a pair: the has_ flag records whether a value was ever set or
     * parsed, and the underscore field holds that value. Only the flag decides whether the
     * attribute is written.
     */
    protected boolean has_UseFilterMetaField;
    /**
     * Defaults to false until a setter or the Unmarshaller assigns it. The value is only written
     * out when has_UseFilterMetaField is true.
     */
    protected boolean _UseFilterMetaField;
    protected boolean has_UseFieldUpdate;
    protected boolean _UseFieldUpdate;
    /**
     * The String settings have no has_ flag; for them, null stands for absent, and
     * serializeAttributes skips a null value.
     */
    protected String _FilterMetaField;
    protected boolean has_IsFileMetaField;
    protected boolean _IsFileMetaField;
    protected boolean has_UseAttachFileFilter;
    protected boolean _UseAttachFileFilter;
    protected boolean has_RemoveHtmlTag;
    protected boolean _RemoveHtmlTag;
    protected String _DbField;
    /**
     * Unlike the other String settings, this one is written by serializeAttributes even when it is
     * null. The Unmarshaller does not skip past a missing schemaID attribute.
     */
    protected String _SchemaID;
    protected boolean has_UseExtension;
    protected boolean _UseExtension;
    /**
     * Exposes the version marker class through a public constant; no code shown reads it.
     */
    public final static java.lang.Class version = (m2.context.setting.dbwatcher.impl.JAXBVersion.class);

    /**
     * Returns the stored value even when has_UseFilterMetaField is false, so a caller cannot tell
     * an unset false from an explicit false.
     */
    public boolean useFilterMetaField() {
        return _UseFilterMetaField;
    }

    /**
     * Setting the value also sets the has_ flag, so even setUseFilterMetaField(false) makes
     * serializeAttributes emit useFilterMetaField="false".
     */
    public void setUseFilterMetaField(boolean value) {
        this._UseFilterMetaField = value;
        has_UseFilterMetaField = true;
    }

    public boolean useFieldUpdate() {
        return _UseFieldUpdate;
    }

    public void setUseFieldUpdate(boolean value) {
        this._UseFieldUpdate = value;
        has_UseFieldUpdate = true;
    }

    public String getFilterMetaField() {
        return _FilterMetaField;
    }

    /**
     * No flag is kept here. Passing null clears the setting, and serializeAttributes then omits
     * the attribute.
     */
    public void setFilterMetaField(String value) {
        this._FilterMetaField = value;
    }

    public boolean isFileMetaField() {
        return _IsFileMetaField;
    }

    public void setIsFileMetaField(boolean value) {
        this._IsFileMetaField = value;
        has_IsFileMetaField = true;
    }

    public boolean useAttachFileFilter() {
        return _UseAttachFileFilter;
    }

    public void setUseAttachFileFilter(boolean value) {
        this._UseAttachFileFilter = value;
        has_UseAttachFileFilter = true;
    }

    public boolean isRemoveHtmlTag() {
        return _RemoveHtmlTag;
    }

    public void setRemoveHtmlTag(boolean value) {
        this._RemoveHtmlTag = value;
        has_RemoveHtmlTag = true;
    }

    public String getDbField() {
        return _DbField;
    }

    public void setDbField(String value) {
        this._DbField = value;
    }

    public String getSchemaID() {
        return _SchemaID;
    }

    public void setSchemaID(String value) {
        this._SchemaID = value;
    }

    public boolean useExtension() {
        return _UseExtension;
    }

    public void setUseExtension(boolean value) {
        this._UseExtension = value;
        has_UseExtension = true;
    }

    /**
     * Returns a new handler for each call, bound to this instance through the inner-class link.
     * Parsed values therefore land in this object's fields.
     */
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new MappingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no child content, because every setting is an attribute. It only reports an error
     * through the serializer when useExtension was never set.
     */
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
    }

    /**
     * Writes the attributes in alphabetical order of their names, which is also the order the
     * Unmarshaller states expect. The missing useExtension error is reported first, but
     * serialization goes on and still writes useExtension with the default false.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
        // Optional String attributes are written only when non-null. Any conversion failure is
        // passed to handlePrintConversionException, and endAttribute still runs afterwards.
        if (_DbField!= null) {
            context.startAttribute("", "dbField");
            try {
                context.text(_DbField, "DbField");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FilterMetaField!= null) {
            context.startAttribute("", "filterMetaField");
            try {
                context.text(_FilterMetaField, "FilterMetaField");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Booleans are printed with DatatypeConverter.printBoolean, so a value set to true yields
        // the text "true". When the has_ flag is clear, the attribute is skipped entirely.
        if (has_IsFileMetaField) {
            context.startAttribute("", "isFileMetaField");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IsFileMetaField), "IsFileMetaField");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_RemoveHtmlTag) {
            context.startAttribute("", "removeHtmlTag");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_RemoveHtmlTag), "RemoveHtmlTag");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // schemaID has no null or flag check around it, so this attribute is always started and
        // ended.
        context.startAttribute("", "schemaID");
        try {
            context.text(_SchemaID, "SchemaID");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_UseAttachFileFilter) {
            context.startAttribute("", "useAttachFileFilter");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseAttachFileFilter), "UseAttachFileFilter");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // useExtension is always written without a has_ check. The missing-value case was already
        // reported at the top of this method.
        context.startAttribute("", "useExtension");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseExtension), "UseExtension");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_UseFieldUpdate) {
            context.startAttribute("", "useFieldUpdate");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseFieldUpdate), "UseFieldUpdate");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseFilterMetaField) {
            context.startAttribute("", "useFilterMetaField");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseFilterMetaField), "UseFilterMetaField");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares no namespace URIs, since every attribute uses the empty namespace. It repeats the
     * same missing useExtension check as the other serialize methods.
     */
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_UseExtension) {
            context.reportError(com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "UseExtension"));
        }
    }

    /**
     * Looks up the interface class by name and turns a ClassNotFoundException into a
     * NoClassDefFoundError, so callers need not handle a checked exception.
     */
    private static final java.lang.Class primaryInterfaceClass() {
        try {
            return Class.forName("m2.context.setting.dbwatcher.MappingType");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resolves the interface by name on every call, with the same error conversion as
     * primaryInterfaceClass.
     */
    public java.lang.Class getPrimaryInterface() {
        try {
            return Class.forName("m2.context.setting.dbwatcher.MappingType");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared by all instances and filled on the first call to createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is still null. Each call wraps the
     * cached grammar in a new document declaration, so each validator has its own state over a
     * shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (MappingTypeImpl.schemaFragment == null) {
            MappingTypeImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(MappingTypeImpl.schemaFragment);
    }

    /**
     * Walks the attributes as a chain of states. States 0, 3, 6, …, 24 each look for one
     * attribute, in the same order serializeAttributes writes them. The state after each of these
     * (1, 4, …, 25) waits for that attribute's text, and the next (2, 5, …, 26) waits for the
     * attribute to end. State 27 means every attribute has been handled.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the state inherited from AbstractUnmarshallingEventHandlerImpl, and the second
         * argument is passed through unchanged to that superclass.
         */
        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------------");
        }

        /**
         * Runs the normal constructor first and then overwrites state, so a handler can resume
         * partway through the attribute chain.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing MappingTypeImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return MappingTypeImpl.this;
        }

        /**
         * The loop pulls attributes straight from the context with eatAttribute, moving from one
         * search state to the next until it reaches 27. For example, with only schemaID="s1" and
         * useExtension="true", states 0 to 9 find nothing and fall through. State 12 stores "s1"
         * and moves to 15, state 18 parses true and moves to 21, and the handler then reaches 27
         * and hands control back to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Each continue re-enters the switch with the new state. Only a return or a break
            // leaves the loop.
            while (true) {
                switch (state) {
                    // Optional attribute: the state advances to 3 whether or not dbField is
                    // present.
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // schemaID is required here: if it is missing, break leaves the switch and the
                    // event goes to the superclass handler rather than moving on to state 15.
                    case  12 :
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    // useExtension is handled like schemaID: if it is absent, the chain stops and
                    // the event goes to the superclass.
                    case  18 :
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "useFilterMetaField");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    // Every attribute has been read, so the enter-element event is handed back to
                    // the parent handler to process.
                    case  27 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached by the break from states 12 and 18, and by any state that has no case in
                // this switch.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the raw text as is, with no whitespace processing. A RuntimeException goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _DbField = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Collapses whitespace before parsing, so " true " becomes "true" and parses to
                // true. The has_ flag is set only after a parse that does not throw.
                _UseAttachFileFilter = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseAttachFileFilter = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * On success this sets has_UseExtension, which is the flag that silences the missing-value
         * error in the serialize methods.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UseExtension = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseExtension = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _FilterMetaField = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UseFilterMetaField = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseFilterMetaField = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores schemaID verbatim; the text is not trimmed or collapsed.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SchemaID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RemoveHtmlTag = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_RemoveHtmlTag = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _UseFieldUpdate = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseFieldUpdate = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFileMetaField = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_IsFileMetaField = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same search chain as enterElement, so attributes left unread when the element
         * closes are still consumed. On reaching state 27 it passes the leave event to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        attIdx = context.getAttribute("", "useFilterMetaField");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered one at a time as events rather than pulled from the
         * context. On a name match it moves to the waiting-for-text state and returns. On a
         * mismatch it skips an optional attribute, or for schemaID or useExtension it breaks out.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Compares the name strings with ==, so a match depends on the strings
                        // being the same instances as these literals.
                        if (("dbField" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("filterMetaField" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("isFileMetaField" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("schemaID" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        // A different attribute while waiting for schemaID is not skipped. Control
                        // falls to super.enterAttribute below.
                        break;
                    case  15 :
                        if (("useAttachFileFilter" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("useExtension" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    case  21 :
                        if (("useFieldUpdate" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("useFilterMetaField" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    // All attributes are done, so this attribute belongs to the parent and is
                    // handed back to it.
                    case  27 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Besides the search states, this handles the after-text states 2, 5, …, 26. The matching
         * attribute's end moves on to the next search state, for example 2 to 3 once dbField has
         * closed.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "dbField");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Only the end of dbField is accepted here. Any other name breaks to the
                    // superclass handler.
                    case  2 :
                        if (("dbField" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "filterMetaField");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("filterMetaField" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "isFileMetaField");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("isFileMetaField" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "removeHtmlTag");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if (("removeHtmlTag" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "schemaID");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        // Mirrors enterElement: a missing schemaID stops the chain instead of
                        // advancing.
                        break;
                    case  14 :
                        if (("schemaID" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "useAttachFileFilter");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17 :
                        if (("useAttachFileFilter" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "useExtension");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        break;
                    case  20 :
                        if (("useExtension" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  23 :
                        if (("useFieldUpdate" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "useFilterMetaField");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  26 :
                        if (("useFilterMetaField" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In the waiting states (1, 4, …, 25), the text event is the value of the attribute just
         * entered. The matching eatText stores it, and the state moves one step on to await the
         * attribute's end. For example, state 19 parses useExtension and moves to 20.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "dbField");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Stores the dbField text and moves to 2, so leaveAttribute can then match
                        // the end of dbField.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "filterMetaField");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "isFileMetaField");
                            if (attIdx >= 0) {
                                eatText9(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText9(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "removeHtmlTag");
                            if (attIdx >= 0) {
                                eatText7(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText7(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "schemaID");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            }
                            // Unlike the element and attribute handlers, a missing schemaID here
                            // ends the method without calling the superclass, so the text is
                            // dropped.
                            return ;
                        case  13 :
                            eatText6(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "useAttachFileFilter");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16 :
                            eatText2(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "useExtension");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 21;
                                continue;
                            }
                            // As with schemaID, a missing useExtension returns quietly without
                            // passing the text on.
                            return ;
                        case  19 :
                            eatText3(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "useFieldUpdate");
                            if (attIdx >= 0) {
                                eatText8(context.eatAttribute(attIdx));
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  22 :
                            eatText8(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "useFilterMetaField");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  25 :
                            eatText5(value);
                            state = 26;
                            return ;
                        case  27 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States with no case here, such as the after-text states, end the method and
                    // the text is not used.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any step, including the parent handoff, goes to
                // handleUnexpectedTextException along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
