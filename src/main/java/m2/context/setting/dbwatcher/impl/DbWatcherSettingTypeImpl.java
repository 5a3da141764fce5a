/*
 * Holds one dbWatcher setting record as a mutable bean and converts it to and from XML through the
 * JAXB runtime classes in the impl.runtime package. Values arrive either through the setters or
 * through the inner Unmarshaller. The Unmarshaller is a state machine that consumes parser events
 * in a fixed element order and assigns the outer instance's fields directly. serializeURIs,
 * serializeAttributes and serializeBody write the same fields back out in that same order.
 * Primitive fields carry has_ flags so an unset int or boolean can be told apart from an explicit
 * zero or false. Nested child settings are separate JAXB objects that serialize themselves.
 */
package m2.context.setting.dbwatcher.impl;

/**
 * Acts as data holder and codec at once: the JAXBObject and XMLSerializable side writes XML,
 * UnmarshallableObject supplies createUnmarshaller, and ValidatableObject supplies
 * createRawValidator. The inner Unmarshaller assigns fields directly instead of calling setters,
 * so any check added to a setter is not applied to values read from XML. The has_ flags must be
 * set by hand wherever a primitive field is assigned.
 */
public class DbWatcherSettingTypeImpl implements m2.context.setting.dbwatcher.DbWatcherSettingType, com.sun.xml.bind.JAXBObject, m2.context.setting.dbwatcher.impl.runtime.UnmarshallableObject, m2.context.setting.dbwatcher.impl.runtime.XMLSerializable, m2.context.setting.dbwatcher.impl.runtime.ValidatableObject
{


