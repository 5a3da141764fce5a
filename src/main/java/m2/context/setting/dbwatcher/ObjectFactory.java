/*
 * Builds two static lookup tables for the dbwatcher setting schema when the class loads, and hands
 * them to one GrammarInfoImpl that every ObjectFactory instance passes to its
 * DefaultJAXBContextImpl superclass. One table maps each of the 37 content interfaces to the fully
 * qualified name of its implementation class. The other maps 26 element names, all without a
 * namespace, to the interface that stands for each element. The instance methods either forward
 * unchanged to the superclass or build an implementation class directly with new: one method per
 * interface, plus a value-taking overload for elements that carry a simple value. The static
 * initializer must complete, including loading the version class, before any constructor or
 * factory method can run.
 */
package m2.context.setting.dbwatcher;

import javax.xml.bind.PropertyException;

/**
 * Factory for the content interfaces of the dbwatcher setting schema. It is also the JAXB context of this package:
 * it maps the root element names and the content interfaces to their implementation classes.
 */
public class ObjectFactory extends m2.context.setting.dbwatcher.impl.runtime.DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects and values are implementation class names held as strings,
     * not Class objects. The requested capacity of 51 rounds up to a table of 64 slots with a
     * resize threshold of 64 * 0.75 = 48. The 37 entries put below therefore fit without a rehash.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(51, 0.75f);
    /**
     * Keys are QName objects with an empty namespace URI and the element's local name, and values
     * are interface Class objects. Only the 26 element interfaces appear here. None of the 11
     * interfaces ending in Type is a key, so those can only be reached through
     * defaultImplementations or the create methods.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * One static instance is shared by every ObjectFactory. It is constructed while both maps are
     * still empty.
     */
    public static final m2.context.setting.dbwatcher.impl.runtime.GrammarInfo grammarInfo;

    /**
     * The JAXB version class of this package.
     */
    public static final Class version;

    static {
        // the grammar info keeps the maps, which are filled below
        grammarInfo = new m2.context.setting.dbwatcher.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, m2.context.setting.dbwatcher.ObjectFactory.class);
        // The version class is found by name at run time. A missing class is therefore detected
        // here, during class initialization, rather than when this class is compiled.
        Class c;
        try {
            c = Class.forName("m2.context.setting.dbwatcher.impl.JAXBVersion");
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is an Error, so it leaves the static initializer as is and
            // class initialization fails before any map entry is added. Every later attempt to use
            // ObjectFactory in the same class loader then fails with NoClassDefFoundError as well.
            throw new NoClassDefFoundError(e.getMessage());
        }
        // Reached only after a successful lookup. The catch branch always throws, so the final
        // field is definitely assigned exactly once on the only path that completes.
        version = c;
        // Each interface is put once; a second put with the same key would silently replace the
        // earlier class name. The 26 element interfaces listed here are exactly those registered
        // as root tags further down, and the remaining 11 entries are the interfaces ending in
        // Type, for 37 in all.
        defaultImplementations.put(m2.context.setting.dbwatcher.AutoUpdateCheckPreType.class, "m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.MappingListType.class, "m2.context.setting.dbwatcher.impl.MappingListTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.AutoUpdateCheckPostType.class, "m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPost.class, "m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.AutoUpdateCheckPre.class, "m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FullCollectSqlPostType.class, "m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.DbWatcherSettingType.class, "m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FetchSize.class, "m2.context.setting.dbwatcher.impl.FetchSizeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.DataSourceID.class, "m2.context.setting.dbwatcher.impl.DataSourceIDImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.DbWatcherFilterSettingID.class, "m2.context.setting.dbwatcher.impl.DbWatcherFilterSettingIDImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Encoding.class, "m2.context.setting.dbwatcher.impl.EncodingImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.CollectionID.class, "m2.context.setting.dbwatcher.impl.CollectionIDImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.MappingType.class, "m2.context.setting.dbwatcher.impl.MappingTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.UpdateIdSelectSql.class, "m2.context.setting.dbwatcher.impl.UpdateIdSelectSqlImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.ManualUpdateCheckPost.class, "m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType.class, "m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType.class, "m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.ManualUpdateCheckSql.class, "m2.context.setting.dbwatcher.impl.ManualUpdateCheckSqlImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateCollectSqlPre.class, "m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.QueryType.class, "m2.context.setting.dbwatcher.impl.QueryTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.ManualUpdateCheckPostType.class, "m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Body.class, "m2.context.setting.dbwatcher.impl.BodyImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Query.class, "m2.context.setting.dbwatcher.impl.QueryImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Description.class, "m2.context.setting.dbwatcher.impl.DescriptionImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FullCollectSqlPre.class, "m2.context.setting.dbwatcher.impl.FullCollectSqlPreImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.AutoUpdateCheckPost.class, "m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateIdSelectSql.class, "m2.context.setting.dbwatcher.impl.FieldUpdateIdSelectSqlImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FullCollectSqlPost.class, "m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FullCollectSqlPreType.class, "m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.DbWatcherSetting.class, "m2.context.setting.dbwatcher.impl.DbWatcherSettingImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.LogLevel.class, "m2.context.setting.dbwatcher.impl.LogLevelImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FieldUpdateCollectSql.class, "m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Mapping.class, "m2.context.setting.dbwatcher.impl.MappingImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.Id.class, "m2.context.setting.dbwatcher.impl.IdImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.MappingList.class, "m2.context.setting.dbwatcher.impl.MappingListImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.IncCollectSql.class, "m2.context.setting.dbwatcher.impl.IncCollectSqlImpl");
        defaultImplementations.put(m2.context.setting.dbwatcher.FullCollectSql.class, "m2.context.setting.dbwatcher.impl.FullCollectSqlImpl");
        // The empty namespace URI means these keys match only unqualified elements, because QName
        // equality compares both namespace URI and local part. For example, a logLevel element
        // with no namespace maps to LogLevel.class, but the same local name in any non-empty
        // namespace matches no key here.
        rootTagMap.put(new javax.xml.namespace.QName("", "logLevel"), m2.context.setting.dbwatcher.LogLevel.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "dataSourceID"), m2.context.setting.dbwatcher.DataSourceID.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fieldUpdateIdSelectSql"), m2.context.setting.dbwatcher.FieldUpdateIdSelectSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fullCollectSqlPost"), m2.context.setting.dbwatcher.FullCollectSqlPost.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "id"), m2.context.setting.dbwatcher.Id.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "encoding"), m2.context.setting.dbwatcher.Encoding.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "mappingList"), m2.context.setting.dbwatcher.MappingList.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "query"), m2.context.setting.dbwatcher.Query.class);
        // The dbWatcherSetting element maps to the DbWatcherSetting element interface, not to
        // DbWatcherSettingType.
        rootTagMap.put(new javax.xml.namespace.QName("", "dbWatcherSetting"), m2.context.setting.dbwatcher.DbWatcherSetting.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fullCollectSql"), m2.context.setting.dbwatcher.FullCollectSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "body"), m2.context.setting.dbwatcher.Body.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "manualUpdateCheckSql"), m2.context.setting.dbwatcher.ManualUpdateCheckSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fullCollectSqlPre"), m2.context.setting.dbwatcher.FullCollectSqlPre.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "dbWatcherFilterSettingID"), m2.context.setting.dbwatcher.DbWatcherFilterSettingID.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "incCollectSql"), m2.context.setting.dbwatcher.IncCollectSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "autoUpdateCheckPre"), m2.context.setting.dbwatcher.AutoUpdateCheckPre.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "autoUpdateCheckPost"), m2.context.setting.dbwatcher.AutoUpdateCheckPost.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fieldUpdateCollectSqlPost"), m2.context.setting.dbwatcher.FieldUpdateCollectSqlPost.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "collectionID"), m2.context.setting.dbwatcher.CollectionID.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "updateIdSelectSql"), m2.context.setting.dbwatcher.UpdateIdSelectSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fetchSize"), m2.context.setting.dbwatcher.FetchSize.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fieldUpdateCollectSqlPre"), m2.context.setting.dbwatcher.FieldUpdateCollectSqlPre.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "mapping"), m2.context.setting.dbwatcher.Mapping.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "fieldUpdateCollectSql"), m2.context.setting.dbwatcher.FieldUpdateCollectSql.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "description"), m2.context.setting.dbwatcher.Description.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "manualUpdateCheckPost"), m2.context.setting.dbwatcher.ManualUpdateCheckPost.class);
    }

    /**
     * Every instance passes the same static grammarInfo, so all ObjectFactory objects are built
     * over the same two tables. Constructing an instance forces the static initializer to run
     * first, so the tables are filled by then.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

//
//  Public factory methods for content interfaces.
//

    /**
     * Creates a new instance of the given content interface.
     *
     * @param javaContentInterface
     *      the Class object of the content interface to instantiate.
     * @return
     *      the new instance.
     * @throws JAXBException
     *      if object creation failed.
     */
    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        // Forwards the Class unchanged, so which implementation gets built is decided in the
        // superclass. The create methods below instead name their implementation class directly
        // and never go through this path.
        return super.newInstance(javaContentInterface);
    } 

    /**
     * Passes the property name through unchanged. Any PropertyException, including for an
     * unrecognised name, comes from the superclass.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Name and value reach the superclass as given; this override adds no checks of its own.
        super.setProperty(name, value);
    }

    /**
     * None of the create methods reads defaultImplementations. Each hard-codes the same
     * implementation class that the map names for its interface, so replacing an implementation
     * means editing both the map entry and the matching create method. Every call returns a new
     * object; nothing is cached or shared between calls.
     */
    public m2.context.setting.dbwatcher.AutoUpdateCheckPreType createAutoUpdateCheckPreType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreTypeImpl();
    }

    public m2.context.setting.dbwatcher.MappingListType createMappingListType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.MappingListTypeImpl();
    }

    public m2.context.setting.dbwatcher.AutoUpdateCheckPostType createAutoUpdateCheckPostType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostTypeImpl();
    }

    /**
     * The Pre and Post element interfaces, such as this one, get only a no-argument factory,
     * unlike the plain SQL elements further down, which also accept a String value.
     */
    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPost createFieldUpdateCollectSqlPost()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostImpl();
    }

    public m2.context.setting.dbwatcher.AutoUpdateCheckPre createAutoUpdateCheckPre()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.AutoUpdateCheckPreImpl();
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPostType createFullCollectSqlPostType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlPostTypeImpl();
    }

    /**
     * Interfaces ending in Type are not root tags, so this method and newInstance are the ways
     * shown here to obtain one.
     */
    public m2.context.setting.dbwatcher.DbWatcherSettingType createDbWatcherSettingType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DbWatcherSettingTypeImpl();
    }

    public m2.context.setting.dbwatcher.FetchSize createFetchSize()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FetchSizeImpl();
    }

    /**
     * The only overload that takes an int; every other value-taking overload takes a String. The
     * value goes straight to the FetchSizeImpl constructor, so any range check or handling of zero
     * or negative sizes lives there, not here.
     */
    public m2.context.setting.dbwatcher.FetchSize createFetchSize(int value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FetchSizeImpl(value);
    }

    public m2.context.setting.dbwatcher.DataSourceID createDataSourceID()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DataSourceIDImpl();
    }

    /**
     * Same instance type as the no-argument overload above; the String is handed to the
     * DataSourceIDImpl constructor unchanged, with no null or empty check in this method.
     */
    public m2.context.setting.dbwatcher.DataSourceID createDataSourceID(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DataSourceIDImpl(value);
    }

    public m2.context.setting.dbwatcher.DbWatcherFilterSettingID createDbWatcherFilterSettingID()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DbWatcherFilterSettingIDImpl();
    }

    public m2.context.setting.dbwatcher.DbWatcherFilterSettingID createDbWatcherFilterSettingID(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DbWatcherFilterSettingIDImpl(value);
    }

    public m2.context.setting.dbwatcher.Encoding createEncoding()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.EncodingImpl();
    }

    public m2.context.setting.dbwatcher.Encoding createEncoding(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.EncodingImpl(value);
    }

    public m2.context.setting.dbwatcher.CollectionID createCollectionID()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.CollectionIDImpl();
    }

    public m2.context.setting.dbwatcher.CollectionID createCollectionID(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.CollectionIDImpl(value);
    }

    public m2.context.setting.dbwatcher.MappingType createMappingType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.MappingTypeImpl();
    }

    /**
     * UpdateIdSelectSql, like FieldUpdateIdSelectSql further down, has both a no-argument form and
     * a String form; the String form passes its value to the implementation constructor unchanged.
     */
    public m2.context.setting.dbwatcher.UpdateIdSelectSql createUpdateIdSelectSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.UpdateIdSelectSqlImpl();
    }

    public m2.context.setting.dbwatcher.UpdateIdSelectSql createUpdateIdSelectSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.UpdateIdSelectSqlImpl(value);
    }

    /**
     * ManualUpdateCheckPost has only a no-argument factory, while ManualUpdateCheckSql below also
     * accepts a String value.
     */
    public m2.context.setting.dbwatcher.ManualUpdateCheckPost createManualUpdateCheckPost()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostImpl();
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPreType createFieldUpdateCollectSqlPreType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreTypeImpl();
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPostType createFieldUpdateCollectSqlPostType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPostTypeImpl();
    }

    public m2.context.setting.dbwatcher.ManualUpdateCheckSql createManualUpdateCheckSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.ManualUpdateCheckSqlImpl();
    }

    /**
     * The String goes directly into ManualUpdateCheckSqlImpl, so this method adds no parsing or
     * validation of the SQL text.
     */
    public m2.context.setting.dbwatcher.ManualUpdateCheckSql createManualUpdateCheckSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.ManualUpdateCheckSqlImpl(value);
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSqlPre createFieldUpdateCollectSqlPre()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlPreImpl();
    }

    public m2.context.setting.dbwatcher.QueryType createQueryType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.QueryTypeImpl();
    }

    public m2.context.setting.dbwatcher.ManualUpdateCheckPostType createManualUpdateCheckPostType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.ManualUpdateCheckPostTypeImpl();
    }

    /**
     * BodyImpl is built empty here; the overload below supplies its content at construction
     * instead.
     */
    public m2.context.setting.dbwatcher.Body createBody()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.BodyImpl();
    }

    public m2.context.setting.dbwatcher.Body createBody(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.BodyImpl(value);
    }

    /**
     * Query has no value-taking overload; callers get an empty QueryImpl.
     */
    public m2.context.setting.dbwatcher.Query createQuery()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.QueryImpl();
    }

    public m2.context.setting.dbwatcher.Description createDescription()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DescriptionImpl();
    }

    public m2.context.setting.dbwatcher.Description createDescription(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DescriptionImpl(value);
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPre createFullCollectSqlPre()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlPreImpl();
    }

    public m2.context.setting.dbwatcher.AutoUpdateCheckPost createAutoUpdateCheckPost()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.AutoUpdateCheckPostImpl();
    }

    /**
     * FieldUpdateIdSelectSql is a distinct interface from UpdateIdSelectSql, with its own
     * implementation class and its own root tag, fieldUpdateIdSelectSql.
     */
    public m2.context.setting.dbwatcher.FieldUpdateIdSelectSql createFieldUpdateIdSelectSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateIdSelectSqlImpl();
    }

    public m2.context.setting.dbwatcher.FieldUpdateIdSelectSql createFieldUpdateIdSelectSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateIdSelectSqlImpl(value);
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPost createFullCollectSqlPost()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlPostImpl();
    }

    public m2.context.setting.dbwatcher.FullCollectSqlPreType createFullCollectSqlPreType()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlPreTypeImpl();
    }

    /**
     * Builds the implementation of the interface registered for the dbWatcherSetting root tag. It
     * is returned empty, with no child elements set.
     */
    public m2.context.setting.dbwatcher.DbWatcherSetting createDbWatcherSetting()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.DbWatcherSettingImpl();
    }

    public m2.context.setting.dbwatcher.LogLevel createLogLevel()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.LogLevelImpl();
    }

    /**
     * The log level arrives as a String and is passed through unchanged; this method does not
     * check it against any fixed set of levels.
     */
    public m2.context.setting.dbwatcher.LogLevel createLogLevel(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.LogLevelImpl(value);
    }

    /**
     * FieldUpdateCollectSql is separate from the FieldUpdateCollectSqlPre and
     * FieldUpdateCollectSqlPost interfaces, and it is the only one of the three with a String
     * overload.
     */
    public m2.context.setting.dbwatcher.FieldUpdateCollectSql createFieldUpdateCollectSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlImpl();
    }

    public m2.context.setting.dbwatcher.FieldUpdateCollectSql createFieldUpdateCollectSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FieldUpdateCollectSqlImpl(value);
    }

    /**
     * Mapping and its list type MappingList, created below, both come only with no-argument
     * factories.
     */
    public m2.context.setting.dbwatcher.Mapping createMapping()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.MappingImpl();
    }

    public m2.context.setting.dbwatcher.Id createId()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.IdImpl();
    }

    /**
     * The String value goes straight into IdImpl; this method does not check that it is non-null
     * or unique.
     */
    public m2.context.setting.dbwatcher.Id createId(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.IdImpl(value);
    }

    public m2.context.setting.dbwatcher.MappingList createMappingList()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.MappingListImpl();
    }

    /**
     * IncCollectSql pairs with FullCollectSql further down; both have a no-argument and a String
     * overload.
     */
    public m2.context.setting.dbwatcher.IncCollectSql createIncCollectSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.IncCollectSqlImpl();
    }

    public m2.context.setting.dbwatcher.IncCollectSql createIncCollectSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.IncCollectSqlImpl(value);
    }

    public m2.context.setting.dbwatcher.FullCollectSql createFullCollectSql()
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlImpl();
    }

    /**
     * The String is handed to the FullCollectSqlImpl constructor as is, the same pattern as every
     * other String overload in this class.
     */
    public m2.context.setting.dbwatcher.FullCollectSql createFullCollectSql(String value)
        throws javax.xml.bind.JAXBException
    {
        return new m2.context.setting.dbwatcher.impl.FullCollectSqlImpl(value);
    }

}
