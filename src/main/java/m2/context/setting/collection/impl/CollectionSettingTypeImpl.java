/*
 * Holds the settings of one collection and converts them to and from XML. It keeps simple values
 * that map to attributes, single child setting objects, and lists of repeatable child settings.
 * Writing happens in three passes (serializeURIs, serializeAttributes, serializeBody) that all
 * walk the children in one fixed order. The inner Unmarshaller is a state machine. It reads this
 * element's attributes in a fixed order, then its children in that same order, and writes straight
 * into the outer object's fields. The has_ flags tie the parts together: setters and the parser
 * raise them, and the writer reads them to report missing values or skip optional attributes.
 */
package m2.context.setting.collection.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import m2.context.setting.collection.AttachFilterSettingType;
import m2.context.setting.collection.CacheSettingType;
import m2.context.setting.collection.CollectionSettingType;
import m2.context.setting.collection.MirrorSettingType;
import m2.context.setting.collection.RepositorySettingType;
import m2.context.setting.collection.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import m2.context.setting.collection.impl.runtime.UnmarshallableObject;
import m2.context.setting.collection.impl.runtime.UnmarshallingContext;
import m2.context.setting.collection.impl.runtime.UnmarshallingEventHandler;
import m2.context.setting.collection.impl.runtime.ValidatableObject;
import m2.context.setting.collection.impl.runtime.XMLSerializable;
import m2.context.setting.collection.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the JAXB runtime interfaces, so a marshaller can ask it for a serializer pass, an
 * unmarshalling handler or a validator. All of the state lives in the protected fields below, and
 * the inner Unmarshaller writes those fields directly rather than going through the setters.
 */