    /**
     * Text of the optional fullCollectSql element, kept exactly as read. eatText9 does no
     * whitespace collapsing, so leading and trailing spaces or line breaks in the SQL survive a
     * round trip. A null value makes serializeBody leave the element out.
     */
    protected String _FullCollectSql;
    /**
     * Optional nested child; when null, no fieldUpdateCollectSqlPre element is written. While
     * unmarshalling it receives either a FieldUpdateCollectSqlPreImpl spawned in state 55 or a
     * FieldUpdateCollectSqlPreTypeImpl spawned in state 66, so code reading it should rely only on
     * the FieldUpdateCollectSqlPreType interface.
     */
    protected m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType _FieldUpdateCollectSqlPre;
    /**
     * Presence mark for useAutoInc: it turns true in setUseAutoInc or after eatText1 parses the
     * attribute, and no code in this class turns it back to false. While it is false,
     * serializeAttributes writes no useAutoInc attribute at all.
     */
    protected boolean has_UseAutoInc;
    /**
     * Defaults to false, so useAutoInc() alone cannot tell an explicit useAutoInc="false" from a
     * missing attribute; only has_UseAutoInc separates the two.
     */
    protected boolean _UseAutoInc;
    /**
     * Presence mark for fetchSize, needed because an int cannot be null. Example: a new object
     * returns 0 from getFetchSize and writes no fetchSize element. After setFetchSize(0) the
     * getter still returns 0, but serializeBody now writes a fetchSize element with text 0.
     */
    protected boolean has_FetchSize;
    /**
     * Filled by eatText13 through parseInt, so any int value, zero and negatives included, is
     * kept; this class applies no range check.
     */
    protected int _FetchSize;
    /**
     * Optional reference text; null omits the dbWatcherFilterSettingID element, which both
     * serializeBody and the unmarshaller place right after dataSourceID and before encoding.
     */
    protected String _DbWatcherFilterSettingID;
    /**
     * Required element: serializeBody writes description on every call with no null check, and the
     * unmarshaller's state 15 accepts no other element in its place.
     */
    protected String _Description;
    /**
     * Optional; when non-null it is written as updateIdSelectSql, after the autoUpdateCheckPre and
     * autoUpdateCheckPost children and before incCollectSql.
     */
    protected String _UpdateIdSelectSql;
    /**
     * Optional child. The usual unmarshalling path fills it with a MappingListImpl spawned in
     * state 33. The extensionLabel path through states 74 and 75 fills it with a
     * MappingListTypeImpl instead.
     */
    protected m2.context.setting.dbwatcher.MappingListType _MappingList;
    /**
     * Optional text of incCollectSql, read in state 49 by eatText17 and written only when
     * non-null.
     */
    protected String _IncCollectSql;
    /**
     * Required element, written unconditionally as dataSourceID; the unmarshaller demands it in
     * state 18, directly after description.
     */
    protected String _DataSourceID;
    /**
     * Optional child filled by an AutoUpdateCheckPostImpl spawned in state 44 or by an
     * AutoUpdateCheckPostTypeImpl from state 70; null omits it on output.
     */
    protected m2.context.setting.dbwatcher.AutoUpdateCheckPostType _AutoUpdateCheckPost;
    /**
     * First body element in both directions: serializeBody always writes collectionID first, and
     * the unmarshaller requires it in state 9, right after the three optional attributes.
     */
    protected String _CollectionID;
    /**
     * Optional child filled in state 54 by a ManualUpdateCheckPostImpl or in state 68 by a
     * ManualUpdateCheckPostTypeImpl; it is written after manualUpdateCheckSql.
     */
    protected m2.context.setting.dbwatcher.ManualUpdateCheckPostType _ManualUpdateCheckPost;
    /**
     * Presence mark for useManualInc, set by setUseManualInc or eatText2 and never cleared in this
     * class. It alone decides whether serializeAttributes writes the attribute, while
     * _UseManualInc supplies the value.
     */
    protected boolean has_UseManualInc;
    protected boolean _UseManualInc;
    /**
     * Optional text stored by eatText4 in state 57; written as fieldUpdateIdSelectSql between the
     * fieldUpdateCollectSqlPre child and fieldUpdateCollectSql.
     */
    protected String _FieldUpdateIdSelectSql;
    /**
     * Optional text stored by eatText16 in state 52; a null value leaves manualUpdateCheckSql out
     * of the output.
     */
    protected String _ManualUpdateCheckSql;
    /**
     * Presence mark for useFieldUpdate, set by setUseFieldUpdate or eatText3. serializeAttributes
     * writes the attribute second, between useAutoInc and useManualInc, and only when this is
     * true.
     */
    protected boolean has_UseFieldUpdate;
    protected boolean _UseFieldUpdate;
    /**
     * Optional text stored by eatText14 in state 60 and written as fieldUpdateCollectSql just
     * before the fieldUpdateCollectSqlPost child.
     */
    protected String _FieldUpdateCollectSql;
    /**
     * Required: serializeBody writes logLevel on every call without a null check. In state 30 the
     * unmarshaller has no skip transition, so any other element there goes to the base handler.
     */
    protected String _LogLevel;
    /**
     * Kept as the raw text of the optional encoding element; nothing in this class interprets it,
     * and null omits the element.
     */
    protected String _Encoding;
    /**
     * Optional child written right before fullCollectSql; filled by a FullCollectSqlPreImpl from
     * state 34 or a FullCollectSqlPreTypeImpl from state 72.
     */
    protected m2.context.setting.dbwatcher.FullCollectSqlPreType _FullCollectSqlPre;
    /**
     * Optional last child of the body. It is filled by a FieldUpdateCollectSqlPostImpl from state
     * 62 or a FieldUpdateCollectSqlPostTypeImpl from state 63, after which the unmarshaller
     * reaches its terminating state 65.
     */
    protected m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType _FieldUpdateCollectSqlPost;
    /**
     * Optional child written right after fullCollectSql; filled by a FullCollectSqlPostImpl from
     * state 38 or a FullCollectSqlPostTypeImpl from state 39.
     */
    protected m2.context.setting.dbwatcher.FullCollectSqlPostType _FullCollectSqlPost;
    /**
     * Optional child written before autoUpdateCheckPost; filled by an AutoUpdateCheckPreImpl from
     * state 41 or an AutoUpdateCheckPreTypeImpl from state 42.
     */
    protected m2.context.setting.dbwatcher.AutoUpdateCheckPreType _AutoUpdateCheckPre;
    /**
     * Required element, written second as id without a null check; the unmarshaller expects it in
     * state 12, right after collectionID ends.
     */
    protected String _Id;
    public final static java.lang.Class version = m2.context.setting.dbwatcher.impl.JAXBVersion.class;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return m2.context.setting.dbwatcher.DbWatcherSettingType.class;
    }

    public String getFullCollectSql() {
        return _FullCollectSql;
    }

    /**
     * Stores the reference as given with no validation; passing null removes fullCollectSql from
     * the next serialization.
     */
    public void setFullCollectSql(String value) {
        _FullCollectSql = value;
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType getFieldUpdateCollectSqlPre() {
        return _FieldUpdateCollectSqlPre;
    }

    /**
     * Any FieldUpdateCollectSqlPreType is accepted here. The serialize methods cast the value to
     * com.sun.xml.bind.JAXBObject, so an implementation lacking that interface fails with
     * ClassCastException only when marshalling starts.
     */
    public void setFieldUpdateCollectSqlPre(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType value) {
        _FieldUpdateCollectSqlPre = value;
    }

    /**
     * Reports the stored value only: it returns false both when the attribute was never given and
     * when it was given as false.
     */
    public boolean useAutoInc() {
        return _UseAutoInc;
    }

    /**
     * Marks the attribute as present as well, so even setUseAutoInc(false) makes
     * serializeAttributes write useAutoInc with the text false.
     */
    public void setUseAutoInc(boolean value) {
        _UseAutoInc = value;
        has_UseAutoInc = true;
    }

    /**
     * Returns 0 when fetchSize was never set or read. No accessor exposes has_FetchSize, so the
     * difference shows only in whether serializeBody writes the element.
     */
    public int getFetchSize() {
        return _FetchSize;
    }

    /**
     * Setting any value, 0 included, marks fetchSize as present, so the element is written from
     * then on; this class offers no way to mark it absent again.
     */
    public void setFetchSize(int value) {
        _FetchSize = value;
        has_FetchSize = true;
    }

    public String getDbWatcherFilterSettingID() {
        return _DbWatcherFilterSettingID;
    }

    /**
     * A null value makes serializeBody skip the optional dbWatcherFilterSettingID element.
     */
    public void setDbWatcherFilterSettingID(String value) {
        _DbWatcherFilterSettingID = value;
    }

    public String getDescription() {
        return _Description;
    }

    /**
     * Required on output: serializeBody passes this value to the serializer's text call with no
     * null check.
     */
    public void setDescription(String value) {
        _Description = value;
    }

    public String getUpdateIdSelectSql() {
        return _UpdateIdSelectSql;
    }

    public void setUpdateIdSelectSql(String value) {
        _UpdateIdSelectSql = value;
    }

    /**
     * After unmarshalling this may hold a MappingListImpl or a MappingListTypeImpl, depending on
     * which path the Unmarshaller took.
     */
    public m2.context.setting.dbwatcher.MappingListType getMappingList() {
        return _MappingList;
    }

    /**
     * Accepts any MappingListType, but serializeBody, serializeAttributes and serializeURIs cast
     * it to com.sun.xml.bind.JAXBObject. A value that does not implement that interface therefore
     * fails with ClassCastException during marshalling rather than here.
     */
    public void setMappingList(m2.context.setting.dbwatcher.MappingListType value) {
        _MappingList = value;
    }

    public String getIncCollectSql() {
        return _IncCollectSql;
    }

    public void setIncCollectSql(String value) {
        _IncCollectSql = value;
    }

    public String getDataSourceID() {
        return _DataSourceID;
    }

    /**
     * Required on output like collectionID and id: serializeBody writes dataSourceID even when
     * this is null.
     */
    public void setDataSourceID(String value) {
        _DataSourceID = value;
    }

    public m2.context.setting.dbwatcher.AutoUpdateCheckPostType getAutoUpdateCheckPost() {
        return _AutoUpdateCheckPost;
    }

    public void setAutoUpdateCheckPost(m2.context.setting.dbwatcher.AutoUpdateCheckPostType value) {
        _AutoUpdateCheckPost = value;
    }

    public String getCollectionID() {
        return _CollectionID;
    }

    /**
     * collectionID is the first element serializeBody writes, with no null check on this value.
     */
    public void setCollectionID(String value) {
        _CollectionID = value;
    }

    public m2.context.setting.dbwatcher.ManualUpdateCheckPostType getManualUpdateCheckPost() {
        return _ManualUpdateCheckPost;
    }

    public void setManualUpdateCheckPost(m2.context.setting.dbwatcher.ManualUpdateCheckPostType value) {
        _ManualUpdateCheckPost = value;
    }

    /**
     * Returns false when useManualInc was never set, as well as when it was set to false.
     */
    public boolean useManualInc() {
        return _UseManualInc;
    }

    /**
     * Also marks useManualInc as present, which is the only way outside unmarshalling to get the
     * attribute written.
     */
    public void setUseManualInc(boolean value) {
        _UseManualInc = value;
        has_UseManualInc = true;
    }

    public String getFieldUpdateIdSelectSql() {
        return _FieldUpdateIdSelectSql;
    }

    public void setFieldUpdateIdSelectSql(String value) {
        _FieldUpdateIdSelectSql = value;
    }

    public String getManualUpdateCheckSql() {
        return _ManualUpdateCheckSql;
    }

    public void setManualUpdateCheckSql(String value) {
        _ManualUpdateCheckSql = value;
    }

    /**
     * Returns the stored flag only, false by default; presence is tracked separately in
     * has_UseFieldUpdate.
     */
    public boolean useFieldUpdate() {
        return _UseFieldUpdate;
    }

    /**
     * Marks useFieldUpdate as present, so the attribute is written from then on, false values
     * included.
     */
    public void setUseFieldUpdate(boolean value) {
        _UseFieldUpdate = value;
        has_UseFieldUpdate = true;
    }

    public String getFieldUpdateCollectSql() {
        return _FieldUpdateCollectSql;
    }

    public void setFieldUpdateCollectSql(String value) {
        _FieldUpdateCollectSql = value;
    }

    public String getLogLevel() {
        return _LogLevel;
    }

    /**
     * logLevel is written on every serializeBody call; leaving this null passes null to the
     * serializer's text call.
     */
    public void setLogLevel(String value) {
        _LogLevel = value;
    }

    public String getEncoding() {
        return _Encoding;
    }

    /**
     * No check is made that the value names a known encoding; it is stored and written as plain
     * text.
     */
    public void setEncoding(String value) {
        _Encoding = value;
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPreType getFullCollectSqlPre() {
        return _FullCollectSqlPre;
    }

    public void setFullCollectSqlPre(m2.context.setting.dbwatcher.FullCollectSqlPreType value) {
        _FullCollectSqlPre = value;
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType getFieldUpdateCollectSqlPost() {
        return _FieldUpdateCollectSqlPost;
    }

    public void setFieldUpdateCollectSqlPost(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType value) {
        _FieldUpdateCollectSqlPost = value;
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPostType getFullCollectSqlPost() {
        return _FullCollectSqlPost;
    }

    public void setFullCollectSqlPost(m2.context.setting.dbwatcher.FullCollectSqlPostType value) {
        _FullCollectSqlPost = value;
    }

    public m2.context.setting.dbwatcher.AutoUpdateCheckPreType getAutoUpdateCheckPre() {
        return _AutoUpdateCheckPre;
    }

    public void setAutoUpdateCheckPre(m2.context.setting.dbwatcher.AutoUpdateCheckPreType value) {
        _AutoUpdateCheckPre = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Required on output: id is always written, directly after collectionID.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh inner handler bound to this instance, so unmarshalled values
     * overwrite this object's fields. Fields whose elements are absent from the input keep
     * whatever they held before.
     */
    public m2.context.setting.dbwatcher.impl.runtime.UnmarshallingEventHandler createUnmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
        return new DbWatcherSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content in one fixed order that mirrors the unmarshaller's states:
     * collectionID, id, description, dataSourceID, then the optional dbWatcherFilterSettingID,
     * encoding and fetchSize, then logLevel, then the optional SQL texts and child objects. The
     * five required string elements are always written. Optional strings and children are skipped
     * when null, and fetchSize is skipped when has_FetchSize is false. Changing this order alone
     * would emit elements in an order the Unmarshaller's state sequence does not expect.
     */
    public void serializeBody(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each text element is written as startElement, endNamespaceDecls, endAttributes, text,
        // endElement. These elements carry no attributes or namespace declarations of their own,
        // so both lists are closed straight away.
        context.startElement("", "collectionID");
        context.endNamespaceDecls();
        context.endAttributes();
        // A print failure is passed to Util.handlePrintConversionException with this object and
        // the context. The element is still closed by the endElement below unless that handler
        // throws.
        try {
            context.text(((String) _CollectionID), "CollectionID");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // id follows collectionID unconditionally, with no null check.
        context.startElement("", "id");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _Id), "Id");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "description");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _Description), "Description");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // dataSourceID is the last required element before the optional group.
        context.startElement("", "dataSourceID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _DataSourceID), "DataSourceID");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Optional string elements are written only when the field is non-null; a non-null empty
        // value still produces an element with no text.
        if (_DbWatcherFilterSettingID!= null) {
            context.startElement("", "dbWatcherFilterSettingID");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _DbWatcherFilterSettingID), "DbWatcherFilterSettingID");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Encoding != null) {
            context.startElement("", "encoding");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _Encoding), "Encoding");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // fetchSize uses its presence flag instead of a null test; printInt turns, for example,
        // 250 into the text 250 before it is written.
        if (has_FetchSize) {
            context.startElement("", "fetchSize");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(((int) _FetchSize)), "FetchSize");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // logLevel sits between the optional group above and the SQL section below, and is written
        // even when null.
        context.startElement("", "logLevel");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _LogLevel), "LogLevel");
        } catch (java.lang.Exception e) {
            m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // For a child object that is itself a javax.xml.bind.Element, no wrapper tag is opened
        // here and only childAsBody is called. Its namespace and attribute passes are forwarded
        // from serializeURIs and serializeAttributes instead.
        if (_MappingList != null) {
            if ((_MappingList) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
            } else {
                context.startElement("", "mappingList");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
                context.endElement();
            }
        }
        // fullCollectSqlPre, fullCollectSql and fullCollectSqlPost are written as a group in that
        // order, matching states 34, 35 and 38 of the Unmarshaller.
        if (_FullCollectSqlPre != null) {
            if ((_FullCollectSqlPre) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
            } else {
                context.startElement("", "fullCollectSqlPre");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
                context.endElement();
            }
        }
        // This is the only text field of the group; it is skipped when null even if its Pre or
        // Post child is present.
        if (_FullCollectSql != null) {
            context.startElement("", "fullCollectSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _FullCollectSql), "FullCollectSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Uses the same Element and non-Element split as the other children, with
        // fullCollectSqlPost as the wrapper tag.
        if (_FullCollectSqlPost != null) {
            if ((_FullCollectSqlPost) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
            } else {
                context.startElement("", "fullCollectSqlPost");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
                context.endElement();
            }
        }
        // autoUpdateCheckPre and autoUpdateCheckPost are the two children between the full-collect
        // group and updateIdSelectSql.
        if (_AutoUpdateCheckPre != null) {
            if ((_AutoUpdateCheckPre) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
            } else {
                context.startElement("", "autoUpdateCheckPre");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
                context.endElement();
            }
        }
        if (_AutoUpdateCheckPost != null) {
            if ((_AutoUpdateCheckPost) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
            } else {
                context.startElement("", "autoUpdateCheckPost");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
                context.endElement();
            }
        }
        // updateIdSelectSql and incCollectSql are plain optional texts, read back in states 46 and
        // 49.
        if (_UpdateIdSelectSql != null) {
            context.startElement("", "updateIdSelectSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _UpdateIdSelectSql), "UpdateIdSelectSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_IncCollectSql != null) {
            context.startElement("", "incCollectSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _IncCollectSql), "IncCollectSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // manualUpdateCheckSql precedes its Post child; this class has no manual Pre child.
        if (_ManualUpdateCheckSql != null) {
            context.startElement("", "manualUpdateCheckSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _ManualUpdateCheckSql), "ManualUpdateCheckSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ManualUpdateCheckPost != null) {
            if ((_ManualUpdateCheckPost) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
            } else {
                context.startElement("", "manualUpdateCheckPost");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
                context.endElement();
            }
        }
        // The field-update group runs Pre child, fieldUpdateIdSelectSql, fieldUpdateCollectSql,
        // Post child, matching states 55, 56, 59 and 62.
        if (_FieldUpdateCollectSqlPre != null) {
            if ((_FieldUpdateCollectSqlPre) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
            } else {
                context.startElement("", "fieldUpdateCollectSqlPre");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
                context.endElement();
            }
        }
        if (_FieldUpdateIdSelectSql != null) {
            context.startElement("", "fieldUpdateIdSelectSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _FieldUpdateIdSelectSql), "FieldUpdateIdSelectSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_FieldUpdateCollectSql != null) {
            context.startElement("", "fieldUpdateCollectSql");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _FieldUpdateCollectSql), "FieldUpdateCollectSql");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Last item of the body; once it has been read back, the Unmarshaller is in terminating
        // state 65.
        if (_FieldUpdateCollectSqlPost != null) {
            if ((_FieldUpdateCollectSqlPost) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
            } else {
                context.startElement("", "fieldUpdateCollectSqlPost");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
                context.endElement();
            }
        }
    }

    /**
     * Writes the three boolean attributes in the order useAutoInc, useFieldUpdate, useManualInc,
     * each only when its has_ flag is true, as startAttribute, text, endAttribute. It then
     * forwards the attribute pass of every non-null child that is a javax.xml.bind.Element. These
     * are the same children that serializeBody handles through childAsBody alone.
     */
    public void serializeAttributes(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // printBoolean renders the flag as the text true or false; a print failure goes to
        // handlePrintConversionException, and endAttribute still runs.
        if (has_UseAutoInc) {
            context.startAttribute("", "useAutoInc");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(((boolean) _UseAutoInc)), "UseAutoInc");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseFieldUpdate) {
            context.startAttribute("", "useFieldUpdate");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(((boolean) _UseFieldUpdate)), "UseFieldUpdate");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_UseManualInc) {
            context.startAttribute("", "useManualInc");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(((boolean) _UseManualInc)), "UseManualInc");
            } catch (java.lang.Exception e) {
                m2.context.setting.dbwatcher.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Non-Element children are skipped here because serializeBody runs their attribute pass
        // inside their own wrapper tag.
        if ((_MappingList != null)&&((_MappingList) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
        }
        if ((_FullCollectSqlPre != null)&&((_FullCollectSqlPre) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
        }
        if ((_FullCollectSqlPost != null)&&((_FullCollectSqlPost) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
        }
        if ((_AutoUpdateCheckPre != null)&&((_AutoUpdateCheckPre) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
        }
        if ((_AutoUpdateCheckPost != null)&&((_AutoUpdateCheckPost) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
        }
        if ((_ManualUpdateCheckPost != null)&&((_ManualUpdateCheckPost) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
        }
        if ((_FieldUpdateCollectSqlPre != null)&&((_FieldUpdateCollectSqlPre) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
        }
        if ((_FieldUpdateCollectSqlPost != null)&&((_FieldUpdateCollectSqlPost) instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
        }
    }

    /**
     * Declares no namespaces of its own. It only forwards the namespace pass of non-null children
     * that are javax.xml.bind.Element, in the same order as serializeAttributes, because
     * serializeBody drives the other children's namespace pass inside their wrapper tags.
     */
    public void serializeURIs(m2.context.setting.dbwatcher.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if ((_MappingList != null)&&((_MappingList) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MappingList), "MappingList");
        }
        if ((_FullCollectSqlPre != null)&&((_FullCollectSqlPre) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPre), "FullCollectSqlPre");
        }
        if ((_FullCollectSqlPost != null)&&((_FullCollectSqlPost) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FullCollectSqlPost), "FullCollectSqlPost");
        }
        if ((_AutoUpdateCheckPre != null)&&((_AutoUpdateCheckPre) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPre), "AutoUpdateCheckPre");
        }
        if ((_AutoUpdateCheckPost != null)&&((_AutoUpdateCheckPost) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AutoUpdateCheckPost), "AutoUpdateCheckPost");
        }
        if ((_ManualUpdateCheckPost != null)&&((_ManualUpdateCheckPost) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ManualUpdateCheckPost), "ManualUpdateCheckPost");
        }
        if ((_FieldUpdateCollectSqlPre != null)&&((_FieldUpdateCollectSqlPre) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPre), "FieldUpdateCollectSqlPre");
        }
        if ((_FieldUpdateCollectSqlPost != null)&&((_FieldUpdateCollectSqlPost) instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FieldUpdateCollectSqlPost), "FieldUpdateCollectSqlPost");
        }
    }

    /**
     * Reports DbWatcherSettingType as the public interface this object implements.
     */
    public java.lang.Class getPrimaryInterface() {
        return m2.context.setting.dbwatcher.DbWatcherSettingType.class;
    }

    /**
     * Builds the schema grammar on first use and caches it in the static schemaFragment, so later
     * calls on any instance reuse it. Each call still returns a new REDocumentDeclaration wrapping
     * that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances; null until the first createRawValidator call and never reset
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Event handler whose position is the inherited state field. Each event method switches on
     * state: continue re-examines the same event in a new state, which is how optional items are
     * skipped; return means the event was consumed; break passes it to the base class method.
     * Simple text elements take three states each (open, text, close), child objects are handed to
     * spawned handlers, and state 65 hands control back to the parent.
     */
    public class Unmarshaller
        extends m2.context.setting.dbwatcher.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Delegates all setup to the base class, which receives the context that later supplies
         * attributes and the current handler.
         */
        public Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------------------------------------------------------------");
        }

        /**
         * Lets a caller start the machine at any state. For example, 9 starts at collectionID with
         * the attribute states already passed.
         */
        protected Unmarshaller(m2.context.setting.dbwatcher.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance, the object whose fields every eatText method and spawn call
         * fills.
         */
        public java.lang.Object owner() {
            return DbWatcherSettingTypeImpl.this;
        }

        /**
         * Handles a start tag by advancing through the state sequence until some state accepts it.
         * A text element pushes its attributes and waits for text, a child element spawns a nested
         * handler, and optional states that do not match continue to the next one.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            java.lang.String attValue;
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The three optional attributes are read through the context, not from
                        // __atts, so whichever event arrives first in state 0 picks them up; each
                        // value found is parsed by its eatText method.
                        attIdx = context.getAttribute("", "useAutoInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            // Found or not, the machine moves on to 3 and continues with the same
                            // element event.
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "useManualInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            // useManualInc is parsed by eatText2 and useFieldUpdate by eatText3;
                            // the eatText numbers do not follow attribute order.
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // pushAttributes keeps this element's attributes on the context until
                    // leaveElement in state 11 pops them; the element's text arrives next, in
                    // handleText state 10.
                    case  9 : // expecting "collectionID"
                        if (("collectionID" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return;
                        }
                        // collectionID has no skip transition, so any other element here goes to
                        // super.enterElement.
                        break;
                    case  12 :
                        // id is required the same way; state 12 is entered only after the
                        // collectionID end tag.
                        if (("id" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return;
                        }
                        break;
                    case  15 : // expecting "description"
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return;
                        }
                        break;
                    case  18 : // expecting "dataSourceID"
                        if (("dataSourceID" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return;
                        }
                        break;
                    case  21 : // expecting "dbWatcherFilterSettingID"
                        if (("dbWatcherFilterSettingID" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return;
                        }
                        // Absent optional element: jump to 24 and test the same event against
                        // encoding. Example: after dataSourceID, a logLevel start tag passes 21,
                        // 24 and 27 by continue and is taken in state 30.
                        state = 24;
                        continue;
                    case  24 : // expecting "encoding"
                        if (("encoding" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return;
                        }
                        // Without encoding, the event is retried as fetchSize.
                        state = 27;
                        continue;
                    case  27 : // expecting "fetchSize"
                        if (("fetchSize" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return;
                        }
                        // Without fetchSize, the event must be logLevel.
                        state = 30;
                        continue;
                    case  30 : // expecting "logLevel"
                        if (("logLevel" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return;
                        }
                        // logLevel is required, so a non-matching element here is not skipped but
                        // passed to the base handler.
                        break;
                    case  33 : // expecting "mappingList"
                        if (("mappingList" == ___local)&&("" == ___uri)) {
                            // The spawned MappingListImpl consumes the whole mappingList subtree
                            // and is stored in _MappingList at once. The 34 argument matches the
                            // state that follows mappingList, fullCollectSqlPre.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._MappingList = ((m2.context.setting.dbwatcher.impl.MappingListImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.MappingListImpl.class), 34, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("mappingList" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 74;
                            return ;
                        }
                        // Without a mappingList, the same event is retried as fullCollectSqlPre.
                        state = 34;
                        continue;
                    case  34 : // expecting "fullCollectSqlPre"
                        if (("fullCollectSqlPre" == ___local)&&("" == ___uri)) {
                            // The child returns at 35 once it is done, so fullCollectSql may
                            // follow directly.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPreImpl.class), 35, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("fullCollectSqlPre" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 72;
                            return ;
                        }
                        state = 35;
                        continue;
                    case  35 : // expecting "fullCollectSql"
                        if (("fullCollectSql" == ___local)&&("" == ___uri)) {
                            // fullCollectSql is a text element, unlike its neighbours, so its
                            // attributes are pushed and handleText state 36 stores the SQL.
                            context.pushAttributes(__atts, true);
                            state = 36;
                            return;
                        }
                        state = 38;
                        continue;
                    case  38 : // expecting "fullCollectSqlPost"
                        if (("fullCollectSqlPost" == ___local)&&("" == ___uri)) {
                            // The FullCollectSqlPostImpl child returns at 41, skipping states 39
                            // and 40.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl.class), 41, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("fullCollectSqlPost" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 39;
                            return ;
                        }
                        state = 41;
                        continue;
                    // Every element in state 39, query or not, spawns a FullCollectSqlPostTypeImpl
                    // that returns at 40, where leaveElement expects the closing
                    // fullCollectSqlPost tag.
                    case  39 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  41 : // expecting "autoUpdateCheckPre"
                        if (("autoUpdateCheckPre" == ___local)&&("" == ___uri)) {
                            // The AutoUpdateCheckPreImpl child returns at 44, the
                            // autoUpdateCheckPost state.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreImpl.class), 44, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("autoUpdateCheckPre" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 42;
                            return ;
                        }
                        state = 44;
                        continue;
                    case  42 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  44 : // expecting "autoUpdateCheckPost"
                        if (("autoUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            // The AutoUpdateCheckPostImpl child returns at 45; the state 70 path
                            // also reaches 45, via leaveElement state 71.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostImpl.class), 45, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("autoUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 70;
                            return ;
                        }
                        state = 45;
                        continue;
                    case  45 : // expecting "updateIdSelectSql"
                        if (("updateIdSelectSql" == ___local)&&("" == ___uri)) {
                            // updateIdSelectSql text goes to eatText6 in handleText state 46.
                            context.pushAttributes(__atts, true);
                            state = 46;
                            return;
                        }
                        state = 48;
                        continue;
                    case  48 : // expecting "incCollectSql"
                        if (("incCollectSql" == ___local)&&("" == ___uri)) {
                            // incCollectSql text goes to eatText17 in handleText state 49.
                            context.pushAttributes(__atts, true);
                            state = 49;
                            return;
                        }
                        state = 51;
                        continue;
                    case  51 : // expecting "manualUpdateCheckSql"
                        if (("manualUpdateCheckSql" == ___local)&&("" == ___uri)) {
                            // manualUpdateCheckSql text goes to eatText16 in handleText state 52.
                            context.pushAttributes(__atts, true);
                            state = 52;
                            return;
                        }
                        state = 54;
                        continue;
                    case  54 : // expecting "manualUpdateCheckPost"
                        if (("manualUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            // The ManualUpdateCheckPostImpl child returns at 55, where the
                            // field-update group begins.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostImpl.class), 55, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("manualUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 68;
                            return ;
                        }
                        state = 55;
                        continue;
                    case  55 : // expecting "fieldUpdateCollectSqlPre"
                        if (("fieldUpdateCollectSqlPre" == ___local)&&("" == ___uri)) {
                            // The FieldUpdateCollectSqlPreImpl child returns at 56, the same state
                            // that leaveElement state 67 reaches on the state 66 path.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreImpl.class), 56, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("fieldUpdateCollectSqlPre" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 66;
                            return ;
                        }
                        state = 56;
                        continue;
                    case  56 : // expecting "fieldUpdateIdSelectSql"
                        if (("fieldUpdateIdSelectSql" == ___local)&&("" == ___uri)) {
                            // fieldUpdateIdSelectSql text goes to eatText4 in handleText state 57.
                            context.pushAttributes(__atts, true);
                            state = 57;
                            return;
                        }
                        state = 59;
                        continue;
                    case  59 : // expecting "fieldUpdateCollectSql"
                        if (("fieldUpdateCollectSql" == ___local)&&("" == ___uri)) {
                            // fieldUpdateCollectSql text goes to eatText14 in handleText state 60.
                            context.pushAttributes(__atts, true);
                            state = 60;
                            return;
                        }
                        state = 62;
                        continue;
                    case  62 : // expecting "fieldUpdateCollectSqlPost"
                        if (("fieldUpdateCollectSqlPost" == ___local)&&("" == ___uri)) {
                            // The FieldUpdateCollectSqlPostImpl child returns straight to the
                            // terminating state 65.
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostImpl.class), 65, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("fieldUpdateCollectSqlPost" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 63;
                            return ;
                        }
                        // With no fieldUpdateCollectSqlPost, reaching 65 means the next element
                        // belongs to the parent.
                        state = 65;
                        continue;
                    case  63 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  65 : // terminating state
                        // Any element arriving after the last optional item is given back to the
                        // parent handler together with this event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Like state 39, states 66, 68, 70 and 72 spawn their TypeImpl child for any
                    // element, query or not, and the child's return state expects the matching
                    // closing tag.
                    case  66 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  68 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  70 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  72 : // expecting "query"
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("query" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromEnterElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Reached after the mappingList tag is taken with pushAttributes(..., false).
                    // If extensionLabel is present, it is consumed and the same start tag is
                    // replayed on whatever handler the context now reports as current. Otherwise
                    // the event goes to the base class.
                    case  74 : // expecting "extensionLabel"
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                // Shared exit for every break above: the event is handed to the base class
                // unchanged.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace first, so " true " parses as true. has_UseAutoInc is set only after
         * parseBoolean returns, so if the conversion throws, neither field changes and the
         * exception goes to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._UseAutoInc = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this.has_UseAutoInc = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses useManualInc the same way; called from state 6 and from handleText state 7.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._UseManualInc = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this.has_UseManualInc = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses useFieldUpdate the same way; called from state 3 and from handleText state 4.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._UseFieldUpdate = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this.has_UseFieldUpdate = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. Each text element's close state (11, 14, 17 and so on) pops the
         * attributes pushed at its start and moves to the next element's state. Optional states
         * continue forward, and state 65 returns the event to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String attValue;
            int attIdx;
            while (true) {
                switch (state) {
                    // States 0, 3 and 6 repeat the attribute pickup, so even an end tag arriving
                    // first still gets the attributes read before the machine moves on.
                    case  0 :
                        attIdx = context.getAttribute("", "useAutoInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "useManualInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // popAttributes pairs with the pushAttributes done in state 9; every push in
                    // enterElement has its pop in one of these close cases.
                    case  11 : // expecting "collectionID"
                        if (("collectionID" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  14 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case  17 : // expecting "description"
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case  20 : // expecting "dataSourceID"
                        if (("dataSourceID" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    // Parent end tag after dataSourceID: states 21, 24 and 27 continue to 30,
                    // which has no case here. The event therefore goes to super.leaveElement,
                    // because logLevel is still missing.
                    case  21 :
                        state = 24;
                        continue;
                    case  23 : // expecting "dbWatcherFilterSettingID"
                        if (("dbWatcherFilterSettingID" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;
                    case  24 :
                        state = 27;
                        continue;
                    case  26 : // expecting "encoding"
                        if (("encoding" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;
                    case  27 :
                        state = 30;
                        continue;
                    case  29 : // expecting "fetchSize"
                        if (("fetchSize" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;
                    case  32 : // expecting "logLevel"
                        if (("logLevel" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return;
                        }
                        break;
                    // From 33 onward every item is optional, so an end tag runs through 33, 34,
                    // 35, 38, 41, 44, 45, 48, 51, 54, 55, 56, 59 and 62 to 65 and is handed to the
                    // parent.
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 35;
                        continue;
                    case  35 :
                        state = 38;
                        continue;
                    case  37 : // expecting "fullCollectSql"
                        if (("fullCollectSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 38;
                            return;
                        }
                        break;
                    case  38 :
                        state = 41;
                        continue;
                    // State 39 turns even an end tag into a FullCollectSqlPostTypeImpl child
                    // returning at 40; states 42, 63, 66, 68, 70 and 72 below do the same for
                    // their types.
                    case  39 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname));
                        return ;
                    // popAttributes undoes the push made when fullCollectSqlPost opened, then the
                    // sequence moves on to autoUpdateCheckPre.
                    case  40 : // expecting "fullCollectSqlPost"
                        if (("fullCollectSqlPost" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 41;
                            return;
                        }
                        break;
                    case  41 :
                        state = 44;
                        continue;
                    case  42 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname));
                        return ;
                    case  43 : // expecting "autoUpdateCheckPre"
                        if (("autoUpdateCheckPre" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 44;
                            return;
                        }
                        break;
                    case  44 :
                        state = 45;
                        continue;
                    case  45 :
                        state = 48;
                        continue;
                    case  47 : // expecting "updateIdSelectSql"
                        if (("updateIdSelectSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 48;
                            return;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue;
                    case  50 : // expecting "incCollectSql"
                        if (("incCollectSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 51;
                            return;
                        }
                        break;
                    case  51 :
                        state = 54;
                        continue;
                    case  53 : // expecting "manualUpdateCheckSql"
                        if (("manualUpdateCheckSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 54;
                            return;
                        }
                        break;
                    case  54 :
                        state = 55;
                        continue;
                    case  55 :
                        state = 56;
                        continue;
                    case  56 :
                        state = 59;
                        continue;
                    case  58 : // expecting "fieldUpdateIdSelectSql"
                        if (("fieldUpdateIdSelectSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 59;
                            return;
                        }
                        break;
                    case  59 :
                        state = 62;
                        continue;
                    case  61 : // expecting "fieldUpdateCollectSql"
                        if (("fieldUpdateCollectSql" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 62;
                            return;
                        }
                        break;
                    case  62 :
                        state = 65;
                        continue;
                    case  63 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname));
                        return ;
                    case  64 : // expecting "fieldUpdateCollectSqlPost"
                        if (("fieldUpdateCollectSqlPost" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 65;
                            return;
                        }
                        break;
                    // End tag of the enclosing element: control returns to the parent handler with
                    // this event.
                    case  65 : // terminating state
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  66 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname));
                        return ;
                    // The state 66 path rejoins the main sequence at 56, after
                    // fieldUpdateCollectSqlPre.
                    case  67 : // expecting "fieldUpdateCollectSqlPre"
                        if (("fieldUpdateCollectSqlPre" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 56;
                            return;
                        }
                        break;
                    case  68 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname));
                        return ;
                    // Rejoins at 55, the state after manualUpdateCheckPost.
                    case  69 : // expecting "manualUpdateCheckPost"
                        if (("manualUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 55;
                            return;
                        }
                        break;
                    case  70 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname));
                        return ;
                    // Rejoins at 45, the state after autoUpdateCheckPost.
                    case  71 : // expecting "autoUpdateCheckPost"
                        if (("autoUpdateCheckPost" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 45;
                            return;
                        }
                        break;
                    case  72 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromLeaveElement((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname));
                        return ;
                    // Rejoins at 35, the state after fullCollectSqlPre.
                    case  73 : // expecting "fullCollectSqlPre"
                        if (("fullCollectSqlPre" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 35;
                            return;
                        }
                        break;
                    // Same extensionLabel check as in enterElement, replaying the end tag on the
                    // context's current handler.
                    case  74 : // expecting "extensionLabel"
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing mappingList on the extensionLabel path rejoins at 34, as the
                    // MappingListImpl path does.
                    case  75 : // expecting "mappingList"
                        if (("mappingList" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as events. In states 0, 3 and 6 a matching name moves to
         * value state 1, 4 or 7. States 21, 24 and 27 chain only as far as 30, which sends the
         * event to the base class. From 33 the chain runs to 65 and hands the attribute to the
         * parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // useAutoInc as an event: state 1 waits for its value text, which
                        // handleText parses with eatText1, and state 2 then waits for
                        // leaveAttribute.
                        if (("useAutoInc" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("useFieldUpdate" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("useManualInc" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  21 :
                        state = 24;
                        continue;
                    case  24 :
                        state = 27;
                        continue;
                    case  27 :
                        state = 30;
                        continue;
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 35;
                        continue;
                    case  35 :
                        state = 38;
                        continue;
                    case  38 :
                        state = 41;
                        continue;
                    case  39 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname));
                        return ;
                    case  41 :
                        state = 44;
                        continue;
                    case  42 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname));
                        return ;
                    case  44 :
                        state = 45;
                        continue;
                    case  45 :
                        state = 48;
                        continue;
                    case  48 :
                        state = 51;
                        continue;
                    case  51 :
                        state = 54;
                        continue;
                    case  54 :
                        state = 55;
                        continue;
                    case  55 :
                        state = 56;
                        continue;
                    case  56 :
                        state = 59;
                        continue;
                    case  59 :
                        state = 62;
                        continue;
                    case  62 :
                        state = 65;
                        continue;
                    case  63 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname));
                        return ;
                    case  65 : // terminating state
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  66 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname));
                        return ;
                    case  68 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname));
                        return ;
                    case  70 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname));
                        return ;
                    case  72 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname));
                        return ;
                    // extensionLabel as an attribute event spawns a MappingListTypeImpl into
                    // _MappingList, returning at 75, where the mappingList end tag is expected.
                    case  74 : // expecting "extensionLabel"
                        if (("extensionLabel" == ___local)&&("" == ___uri)) {
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._MappingList = ((m2.context.setting.dbwatcher.impl.MappingListTypeImpl) spawnChildFromEnterAttribute((m2.context.setting.dbwatcher.impl.MappingListTypeImpl.class), 75, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                // Any attribute event no state claims is handed to the base class unchanged.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes attribute events: states 2, 5 and 8 accept the end of useAutoInc, useFieldUpdate
         * and useManualInc and move to the next attribute state. The other cases mirror
         * enterAttribute.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String attValue;
            int attIdx;
            while (true) {
                switch (state) {
                    // The pickup of pushed attributes repeats here as in every other event method,
                    // because any event type may be the first one this handler sees.
                    case  0 :
                        attIdx = context.getAttribute("", "useAutoInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Reached only after handleText state 1 has parsed the value; a different
                    // attribute name here goes to the base class.
                    case  2 :
                        if (("useAutoInc" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useFieldUpdate");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText3(attValue);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("useFieldUpdate" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "useManualInc");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            eatText2(attValue);
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("useManualInc" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  24 :
                        state = 27;
                        continue;
                    case  27 :
                        state = 30;
                        continue;
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 35;
                        continue;
                    case  35 :
                        state = 38;
                        continue;
                    case  38 :
                        state = 41;
                        continue;
                    case  39 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, ___uri, ___local, ___qname));
                        return ;
                    case  41 :
                        state = 44;
                        continue;
                    case  42 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, ___uri, ___local, ___qname));
                        return ;
                    case  44 :
                        state = 45;
                        continue;
                    case  45 :
                        state = 48;
                        continue;
                    case  48 :
                        state = 51;
                        continue;
                    case  51 :
                        state = 54;
                        continue;
                    case  54 :
                        state = 55;
                        continue;
                    case  55 :
                        state = 56;
                        continue;
                    case  56 :
                        state = 59;
                        continue;
                    case  59 :
                        state = 62;
                        continue;
                    case  62 :
                        state = 65;
                        continue;
                    case  63 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, ___uri, ___local, ___qname));
                        return ;
                    case  65 : // terminating state
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  66 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, ___uri, ___local, ___qname));
                        return ;
                    case  68 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, ___uri, ___local, ___qname));
                        return ;
                    case  70 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, ___uri, ___local, ___qname));
                        return ;
                    case  72 :
                        m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromLeaveAttribute((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, ___uri, ___local, ___qname));
                        return ;
                    case  74 : // expecting "extensionLabel"
                        attIdx = context.getAttribute("", "extensionLabel");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes character data by state. Value states store it through an eatText method and step
         * to the matching close state, skip states continue, spawn states pass it to a new child,
         * and 65 returns it to the parent. A RuntimeException raised anywhere in the routing is
         * handed to handleUnexpectedTextException with the text, and the method then returns
         * normally.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            java.lang.String attValue;
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "useAutoInc");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Value of a useAutoInc attribute event; state 2 then waits for
                        // leaveAttribute.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "useFieldUpdate");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText3(attValue);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "useManualInc");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                eatText2(attValue);
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        // Example: for <collectionID>c1</collectionID>, enterElement set state 10.
                        // This case stores c1 in _CollectionID and moves to 11, and the end tag
                        // then pops the attributes and moves to 12.
                        case  10 :
                            eatText5(value);
                            state = 11;
                            return ;
                        case  13 :
                            eatText11(value);
                            state = 14;
                            return ;
                        case  16 :
                            eatText15(value);
                            state = 17;
                            return ;
                        // dataSourceID text; the next state, 20, accepts only the dataSourceID end
                        // tag.
                        case  19 :
                            eatText8(value);
                            state = 20;
                            return ;
                        case  21 :
                            state = 24;
                            continue;
                        case  22 :
                            eatText12(value);
                            state = 23;
                            return ;
                        case  24 :
                            state = 27;
                            continue;
                        case  25 :
                            eatText7(value);
                            state = 26;
                            return ;
                        case  27 :
                            state = 30;
                            continue;
                        // fetchSize text; eatText13 parses it as an int and sets has_FetchSize.
                        case  28 :
                            eatText13(value);
                            state = 29;
                            return ;
                        // logLevel text, stored by eatText10; state 32 then expects the logLevel
                        // end tag.
                        case  31 :
                            eatText10(value);
                            state = 32;
                            return ;
                        case  33 :
                            state = 34;
                            continue;
                        case  34 :
                            state = 35;
                            continue;
                        // Text at 35 is not fullCollectSql content yet, so it advances through the
                        // optional states until it reaches 65 and goes to the parent.
                        case  35 :
                            state = 38;
                            continue;
                        // Content of fullCollectSql, stored unmodified by eatText9.
                        case  36 :
                            eatText9(value);
                            state = 37;
                            return ;
                        case  38 :
                            state = 41;
                            continue;
                        // Text in state 39 also spawns the FullCollectSqlPostTypeImpl child,
                        // handing it this text.
                        case  39 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl.class), 40, value));
                            return ;
                        case  41 :
                            state = 44;
                            continue;
                        case  42 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPre = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl.class), 43, value));
                            return ;
                        case  44 :
                            state = 45;
                            continue;
                        case  45 :
                            state = 48;
                            continue;
                        case  46 :
                            eatText6(value);
                            state = 47;
                            return ;
                        case  48 :
                            state = 51;
                            continue;
                        case  49 :
                            eatText17(value);
                            state = 50;
                            return ;
                        case  51 :
                            state = 54;
                            continue;
                        case  52 :
                            eatText16(value);
                            state = 53;
                            return ;
                        case  54 :
                            state = 55;
                            continue;
                        case  55 :
                            state = 56;
                            continue;
                        case  56 :
                            state = 59;
                            continue;
                        case  57 :
                            eatText4(value);
                            state = 58;
                            return ;
                        case  59 :
                            state = 62;
                            continue;
                        case  60 :
                            eatText14(value);
                            state = 61;
                            return ;
                        case  62 :
                            state = 65;
                            continue;
                        case  63 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPost = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl.class), 64, value));
                            return ;
                        case  65 : // terminating state
                            revertToParentFromText(value);
                            return ;
                        case  66 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl.class), 67, value));
                            return ;
                        case  68 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl.class), 69, value));
                            return ;
                        case  70 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._AutoUpdateCheckPost = ((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl.class), 71, value));
                            return ;
                        case  72 :
                            m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSqlPre = ((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl) spawnChildFromText((m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl.class), 73, value));
                            return ;
                        // After extensionLabel is consumed, the text is forwarded to the context's
                        // current handler; in either branch the method returns here.
                        case  74 : // expecting "extensionLabel"
                            attIdx = context.getAttribute("", "extensionLabel");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // States with no case, such as 11 after collectionID text, drop the text
                        // silently. For example, a second text event inside collectionID is
                        // ignored rather than appended.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        /**
         * Stores fieldUpdateIdSelectSql text as given, with no whitespace collapsing; called from
         * handleText state 57.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateIdSelectSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores collectionID text as given; called from handleText state 10.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._CollectionID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores updateIdSelectSql text as given; called from handleText state 46.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._UpdateIdSelectSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores encoding text as given; called from handleText state 25.
         */
        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._Encoding = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dataSourceID text as given; called from handleText state 19.
         */
        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._DataSourceID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores fullCollectSql text as given, so SQL formatting is kept; called from handleText
         * state 36.
         */
        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FullCollectSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores logLevel text as given; called from handleText state 31.
         */
        private void eatText10(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._LogLevel = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores id text as given; called from handleText state 13.
         */
        private void eatText11(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._Id = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores dbWatcherFilterSettingID text as given; called from handleText state 22.
         */
        private void eatText12(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._DbWatcherFilterSettingID = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace and parses an int. Example: " 500 " becomes 500 and sets
         * has_FetchSize. For "abc", parseInt throws before either assignment, so both fields keep
         * their old values and handleParseConversionException receives the exception.
         */
        private void eatText13(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FetchSize = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this.has_FetchSize = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores fieldUpdateCollectSql text as given; called from handleText state 60.
         */
        private void eatText14(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._FieldUpdateCollectSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores description text as given; called from handleText state 16.
         */
        private void eatText15(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._Description = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores manualUpdateCheckSql text as given; called from handleText state 52.
         */
        private void eatText16(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._ManualUpdateCheckSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores incCollectSql text as given; called from handleText state 49.
         */
        private void eatText17(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl.this._IncCollectSql = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
