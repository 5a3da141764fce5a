/*
 * Builds the JAXB context for the m2.context.setting.collection binding types and acts as the
 * factory that creates their implementation objects. While the class initializes, it fills two
 * static maps: one from each binding type to the name of its impl class, and one from each
 * unqualified XML root element name to its binding type. Both maps are handed to a single shared
 * GrammarInfo that every ObjectFactory instance passes to DefaultJAXBContextImpl. Class objects
 * are looked up once through class$ and kept in static fields, so later references reuse them. The
 * create methods build impl objects directly, and newInstance, getProperty and setProperty defer
 * to the base context unchanged.
 */
package m2.context.setting.collection;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import m2.context.setting.collection.impl.ArithmeticFieldImpl;
import m2.context.setting.collection.impl.ArithmeticFieldTypeImpl;
import m2.context.setting.collection.impl.AttachFilterSettingImpl;
import m2.context.setting.collection.impl.AttachFilterSettingTypeImpl;
import m2.context.setting.collection.impl.CacheSettingImpl;
import m2.context.setting.collection.impl.CacheSettingTypeImpl;
import m2.context.setting.collection.impl.CategorySettingImpl;
import m2.context.setting.collection.impl.CategorySettingTypeImpl;
import m2.context.setting.collection.impl.CollectionSettingImpl;
import m2.context.setting.collection.impl.CollectionSettingTypeImpl;
import m2.context.setting.collection.impl.DiscardCategoryImpl;
import m2.context.setting.collection.impl.DiscardCategoryTypeImpl;
import m2.context.setting.collection.impl.FilterFieldImpl;
import m2.context.setting.collection.impl.FilterFieldTypeImpl;
import m2.context.setting.collection.impl.FilterSettingImpl;
import m2.context.setting.collection.impl.FilterSettingTypeImpl;
import m2.context.setting.collection.impl.GroupFieldImpl;
import m2.context.setting.collection.impl.GroupFieldTypeImpl;
import m2.context.setting.collection.impl.GroupSettingImpl;
import m2.context.setting.collection.impl.GroupSettingTypeImpl;
import m2.context.setting.collection.impl.IndexFieldImpl;
import m2.context.setting.collection.impl.IndexFieldTypeImpl;
import m2.context.setting.collection.impl.IndexSettingImpl;
import m2.context.setting.collection.impl.IndexSettingTypeImpl;
import m2.context.setting.collection.impl.KeywordInfoSettingImpl;
import m2.context.setting.collection.impl.KeywordInfoSettingTypeImpl;
import m2.context.setting.collection.impl.MirrorImpl;
import m2.context.setting.collection.impl.MirrorSettingImpl;
import m2.context.setting.collection.impl.MirrorSettingTypeImpl;
import m2.context.setting.collection.impl.MirrorTypeImpl;
import m2.context.setting.collection.impl.RepositorySettingImpl;
import m2.context.setting.collection.impl.RepositorySettingTypeImpl;
import m2.context.setting.collection.impl.SchemaSettingImpl;
import m2.context.setting.collection.impl.SchemaSettingTypeImpl;
import m2.context.setting.collection.impl.SortFieldImpl;
import m2.context.setting.collection.impl.SortFieldTypeImpl;
import m2.context.setting.collection.impl.SortSettingImpl;
import m2.context.setting.collection.impl.SortSettingTypeImpl;
import m2.context.setting.collection.impl.runtime.DefaultJAXBContextImpl;
import m2.context.setting.collection.impl.runtime.GrammarInfo;
import m2.context.setting.collection.impl.runtime.GrammarInfoImpl;