public class CollectionSettingTypeImpl implements CollectionSettingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each ListImpl field stays null until its protected _get accessor first runs, and an
     * untouched list costs nothing. Every serializer pass reads a null list as length 0, so a list
     * that was never touched and one that is empty both produce no output.
     */
    protected ListImpl _GroupSetting;
    protected ListImpl _FilterSetting;
    protected MirrorSettingType _MirrorSetting;
    protected CacheSettingType _CacheSetting;
    protected ListImpl _KeywordInfoSetting;
    /**
     * Becomes true once setUseDBWatcher runs or the useDBWatcher attribute parses without error.
     * While it is false, each of the three serializer passes reports a missing-object error for
     * UseDBWatcher, but the attribute is still written using the field's default of false.
     */
    protected boolean has_UseDBWatcher;
    protected boolean _UseDBWatcher;
    /**
     * Becomes true only through setUseRebuild or a successful parse of useRebuild.
     * serializeAttributes writes the useRebuild attribute only while this is true, so an unset
     * flag leaves the attribute out instead of writing false.
     */
    protected boolean has_UseRebuild;
    protected boolean _UseRebuild;
    protected AttachFilterSettingType _AttachFilterSetting;
    protected ListImpl _SchemaSetting;
    /**
     * The String fields hold attribute text exactly as it was read or set, with no trimming or
     * number conversion, even where the name suggests a numeric size. The parse side assigns the
     * raw attribute value, and the write side prints the field through context.text unchanged.
     */
    protected String _LargeFileChunksize;
    protected String _BaseDirectory;
    /**
     * Besides deciding whether serializeAttributes writes useBackup, this flag changes what
     * isUseBackup returns. While it is false the getter reports true rather than the field's
     * false, so the attribute's absence reads as the value true.
     */
    protected boolean has_UseBackup;
    protected boolean _UseBackup;
    protected String _BTreePageSize;
    protected String _Description;
    protected ListImpl _SortSetting;
    /**
     * Has the same role as has_UseDBWatcher. While false, every serializer pass reports Alive as
     * missing, yet serializeAttributes still writes alive with whatever _Alive holds, which is
     * false if nothing set it.
     */
    protected boolean has_Alive;
    protected boolean _Alive;
    protected ListImpl _IndexSetting;
    protected ListImpl _CategorySetting;
    protected String _Server;
    protected RepositorySettingType _RepositorySetting;
    protected String _Id;
    /**
     * Points at the JAXBVersion class in this package and is set once in the static initializer.
     * Nothing in this class reads it afterwards.
     */
    public static final Class version;
    /**
     * Parsed grammar shared by every instance and filled on the first createRawValidator call.
     * Later calls reuse the same Grammar and build only a new document declaration around it.
     */
    private static Grammar schemaFragment;
    // cached class lookups for the child unmarshallers
    static Class filterSettingImplClass;
    /**
     * These static Class fields start as null and are filled the first time the Unmarshaller needs
     * that child class, so each Class.forName lookup runs once per field. The names ending in
     * ImplClass are used when a child is recognised by its element name. The ones ending in
     * TypeImplClass are used when a child is recognised by one of its attributes after the
     * element's attributes were pushed.
     */
    static Class sortSettingImplClass;
    static Class categorySettingImplClass;
    static Class keywordInfoSettingImplClass;
    static Class repositorySettingImplClass;
    static Class cacheSettingImplClass;
    static Class mirrorSettingImplClass;
    static Class schemaSettingImplClass;
    static Class indexSettingImplClass;
    static Class groupSettingImplClass;
    static Class attachFilterSettingImplClass;
    /**
     * Used only from enterAttribute state 31, when a compressType attribute selects
     * RepositorySettingTypeImpl. That object, not a RepositorySettingImpl, is then stored in
     * _RepositorySetting.
     */
    static Class repositorySettingTypeImplClass;
    static Class filterSettingTypeImplClass;
    static Class groupSettingTypeImplClass;
    static Class keywordInfoSettingTypeImplClass;
    static Class mirrorSettingTypeImplClass;
    static Class attachFilterSettingTypeImplClass;
    static Class cacheSettingTypeImplClass;
    static Class categorySettingTypeImplClass;
    static Class schemaSettingTypeImplClass;
    static Class sortSettingTypeImplClass;
    static Class indexSettingTypeImplClass;

    static {
        // Runs once when the class is initialised, before any instance exists.
        version = (m2.context.setting.collection.impl.JAXBVersion.class);
    }

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (m2.context.setting.collection.CollectionSettingType.class);
    }

    /**
     * Creates the backing list on first use, so later calls and the Unmarshaller all share one
     * instance. The serializer reads the field directly and does not call this method, so reading
     * for output never allocates a list.
     */
    protected ListImpl _getGroupSetting() {
        if (_GroupSetting == null) {
            _GroupSetting = new ListImpl(new ArrayList());
        }
        return _GroupSetting;
    }

    /**
     * Returns the live list rather than a copy. Items added here are exactly what serializeBody
     * writes, in list order. Each item must be usable as a JAXBObject, because the serializer
     * casts every element to that type.
     */
    public List getGroupSetting() {
        return _getGroupSetting();
    }

    protected ListImpl _getFilterSetting() {
        if (_FilterSetting == null) {
            _FilterSetting = new ListImpl(new ArrayList());
        }
        return _FilterSetting;
    }

    /**
     * Live list of filter settings. It is filled in document order by the Unmarshaller in states
     * 41 and 42 and written after the keyword-info items.
     */
    public List getFilterSetting() {
        return _getFilterSetting();
    }

    /**
     * Null until set or until a mirrorSetting child is read. serializeBody writes nothing for it
     * while it is null, so this child is optional.
     */
    public MirrorSettingType getMirrorSetting() {
        return _MirrorSetting;
    }

    public void setMirrorSetting(MirrorSettingType value) {
        _MirrorSetting = value;
    }

    /**
     * Optional like the mirror setting, and the last child written. The Unmarshaller accepts it
     * only in state 48, after every other child kind.
     */
    public CacheSettingType getCacheSetting() {
        return _CacheSetting;
    }

    public void setCacheSetting(CacheSettingType value) {
        _CacheSetting = value;
    }

    protected ListImpl _getKeywordInfoSetting() {
        if (_KeywordInfoSetting == null) {
            _KeywordInfoSetting = new ListImpl(new ArrayList());
        }
        return _KeywordInfoSetting;
    }

    /**
     * Live list of keyword-info settings. It is written between the category and filter items and
     * read in states 38 and 41.
     */
    public List getKeywordInfoSetting() {
        return _getKeywordInfoSetting();
    }

    /**
     * Returns the raw field and never consults has_UseDBWatcher, so an object that was never set
     * reads as false. Callers cannot tell "unset" from "false" through this getter.
     */
    public boolean isUseDBWatcher() {
        return _UseDBWatcher;
    }

    /**
     * Always raises the presence flag, which stops the serializer's missing-value report. No
     * method lowers the flag again.
     */
    public void setUseDBWatcher(boolean value) {
        _UseDBWatcher = value;
        has_UseDBWatcher = true;
    }

    /**
     * Like isUseDBWatcher, this returns false when the value was never set. Unlike UseDBWatcher,
     * the attribute is then left out on output.
     */
    public boolean isUseRebuild() {
        return _UseRebuild;
    }

    /**
     * Setting any value, even false, raises has_UseRebuild, so from then on useRebuild="false" is
     * written explicitly instead of being left out.
     */
    public void setUseRebuild(boolean value) {
        _UseRebuild = value;
        has_UseRebuild = true;
    }

    public AttachFilterSettingType getAttachFilterSetting() {
        return _AttachFilterSetting;
    }

    /**
     * Optional single child. It is written after all the group settings and before the mirror and
     * cache settings.
     */
    public void setAttachFilterSetting(AttachFilterSettingType value) {
        _AttachFilterSetting = value;
    }

    protected ListImpl _getSchemaSetting() {
        if (_SchemaSetting == null) {
            _SchemaSetting = new ListImpl(new ArrayList());
        }
        return _SchemaSetting;
    }

    /**
     * Live list of schema settings. It is the first repeated child after the repository setting,
     * both on output and when read.
     */
    public List getSchemaSetting() {
        return _getSchemaSetting();
    }

    /**
     * Returned exactly as stored. No conversion to a number takes place here or in eatText1.
     */
    public String getLargeFileChunksize() {
        return _LargeFileChunksize;
    }

    public void setLargeFileChunksize(String value) {
        _LargeFileChunksize = value;
    }

    /**
     * Raw attribute text for baseDirectory, assigned by eatText9.
     */
    public String getBaseDirectory() {
        return _BaseDirectory;
    }

    public void setBaseDirectory(String value) {
        _BaseDirectory = value;
    }

    public boolean isUseBackup() {
        // When no value was ever supplied, the literal "true" is parsed through DatatypeConverter,
        // so the result is true. For example, a fresh object returns true, and after
        // setUseBackup(false) it returns false. The branch that runs is chosen by has_UseBackup,
        // never by the field's value.
        if (!has_UseBackup) { return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("true")); } else {
            return _UseBackup;
        }
    }

    /**
     * Raising the flag makes both the getter and serializeAttributes use this value from now on
     * instead of the default.
     */
    public void setUseBackup(boolean value) {
        _UseBackup = value;
        has_UseBackup = true;
    }

    /**
     * Raw text for bTreePageSize, assigned by eatText10 and printed unchanged by
     * serializeAttributes.
     */
    public String getBTreePageSize() {
        return _BTreePageSize;
    }

    public void setBTreePageSize(String value) {
        _BTreePageSize = value;
    }

    /**
     * Raw text for this element's own description attribute. The child elements' description
     * attributes are not stored here; they go to the child objects.
     */
    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    protected ListImpl _getSortSetting() {
        if (_SortSetting == null) {
            _SortSetting = new ListImpl(new ArrayList());
        }
        return _SortSetting;
    }

    /**
     * Live list of sort settings. It is written after the filter items and read in states 42 and
     * 43.
     */
    public List getSortSetting() {
        return _getSortSetting();
    }

    /**
     * Returns the raw field, so an object whose alive attribute never arrived reads as false. The
     * missing state shows up only as the serializer's error report.
     */
    public boolean isAlive() {
        return _Alive;
    }

    /**
     * Raises has_Alive, which stops the missing-value report for Alive in all three serializer
     * passes.
     */
    public void setAlive(boolean value) {
        _Alive = value;
        has_Alive = true;
    }

    protected ListImpl _getIndexSetting() {
        if (_IndexSetting == null) {
            _IndexSetting = new ListImpl(new ArrayList());
        }
        return _IndexSetting;
    }

    /**
     * Live list of index settings. It is filled in states 34 and 37 and, through state 35, with
     * IndexSettingTypeImpl objects when an index element is recognised by its attributes.
     */
    public List getIndexSetting() {
        return _getIndexSetting();
    }

    protected ListImpl _getCategorySetting() {
        if (_CategorySetting == null) {
            _CategorySetting = new ListImpl(new ArrayList());
        }
        return _CategorySetting;
    }

    /**
     * Live list of category settings. It is written after the index items and read in states 37
     * and 38.
     */
    public List getCategorySetting() {
        return _getCategorySetting();
    }

    /**
     * Raw text of the server attribute, assigned by eatText3.
     */
    public String getServer() {
        return _Server;
    }

    public void setServer(String value) {
        _Server = value;
    }

    /**
     * Unlike the other single children, serializeBody writes this one without a null check. It is
     * the first child element expected after the attributes.
     */
    public RepositorySettingType getRepositorySetting() {
        return _RepositorySetting;
    }

    public void setRepositorySetting(RepositorySettingType value) {
        _RepositorySetting = value;
    }

    /**
     * Raw text of the id attribute, assigned by eatText6, with no uniqueness check in this class.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so unmarshalling fills this object
     * in place. Reusing an object that already holds values adds to its lists rather than
     * replacing them.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CollectionSettingTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the Unmarshaller expects them. The order is
     * repository, then every schema, index, category, keyword-info, filter, sort and group item,
     * then the optional attach-filter, mirror and cache settings. Changing the order here without
     * changing the parser's states would produce XML this class cannot read back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list gets an index and a length taken up front, with null read as length 0. The
        // while loops that follow run only while the index has not reached that length.
        int idx_1 = 0;
        int len_1 = ((_GroupSetting == null)?0 : _GroupSetting.size());
        int idx_2 = 0;
        int len_2 = ((_FilterSetting == null)?0 : _FilterSetting.size());
        int idx_3 = 0;
        int len_3 = ((_KeywordInfoSetting == null)?0 : _KeywordInfoSetting.size());
        // The error goes to the serializer's handler, and the method keeps going instead of
        // returning, so output continues even when a required flag is missing. The same check runs
        // in all three passes.
        if (!has_UseDBWatcher) {
            context.reportError(Util.createMissingObjectError((this), "UseDBWatcher"));
        }
        int idx_4 = 0;
        int len_4 = ((_SchemaSetting == null)?0 : _SchemaSetting.size());
        int idx_5 = 0;
        int len_5 = ((_SortSetting == null)?0 : _SortSetting.size());
        if (!has_Alive) {
            context.reportError(Util.createMissingObjectError((this), "Alive"));
        }
        int idx_6 = 0;
        int len_6 = ((_IndexSetting == null)?0 : _IndexSetting.size());
        int idx_7 = 0;
        int len_7 = ((_CategorySetting == null)?0 : _CategorySetting.size());
        // A child that is itself a javax.xml.bind.Element writes its own start and end tags, so
        // only its body is emitted here. Any other child is wrapped in a repositorySetting element
        // built in four steps: namespace URIs, end of namespace declarations, attributes, end of
        // attributes, then body. The serializer needs that order for every wrapped child.
        if ((_RepositorySetting) instanceof javax.xml.bind.Element) {
            context.childAsBody(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
        } else {
            context.startElement("", "repositorySetting");
            context.childAsURIs(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
            context.endAttributes();
            context.childAsBody(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
            context.endElement();
        }
        // Writes each schema setting in list order, using the same Element-or-wrapper choice as
        // the repository setting. The loop stops when idx_4 equals len_4, and the count stays
        // fixed while the loop runs.
        while (idx_4!= len_4) {
            if ((_SchemaSetting.get(idx_4)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_SchemaSetting.get(idx_4++))), "SchemaSetting");
            } else {
                context.startElement("", "schemaSetting");
                // The URI and attribute steps read the item through throwaway copies of the index,
                // so only the body call advances idx_4. For example, with idx_4 at 0, all three
                // calls see item 0, and only after the body call does idx_4 become 1.
                int idx_4a = idx_4;
                context.childAsURIs(((JAXBObject)(_SchemaSetting.get(idx_4a++))), "SchemaSetting");
                context.endNamespaceDecls();
                int idx_4b = idx_4;
                context.childAsAttributes(((JAXBObject)(_SchemaSetting.get(idx_4b++))), "SchemaSetting");
                context.endAttributes();
                // This post-increment is the only step in the wrapper branch that moves the loop
                // forward. In the Element branch the increment sits on the childAsBody call
                // instead.
                context.childAsBody(((JAXBObject)(_SchemaSetting.get(idx_4++))), "SchemaSetting");
                context.endElement();
            }
        }
        // Index settings follow the schema settings, matching state 34 in the Unmarshaller, which
        // moves from schema items to index items.
        while (idx_6 != len_6) {
            if ((_IndexSetting.get(idx_6)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_IndexSetting.get(idx_6++))), "IndexSetting");
            } else {
                context.startElement("", "indexSetting");
                int idx_6a = idx_6;
                context.childAsURIs(((JAXBObject)(_IndexSetting.get(idx_6a++))), "IndexSetting");
                context.endNamespaceDecls();
                int idx_6b = idx_6;
                context.childAsAttributes(((JAXBObject)(_IndexSetting.get(idx_6b++))), "IndexSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_IndexSetting.get(idx_6++))), "IndexSetting");
                context.endElement();
            }
        }
        // Category settings come third among the repeated children, matching the parser's move
        // from state 37 to state 38.
        while (idx_7 != len_7) {
            if ((_CategorySetting.get(idx_7)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_CategorySetting.get(idx_7++))), "CategorySetting");
            } else {
                context.startElement("", "categorySetting");
                int idx_7a = idx_7;
                context.childAsURIs(((JAXBObject)(_CategorySetting.get(idx_7a++))), "CategorySetting");
                context.endNamespaceDecls();
                int idx_7b = idx_7;
                context.childAsAttributes(((JAXBObject)(_CategorySetting.get(idx_7b++))), "CategorySetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_CategorySetting.get(idx_7++))), "CategorySetting");
                context.endElement();
            }
        }
        // Keyword-info settings come next, matching states 38 and 41 in the parser.
        while (idx_3 != len_3) {
            if ((_KeywordInfoSetting.get(idx_3)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_KeywordInfoSetting.get(idx_3++))), "KeywordInfoSetting");
            } else {
                context.startElement("", "keywordInfoSetting");
                int idx_3a = idx_3;
                context.childAsURIs(((JAXBObject)(_KeywordInfoSetting.get(idx_3a++))), "KeywordInfoSetting");
                context.endNamespaceDecls();
                int idx_3b = idx_3;
                context.childAsAttributes(((JAXBObject)(_KeywordInfoSetting.get(idx_3b++))), "KeywordInfoSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_KeywordInfoSetting.get(idx_3++))), "KeywordInfoSetting");
                context.endElement();
            }
        }
        // Filter settings follow keyword info, matching parser states 41 and 42.
        while (idx_2 != len_2) {
            if ((_FilterSetting.get(idx_2)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_FilterSetting.get(idx_2++))), "FilterSetting");
            } else {
                context.startElement("", "filterSetting");
                int idx_2a = idx_2;
                context.childAsURIs(((JAXBObject)(_FilterSetting.get(idx_2a++))), "FilterSetting");
                context.endNamespaceDecls();
                int idx_2b = idx_2;
                context.childAsAttributes(((JAXBObject)(_FilterSetting.get(idx_2b++))), "FilterSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_FilterSetting.get(idx_2++))), "FilterSetting");
                context.endElement();
            }
        }
        // Sort settings follow filters, matching parser states 42 and 43.
        while (idx_5 != len_5) {
            if ((_SortSetting.get(idx_5)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_SortSetting.get(idx_5++))), "SortSetting");
            } else {
                context.startElement("", "sortSetting");
                int idx_5a = idx_5;
                context.childAsURIs(((JAXBObject)(_SortSetting.get(idx_5a++))), "SortSetting");
                context.endNamespaceDecls();
                int idx_5b = idx_5;
                context.childAsAttributes(((JAXBObject)(_SortSetting.get(idx_5b++))), "SortSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_SortSetting.get(idx_5++))), "SortSetting");
                context.endElement();
            }
        }
        // Group settings are the last repeated child. After them the parser reaches state 46,
        // where only one attach-filter setting is accepted.
        while (idx_1 != len_1) {
            if ((_GroupSetting.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_GroupSetting.get(idx_1++))), "GroupSetting");
            } else {
                context.startElement("", "groupSetting");
                int idx_1a = idx_1;
                context.childAsURIs(((JAXBObject)(_GroupSetting.get(idx_1a++))), "GroupSetting");
                context.endNamespaceDecls();
                int idx_1b = idx_1;
                context.childAsAttributes(((JAXBObject)(_GroupSetting.get(idx_1b++))), "GroupSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_GroupSetting.get(idx_1++))), "GroupSetting");
                context.endElement();
            }
        }
        // Optional child that is skipped when null. Otherwise it takes the same Element-or-wrapper
        // choice as the repeated items.
        if (_AttachFilterSetting!= null) {
            if ((_AttachFilterSetting) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
            } else {
                context.startElement("", "attachFilterSetting");
                context.childAsURIs(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
                context.endElement();
            }
        }
        // Optional mirror setting, written only when present. It sits after the attach filter, as
        // parser state 47 expects.
        if (_MirrorSetting!= null) {
            if ((_MirrorSetting) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
            } else {
                context.startElement("", "mirrorSetting");
                context.childAsURIs(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
                context.endElement();
            }
        }
        // Optional cache setting and the final child. Once it is read the parser moves to state 49
        // and hands control back to its parent.
        if (_CacheSetting!= null) {
            if ((_CacheSetting) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_CacheSetting)), "CacheSetting");
            } else {
                context.startElement("", "cacheSetting");
                context.childAsURIs(((JAXBObject)(_CacheSetting)), "CacheSetting");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)(_CacheSetting)), "CacheSetting");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_CacheSetting)), "CacheSetting");
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's own attributes, then runs the attribute step for children that are
     * Element instances. Wrapped children get their attributes inside serializeBody. The preamble
     * repeats serializeBody's counters and missing-value checks, so a missing flag is reported
     * once per pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = ((_GroupSetting == null)?0 : _GroupSetting.size());
        int idx_2 = 0;
        int len_2 = ((_FilterSetting == null)?0 : _FilterSetting.size());
        int idx_3 = 0;
        int len_3 = ((_KeywordInfoSetting == null)?0 : _KeywordInfoSetting.size());
        if (!has_UseDBWatcher) {
            context.reportError(Util.createMissingObjectError((this), "UseDBWatcher"));
        }
        int idx_4 = 0;
        int len_4 = ((_SchemaSetting == null)?0 : _SchemaSetting.size());
        int idx_5 = 0;
        int len_5 = ((_SortSetting == null)?0 : _SortSetting.size());
        if (!has_Alive) {
            context.reportError(Util.createMissingObjectError((this), "Alive"));
        }
        int idx_6 = 0;
        int len_6 = ((_IndexSetting == null)?0 : _IndexSetting.size());
        int idx_7 = 0;
        int len_7 = ((_CategorySetting == null)?0 : _CategorySetting.size());
        // Written every time, even when has_Alive is false. In that case the report above has been
        // issued and the field's default false is printed.
        context.startAttribute("", "alive");
        // A failure while printing a value goes to the runtime's print-conversion handler with
        // this object as the source, and the attribute is still closed by endAttribute below.
        // Every attribute write in this method follows this pattern.
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Alive), "Alive");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        // String attributes are passed to context.text as stored, so their text appears exactly as
        // it was set or read.
        context.startAttribute("", "bTreePageSize");
        try {
            context.text((_BTreePageSize), "BTreePageSize");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        context.startAttribute("", "baseDirectory");
        try {
            context.text((_BaseDirectory), "BaseDirectory");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        context.startAttribute("", "description");
        try {
            context.text((_Description), "Description");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        context.startAttribute("", "id");
        try {
            context.text((_Id), "Id");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        context.startAttribute("", "largeFileChunksize");
        try {
            context.text((_LargeFileChunksize), "LargeFileChunksize");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        context.startAttribute("", "server");
        try {
            context.text((_Server), "Server");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        // Written only when a value was actually supplied. An object that never set UseBackup
        // leaves the attribute out, and reading the XML back leaves has_UseBackup false, so
        // isUseBackup again reports true.
        if (has_UseBackup) {
            context.startAttribute("", "useBackup");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseBackup), "UseBackup");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
            }
            context.endAttribute();
        }
        // Written every time, like alive. Only the missing-value report above shows that it was
        // never set.
        context.startAttribute("", "useDBWatcher");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseDBWatcher), "UseDBWatcher");
        } catch (Exception e) {
            m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
        }
        context.endAttribute();
        // Optional in the same way as useBackup. Leaving it out on output matches state 27 of the
        // parser, which moves on when useRebuild is absent.
        if (has_UseRebuild) {
            context.startAttribute("", "useRebuild");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_UseRebuild), "UseRebuild");
            } catch (Exception e) {
                m2.context.setting.collection.impl.runtime.Util.handlePrintConversionException((this), e, context);
            }
            context.endAttribute();
        }
        // Only a child that is an Element contributes attributes at this point, because
        // serializeBody gives such children no wrapper of their own. The type check is the only
        // test, so a null repository setting is simply skipped here.
        if ((_RepositorySetting) instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
        }
        // Walks the schema list and runs the attribute step only for Element instances. Every
        // other item just moves the index forward, so the loop still ends at len_4.
        while (idx_4 != len_4) {
            if ((_SchemaSetting.get(idx_4)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_SchemaSetting.get(idx_4++))), "SchemaSetting");
            } else {
                // Advancing past items that are not Elements keeps the loop from stopping on the
                // first wrapped item. Those items get their attributes inside serializeBody
                // instead.
                idx_4 += 1;
            }
        }
        // The remaining lists follow the same pattern in the same child order as serializeBody, so
        // all passes visit the children consistently.
        while (idx_6 != len_6) {
            if ((_IndexSetting.get(idx_6)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_IndexSetting.get(idx_6++))), "IndexSetting");
            } else {
                idx_6 += 1;
            }
        }
        while (idx_7 != len_7) {
            if ((_CategorySetting.get(idx_7)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_CategorySetting.get(idx_7++))), "CategorySetting");
            } else {
                idx_7 += 1;
            }
        }
        while (idx_3 != len_3) {
            if ((_KeywordInfoSetting.get(idx_3)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_KeywordInfoSetting.get(idx_3++))), "KeywordInfoSetting");
            } else {
                idx_3 += 1;
            }
        }
        while (idx_2 != len_2) {
            if ((_FilterSetting.get(idx_2)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_FilterSetting.get(idx_2++))), "FilterSetting");
            } else {
                idx_2 += 1;
            }
        }
        while (idx_5 != len_5) {
            if ((_SortSetting.get(idx_5)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_SortSetting.get(idx_5++))), "SortSetting");
            } else {
                idx_5 += 1;
            }
        }
        while (idx_1 != len_1) {
            if ((_GroupSetting.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_GroupSetting.get(idx_1++))), "GroupSetting");
            } else {
                idx_1 += 1;
            }
        }
        // The single optional children need both a null check and an Element check before their
        // attribute step runs.
        if ((_AttachFilterSetting!= null)&&(_AttachFilterSetting instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
        }
        if ((_MirrorSetting!= null)&&(_MirrorSetting instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
        }
        if ((_CacheSetting!= null)&&(_CacheSetting instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject)(_CacheSetting)), "CacheSetting");
        }
    }

    /**
     * The namespace-declaration pass. It visits the same children in the same order as
     * serializeAttributes and runs childAsURIs only for Element instances, because wrapped
     * children declare their URIs inside serializeBody's wrapper. This class has no attribute of
     * its own in a namespace, so only children contribute.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = ((_GroupSetting == null)?0 : _GroupSetting.size());
        int idx_2 = 0;
        int len_2 = ((_FilterSetting == null)?0 : _FilterSetting.size());
        int idx_3 = 0;
        int len_3 = ((_KeywordInfoSetting == null)?0 : _KeywordInfoSetting.size());
        if (!has_UseDBWatcher) {
            context.reportError(Util.createMissingObjectError((this), "UseDBWatcher"));
        }
        int idx_4 = 0;
        int len_4 = ((_SchemaSetting == null)?0 : _SchemaSetting.size());
        int idx_5 = 0;
        int len_5 = ((_SortSetting == null)?0 : _SortSetting.size());
        if (!has_Alive) {
            context.reportError(Util.createMissingObjectError((this), "Alive"));
        }
        int idx_6 = 0;
        int len_6 = ((_IndexSetting == null)?0 : _IndexSetting.size());
        int idx_7 = 0;
        int len_7 = ((_CategorySetting == null)?0 : _CategorySetting.size());
        // Mirrors the repository check in serializeAttributes: only an Element child declares its
        // URIs from here.
        if ((_RepositorySetting) instanceof javax.xml.bind.Element) {
            context.childAsURIs(((JAXBObject)(_RepositorySetting)), "RepositorySetting");
        }
        // Items that are not Elements are skipped, so their URIs are declared only once, inside
        // the wrapper.
        while (idx_4 != len_4) {
            if ((_SchemaSetting.get(idx_4)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_SchemaSetting.get(idx_4++))), "SchemaSetting");
            } else {
                idx_4 += 1;
            }
        }
        while (idx_6 != len_6) {
            if ((_IndexSetting.get(idx_6)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_IndexSetting.get(idx_6++))), "IndexSetting");
            } else {
                idx_6 += 1;
            }
        }
        while (idx_7 != len_7) {
            if ((_CategorySetting.get(idx_7)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_CategorySetting.get(idx_7++))), "CategorySetting");
            } else {
                idx_7 += 1;
            }
        }
        while (idx_3 != len_3) {
            if ((_KeywordInfoSetting.get(idx_3)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_KeywordInfoSetting.get(idx_3++))), "KeywordInfoSetting");
            } else {
                idx_3 += 1;
            }
        }
        while (idx_2 != len_2) {
            if ((_FilterSetting.get(idx_2)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_FilterSetting.get(idx_2++))), "FilterSetting");
            } else {
                idx_2 += 1;
            }
        }
        while (idx_5 != len_5) {
            if ((_SortSetting.get(idx_5)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_SortSetting.get(idx_5++))), "SortSetting");
            } else {
                idx_5 += 1;
            }
        }
        while (idx_1 != len_1) {
            if ((_GroupSetting.get(idx_1)) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_GroupSetting.get(idx_1++))), "GroupSetting");
            } else {
                idx_1 += 1;
            }
        }
        // The null check comes before the type check, and a null child is skipped here.
        if ((_AttachFilterSetting!= null)&&(_AttachFilterSetting instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject)(_AttachFilterSetting)), "AttachFilterSetting");
        }
        if ((_MirrorSetting!= null)&&(_MirrorSetting instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject)(_MirrorSetting)), "MirrorSetting");
        }
        if ((_CacheSetting!= null)&&(_CacheSetting instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject)(_CacheSetting)), "CacheSetting");
        }
    }

    /**
     * Reports CollectionSettingType as the interface this object stands for, so the runtime can
     * map an instance back to its schema type.
     */
    public Class getPrimaryInterface() {
        return (m2.context.setting.collection.CollectionSettingType.class);
    }

    /**
     * Builds the grammar only on the first call and keeps it in the static field. Each call still
     * returns a new REDocumentDeclaration, so validators are not shared between callers.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    /**
     * Non-static inner class, so each handler writes into the CollectionSettingTypeImpl that
     * created it. The int field state drives every callback. States 0 to 29 read the ten
     * attributes in three-state groups. State 30 expects the repository element. States 33 to 48
     * step through the child kinds in output order. State 49 returns control to the parent. The
     * states from 31 upward that are not in that chain handle a child recognised by its
     * attributes.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The string is passed unchanged to the base handler along with the context.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------------------------------");
        }

        /**
         * Starts the handler at a given state instead of the base class's starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the one filled as events arrive.
         */
        public Object owner() {
            return (CollectionSettingTypeImpl.this);
        }

        /**
         * Handles a start tag. Pending attributes are consumed first, because each of states 0 to
         * 27 that finds its attribute moves on and loops. Then the tag is matched against the
         * child kinds allowed in the current state. A tag that matches nothing ends in
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets a case change state and use continue to handle the same event again in
            // the new state. Every other path either returns or falls to the super call after the
            // switch, so the loop only repeats through continue.
            do {
                switch (state) {
                    // Required attribute. If getAttribute finds alive (index 0 or higher) its text
                    // is converted by eatText7 and the state jumps three ahead to the next
                    // attribute group. If it is missing, break sends the start tag to
                    // super.enterElement.
                    case  0 :
                        //attribute parsing of "Alive"
                        attIdx = context.getAttribute("", "alive");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText7(tmpv);
                            state = 3;
                            continue;
                        }
                        break;
                    // The same pattern covers the required attributes in states 3, 6, 9, 12, 15,
                    // 18 and 24. Each one converts its value with the matching eatText method and
                    // moves three states on.
                    case  3 :
                        //attribute parsing of "BTreePageSize"
                        attIdx = context.getAttribute("", "bTreePageSize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText10(tmpv);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        //attribute parsing of "BaseDirectory"
                        attIdx = context.getAttribute("", "baseDirectory");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText9(tmpv);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        //attribute parsing of "Description"
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText4(tmpv);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        //attribute parsing of "Id"
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText6(tmpv);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        //attribute parsing of "LargeFileChunksize"
                        attIdx = context.getAttribute("", "largeFileChunksize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText1(tmpv);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        //attribute parsing of "Server"
                        attIdx = context.getAttribute("", "server");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText3(tmpv);
                            state = 21;
                            continue;
                        }
                        break;
                    // useBackup is optional. Found or not, the state moves to 24, so a missing
                    // attribute never reaches the super call and has_UseBackup simply stays false.
                    case  21 :
                        //attribute parsing of "UseBackup"
                        attIdx = context.getAttribute("", "useBackup");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText5(tmpv);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    // useDBWatcher is required again, so unlike state 21 a missing value breaks
                    // out to super.enterElement.
                    case  24 :
                        //attribute parsing of "UseDBWatcher"
                        attIdx = context.getAttribute("", "useDBWatcher");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText2(tmpv);
                            state = 27;
                            continue;
                        }
                        break;
                    // The last attribute and optional. Both branches move to 30, where the first
                    // child element is expected.
                    case  27 :
                        //attribute parsing of "UseRebuild"
                        attIdx = context.getAttribute("", "useRebuild");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText8(tmpv);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    // Only a repositorySetting start tag with an empty namespace URI is accepted
                    // here. Any other tag, including a schemaSetting, breaks to
                    // super.enterElement, so the repository child is required and must come first.
                    case  30 :
                        // Names are compared with == rather than equals, so a match needs the very
                        // same String instance as the literal, as with interned names.
                        if (("repositorySetting" == ___local)&&("" == ___uri)) {
                            // Reads the cached Class and loads it by name only when the field is
                            // still null, then stores it so later repository elements skip the
                            // lookup.
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.repositorySettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.RepositorySettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    // A missing class is turned into NoClassDefFoundError, which
                                    // is an Error, so it is not caught by handleText's
                                    // RuntimeException handler or by callers catching Exception.
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.repositorySettingImplClass = c;
                            }
                            // Starts a child handler for the repository element and stores the new
                            // object at once. The 33 passed in is the state this handler resumes
                            // in when the child finishes. It returns right away because the child
                            // now owns the event.
                            _RepositorySetting = ((RepositorySettingImpl) spawnChildFromEnterElement(c, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("repositorySetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        break;
                    // Reached after a repositorySetting's attributes were pushed. If compressType
                    // is present it is consumed, and the start tag is replayed to the current
                    // handler. That handler is the RepositorySettingTypeImpl child if consuming
                    // the attribute led enterAttribute state 31 to spawn one. Without compressType
                    // the tag goes to super.enterElement.
                    case  31 :
                        //attribute parsing of "CompressType"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // The first slot for schema settings. A schemaSetting tag adds a
                    // SchemaSettingImpl to the list and resumes in 34. Any other tag moves to 34
                    // and is looked at again there, which makes schema settings optional.
                    case  33 :
                        if (("schemaSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSchemaSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SchemaSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingImplClass = c;
                            }
                            // The child is added to the list before its content is read, so the
                            // list holds items in document order even while the last one is still
                            // being filled.
                            l.add(((SchemaSettingImpl) spawnChildFromEnterElement(c, 34, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("schemaSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 62;
                            return ;
                        } else {
                            // Moving on without consuming the tag lets a document with no schema
                            // settings go straight to the index settings.
                            state = 34;
                            continue;
                        }
                    // Repeated-child state. Another schemaSetting stays in 34, an indexSetting
                    // starts the index list and resumes in 37, and anything else falls through to
                    // 37. Once an index setting has been read, a later schemaSetting is no longer
                    // accepted, because 37 does not test for it.
                    case  34 :
                        if (("schemaSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSchemaSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SchemaSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingImplClass = c;
                            }
                            l.add(((SchemaSettingImpl) spawnChildFromEnterElement(c, 34, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("schemaSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 62;
                            return ;
                        }
                        // The first index setting is added here, and the 37 passed in makes
                        // further index settings loop in state 37.
                        if (("indexSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getIndexSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.IndexSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingImplClass = c;
                            }
                            l.add(((IndexSettingImpl) spawnChildFromEnterElement(c, 37, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("indexSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 35;
                            return ;
                        } else {
                            // With no index setting present, the tag is looked at again as a
                            // possible category setting.
                            state = 37;
                            continue;
                        }
                    // Checks two attributes in order: bigramSynonymExtractor, then description.
                    // The first one found is consumed and the tag is replayed to the current
                    // handler. enterAttribute state 35 creates an IndexSettingTypeImpl for either
                    // name. If neither attribute is present, the tag goes to super.enterElement.
                    case  35 :
                        //attribute parsing of "BigramSynonymExtractor"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Repeated index settings stay here. A categorySetting starts the category
                    // list and resumes in 38, and anything else falls through to 38.
                    case  37 :
                        if (("indexSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getIndexSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.IndexSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingImplClass = c;
                            }
                            l.add(((IndexSettingImpl) spawnChildFromEnterElement(c, 37, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("indexSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 35;
                            return ;
                        }
                        if (("categorySetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getCategorySetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.CategorySettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingImplClass = c;
                            }
                            l.add(((CategorySettingImpl) spawnChildFromEnterElement(c, 38, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("categorySetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 60;
                            return ;
                        } else {
                            state = 38;
                            continue;
                        }
                    // Pushed-attribute state for a category setting recognised by its
                    // categoryField attribute. The attribute is consumed and the tag replayed, as
                    // in state 35.
                    case  60 :
                        //attribute parsing of "CategoryField"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "categoryField");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Another categorySetting stays in 38, a keywordInfoSetting starts that list
                    // and resumes in 41, and other tags fall through to 41.
                    case  38 :
                        if (("categorySetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getCategorySetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.CategorySettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingImplClass = c;
                            }
                            l.add(((CategorySettingImpl) spawnChildFromEnterElement(c, 38, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("categorySetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 60;
                            return ;
                        }
                        if (("keywordInfoSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getKeywordInfoSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.KeywordInfoSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingImplClass = c;
                            }
                            l.add(((KeywordInfoSettingImpl) spawnChildFromEnterElement(c, 41, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("keywordInfoSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 39;
                            return ;
                        } else {
                            state = 41;
                            continue;
                        }
                    // Pushed-attribute state for a keyword-info setting, recognised only by a
                    // description attribute. enterAttribute state 39 creates the
                    // KeywordInfoSettingTypeImpl.
                    case  39 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Repeated keyword-info settings stay in 41, a filterSetting starts the filter
                    // list and resumes in 42, and other tags fall through to 42.
                    case  41 :
                        if (("keywordInfoSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getKeywordInfoSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.KeywordInfoSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingImplClass = c;
                            }
                            l.add(((KeywordInfoSettingImpl) spawnChildFromEnterElement(c, 41, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("keywordInfoSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 39;
                            return ;
                        }
                        if (("filterSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getFilterSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.FilterSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingImplClass = c;
                            }
                            l.add(((FilterSettingImpl) spawnChildFromEnterElement(c, 42, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("filterSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 58;
                            return ;
                        } else {
                            state = 42;
                            continue;
                        }
                    // Repeated filter settings stay in 42, a sortSetting starts the sort list and
                    // resumes in 43, and other tags fall through to 43.
                    case  42 :
                        if (("filterSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getFilterSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.FilterSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingImplClass = c;
                            }
                            l.add(((FilterSettingImpl) spawnChildFromEnterElement(c, 42, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("filterSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 58;
                            return ;
                        }
                        if (("sortSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSortSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SortSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingImplClass = c;
                            }
                            l.add(((SortSettingImpl) spawnChildFromEnterElement(c, 43, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("sortSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 56;
                            return ;
                        } else {
                            state = 43;
                            continue;
                        }
                    // Repeated sort settings stay in 43, a groupSetting starts the group list and
                    // resumes in 46, and other tags fall through to 46.
                    case  43 :
                        if (("sortSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSortSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SortSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingImplClass = c;
                            }
                            l.add(((SortSettingImpl) spawnChildFromEnterElement(c, 43, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("sortSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 56;
                            return ;
                        }
                        if (("groupSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getGroupSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.GroupSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingImplClass = c;
                            }
                            l.add(((GroupSettingImpl) spawnChildFromEnterElement(c, 46, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("groupSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 44;
                            return ;
                        } else {
                            state = 46;
                            continue;
                        }
                    // Pushed-attribute state for a group setting, recognised by a description
                    // attribute. The GroupSettingTypeImpl itself is created in enterAttribute
                    // state 44.
                    case  44 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Repeated group settings stay in 46. An attachFilterSetting is read once and
                    // resumes in 47, so a second attach filter would not be accepted. Other tags
                    // fall through to 47.
                    case  46 :
                        if (("groupSetting" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getGroupSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.GroupSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingImplClass = c;
                            }
                            l.add(((GroupSettingImpl) spawnChildFromEnterElement(c, 46, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("groupSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 44;
                            return ;
                        }
                        // Assigns the single field rather than adding to a list. Because the next
                        // state is 47, which tests only for mirrorSetting, at most one attach
                        // filter per collection is read.
                        if (("attachFilterSetting" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.attachFilterSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.AttachFilterSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.attachFilterSettingImplClass = c;
                            }
                            _AttachFilterSetting = ((AttachFilterSettingImpl) spawnChildFromEnterElement(c, 47, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("attachFilterSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 54;
                            return ;
                        } else {
                            state = 47;
                            continue;
                        }
                    // Pushed-attribute state for an attach filter recognised by extensionName. The
                    // AttachFilterSettingTypeImpl is created in enterAttribute state 54.
                    case  54 :
                        //attribute parsing of "ExtensionName"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Accepts one optional mirrorSetting and resumes in 48. Without one, the tag
                    // is looked at again as a possible cacheSetting.
                    case  47 :
                        if (("mirrorSetting" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.mirrorSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.MirrorSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.mirrorSettingImplClass = c;
                            }
                            _MirrorSetting = ((MirrorSettingImpl) spawnChildFromEnterElement(c, 48, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("mirrorSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 52;
                            return ;
                        } else {
                            state = 48;
                            continue;
                        }
                    // Pushed-attribute state for a mirror setting recognised by useMirror.
                    case  52 :
                        //attribute parsing of "UseMirror"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "useMirror");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // The last optional child. A cacheSetting resumes in 49. Any other tag also
                    // moves to 49, where it is handed back to the parent.
                    case  48 :
                        if (("cacheSetting" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.cacheSettingImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.CacheSettingImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.cacheSettingImplClass = c;
                            }
                            _CacheSetting = ((CacheSettingImpl) spawnChildFromEnterElement(c, 49, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("cacheSetting" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 50;
                            return ;
                        } else {
                            state = 49;
                            continue;
                        }
                    // Pushed-attribute state for a cache setting recognised by
                    // searchCacheResultSizeLimit.
                    case  50 :
                        //attribute parsing of "SearchCacheResultSizeLimit"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Every child slot has passed, so this element is complete and the start tag
                    // belongs to an enclosing handler. For example, after repositorySetting, two
                    // indexSettings and a cacheSetting, a further start tag lands here and control
                    // returns to the parent.
                    case  49 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Pushed-attribute state for a sort setting recognised by a description
                    // attribute. A SortSettingTypeImpl is created in enterAttribute state 56.
                    case  56 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Pushed-attribute state for a filter setting recognised by a description
                    // attribute. A FilterSettingTypeImpl is created in enterAttribute state 58.
                    case  58 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Pushed-attribute state for a schema setting recognised by allowNull. A
                    // SchemaSettingTypeImpl is created in enterAttribute state 62.
                    case  62 :
                        //attribute parsing of "AllowNull"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                // Reached through any break, meaning the start tag does not fit the current state,
                // such as a missing required attribute or an out-of-order child. The base handler
                // decides what happens to it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Stores the raw largeFileChunksize text. The conversion handler receives any exception
         * thrown inside the try.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _LargeFileChunksize = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before parsing, so a value such as " true " is read as true.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _UseDBWatcher = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                // The flag is raised only after parseBoolean returns. If parsing throws,
                // has_UseDBWatcher stays false, and the serializer will later report the value as
                // missing.
                has_UseDBWatcher = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the server attribute text as given.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Server = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores this element's own description attribute. It is used only from attribute states 9
         * to 11, never for the description attributes of child elements.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-and-parse path as eatText2. A successful parse raises has_UseBackup, which
         * switches isUseBackup from its default of true to the parsed value.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _UseBackup = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseBackup = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the id attribute text as given.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _Id = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts the alive attribute. has_Alive is raised only when parsing succeeds, so a bad
         * value leaves Alive reported as missing.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _Alive = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Alive = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts useRebuild and raises its flag, so the value is written back out on the next
         * serialization.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _UseRebuild = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseRebuild = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the baseDirectory attribute text as given.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _BaseDirectory = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the bTreePageSize attribute text without checking that it is numeric.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _BTreePageSize = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 0 to 27 first consume any attributes still pending. The
         * even-numbered states from 32 to 62 close a child recognised by its attributes. The other
         * states from 33 to 48 only step toward 49, so an end tag with no more children runs this
         * element down to completion.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // An element with no child content can reach its end tag while attributes are
                    // still pending, so they are read here the same way as in enterElement before
                    // the end tag is handled.
                    case  0 :
                        //attribute parsing of "Alive"
                        attIdx = context.getAttribute("", "alive");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText7(tmpv);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        //attribute parsing of "BTreePageSize"
                        attIdx = context.getAttribute("", "bTreePageSize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText10(tmpv);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        //attribute parsing of "BaseDirectory"
                        attIdx = context.getAttribute("", "baseDirectory");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText9(tmpv);
                            state = 9;
                            continue;
                        }
                        break;
                    case  9 :
                        //attribute parsing of "Description"
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText4(tmpv);
                            state = 12;
                            continue;
                        }
                        break;
                    case  12 :
                        //attribute parsing of "Id"
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText6(tmpv);
                            state = 15;
                            continue;
                        }
                        break;
                    case  15 :
                        //attribute parsing of "LargeFileChunksize"
                        attIdx = context.getAttribute("", "largeFileChunksize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText1(tmpv);
                            state = 18;
                            continue;
                        }
                        break;
                    case  18 :
                        //attribute parsing of "Server"
                        attIdx = context.getAttribute("", "server");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText3(tmpv);
                            state = 21;
                            continue;
                        }
                        break;
                    case  21 :
                        //attribute parsing of "UseBackup"
                        attIdx = context.getAttribute("", "useBackup");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText5(tmpv);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  24 :
                        //attribute parsing of "UseDBWatcher"
                        attIdx = context.getAttribute("", "useDBWatcher");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText2(tmpv);
                            state = 27;
                            continue;
                        }
                        break;
                    case  27 :
                        //attribute parsing of "UseRebuild"
                        attIdx = context.getAttribute("", "useRebuild");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText8(tmpv);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    // Consumes compressType and replays the end tag to the current handler, as
                    // enterElement does for a start tag.
                    case  31 :
                        //attribute parsing of "CompressType"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Reached when the RepositorySettingTypeImpl child finishes. On the matching
                    // end tag, popAttributes undoes the pushAttributes done when the element
                    // began, and reading continues in 33 with the schema settings.
                    case  32 :
                        if (("repositorySetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    // States 33, 34, 37, 38, 41, 42, 43, 46, 47 and 48 each step to the next child
                    // slot and re-check the end tag. A run of optional slots is crossed in one
                    // call until state 49 returns control. For example, an end tag in 34 passes
                    // through 37, 38, 41, 42, 43, 46, 47 and 48 to 49.
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 37;
                        continue;
                    case  35 :
                        //attribute parsing of "BigramSynonymExtractor"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes an index setting recognised by its attributes. It pops the pushed
                    // attributes and goes back to 37, so more index settings may follow.
                    case  36 :
                        if (("indexSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 37;
                            return ;
                        }
                        break;
                    case  37 :
                        state = 38;
                        continue;
                    case  38 :
                        state = 41;
                        continue;
                    case  39 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a keyword-info setting recognised by its attributes and goes back to
                    // 41, where more keyword-info settings may follow.
                    case  40 :
                        if (("keywordInfoSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 41;
                            return ;
                        }
                        break;
                    case  41 :
                        state = 42;
                        continue;
                    case  42 :
                        state = 43;
                        continue;
                    case  43 :
                        state = 46;
                        continue;
                    case  44 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a group setting recognised by its attributes and goes back to 46.
                    case  45 :
                        if (("groupSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 46;
                            return ;
                        }
                        break;
                    case  46 :
                        state = 47;
                        continue;
                    case  47 :
                        state = 48;
                        continue;
                    case  48 :
                        state = 49;
                        continue;
                    // All child slots are done, so the end tag is this element's own and handling
                    // goes back to the parent handler.
                    case  49 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  50 :
                        //attribute parsing of "SearchCacheResultSizeLimit"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a cache setting recognised by its attributes and moves straight to
                    // 49, because nothing may follow the cache setting.
                    case  51 :
                        if (("cacheSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 49;
                            return ;
                        }
                        break;
                    case  52 :
                        //attribute parsing of "UseMirror"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "useMirror");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a mirror setting recognised by its attributes and goes to 48, where
                    // only a cache setting may still follow.
                    case  53 :
                        if (("mirrorSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 48;
                            return ;
                        }
                        break;
                    case  54 :
                        //attribute parsing of "ExtensionName"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes an attach filter recognised by its attributes and goes to 47, so only
                    // a mirror or cache setting may follow.
                    case  55 :
                        if (("attachFilterSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 47;
                            return ;
                        }
                        break;
                    case  56 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a sort setting recognised by its attributes and goes back to 43 for
                    // more sort settings or the first group setting.
                    case  57 :
                        if (("sortSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 43;
                            return ;
                        }
                        break;
                    case  58 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a filter setting recognised by its attributes and goes back to 42.
                    case  59 :
                        if (("filterSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                    case  60 :
                        //attribute parsing of "CategoryField"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "categoryField");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a category setting recognised by its attributes and goes back to 38.
                    case  61 :
                        if (("categorySetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 38;
                            return ;
                        }
                        break;
                    case  62 :
                        //attribute parsing of "AllowNull"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a schema setting recognised by its attributes and goes back to 34,
                    // where more schema settings or the first index setting may follow.
                    case  63 :
                        if (("schemaSetting" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return ;
                        }
                        break;
                }
                // Reached through break, meaning the end tag is not valid in the current state.
                // The base handler deals with it.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Handles attributes that arrive as separate events. For this element's own attributes,
         * state n moves to n+1 on the expected name. handleText then converts the value and moves
         * to n+2, and leaveAttribute moves to n+3. For example, alive goes through states 0, 1, 2
         * and 3. In the pushed-attribute states, the distinguishing attribute spawns the matching
         * child type object.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // Accepts alive only while state 0 is current, so attributes must come in the
                    // order the state numbers set. An attribute out of order breaks to
                    // super.enterAttribute.
                    case  0 :
                        if (("alive" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("bTreePageSize" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("baseDirectory" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if (("largeFileChunksize" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  18 :
                        if (("server" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break;
                    // Optional attribute. Any other name moves to 24 and re-checks the same event
                    // there, so useDBWatcher can arrive with no useBackup before it.
                    case  21 :
                        if (("useBackup" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        } else {
                            state = 24;
                            continue;
                        }
                    case  24 :
                        if (("useDBWatcher" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  27 :
                        if (("useRebuild" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        } else {
                            state = 30;
                            continue;
                        }
                    // The compressType attribute selects RepositorySettingTypeImpl instead of
                    // RepositorySettingImpl. The new object replaces _RepositorySetting and
                    // resumes this handler in 32, where the end tag pops the pushed attributes.
                    case  31 :
                        if (("compressType" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.repositorySettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.RepositorySettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.repositorySettingTypeImplClass = c;
                            }
                            _RepositorySetting = ((RepositorySettingTypeImpl) spawnChildFromEnterAttribute(c, 32, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // The same forward chain as in leaveElement. An attribute event in a child
                    // slot skips ahead until it reaches 49, which hands the event back to the
                    // parent.
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 37;
                        continue;
                    // Either attribute name creates an IndexSettingTypeImpl and appends it to the
                    // index list. The handler resumes in 36 so that the closing indexSetting tag
                    // pops the attributes.
                    case  35 :
                        if (("bigramSynonymExtractor" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getIndexSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.IndexSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingTypeImplClass = c;
                            }
                            l.add(((IndexSettingTypeImpl) spawnChildFromEnterAttribute(c, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getIndexSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.IndexSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.indexSettingTypeImplClass = c;
                            }
                            l.add(((IndexSettingTypeImpl) spawnChildFromEnterAttribute(c, 36, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  37 :
                        state = 38;
                        continue;
                    case  38 :
                        state = 41;
                        continue;
                    // A description attribute here creates a KeywordInfoSettingTypeImpl, appends
                    // it, and resumes in 40.
                    case  39 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getKeywordInfoSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.KeywordInfoSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.keywordInfoSettingTypeImplClass = c;
                            }
                            l.add(((KeywordInfoSettingTypeImpl) spawnChildFromEnterAttribute(c, 40, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  41 :
                        state = 42;
                        continue;
                    case  42 :
                        state = 43;
                        continue;
                    case  43 :
                        state = 46;
                        continue;
                    // A description attribute here creates a GroupSettingTypeImpl, appends it, and
                    // resumes in 45.
                    case  44 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getGroupSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.GroupSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.groupSettingTypeImplClass = c;
                            }
                            l.add(((GroupSettingTypeImpl) spawnChildFromEnterAttribute(c, 45, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  46 :
                        state = 47;
                        continue;
                    case  47 :
                        state = 48;
                        continue;
                    case  48 :
                        state = 49;
                        continue;
                    // The attribute belongs to an enclosing element, so control goes back to the
                    // parent handler.
                    case  49 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // searchCacheResultSizeLimit creates a CacheSettingTypeImpl and stores it as
                    // the single cache setting. The handler resumes in 51.
                    case  50 :
                        if (("searchCacheResultSizeLimit" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.cacheSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.CacheSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.cacheSettingTypeImplClass = c;
                            }
                            _CacheSetting = ((CacheSettingTypeImpl) spawnChildFromEnterAttribute(c, 51, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // useMirror creates a MirrorSettingTypeImpl, stores it as the mirror setting,
                    // and resumes in 53.
                    case  52 :
                        if (("useMirror" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.mirrorSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.MirrorSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.mirrorSettingTypeImplClass = c;
                            }
                            _MirrorSetting = ((MirrorSettingTypeImpl) spawnChildFromEnterAttribute(c, 53, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // extensionName creates an AttachFilterSettingTypeImpl, stores it, and resumes
                    // in 55.
                    case  54 :
                        if (("extensionName" == ___local)&&("" == ___uri)) {
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.attachFilterSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.AttachFilterSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.attachFilterSettingTypeImplClass = c;
                            }
                            _AttachFilterSetting = ((AttachFilterSettingTypeImpl) spawnChildFromEnterAttribute(c, 55, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // In the sort slot, a description attribute creates a SortSettingTypeImpl,
                    // appends it, and resumes in 57. The same attribute name means a different
                    // child type in states 39, 44 and 58, because the state records which element
                    // pushed it.
                    case  56 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSortSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SortSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.sortSettingTypeImplClass = c;
                            }
                            l.add(((SortSettingTypeImpl) spawnChildFromEnterAttribute(c, 57, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // In the filter slot, description creates a FilterSettingTypeImpl and resumes
                    // in 59.
                    case  58 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getFilterSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.FilterSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.filterSettingTypeImplClass = c;
                            }
                            l.add(((FilterSettingTypeImpl) spawnChildFromEnterAttribute(c, 59, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // categoryField creates a CategorySettingTypeImpl, appends it to the category
                    // list, and resumes in 61.
                    case  60 :
                        if (("categoryField" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getCategorySetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.CategorySettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.categorySettingTypeImplClass = c;
                            }
                            l.add(((CategorySettingTypeImpl) spawnChildFromEnterAttribute(c, 61, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // allowNull creates a SchemaSettingTypeImpl, appends it to the schema list,
                    // and resumes in 63.
                    case  62 :
                        if (("allowNull" == ___local)&&("" == ___uri)) {
                            ListImpl l = _getSchemaSetting();
                            Class c = m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingTypeImplClass;
                            if (c == null) {
                                try {
                                    c = (Class.forName("m2.context.setting.collection.impl.SchemaSettingTypeImpl"));
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                m2.context.setting.collection.impl.CollectionSettingTypeImpl.schemaSettingTypeImplClass = c;
                            }
                            l.add(((SchemaSettingTypeImpl) spawnChildFromEnterAttribute(c, 63, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                // Reached through break, meaning the attribute is not expected in the current
                // state. The base handler deals with it.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Handles the end of an attribute event. The states 2, 5, 8 and so on up to 29 finish
         * their attribute group and move one state on. The states that start a group (0, 3, 6, and
         * so on) still consume attributes from the context as the other callbacks do. The
         * pushed-attribute states replay the event to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        //attribute parsing of "Alive"
                        attIdx = context.getAttribute("", "alive");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText7(tmpv);
                            state = 3;
                            continue;
                        }
                        break;
                    // Reached after handleText converted the alive value. The matching end of the
                    // attribute completes the group and moves to 3, the bTreePageSize group.
                    case  2 :
                        if (("alive" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        //attribute parsing of "BTreePageSize"
                        attIdx = context.getAttribute("", "bTreePageSize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText10(tmpv);
                            state = 6;
                            continue;
                        }
                        break;
                    // States 5, 8, 11, 14, 17, 20, 26 and 29 follow the same rule for their own
                    // attribute name. Each one finishes that group and moves to the first state of
                    // the next.
                    case  5 :
                        if (("bTreePageSize" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        //attribute parsing of "BaseDirectory"
                        attIdx = context.getAttribute("", "baseDirectory");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText9(tmpv);
                            state = 9;
                            continue;
                        }
                        break;
                    case  8 :
                        if (("baseDirectory" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        //attribute parsing of "Description"
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText4(tmpv);
                            state = 12;
                            continue;
                        }
                        break;
                    case  11 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        //attribute parsing of "Id"
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText6(tmpv);
                            state = 15;
                            continue;
                        }
                        break;
                    case  14 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        //attribute parsing of "LargeFileChunksize"
                        attIdx = context.getAttribute("", "largeFileChunksize");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText1(tmpv);
                            state = 18;
                            continue;
                        }
                        break;
                    case  17 :
                        if (("largeFileChunksize" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        //attribute parsing of "Server"
                        attIdx = context.getAttribute("", "server");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText3(tmpv);
                            state = 21;
                            continue;
                        }
                        break;
                    case  20 :
                        if (("server" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    // Because useBackup is optional, this case moves to 24 and continues even when
                    // the attribute is absent.
                    case  21 :
                        //attribute parsing of "UseBackup"
                        attIdx = context.getAttribute("", "useBackup");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText5(tmpv);
                            state = 24;
                            continue;
                        } else {
                            state = 24;
                            continue;
                        }
                    // Finishes the optional useBackup group. This state is reached only when the
                    // attribute actually arrived as an event.
                    case  23 :
                        if (("useBackup" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        //attribute parsing of "UseDBWatcher"
                        attIdx = context.getAttribute("", "useDBWatcher");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText2(tmpv);
                            state = 27;
                            continue;
                        }
                        break;
                    case  26 :
                        if (("useDBWatcher" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        //attribute parsing of "UseRebuild"
                        attIdx = context.getAttribute("", "useRebuild");
                        if (attIdx >= 0) {
                            String tmpv = context.eatAttribute(attIdx);
                            eatText8(tmpv);
                            state = 30;
                            continue;
                        } else {
                            state = 30;
                            continue;
                        }
                    case  29 :
                        if (("useRebuild" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    // Consumes compressType and replays the end-of-attribute event to the current
                    // handler.
                    case  31 :
                        //attribute parsing of "CompressType"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "compressType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Forward chain through the child slots, ending at 49, which returns the event
                    // to the parent.
                    case  33 :
                        state = 34;
                        continue;
                    case  34 :
                        state = 37;
                        continue;
                    case  35 :
                        //attribute parsing of "BigramSynonymExtractor"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "bigramSynonymExtractor");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  37 :
                        state = 38;
                        continue;
                    case  38 :
                        state = 41;
                        continue;
                    case  39 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  41 :
                        state = 42;
                        continue;
                    case  42 :
                        state = 43;
                        continue;
                    case  43 :
                        state = 46;
                        continue;
                    case  44 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  46 :
                        state = 47;
                        continue;
                    case  47 :
                        state = 48;
                        continue;
                    case  48 :
                        state = 49;
                        continue;
                    // The end of an attribute that belongs to an enclosing element goes back to
                    // the parent handler.
                    case  49 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  50 :
                        //attribute parsing of "SearchCacheResultSizeLimit"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  52 :
                        //attribute parsing of "UseMirror"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "useMirror");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  54 :
                        //attribute parsing of "ExtensionName"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "extensionName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  56 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  58 :
                        //attribute parsing of "Description"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  60 :
                        //attribute parsing of "CategoryField"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "categoryField");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  62 :
                        //attribute parsing of "AllowNull"
                        // unmarshalling attributes to child element
                        attIdx = context.getAttribute("", "allowNull");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                // Reached through break, meaning the end of the attribute does not fit the current
                // state. The base handler deals with it.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Handles character data. In the states that start an attribute group, it still consumes
         * attributes from the context before the text is considered. In states 1, 4, 7 and so on
         * up to 28, the text is the value of the attribute just entered. Text arriving in any
         * other state is dropped without being passed to the base handler.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        // If alive is not pending, the text is ignored and the method returns. It
                        // does not fall to a super call as enterElement does.
                        case  0 :
                            //attribute parsing of "Alive"
                            attIdx = context.getAttribute("", "alive");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText7(tmpv);
                                state = 3;
                                continue;
                            }
                            else
                                return ;

                        // The text is the value of the alive attribute delivered by event. It is
                        // converted right away, and state 2 then waits for leaveAttribute.
                        case  1 :
                            eatText7(value);
                            state = 2;
                            return ;

                        case  3 :
                            //attribute parsing of "BTreePageSize"
                            attIdx = context.getAttribute("", "bTreePageSize");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText10(tmpv);
                                state = 6;
                                continue;
                            }
                            else
                                return ;

                        case  4 :
                            eatText10(value);
                            state = 5;
                            return ;

                        case  6 :
                            //attribute parsing of "BaseDirectory"
                            attIdx = context.getAttribute("", "baseDirectory");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText9(tmpv);
                                state = 9;
                                continue;
                            }
                            else
                                return ;

                        case  7 :
                            eatText9(value);
                            state = 8;
                            return ;

                        case  9 :
                            //attribute parsing of "Description"
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText4(tmpv);
                                state = 12;
                                continue;
                            }
                            else
                                return ;

                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;

                        case  12 :
                            //attribute parsing of "Id"
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText6(tmpv);
                                state = 15;
                                continue;
                            }
                            else
                                return ;

                        case  13 :
                            eatText6(value);
                            state = 14;
                            return ;

                        case  15 :
                            //attribute parsing of "LargeFileChunksize"
                            attIdx = context.getAttribute("", "largeFileChunksize");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText1(tmpv);
                                state = 18;
                                continue;
                            }
                            else
                                return ;

                        case  16 :
                            eatText1(value);
                            state = 17;
                            return ;

                        case  18 :
                            //attribute parsing of "Server"
                            attIdx = context.getAttribute("", "server");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText3(tmpv);
                                state = 21;
                                continue;
                            }
                            else
                                return ;

                        case  19 :
                            eatText3(value);
                            state = 20;
                            return ;

                        // The optional attribute moves on to 24 in both branches, so text arriving
                        // here can be looked at as part of the useDBWatcher group.
                        case  21 :
                            //attribute parsing of "UseBackup"
                            attIdx = context.getAttribute("", "useBackup");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText5(tmpv);
                                state = 24;
                                continue;
                            } else {
                                state = 24;
                                continue;
                            }
                        // Converts the useBackup value delivered by event and raises has_UseBackup
                        // if parsing succeeds.
                        case  22 :
                            eatText5(value);
                            state = 23;
                            return ;

                        case  24 :
                            //attribute parsing of "UseDBWatcher"
                            attIdx = context.getAttribute("", "useDBWatcher");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText2(tmpv);
                                state = 27;
                                continue;
                            }
                            else
                                return ;

                        case  25 :
                            eatText2(value);
                            state = 26;
                            return ;

                        case  27 :
                            //attribute parsing of "UseRebuild"
                            attIdx = context.getAttribute("", "useRebuild");
                            if (attIdx >= 0) {
                                String tmpv = context.eatAttribute(attIdx);
                                eatText8(tmpv);
                                state = 30;
                                continue;
                            } else {
                                state = 30;
                                continue;
                            }
                        case  28 :
                            eatText8(value);
                            state = 29;
                            return ;

                        // Consumes compressType and passes the text on to the current handler,
                        // which may be the RepositorySettingTypeImpl child spawned while the
                        // attribute was consumed.
                        case  31 :
                            //attribute parsing of "CompressType"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "compressType");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        // Forward chain through the child slots. Text that reaches 49 goes to the
                        // parent.
                        case  33 :
                            state = 34;
                            continue;
                        case  34 :
                            state = 37;
                            continue;
                        case  35 :
                            //attribute parsing of "BigramSynonymExtractor"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "bigramSynonymExtractor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            //attribute parsing of "Description"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  37 :
                            state = 38;
                            continue;
                        case  38 :
                            state = 41;
                            continue;
                        case  39 :
                            //attribute parsing of "Description"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  41 :
                            state = 42;
                            continue;
                        case  42 :
                            state = 43;
                            continue;
                        case  43 :
                            state = 46;
                            continue;
                        case  44 :
                            //attribute parsing of "Description"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  46 :
                            state = 47;
                            continue;
                        case  47 :
                            state = 48;
                            continue;
                        case  48 :
                            state = 49;
                            continue;
                        // Text left over once every child slot is done belongs to an enclosing
                        // element.
                        case  49 :
                            revertToParentFromText(value);
                            return ;

                        case  50 :
                            //attribute parsing of "SearchCacheResultSizeLimit"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "searchCacheResultSizeLimit");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  52 :
                            //attribute parsing of "UseMirror"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "useMirror");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  54 :
                            //attribute parsing of "ExtensionName"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "extensionName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  56 :
                            //attribute parsing of "Description"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  58 :
                            //attribute parsing of "Description"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  60 :
                            //attribute parsing of "CategoryField"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "categoryField");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        case  62 :
                            //attribute parsing of "AllowNull"
                            // unmarshalling attributes to child element
                            attIdx = context.getAttribute("", "allowNull");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            else
                                return ;

                        // Any state not listed, such as 30 or 32, drops the text.
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any step, including a parse failure not caught inside an
                // eatText method, is passed along with the text that caused it. A
                // NoClassDefFoundError from the class lookups is not caught here.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