/**
 * Every instance is built on the same static grammarInfo, so all instances share one type mapping
 * and one root element table, and nothing in this class changes them after static initialization.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {
    
    /**
     * Maps each binding type's Class to the fully qualified name of its implementation class,
     * stored as a String. The static block puts 38 entries. A requested capacity of 52 becomes a
     * HashMap table of 64 slots with a resize threshold of 48 (64 × 0.75), so those 38 entries fit
     * without a resize.
     */
    private static HashMap defaultImplementations = new HashMap(52, 0.75F);
    /**
     * Maps a QName with an empty namespace URI and a local element name to the binding type read
     * for that root element. The static block adds 19 entries, one for each type that is not named
     * with a Type suffix.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Both of these start as null, and the first lookup through class$ sets them. They are
     * declared above grammarInfo and version so that those initializers can use them.
     */
    static Class class$m2$context$setting$collection$ObjectFactory;
    static Class class$m2$context$setting$collection$impl$JAXBVersion;
    /**
     * Java runs static initializers in textual order, so this line runs before the static block
     * below, and GrammarInfoImpl gets the two map objects while they are still empty. Their
     * entries are put in afterwards by that block. The third argument resolves by name to this
     * ObjectFactory class itself.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl( rootTagMap,defaultImplementations,class$m2$context$setting$collection$ObjectFactory == null ? (class$m2$context$setting$collection$ObjectFactory = class$("m2.context.setting.collection.ObjectFactory")) : class$m2$context$setting$collection$ObjectFactory);
    /**
     * Loads the JAXBVersion class by name while ObjectFactory is being set up. If that class
     * cannot be found, class$ throws NoClassDefFoundError, and since that is an Error,
     * ObjectFactory's static initialization fails with it directly.
     */
    public static final Class version = (class$m2$context$setting$collection$impl$JAXBVersion == null ? (class$m2$context$setting$collection$impl$JAXBVersion = class$("m2.context.setting.collection.impl.JAXBVersion")) : class$m2$context$setting$collection$impl$JAXBVersion);
    /**
     * One cache slot for each binding type: each starts null, and the first time the static block
     * needs the Class it fills the slot through class$. These fields have no initializer of their
     * own, so running the earlier field initializers leaves them alone and the values set by the
     * block stay in place. Adding a new binding type takes a slot here, a defaultImplementations
     * entry, a create method and, for element types, a rootTagMap entry.
     */
    static Class class$m2$context$setting$collection$SchemaSettingType;
    static Class class$m2$context$setting$collection$MirrorSettingType;
    static Class class$m2$context$setting$collection$ArithmeticField;
    static Class class$m2$context$setting$collection$CategorySetting;
    static Class class$m2$context$setting$collection$RepositorySettingType;
    static Class class$m2$context$setting$collection$FilterSetting;
    static Class class$m2$context$setting$collection$AttachFilterSetting;
    static Class class$m2$context$setting$collection$FilterField;
    static Class class$m2$context$setting$collection$CollectionSetting;
    static Class class$m2$context$setting$collection$IndexFieldType;
    static Class class$m2$context$setting$collection$GroupSetting;
    static Class class$m2$context$setting$collection$MirrorType;
    static Class class$m2$context$setting$collection$FilterSettingType;
    static Class class$m2$context$setting$collection$CollectionSettingType;
    static Class class$m2$context$setting$collection$FilterFieldType;
    static Class class$m2$context$setting$collection$MirrorSetting;
    static Class class$m2$context$setting$collection$Mirror;
    static Class class$m2$context$setting$collection$KeywordInfoSettingType;
    static Class class$m2$context$setting$collection$AttachFilterSettingType;
    static Class class$m2$context$setting$collection$DiscardCategoryType;
    static Class class$m2$context$setting$collection$KeywordInfoSetting;
    static Class class$m2$context$setting$collection$SchemaSetting;
    static Class class$m2$context$setting$collection$RepositorySetting;
    static Class class$m2$context$setting$collection$CacheSetting;
    static Class class$m2$context$setting$collection$IndexSetting;
    static Class class$m2$context$setting$collection$CategorySettingType;
    static Class class$m2$context$setting$collection$SortFieldType;
    static Class class$m2$context$setting$collection$GroupFieldType;
    static Class class$m2$context$setting$collection$GroupField;
    static Class class$m2$context$setting$collection$IndexField;
    static Class class$m2$context$setting$collection$IndexSettingType;
    static Class class$m2$context$setting$collection$SortField;
    static Class class$m2$context$setting$collection$CacheSettingType;
    static Class class$m2$context$setting$collection$SortSetting;
    static Class class$m2$context$setting$collection$ArithmeticFieldType;
    static Class class$m2$context$setting$collection$SortSettingType;
    static Class class$m2$context$setting$collection$DiscardCategory;
    static Class class$m2$context$setting$collection$GroupSettingType;
    
    /**
     * Hands the shared grammarInfo to DefaultJAXBContextImpl. The maps inside it are full by the
     * time any instance exists, because class initialization finishes before a constructor can
     * run.
     */
    public ObjectFactory() {
        super( grammarInfo );
    }
    
    /**
     * Passes the requested content type straight to DefaultJAXBContextImpl with no checking or
     * mapping of its own. Any JAXBException from the base class reaches the caller unchanged.
     */
    public Object newInstance( Class javaContentInterface )
    throws JAXBException
    {
        return super.newInstance( javaContentInterface );
    }
    
    /**
     * Reads a property from the base context without checking the name first, so unknown names are
     * handled, or refused with PropertyException, by DefaultJAXBContextImpl.
     */
    public Object getProperty( String name )
    throws PropertyException
    {
        return super.getProperty(name);
    }
    
    /**
     * Stores the property through the base context with no validation here. A PropertyException
     * raised by the base class passes straight to the caller.
     */
    public void setProperty( String name, Object value )
    throws PropertyException
    {
        super.setProperty(name,value);
    }
    
    static {
        // Each put first tests the cache field: if it is null, class$ loads the type by name and
        // stores it in the field, and otherwise the cached Class is reused. The value is only a
        // class name string, so an impl class is not loaded by this map entry itself. Each key
        // pairs a type T with the string "impl.TImpl".
        defaultImplementations.put(class$m2$context$setting$collection$SchemaSettingType == null ? (class$m2$context$setting$collection$SchemaSettingType = class$("m2.context.setting.collection.SchemaSettingType")) : class$m2$context$setting$collection$SchemaSettingType,"m2.context.setting.collection.impl.SchemaSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$MirrorSettingType == null ? (class$m2$context$setting$collection$MirrorSettingType = class$("m2.context.setting.collection.MirrorSettingType")) : class$m2$context$setting$collection$MirrorSettingType,"m2.context.setting.collection.impl.MirrorSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$ArithmeticField == null ? (class$m2$context$setting$collection$ArithmeticField = class$("m2.context.setting.collection.ArithmeticField")) : class$m2$context$setting$collection$ArithmeticField,"m2.context.setting.collection.impl.ArithmeticFieldImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CategorySetting == null ? (class$m2$context$setting$collection$CategorySetting = class$("m2.context.setting.collection.CategorySetting")) : class$m2$context$setting$collection$CategorySetting,"m2.context.setting.collection.impl.CategorySettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$RepositorySettingType == null ? (class$m2$context$setting$collection$RepositorySettingType = class$("m2.context.setting.collection.RepositorySettingType")) : class$m2$context$setting$collection$RepositorySettingType,"m2.context.setting.collection.impl.RepositorySettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$FilterSetting == null ? (class$m2$context$setting$collection$FilterSetting = class$("m2.context.setting.collection.FilterSetting")) : class$m2$context$setting$collection$FilterSetting,"m2.context.setting.collection.impl.FilterSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$AttachFilterSetting == null ? (class$m2$context$setting$collection$AttachFilterSetting = class$("m2.context.setting.collection.AttachFilterSetting")) : class$m2$context$setting$collection$AttachFilterSetting,"m2.context.setting.collection.impl.AttachFilterSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$FilterField == null ? (class$m2$context$setting$collection$FilterField = class$("m2.context.setting.collection.FilterField")) : class$m2$context$setting$collection$FilterField,"m2.context.setting.collection.impl.FilterFieldImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CollectionSetting == null ? (class$m2$context$setting$collection$CollectionSetting = class$("m2.context.setting.collection.CollectionSetting")) : class$m2$context$setting$collection$CollectionSetting,"m2.context.setting.collection.impl.CollectionSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$IndexFieldType == null ? (class$m2$context$setting$collection$IndexFieldType = class$("m2.context.setting.collection.IndexFieldType")) : class$m2$context$setting$collection$IndexFieldType,"m2.context.setting.collection.impl.IndexFieldTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$GroupSetting == null ? (class$m2$context$setting$collection$GroupSetting = class$("m2.context.setting.collection.GroupSetting")) : class$m2$context$setting$collection$GroupSetting,"m2.context.setting.collection.impl.GroupSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$MirrorType == null ? (class$m2$context$setting$collection$MirrorType = class$("m2.context.setting.collection.MirrorType")) : class$m2$context$setting$collection$MirrorType,"m2.context.setting.collection.impl.MirrorTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$FilterSettingType == null ? (class$m2$context$setting$collection$FilterSettingType = class$("m2.context.setting.collection.FilterSettingType")) : class$m2$context$setting$collection$FilterSettingType,"m2.context.setting.collection.impl.FilterSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CollectionSettingType == null ? (class$m2$context$setting$collection$CollectionSettingType = class$("m2.context.setting.collection.CollectionSettingType")) : class$m2$context$setting$collection$CollectionSettingType,"m2.context.setting.collection.impl.CollectionSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$FilterFieldType == null ? (class$m2$context$setting$collection$FilterFieldType = class$("m2.context.setting.collection.FilterFieldType")) : class$m2$context$setting$collection$FilterFieldType,"m2.context.setting.collection.impl.FilterFieldTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$MirrorSetting == null ? (class$m2$context$setting$collection$MirrorSetting = class$("m2.context.setting.collection.MirrorSetting")) : class$m2$context$setting$collection$MirrorSetting,"m2.context.setting.collection.impl.MirrorSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$Mirror == null ? (class$m2$context$setting$collection$Mirror = class$("m2.context.setting.collection.Mirror")) : class$m2$context$setting$collection$Mirror,"m2.context.setting.collection.impl.MirrorImpl");
        defaultImplementations.put(class$m2$context$setting$collection$KeywordInfoSettingType == null ? (class$m2$context$setting$collection$KeywordInfoSettingType = class$("m2.context.setting.collection.KeywordInfoSettingType")) : class$m2$context$setting$collection$KeywordInfoSettingType,"m2.context.setting.collection.impl.KeywordInfoSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$AttachFilterSettingType == null ? (class$m2$context$setting$collection$AttachFilterSettingType = class$("m2.context.setting.collection.AttachFilterSettingType")) : class$m2$context$setting$collection$AttachFilterSettingType,"m2.context.setting.collection.impl.AttachFilterSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$DiscardCategoryType == null ? (class$m2$context$setting$collection$DiscardCategoryType = class$("m2.context.setting.collection.DiscardCategoryType")) : class$m2$context$setting$collection$DiscardCategoryType,"m2.context.setting.collection.impl.DiscardCategoryTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$KeywordInfoSetting == null ? (class$m2$context$setting$collection$KeywordInfoSetting = class$("m2.context.setting.collection.KeywordInfoSetting")) : class$m2$context$setting$collection$KeywordInfoSetting,"m2.context.setting.collection.impl.KeywordInfoSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$SchemaSetting == null ? (class$m2$context$setting$collection$SchemaSetting = class$("m2.context.setting.collection.SchemaSetting")) : class$m2$context$setting$collection$SchemaSetting,"m2.context.setting.collection.impl.SchemaSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$RepositorySetting == null ? (class$m2$context$setting$collection$RepositorySetting = class$("m2.context.setting.collection.RepositorySetting")) : class$m2$context$setting$collection$RepositorySetting,"m2.context.setting.collection.impl.RepositorySettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CacheSetting == null ? (class$m2$context$setting$collection$CacheSetting = class$("m2.context.setting.collection.CacheSetting")) : class$m2$context$setting$collection$CacheSetting,"m2.context.setting.collection.impl.CacheSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$IndexSetting == null ? (class$m2$context$setting$collection$IndexSetting = class$("m2.context.setting.collection.IndexSetting")) : class$m2$context$setting$collection$IndexSetting,"m2.context.setting.collection.impl.IndexSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CategorySettingType == null ? (class$m2$context$setting$collection$CategorySettingType = class$("m2.context.setting.collection.CategorySettingType")) : class$m2$context$setting$collection$CategorySettingType,"m2.context.setting.collection.impl.CategorySettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$SortFieldType == null ? (class$m2$context$setting$collection$SortFieldType = class$("m2.context.setting.collection.SortFieldType")) : class$m2$context$setting$collection$SortFieldType,"m2.context.setting.collection.impl.SortFieldTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$GroupFieldType == null ? (class$m2$context$setting$collection$GroupFieldType = class$("m2.context.setting.collection.GroupFieldType")) : class$m2$context$setting$collection$GroupFieldType,"m2.context.setting.collection.impl.GroupFieldTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$GroupField == null ? (class$m2$context$setting$collection$GroupField = class$("m2.context.setting.collection.GroupField")) : class$m2$context$setting$collection$GroupField,"m2.context.setting.collection.impl.GroupFieldImpl");
        defaultImplementations.put(class$m2$context$setting$collection$IndexField == null ? (class$m2$context$setting$collection$IndexField = class$("m2.context.setting.collection.IndexField")) : class$m2$context$setting$collection$IndexField,"m2.context.setting.collection.impl.IndexFieldImpl");
        defaultImplementations.put(class$m2$context$setting$collection$IndexSettingType == null ? (class$m2$context$setting$collection$IndexSettingType = class$("m2.context.setting.collection.IndexSettingType")) : class$m2$context$setting$collection$IndexSettingType,"m2.context.setting.collection.impl.IndexSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$SortField == null ? (class$m2$context$setting$collection$SortField = class$("m2.context.setting.collection.SortField")) : class$m2$context$setting$collection$SortField,"m2.context.setting.collection.impl.SortFieldImpl");
        defaultImplementations.put(class$m2$context$setting$collection$CacheSettingType == null ? (class$m2$context$setting$collection$CacheSettingType = class$("m2.context.setting.collection.CacheSettingType")) : class$m2$context$setting$collection$CacheSettingType,"m2.context.setting.collection.impl.CacheSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$SortSetting == null ? (class$m2$context$setting$collection$SortSetting = class$("m2.context.setting.collection.SortSetting")) : class$m2$context$setting$collection$SortSetting,"m2.context.setting.collection.impl.SortSettingImpl");
        defaultImplementations.put(class$m2$context$setting$collection$ArithmeticFieldType == null ? (class$m2$context$setting$collection$ArithmeticFieldType = class$("m2.context.setting.collection.ArithmeticFieldType")) : class$m2$context$setting$collection$ArithmeticFieldType,"m2.context.setting.collection.impl.ArithmeticFieldTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$SortSettingType == null ? (class$m2$context$setting$collection$SortSettingType = class$("m2.context.setting.collection.SortSettingType")) : class$m2$context$setting$collection$SortSettingType,"m2.context.setting.collection.impl.SortSettingTypeImpl");
        defaultImplementations.put(class$m2$context$setting$collection$DiscardCategory == null ? (class$m2$context$setting$collection$DiscardCategory = class$("m2.context.setting.collection.DiscardCategory")) : class$m2$context$setting$collection$DiscardCategory,"m2.context.setting.collection.impl.DiscardCategoryImpl");
        defaultImplementations.put(class$m2$context$setting$collection$GroupSettingType == null ? (class$m2$context$setting$collection$GroupSettingType = class$("m2.context.setting.collection.GroupSettingType")) : class$m2$context$setting$collection$GroupSettingType,"m2.context.setting.collection.impl.GroupSettingTypeImpl");
        // Root element names are registered with an empty namespace URI, so only unqualified
        // elements match. The Class values here reuse the fields the put calls above have already
        // filled. For example, CollectionSetting was cached at the put for CollectionSettingImpl,
        // so this line reads the field and does not call class$ again.
        rootTagMap.put(new QName("","collectionSetting"),class$m2$context$setting$collection$CollectionSetting == null ? (class$m2$context$setting$collection$CollectionSetting = class$("m2.context.setting.collection.CollectionSetting")) : class$m2$context$setting$collection$CollectionSetting);
        rootTagMap.put(new QName("","mirror"),class$m2$context$setting$collection$Mirror == null ? (class$m2$context$setting$collection$Mirror = class$("m2.context.setting.collection.Mirror")) : class$m2$context$setting$collection$Mirror);
        rootTagMap.put(new QName("","schemaSetting"),class$m2$context$setting$collection$SchemaSetting == null ? (class$m2$context$setting$collection$SchemaSetting = class$("m2.context.setting.collection.SchemaSetting")) : class$m2$context$setting$collection$SchemaSetting);
        rootTagMap.put(new QName("","indexSetting"),class$m2$context$setting$collection$IndexSetting == null ? (class$m2$context$setting$collection$IndexSetting = class$("m2.context.setting.collection.IndexSetting")) : class$m2$context$setting$collection$IndexSetting);
        rootTagMap.put(new QName("","indexField"),class$m2$context$setting$collection$IndexField == null ? (class$m2$context$setting$collection$IndexField = class$("m2.context.setting.collection.IndexField")) : class$m2$context$setting$collection$IndexField);
        rootTagMap.put(new QName("","repositorySetting"),class$m2$context$setting$collection$RepositorySetting == null ? (class$m2$context$setting$collection$RepositorySetting = class$("m2.context.setting.collection.RepositorySetting")) : class$m2$context$setting$collection$RepositorySetting);
        rootTagMap.put(new QName("","filterSetting"),class$m2$context$setting$collection$FilterSetting == null ? (class$m2$context$setting$collection$FilterSetting = class$("m2.context.setting.collection.FilterSetting")) : class$m2$context$setting$collection$FilterSetting);
        rootTagMap.put(new QName("","sortSetting"),class$m2$context$setting$collection$SortSetting == null ? (class$m2$context$setting$collection$SortSetting = class$("m2.context.setting.collection.SortSetting")) : class$m2$context$setting$collection$SortSetting);
        rootTagMap.put(new QName("","cacheSetting"),class$m2$context$setting$collection$CacheSetting == null ? (class$m2$context$setting$collection$CacheSetting = class$("m2.context.setting.collection.CacheSetting")) : class$m2$context$setting$collection$CacheSetting);
        rootTagMap.put(new QName("","discardCategory"),class$m2$context$setting$collection$DiscardCategory == null ? (class$m2$context$setting$collection$DiscardCategory = class$("m2.context.setting.collection.DiscardCategory")) : class$m2$context$setting$collection$DiscardCategory);
        rootTagMap.put(new QName("","arithmeticField"),class$m2$context$setting$collection$ArithmeticField == null ? (class$m2$context$setting$collection$ArithmeticField = class$("m2.context.setting.collection.ArithmeticField")) : class$m2$context$setting$collection$ArithmeticField);
        rootTagMap.put(new QName("","groupSetting"),class$m2$context$setting$collection$GroupSetting == null ? (class$m2$context$setting$collection$GroupSetting = class$("m2.context.setting.collection.GroupSetting")) : class$m2$context$setting$collection$GroupSetting);
        rootTagMap.put(new QName("","sortField"),class$m2$context$setting$collection$SortField == null ? (class$m2$context$setting$collection$SortField = class$("m2.context.setting.collection.SortField")) : class$m2$context$setting$collection$SortField);
        rootTagMap.put(new QName("","filterField"),class$m2$context$setting$collection$FilterField == null ? (class$m2$context$setting$collection$FilterField = class$("m2.context.setting.collection.FilterField")) : class$m2$context$setting$collection$FilterField);
        rootTagMap.put(new QName("","keywordInfoSetting"),class$m2$context$setting$collection$KeywordInfoSetting == null ? (class$m2$context$setting$collection$KeywordInfoSetting = class$("m2.context.setting.collection.KeywordInfoSetting")) : class$m2$context$setting$collection$KeywordInfoSetting);
        rootTagMap.put(new QName("","categorySetting"),class$m2$context$setting$collection$CategorySetting == null ? (class$m2$context$setting$collection$CategorySetting = class$("m2.context.setting.collection.CategorySetting")) : class$m2$context$setting$collection$CategorySetting);
        rootTagMap.put(new QName("","mirrorSetting"),class$m2$context$setting$collection$MirrorSetting == null ? (class$m2$context$setting$collection$MirrorSetting = class$("m2.context.setting.collection.MirrorSetting")) : class$m2$context$setting$collection$MirrorSetting);
        rootTagMap.put(new QName("","groupField"),class$m2$context$setting$collection$GroupField == null ? (class$m2$context$setting$collection$GroupField = class$("m2.context.setting.collection.GroupField")) : class$m2$context$setting$collection$GroupField);
        rootTagMap.put(new QName("","attachFilterSetting"),class$m2$context$setting$collection$AttachFilterSetting == null ? (class$m2$context$setting$collection$AttachFilterSetting = class$("m2.context.setting.collection.AttachFilterSetting")) : class$m2$context$setting$collection$AttachFilterSetting);
    }
    
    /**
     * Returns a new SchemaSettingTypeImpl on every call, with no caching and no lookup in
     * defaultImplementations. SchemaSettingType is not a key in rootTagMap, so it never stands as
     * a root element by itself.
     */
    public SchemaSettingType createSchemaSettingType()
    throws JAXBException
    {
        return new SchemaSettingTypeImpl();
    }
    
    /**
     * Creates a new MirrorSettingTypeImpl each time. MirrorSettingType has a
     * defaultImplementations entry but no root element name, unlike MirrorSetting, which is
     * registered under "mirrorSetting".
     */
    public MirrorSettingType createMirrorSettingType()
    throws JAXBException
    {
        return new MirrorSettingTypeImpl();
    }
    
    /**
     * Returns a new ArithmeticFieldImpl. ArithmeticField is the type that rootTagMap gives for the
     * unqualified root element "arithmeticField".
     */
    public ArithmeticField createArithmeticField()
    throws JAXBException
    {
        return new ArithmeticFieldImpl();
    }
    
    /**
     * Builds a new CategorySettingImpl on each call. CategorySetting is registered in rootTagMap
     * under the element name "categorySetting".
     */
    public CategorySetting createCategorySetting()
    throws JAXBException
    {
        return new CategorySettingImpl();
    }
    
    /**
     * Returns a new RepositorySettingTypeImpl. Only RepositorySetting, and not this Type variant,
     * is listed in rootTagMap, under "repositorySetting".
     */
    public RepositorySettingType createRepositorySettingType()
    throws JAXBException
    {
        return new RepositorySettingTypeImpl();
    }
    
    /**
     * Creates a new FilterSettingImpl. Its type FilterSetting is the root type for the element
     * "filterSetting".
     */
    public FilterSetting createFilterSetting()
    throws JAXBException
    {
        return new FilterSettingImpl();
    }
    
    /**
     * Returns a new AttachFilterSettingImpl. AttachFilterSetting was the last entry put into
     * rootTagMap, under "attachFilterSetting".
     */
    public AttachFilterSetting createAttachFilterSetting()
    throws JAXBException
    {
        return new AttachFilterSettingImpl();
    }
    
    /**
     * Builds a new FilterFieldImpl. FilterField is matched in rootTagMap by the element name
     * "filterField".
     */
    public FilterField createFilterField()
    throws JAXBException
    {
        return new FilterFieldImpl();
    }
    
    /**
     * Returns a new CollectionSettingImpl. CollectionSetting is the first type put into
     * rootTagMap, under the element name "collectionSetting".
     */
    public CollectionSetting createCollectionSetting()
    throws JAXBException
    {
        return new CollectionSettingImpl();
    }
    
    /**
     * Creates a new IndexFieldTypeImpl. IndexFieldType has no root element name, whereas
     * IndexField is registered under "indexField".
     */
    public IndexFieldType createIndexFieldType()
    throws JAXBException
    {
        return new IndexFieldTypeImpl();
    }
    
    /**
     * Returns a new GroupSettingImpl. GroupSetting is the type given for the root element
     * "groupSetting".
     */
    public GroupSetting createGroupSetting()
    throws JAXBException
    {
        return new GroupSettingImpl();
    }
    
    /**
     * Builds a new MirrorTypeImpl. MirrorType is only in defaultImplementations, while Mirror
     * holds the root element name "mirror".
     */
    public MirrorType createMirrorType()
    throws JAXBException
    {
        return new MirrorTypeImpl();
    }
    
    /**
     * Returns a new FilterSettingTypeImpl. This Type variant has a defaultImplementations entry
     * but no key in rootTagMap.
     */
    public FilterSettingType createFilterSettingType()
    throws JAXBException
    {
        return new FilterSettingTypeImpl();
    }
    
    /**
     * Creates a new CollectionSettingTypeImpl. Unlike CollectionSetting, this type is not a root
     * element.
     */
    public CollectionSettingType createCollectionSettingType()
    throws JAXBException
    {
        return new CollectionSettingTypeImpl();
    }
    
    /**
     * Returns a new FilterFieldTypeImpl. It is mapped in defaultImplementations only, with no
     * rootTagMap entry.
     */
    public FilterFieldType createFilterFieldType()
    throws JAXBException
    {
        return new FilterFieldTypeImpl();
    }
    
    /**
     * Builds a new MirrorSettingImpl. MirrorSetting is registered in rootTagMap under
     * "mirrorSetting".
     */
    public MirrorSetting createMirrorSetting()
    throws JAXBException
    {
        return new MirrorSettingImpl();
    }
    
    /**
     * Returns a new MirrorImpl. Mirror is the type rootTagMap gives for the element "mirror".
     */
    public Mirror createMirror()
    throws JAXBException
    {
        return new MirrorImpl();
    }
    
    /**
     * Creates a new KeywordInfoSettingTypeImpl. KeywordInfoSettingType has no root element name,
     * while KeywordInfoSetting is registered under "keywordInfoSetting".
     */
    public KeywordInfoSettingType createKeywordInfoSettingType()
    throws JAXBException
    {
        return new KeywordInfoSettingTypeImpl();
    }
    
    /**
     * Returns a new AttachFilterSettingTypeImpl. This Type variant appears in
     * defaultImplementations only.
     */
    public AttachFilterSettingType createAttachFilterSettingType()
    throws JAXBException
    {
        return new AttachFilterSettingTypeImpl();
    }
    
    /**
     * Builds a new DiscardCategoryTypeImpl. DiscardCategory, not this Type variant, is the root
     * type for "discardCategory".
     */
    public DiscardCategoryType createDiscardCategoryType()
    throws JAXBException
    {
        return new DiscardCategoryTypeImpl();
    }
    
    /**
     * Returns a new KeywordInfoSettingImpl. KeywordInfoSetting is matched by the root element name
     * "keywordInfoSetting".
     */
    public KeywordInfoSetting createKeywordInfoSetting()
    throws JAXBException
    {
        return new KeywordInfoSettingImpl();
    }
    
    /**
     * Creates a new SchemaSettingImpl. SchemaSetting is registered in rootTagMap under
     * "schemaSetting".
     */
    public SchemaSetting createSchemaSetting()
    throws JAXBException
    {
        return new SchemaSettingImpl();
    }
    
    /**
     * Returns a new RepositorySettingImpl. RepositorySetting is the root type for the element
     * "repositorySetting".
     */
    public RepositorySetting createRepositorySetting()
    throws JAXBException
    {
        return new RepositorySettingImpl();
    }
    
    /**
     * Builds a new CacheSettingImpl. CacheSetting is registered under the root element name
     * "cacheSetting".
     */
    public CacheSetting createCacheSetting()
    throws JAXBException
    {
        return new CacheSettingImpl();
    }
    
    /**
     * Returns a new IndexSettingImpl. IndexSetting is the type rootTagMap gives for
     * "indexSetting".
     */
    public IndexSetting createIndexSetting()
    throws JAXBException
    {
        return new IndexSettingImpl();
    }
    
    /**
     * Creates a new CategorySettingTypeImpl. This Type variant has no rootTagMap key, unlike
     * CategorySetting.
     */
    public CategorySettingType createCategorySettingType()
    throws JAXBException
    {
        return new CategorySettingTypeImpl();
    }
    
    /**
     * Returns a new SortFieldTypeImpl. It appears in defaultImplementations only, while SortField
     * is the root type for "sortField".
     */
    public SortFieldType createSortFieldType()
    throws JAXBException
    {
        return new SortFieldTypeImpl();
    }
    
    /**
     * Builds a new GroupFieldTypeImpl. GroupFieldType has no root element name, whereas GroupField
     * is registered under "groupField".
     */
    public GroupFieldType createGroupFieldType()
    throws JAXBException
    {
        return new GroupFieldTypeImpl();
    }
    
    /**
     * Returns a new GroupFieldImpl. GroupField is matched by the unqualified root element
     * "groupField".
     */
    public GroupField createGroupField()
    throws JAXBException
    {
        return new GroupFieldImpl();
    }
    
    /**
     * Creates a new IndexFieldImpl. IndexField is registered in rootTagMap under "indexField".
     */
    public IndexField createIndexField()
    throws JAXBException
    {
        return new IndexFieldImpl();
    }
    
    /**
     * Returns a new IndexSettingTypeImpl. This Type variant is listed only in
     * defaultImplementations.
     */
    public IndexSettingType createIndexSettingType()
    throws JAXBException
    {
        return new IndexSettingTypeImpl();
    }
    
    /**
     * Builds a new SortFieldImpl. SortField is the type given for the root element "sortField".
     */
    public SortField createSortField()
    throws JAXBException
    {
        return new SortFieldImpl();
    }
    
    /**
     * Returns a new CacheSettingTypeImpl. CacheSettingType has no rootTagMap entry, while
     * CacheSetting does.
     */
    public CacheSettingType createCacheSettingType()
    throws JAXBException
    {
        return new CacheSettingTypeImpl();
    }
    
    /**
     * Creates a new SortSettingImpl. SortSetting is registered under the root element name
     * "sortSetting".
     */
    public SortSetting createSortSetting()
    throws JAXBException
    {
        return new SortSettingImpl();
    }
    
    /**
     * Returns a new ArithmeticFieldTypeImpl. This Type variant has only a defaultImplementations
     * entry.
     */
    public ArithmeticFieldType createArithmeticFieldType()
    throws JAXBException
    {
        return new ArithmeticFieldTypeImpl();
    }
    
    /**
     * Builds a new SortSettingTypeImpl. It is not a root element, unlike SortSetting.
     */
    public SortSettingType createSortSettingType()
    throws JAXBException
    {
        return new SortSettingTypeImpl();
    }
    
    /**
     * Returns a new DiscardCategoryImpl. DiscardCategory is the root type for the element
     * "discardCategory".
     */
    public DiscardCategory createDiscardCategory()
    throws JAXBException
    {
        return new DiscardCategoryImpl();
    }
    
    /**
     * Creates a new GroupSettingTypeImpl. GroupSettingType was the last key put into
     * defaultImplementations and has no root element name.
     */
    public GroupSettingType createGroupSettingType()
    throws JAXBException
    {
        return new GroupSettingTypeImpl();
    }
    
    // Loads a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class class$(String x0) {
        // Class.forName uses the class loader that loaded ObjectFactory and initializes the named
        // class. The checked ClassNotFoundException is rethrown as an Error so that the helper can
        // be used inside field initializers and the static block, which cannot declare checked
        // exceptions.
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            // Only the message is kept, so the error carries the missing class's name but not the
            // original exception as its cause.
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
}
