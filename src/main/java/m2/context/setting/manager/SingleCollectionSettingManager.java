/*
 * Builds and edits the JAXB setting tree for one collection, which the parent SettingHandler holds
 * as its setting object and which getCollectionSetting casts to CollectionSetting for every other
 * method. Static factories produce a manager from a stored file or from an existing object,
 * falling back to a fresh empty CollectionSetting when the object route fails; they can also start
 * from nothing, after which frame fills in identity, storage options and a new repository setting.
 * Schema, index, filter, group and sort entries live in lists on that one object. Add methods
 * create elements through an ObjectFactory and append them, while lookups, modifications and most
 * removals scan the list and match IDs case-insensitively by upper-casing both sides. Methods that
 * edit the repository or mirror parts assume frame or initMirrorSetting has created those parts
 * first. A JAXBException from element creation is wrapped into a ContextException whose message
 * carries the collection, schema or setting ID.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.collection.FilterField;
import m2.context.setting.collection.FilterSetting;
import m2.context.setting.collection.GroupField;
import m2.context.setting.collection.GroupSetting;
import m2.context.setting.collection.IndexField;
import m2.context.setting.collection.IndexSetting;
import m2.context.setting.collection.MirrorSettingType;
import m2.context.setting.collection.MirrorType;
import m2.context.setting.collection.ObjectFactory;
import m2.context.setting.collection.RepositorySetting;
import m2.context.setting.collection.RepositorySettingType;
import m2.context.setting.collection.SchemaSetting;
import m2.context.setting.collection.SortField;
import m2.context.setting.collection.SortSetting;
import m2.context.setting.manager.filter.MacroSchemaFilter;

/**
 * Element lists returned by the setting objects are used as raw List and each element is cast on
 * read, so unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class SingleCollectionSettingManager extends SettingHandler {

	/**
	 * Shared schema filter that addSchemaSetting hands the current schema list together with each
	 * new SchemaSetting, before the new entry is appended.
	 */
	static MacroSchemaFilter FILTER = new MacroSchemaFilter();
	
	/**
	 * Shared factory for the repository setting, empty collection settings and mirror elements;
	 * the other add and modify methods create their own ObjectFactory on each call instead.
	 */
	private static ObjectFactory OF = new ObjectFactory();
	
	
	/**
	 * No-argument form used by getInstance to produce a blank manager; no prefix, file name or
	 * setting object is supplied here.
	 */
	public SingleCollectionSettingManager () {}

	public SingleCollectionSettingManager (String prefix, String fileName) throws ContextException {
		super(prefix, fileName);
	}

	public SingleCollectionSettingManager (String prefix, String fileName, Object settingObj) throws ContextException {
		super(prefix, fileName, settingObj);
	}
	
	/**
	 * Shorthand for the full frame with chunk size "1G", page size "8K", zero documents per
	 * segment and compress type "DEFAULT", passing the other arguments through unchanged.
	 */
	public CollectionSetting frame(String id, String description, String server, boolean useDBWatcher) throws ContextException {
		return frame(id, description, "1G", "8K", server, 0, "DEFAULT", useDBWatcher);
	}
	
	/**
	 * Fills the existing CollectionSetting in place and returns that same object, overwriting any
	 * values already set for these fields. The base directory is taken from the ID, so
	 * frame("news", ...) gives base directory "news", and the collection is marked alive. A new
	 * RepositorySetting replaces any previous one, and that is what later lets modifyCollection
	 * and setAdvancedSetting call getRepositorySetting without a null check.
	 */
	public CollectionSetting frame(String id, String description, String largeFileChunksize, String bTreePageSize, String server, int documentPerSegment, String compressType, boolean useDBWatcher) throws ContextException {
		try {
			getCollectionSetting().setId(id);
			getCollectionSetting().setDescription(description);
			getCollectionSetting().setAlive(true);
			getCollectionSetting().setBaseDirectory(id);
			getCollectionSetting().setLargeFileChunksize(largeFileChunksize);
			getCollectionSetting().setBTreePageSize(bTreePageSize);
			getCollectionSetting().setUseDBWatcher(useDBWatcher);

			getCollectionSetting().setServer(server);
			
			RepositorySetting repositorySetting = OF.createRepositorySetting();
			repositorySetting.setCompressType(compressType);
			repositorySetting.setDocumentPerSegment(documentPerSegment);
			
			getCollectionSetting().setRepositorySetting(repositorySetting);
		} catch (JAXBException e) {
			// Only creating the repository element can raise JAXBException in this method; the
			// collection ID is carried into the message.
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] add collection",
					"JAXBException is occurred during adding a collection : " + id + ".", e);
		}
		return getCollectionSetting();
	}
	
	/**
	 * Every accessor in this class goes through this cast, so the setting object given to the
	 * constructors must be a CollectionSetting, or a ClassCastException follows on first use.
	 */
	public CollectionSetting getCollectionSetting() {
		return (CollectionSetting) getSettingObject();
	}
	
	/**
	 * Unlike frame, it keeps the existing RepositorySetting object and edits its compress type and
	 * segment size in place, so frame or loaded data must have created it first; server and the DB
	 * watcher flag are left unchanged.
	 */
	public CollectionSetting modifyCollection(String id, String description, String largeFileChunksize, String bTreePageSize, String server, int documentPerSegment, String compressType) throws ContextException {
		getCollectionSetting().setId(id);
		getCollectionSetting().setDescription(description);
		getCollectionSetting().setAlive(true);
		getCollectionSetting().setBaseDirectory(id);
		getCollectionSetting().setLargeFileChunksize(largeFileChunksize);
		getCollectionSetting().setBTreePageSize(bTreePageSize);
		
		getCollectionSetting().getRepositorySetting().setCompressType(compressType);
		getCollectionSetting().getRepositorySetting().setDocumentPerSegment(documentPerSegment);

		return getCollectionSetting();
	}

	public boolean removeCollection(String collectionID) throws ContextException {
		// Deletes the file at prefix + "/" + fileName and reports File.delete's result, which is
		// false when the file was not removed.
		File file = new File(prefix + "/" +  fileName);
		return file.delete();
	}

	
	/**
	 * Both path parts go to the two-argument parent constructor, the only factory route that
	 * supplies no setting object.
	 */
	public static SingleCollectionSettingManager readFromFile(String prefix, String fileName) throws ContextException {
		return new SingleCollectionSettingManager(prefix, fileName);
	}
	
	/**
	 * If the wrapping constructor throws ContextException, the error is swallowed and a manager
	 * around a fresh, empty CollectionSetting with the same prefix and file name is returned
	 * instead.
	 */
	public static SingleCollectionSettingManager readFromObject(String prefix, String fileName, Object settingObject) throws ContextException {
		try  {
			return new SingleCollectionSettingManager(prefix, fileName, settingObject);
		} catch ( ContextException e) {
			return create(prefix, fileName);
		}
	}
	
	/**
	 * With no path given, a manager built this way has a null prefix and a null fileName.
	 */
	public static SingleCollectionSettingManager readFromObject(Object settingObject) throws ContextException {
		return readFromObject(null, null, settingObject);
	}

	/**
	 * The new CollectionSetting has empty lists and no repository or mirror setting until frame
	 * and initMirrorSetting add them.
	 */
	public static SingleCollectionSettingManager create(String prefix, String fileName) throws ContextException {
		try {
			CollectionSetting settingObj = OF.createCollectionSetting();
			return new SingleCollectionSettingManager(prefix, fileName, settingObj);
		} catch (JAXBException e) {
            throw new ContextException(
                    "SingleCollectionSettingManager",
                    "[ERROR] create setting object",
                    "JAXBException is occurred during createing setting object : " + prefix + "/" + fileName + ".", e);
		}
	}

	public static SingleCollectionSettingManager create() throws ContextException {
		return create(null, null);
	}

	/**
	 * Returns the live list, so any change the caller makes to it changes the setting directly.
	 */
	public List getAllSchemaSetting() {
		return getCollectionSetting().getSchemaSetting();
	}
	
	public void clearAllSchemaSetting() {
		// Empties the live schema list in place; index, filter, group and sort entries that name
		// those schemas are left as they are.
		getCollectionSetting().getSchemaSetting().clear();
	}

	/**
	 * The ID is upper-cased before storing, so "title" is saved as "TITLE" and is later found by
	 * "Title" as well. A null schemaID fails with NullPointerException before anything is built,
	 * and apart from whatever FILTER does there is no duplicate check here.
	 */
	public boolean addSchemaSetting(String schemaID, String description, boolean isAllowNull, boolean isIdField, boolean isMultiple, boolean isMutable, int precision, boolean strictCheck, String type, String defaultValue, String deliminator, int multipleValueSize) throws ContextException {
		schemaID = schemaID.toUpperCase();
		ObjectFactory objectFactory = new ObjectFactory();

		try {
			SchemaSetting schemaSetting = objectFactory.createSchemaSetting();
			
			schemaSetting.setId(schemaID);
			schemaSetting.setDescription(description);
			schemaSetting.setAllowNull(isAllowNull);
			schemaSetting.setIdField(isIdField);
			schemaSetting.setMultiple(isMultiple);
			schemaSetting.setMutable(isMutable);
			schemaSetting.setPrecision(precision);
			schemaSetting.setStrictCheck(strictCheck);
			schemaSetting.setType(type);
			schemaSetting.setDefaultValue(defaultValue);
			schemaSetting.setDeliminator(deliminator);
			schemaSetting.setMultipleValueSize(multipleValueSize);
			
			// Runs before the append, so the filter sees the list without the new entry; if it
			// throws, this method's add is never reached.
			FILTER.excute(getAllSchemaSetting(), schemaSetting);
			
			getCollectionSetting().getSchemaSetting().add(schemaSetting);
			
			return true;
		} catch (JAXBException e) {
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] add schema",
					"JAXBException is occurred during adding a schema : " + schemaID + ".", e);
		}
	}


	/**
	 * Upper-cases both the query and each stored ID, so the match ignores case, and returns the
	 * first match in list order or null when none matches; a null schemaID throws
	 * NullPointerException.
	 */
	public SchemaSetting getSchemaSetting(String schemaID) {

		schemaID = schemaID.toUpperCase();

		for ( int i = 0 ; i < getCollectionSetting().getSchemaSetting().size() ; i++ ) {
			SchemaSetting ss = (SchemaSetting) getCollectionSetting().getSchemaSetting().get(i);
			
			if ( ss.getId().toUpperCase().equals(schemaID) ) {
				return ss;
			}
			
		}
		
		return null;
	}


	/**
	 * Same case-insensitive first-match scan over index settings; addIndexSetting stores index IDs
	 * as given, so upper-casing both sides here is what makes the lookup ignore case.
	 */
	public IndexSetting getIndexSetting(String indexID) {

		indexID = indexID.toUpperCase();

		for ( int i = 0; i < getCollectionSetting().getIndexSetting().size(); i++ ) {
			
			IndexSetting indexSetting = (IndexSetting) getCollectionSetting().getIndexSetting().get(i);

			if ( indexSetting.getId().toUpperCase().equals(indexID) ) {
				return indexSetting;
			}
			
		}

		return null;
		
	}


	
	/**
	 * Builds one IndexField per schema ID in array order, so {"TITLE","BODY"} yields two fields,
	 * TITLE then BODY, and an empty array gives an index with no fields. Precision reduction is
	 * fixed at 0. The entry is appended only after all fields are built, so a JAXBException leaves
	 * the index list untouched.
	 */
	public void addIndexSetting(String indexID, String server, String description, String extractor,
			int weight, String[] schemaIDList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap, float maxDFRate) throws ContextException {

		try {
			ObjectFactory objectFactory = new ObjectFactory();
			
			IndexSetting indexSetting = null;
			indexSetting = objectFactory.createIndexSetting();
	
			List indexFields = indexSetting.getIndexField();
	
			for ( int i = 0; i < schemaIDList.length; i++ ) {
				
				IndexField indexField = objectFactory.createIndexField();
				
				indexField.setId(schemaIDList[i]);
				
				indexFields.add(indexField);
				
			}
	
			indexSetting.setId(indexID);
			indexSetting.setDescription(description);
	
			indexSetting.setExtractor(extractor);
			indexSetting.setPrecisionReduce(0);
			indexSetting.setWeight(weight);

			indexSetting.setUseEngMap(useEngMap); // 영문치환설정
			indexSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
			
			indexSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			indexSetting.setMaxDFRate(maxDFRate);
	
			getCollectionSetting().getIndexSetting().add(indexSetting);	
		} catch(JAXBException e) {
			
		   	throw new ContextException(
		   			"SingleCollectionSettingManager",
		   			"[ERROR] add index setting",
		   			"JAXBException is occurred during adding a index setting: " + indexID + ".", e);
		}

	}

	
	/**
	 * Same as the shorter overload but also stores the extractor option, the symbol-map flag and
	 * the bigram synonym extractor; fields are built in array order and the entry is appended
	 * last.
	 */
	public void addIndexSetting(String indexID, String server, String description, String extractor, 
			String extractorOption, boolean useExtractorSymbolMap, String bigramSynonymExtractor,
			int weight, String[] schemaIDList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap, float maxDFRate) throws ContextException {

		try {
			ObjectFactory objectFactory = new ObjectFactory();
			
			IndexSetting indexSetting = null;
			indexSetting = objectFactory.createIndexSetting();
	
			List indexFields = indexSetting.getIndexField();
	
			for ( int i = 0; i < schemaIDList.length; i++ ) {
				
				IndexField indexField = objectFactory.createIndexField();
				
				indexField.setId(schemaIDList[i]);
				
				indexFields.add(indexField);
				
			}
	
			indexSetting.setId(indexID);
			indexSetting.setDescription(description);
	
			indexSetting.setExtractor(extractor);
			indexSetting.setExtractorOption(extractorOption);
			indexSetting.setUseExtractorSymbolMap(useExtractorSymbolMap);
			indexSetting.setBigramSynonymExtractor(bigramSynonymExtractor);
			indexSetting.setPrecisionReduce(0);
			indexSetting.setWeight(weight);
			indexSetting.setUseEngMap(useEngMap); // 영문치환설정
			indexSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
			
			indexSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			indexSetting.setMaxDFRate(maxDFRate);
	
	
			getCollectionSetting().getIndexSetting().add(indexSetting);	
		} catch(JAXBException e) {
			
		   	throw new ContextException(
		   			"SingleCollectionSettingManager",
		   			"[ERROR] add index setting",
		   			"JAXBException is occurred during adding a index setting: " + indexID + ".", e);
		}

	}

	/**
	 * indexID must name an existing index; otherwise getIndexSetting returns null and the first
	 * setter throws NullPointerException. The ID and precision reduction are kept, while the field
	 * list is replaced by one IndexField per schemaIDs entry.
	 */
	public void modifyIndexSetting(String indexID, String server, String description, String extractor, 
			int weight, String[] schemaIDs, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap, float maxDFRate) throws ContextException {

		IndexSetting indexSetting = getIndexSetting(indexID);
		
		ObjectFactory objectFactory = new ObjectFactory();
		
		indexSetting.setDescription(description);
		indexSetting.setExtractor(extractor);
		indexSetting.setWeight(weight);
		indexSetting.setUseEngMap(useEngMap); // 영문치환설정		
		indexSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
		indexSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
		indexSetting.setMaxDFRate(maxDFRate);
		
		List indexFields = indexSetting.getIndexField();

		// Clearing happens before the try, so if creating a field throws JAXBException, the index
		// is left with only the fields built so far.
		indexFields.clear();
		
        try {
        	for ( int i = 0; i < schemaIDs.length; i++ ) {
        		IndexField field = objectFactory.createIndexField();
        		field.setId(schemaIDs[i]);
            	// The list is empty after clear, so inserting at i appends and keeps the order of
            	// schemaIDs.
            	indexFields.add(i, field);
          }
        } catch (JAXBException e) {
            throw new ContextException(
                    "SingleCollectionSettingManager",
                    "[ERROR] modify index setting",
                    "JAXBException is occurred during modifying a index setting: " + indexID + ".", e);
        }
		
	}
	
	/**
	 * Overload that also updates the extractor option, the bigram synonym extractor and the
	 * symbol-map flag; the same existing-index precondition and full field replacement apply.
	 */
	public void modifyIndexSetting(String indexID, String server, String description, String extractor, String extractorOption,
			boolean useExtractorSymbolMap, String bigramSynonymExtractor, int weight, String[] schemaIDs, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap, float maxDFRate) throws ContextException {

		IndexSetting indexSetting = getIndexSetting(indexID);
		
		ObjectFactory objectFactory = new ObjectFactory();
		
		indexSetting.setDescription(description);
		indexSetting.setExtractor(extractor);
		indexSetting.setExtractorOption(extractorOption);
		indexSetting.setBigramSynonymExtractor(bigramSynonymExtractor);
		indexSetting.setUseExtractorSymbolMap(useExtractorSymbolMap);
		indexSetting.setWeight(weight);
		indexSetting.setUseEngMap(useEngMap); // 영문치환설정		
		indexSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
		indexSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
		indexSetting.setMaxDFRate(maxDFRate);
		
		List indexFields = indexSetting.getIndexField();

		// As in the shorter overload, a failure while rebuilding leaves a partial field list,
		// because the clear is outside the try.
		indexFields.clear();
		
        try {
        	for ( int i = 0; i < schemaIDs.length; i++ ) {
        		IndexField field = objectFactory.createIndexField();
        		field.setId(schemaIDs[i]);
            	indexFields.add(i, field);
          }
        } catch (JAXBException e) {
            throw new ContextException(
                    "SingleCollectionSettingManager",
                    "[ERROR] modify index setting",
                    "JAXBException is occurred during modifying a index setting: " + indexID + ".", e);
        }
		
	}
	
	public boolean removeSchemaSetting(String schemaID) {

		// stored schema IDs are upper-cased, so compare against the upper-cased form
		schemaID = schemaID == null ? null : schemaID.toUpperCase();

		// Removes only the first matching entry and stops; a null ID never equals a stored ID, so
		// in that case it returns false.
		List schemaSettings = getCollectionSetting().getSchemaSetting();
		
		for ( int i = 0; i < schemaSettings.size(); i++ ) {
			
			SchemaSetting schemaSetting = (SchemaSetting) schemaSettings.get(i);
			
			if ( schemaSetting.getId().toUpperCase().equals(schemaID) ) {
				
				schemaSettings.remove(i);
				
				return true;
				
			}
			
		}
		
		return false;
		
	}


	/**
	 * Case-insensitive removal of the first matching index; it returns false when none matches,
	 * and a null indexID throws NullPointerException.
	 */
	public boolean removeIndexSetting(String indexID) {

		indexID = indexID.toUpperCase();

		List indexSettings = getCollectionSetting().getIndexSetting();
		
		for ( int i = 0; i < indexSettings.size(); i++ ) {
			
			IndexSetting indexSetting = (IndexSetting) indexSettings.get(i);
			
			if ( indexSetting.getId().toUpperCase().equals(indexID) ) {
				
				indexSettings.remove(i);
				
				return true;
				
			}
			
		}
		
		return false;
		
	}


	/**
	 * Live list of IndexSetting elements in insertion order.
	 */
	public List getAllIndexSetting() { // return List<IndexSetting>
		return getCollectionSetting().getIndexSetting();
	}

	
	public List getAllFilterSetting() {
		return getCollectionSetting().getFilterSetting();
	}
	
	
	
	/**
	 * Case-insensitive first-match lookup; filter IDs are stored exactly as passed to
	 * addFilterSetting.
	 */
	public FilterSetting getFilterSetting(String filterID) {
		
		filterID = filterID.toUpperCase();

		for ( int i = 0; i < getCollectionSetting().getFilterSetting().size(); i++ ) {
			
			FilterSetting filterSetting = (FilterSetting) getCollectionSetting().getFilterSetting().get(i);
			
			if ( filterSetting.getId().toUpperCase().equals(filterID) ) {
				return filterSetting;
			}
			
		}
	
		return null;
		
	}
	

	/**
	 * Creates one FilterField per entry of filterFieldList in array order. The setting is appended
	 * only after all fields are built, so a failure leaves the filter list unchanged. It returns
	 * true whenever it does not throw.
	 */
	public boolean addFilterSetting(String filterID, String serverName, String description, String[] filterFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		ObjectFactory of = new ObjectFactory();
		FilterSetting filterSetting = null;
		
		try {
			filterSetting = of.createFilterSetting();
			filterSetting.setId(filterID);
			filterSetting.setDescription(description);
			
			filterSetting.setUseEngMap(useEngMap);
			filterSetting.setUseHanjaMap(useHanjaMap);
			filterSetting.setUseSpCharMap(useSpCharMap);
			
			List originalFilterField = filterSetting.getFilterField();
			
			for ( int i = 0; i < filterFieldList.length; i++ ) {
				
				FilterField filterField = of.createFilterField();
				
				filterField.setId(filterFieldList[i]);
				
				originalFilterField.add(filterField);
				
			}
			
			getCollectionSetting().getFilterSetting().add(filterSetting);
			
			return true;
			
		} catch (JAXBException e) {
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] add filter setting",
					"JAXBException is occurred during adding a filter setting: " + filterID + ".", e);
		}

	}


	/**
	 * Removes the first filter whose ID equals filterID exactly, case included, re-reading the
	 * live list on each pass.
	 */
	public boolean removeFilterSetting(String filterID) {
		
		FilterSetting filterSetting = null;
		
		for ( int i = 0; i < getAllFilterSetting().size(); i++ ) {
			
			filterSetting = (FilterSetting) getAllFilterSetting().get(i);

			if ( filterSetting.getId().equals(filterID) ) {
				
				getAllFilterSetting().remove(i);
				
				return true;
				
			}
			
		}
		
		return false;
		
	}

	
	/**
	 * Looks the filter up case-insensitively and replaces its whole field list. A missing filter
	 * causes a NullPointerException, which is not wrapped because only JAXBException is caught.
	 */
	public boolean modifyFilterSetting(String filterID, String serverName, String description, String[] filterFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		try {
			
			FilterSetting filterSetting = getFilterSetting(filterID);
			
			filterSetting.setDescription(description);

			filterSetting.setUseEngMap(useEngMap); // 영문치환설정
			filterSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
			
			filterSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			
			List ffl = filterSetting.getFilterField();
			
			ffl.clear();
			
			ObjectFactory of = new ObjectFactory();
			
			for ( int i = 0; i < filterFieldList.length; i++ ) {
				
				FilterField filterField = of.createFilterField();
				
				filterField.setId(filterFieldList[i]);
				
				ffl.add(filterField);
				
			}
			
			return true;
			
		} catch (JAXBException e) {
			
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] modify filter setting",
					"JAXBException is occurred during modifying a filter setting: " + filterID + ".", e);
			
		}

	}


	public List getAllGroupSetting() {
		return getCollectionSetting().getGroupSetting();
	}

	
	/**
	 * Case-insensitive first-match lookup over groups, returning null when absent.
	 */
	public GroupSetting getGroupSetting(String groupID) {
		
		groupID = groupID.toUpperCase();

		for ( int i = 0; i < getCollectionSetting().getGroupSetting().size(); i++ ) {
			
			GroupSetting groupSetting = (GroupSetting) getCollectionSetting().getGroupSetting().get(i);
			
			if ( groupSetting.getId().toUpperCase().equals(groupID) ) {
				return groupSetting;
			}
			
		}
	
		return null;
		
	}
	

	/**
	 * Same shape as addFilterSetting: fields are built in array order, the setting is appended
	 * last, and the method returns true on success.
	 */
	public boolean addGroupSetting(String groupID, String serverName, String description, String[] groupFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		ObjectFactory of = new ObjectFactory();
		GroupSetting groupSetting = null;
		
		try {
			
			groupSetting = of.createGroupSetting();
			
			groupSetting.setId(groupID);
			groupSetting.setDescription(description);

			groupSetting.setUseEngMap(useEngMap);
			groupSetting.setUseHanjaMap(useHanjaMap);
			
			groupSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			
			List originalGroupField = groupSetting.getGroupField();
			
			for ( int i = 0; i < groupFieldList.length; i++ ) {
				
				GroupField groupField = of.createGroupField();
				
				groupField.setId(groupFieldList[i]);
				
				originalGroupField.add(groupField);
				
			}
			
			getCollectionSetting().getGroupSetting().add(groupSetting);
			
			return true;
			
		} catch (JAXBException e) {
			
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] add group setting",
					"JAXBException is occurred during adding a group setting: " + groupID + ".", e);
			
		}

	}


	/**
	 * The group must exist; otherwise getGroupSetting returns null and setDescription throws
	 * NullPointerException, outside the JAXBException handling. The field list is cleared and then
	 * rebuilt, so a mid-loop failure leaves it partial.
	 */
	public boolean modifyGroupSetting(String groupID, String serverName, String description, String[] groupFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		ObjectFactory of = new ObjectFactory();
		
		GroupSetting groupSetting = getGroupSetting(groupID);
		
		try {
			groupSetting.setDescription(description);

			groupSetting.setUseEngMap(useEngMap); // 영문치환설정
			groupSetting.setUseHanjaMap(useHanjaMap); // 한자치환설정
			
			groupSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			
			groupSetting.getGroupField().clear();

			for ( int i = 0 ; i < groupFieldList.length ; i++ ) {
				
				GroupField groupField = of.createGroupField();
				
				groupField.setId(groupFieldList[i]);
				
				groupSetting.getGroupField().add(groupField);
				
			}
			
			return true;
			
		} catch (JAXBException e) {
			
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] modify group setting",
					"JAXBException is occurred during modifying a group setting: " + groupID + ".", e);
			
		}
		
	}


	/**
	 * Case-insensitive removal of the first matching group, returning false when none matches.
	 */
	public boolean removeGroupSetting(String groupID) {

		groupID = groupID.toUpperCase();

		for ( int i = 0; i < getAllGroupSetting().size(); i++ ) {
			
			GroupSetting groupSetting = (GroupSetting) getAllGroupSetting().get(i);
			
			if ( groupSetting.getId().toUpperCase().equals(groupID) ) {
				
				getAllGroupSetting().remove(i);
				
				return true;
				
			}
			
		}

		return false;
		
	}
	
	public List getAllSortSetting() {
		return getCollectionSetting().getSortSetting();
	}


	/**
	 * Case-insensitive first-match lookup over sort settings, returning null when absent.
	 */
	public SortSetting getSortSetting(String sortID) {

		sortID = sortID.toUpperCase();

		for ( int i = 0; i < getCollectionSetting().getSortSetting().size(); i++ ) {
			
			SortSetting sortSetting = (SortSetting) getCollectionSetting().getSortSetting().get(i);
			
			if ( sortSetting.getId().toUpperCase().equals(sortID) ) {
				return sortSetting;
			}
			
		}

		return null;
		
	}


	/**
	 * Each row of sortFieldList holds an ID at index 0 and an order at index 1, passed through
	 * unchanged, so {{"A","B"}} yields one SortField with ID "A" and order "B". A row with fewer
	 * than two elements throws ArrayIndexOutOfBoundsException. The setting joins the list only
	 * after all rows are read.
	 */
	public boolean addSortSetting(String sortID, String server, String description, String[][] sortFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		try {
			ObjectFactory objectFactory = new ObjectFactory();
			
			SortSetting sortSetting = objectFactory.createSortSetting();
			
			sortSetting.setId(sortID);
			sortSetting.setDescription(description);

			sortSetting.setUseEngMap(useEngMap);
			sortSetting.setUseHanjaMap(useHanjaMap);
			
			sortSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
			
			for ( int i = 0; i < sortFieldList.length; i++ ) {
				
				SortField sortField = objectFactory.createSortField();
				
				sortField.setId(sortFieldList[i][0]);
				sortField.setOrder(sortFieldList[i][1]);
				
				sortSetting.getSortField().add(sortField);
				
			}
			
			getAllSortSetting().add(sortSetting);
			
			return true;
			
		} catch (JAXBException e) {
			
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] add sort setting",
					"JAXBException is occurred during adding a sort setting: " + sortID + ".", e);
			
		}

	}


	/**
	 * The sort setting must exist. Flags and description are set and the field list is cleared
	 * before any field is built, so a JAXBException mid-loop leaves a partial field list. The
	 * method returns true whenever it completes.
	 */
	public boolean modifySortSetting(String sortID, String server, String description, String[][] sortFieldList, boolean useEngMap, boolean useHanjaMap, boolean useSpCharMap) throws ContextException {

		SortSetting sortSetting = getSortSetting(sortID);

		ObjectFactory objectFactory = new ObjectFactory();

		sortSetting.setDescription(description);

		sortSetting.setUseEngMap(useEngMap);
		sortSetting.setUseHanjaMap(useHanjaMap);
		
		sortSetting.setUseSpCharMap(useSpCharMap); // 특수문자 처리 설정
		
		sortSetting.getSortField().clear();

		try {
			
			for ( int i = 0; i < sortFieldList.length; i++ ) {
				
				SortField sortField = objectFactory.createSortField();
				
				sortField.setId(sortFieldList[i][0]);
				sortField.setOrder(sortFieldList[i][1]);
				
				sortSetting.getSortField().add(sortField);
				
			}
			
		} catch (JAXBException e) {
			
			throw new ContextException(
					"SingleCollectionSettingManager",
					"[ERROR] modify sort setting",
					"JAXBException is occurred during modifying a sort setting: " + sortID + ".", e);
			
		}

		return true;

	}

	
	/**
	 * Case-insensitive removal of the first matching sort setting, returning false when none
	 * matches.
	 */
	public boolean removeSortSetting(String sortID) {

		sortID = sortID.toUpperCase();

		List sortSettings = getCollectionSetting().getSortSetting();
		
		for ( int i = 0; i < sortSettings.size(); i++ ) {
			
			SortSetting sortSetting = (SortSetting) sortSettings.get(i);
			
			if ( sortSetting.getId().toUpperCase().equals(sortID) ) {
				
				sortSettings.remove(i);
				
				return true;
				
			}
			
		}

		return false;
		
	}
	/*
	 * 상세 설정의 변경을 지원하기 위해 Advanced 설정의 값들을 변경한다.
	 */
	public boolean setAdvancedSetting(String bTreePageSize, String largeFileChunkSize, int documentPerSegment, String compressType) {
		// Overwrites the same storage fields that frame sets, without touching ID, server or the
		// schema and index lists.
		getCollectionSetting().setBTreePageSize(bTreePageSize);
		getCollectionSetting().setLargeFileChunksize(largeFileChunkSize);
		// Needs the repository setting that frame creates; if there is none, this is null and the
		// next line throws NullPointerException.
		RepositorySettingType repositorySetting = getCollectionSetting().getRepositorySetting();
		repositorySetting.setDocumentPerSegment(documentPerSegment);
		repositorySetting.setCompressType(compressType);
		return true;
	}

	/**
	 * Finds the stored schema whose ID matches target's ID, ignoring case, and copies target's
	 * values onto it. It returns the stored object rather than target, leaves the stored ID
	 * unchanged, and returns null when no ID matches.
	 */
	public SchemaSetting modifySchemaSetting(SchemaSetting target) throws ContextException {
		for ( int i = 0 ; i < getCollectionSetting().getSchemaSetting().size() ; i++ ) {
			SchemaSetting schemaSetting = (SchemaSetting) getCollectionSetting().getSchemaSetting().get(i);
			
			if ( schemaSetting.getId().toUpperCase().equals(target.getId().toUpperCase()) ) {

				schemaSetting.setDefaultValue(target.getDefaultValue());
				schemaSetting.setDeliminator(target.getDeliminator());
				schemaSetting.setDescription(target.getDescription());
				schemaSetting.setAllowNull(target.isAllowNull());
				schemaSetting.setIdField(target.isIdField());
				schemaSetting.setMultiple(target.isMultiple());
				schemaSetting.setMutable(target.isMutable());
				schemaSetting.setPrecision(target.getPrecision());
				schemaSetting.setStrictCheck(target.isStrictCheck());
				schemaSetting.setType(target.getType());

				return schemaSetting;
			}
		}
		
		return null;
	}
	

	/**
	 * Returns null without any change when the ID is unknown; otherwise it overwrites every
	 * editable field, including multipleValueSize, and returns the same stored object.
	 */
	public SchemaSetting modifySchemaSetting(String schemaID, String description, boolean isAllowNull, boolean isIdField, boolean isMultiple, boolean isMutable, int precision, boolean strictCheck, String type, String defaultValue, String deliminator, int multipleValueSize) throws ContextException {

		SchemaSetting schemaSetting = getSchemaSetting(schemaID);
		
		if ( schemaSetting == null ) { return null; }
				
		schemaSetting.setDefaultValue(defaultValue);
		schemaSetting.setDeliminator(deliminator);
		schemaSetting.setDescription(description);
		schemaSetting.setAllowNull(isAllowNull);
		schemaSetting.setIdField(isIdField);
		schemaSetting.setMultiple(isMultiple);
		schemaSetting.setMutable(isMutable);
		schemaSetting.setPrecision(precision);
		schemaSetting.setStrictCheck(strictCheck);
		schemaSetting.setType(type);
		schemaSetting.setMultipleValueSize(multipleValueSize);

		return schemaSetting;
		
	}

	/**
	 * Returns true only when a mirror setting exists and one of its mirrors has exactly this name,
	 * case included; a null setting yields false.
	 */
	static class MirrorFilter {
		public static boolean filterout(MirrorSettingType exists, String servername) {
			if (exists == null) return false;
			for (int i =  0  ; i < exists.getMirror().size() ; i++) {
				MirrorType mt = (MirrorType) exists.getMirror().get(i);
				if (mt.getName().equals(servername)) return true;
			}
			return false;
		}
	}
	
	/**
	 * Requires initMirrorSetting or loaded data to have created the mirror setting; without it,
	 * this throws NullPointerException.
	 */
	public void setUseMirror(boolean useMirror) throws JAXBException {
		MirrorSettingType mirrorSetting = getCollectionSetting().getMirrorSetting();
		mirrorSetting.setUseMirror(useMirror);
	}

	/**
	 * Appends without checking for an existing name, and needs an existing mirror setting to
	 * append to.
	 */
	public boolean addMirror(String name, boolean hasRepository) throws JAXBException {
		
		MirrorType mirror = createMirror(name, hasRepository);
		getMirrorSetting().getMirror().add(mirror);
		
		return true;
	}

	/**
	 * Builds a detached mirror element; it is not part of the setting until addMirror adds it.
	 */
	public MirrorType createMirror(String name, boolean hasRepository) throws JAXBException {

		MirrorType mirror = OF.createMirrorType();
		mirror.setName(name);
		mirror.setHasRepository(hasRepository);

		return mirror;
	}
	
	/**
	 * Delegates the name scan to MirrorFilter.filterout and returns its negation.
	 */
	public boolean hasMirror(String name) {
		CollectionSetting collectionSetting = getCollectionSetting();
		MirrorSettingType mirrorSetting= collectionSetting.getMirrorSetting();
		if (MirrorFilter.filterout(mirrorSetting, name)) return false;
		return true;
	}

	public MirrorSettingType getMirrorSetting() {
		CollectionSetting collectionSetting = getCollectionSetting();
		return collectionSetting.getMirrorSetting();
	}
	
	/**
	 * True once initMirrorSetting or loaded data has given the collection a mirror setting.
	 */
	public boolean hasMirrorSetting() {
		if (getMirrorSetting() != null) return true;
		else return false;
	}
	
	/**
	 * Replaces any existing mirror setting, discarding its mirror list and use flag.
	 */
	public void initMirrorSetting() throws JAXBException {
		MirrorSettingType mirrorSetting = OF.createMirrorSettingType();
		getCollectionSetting().setMirrorSetting(mirrorSetting);
	}
	
	/**
	 * Implemented as remove then add, so the updated mirror moves to the end of the list; an
	 * unknown name returns false and adds nothing.
	 */
	public boolean modifyMirror(String name, boolean hasRepository) throws JAXBException {
		if (removeMirror(name)) {
			if (addMirror(name, hasRepository)) return true;
			else return false;
		} else {
			return false;
		}
	}

	/**
	 * Removes the first mirror whose name matches exactly, case included, and returns false when
	 * none does.
	 */
	public boolean removeMirror(String name) {
		List mirrors = getMirrorSetting().getMirror();
		for (int i =  0  ; i < mirrors.size() ; i++) {
			MirrorType mirror = (MirrorType) mirrors.get(i) ;
			if (mirror.getName().equals(name)) {
				mirrors.remove(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Exact-name lookup that returns null when absent; it needs an existing mirror setting.
	 */
	public MirrorType getMirror(String name) {

		List mirrors = getCollectionSetting().getMirrorSetting().getMirror();
		for (int i =  0  ; i < mirrors.size() ; i++) {
			MirrorType mt = (MirrorType) mirrors.get(i) ;
			if (mt.getName().equals(name))
				return mt;
		}
		
		return null;
	}

	/**
	 * Returns a new, empty manager that shares no state with this one.
	 */
	@Override
	public Transmitable getInstance() {
		return new SingleCollectionSettingManager();
	}

	/**
	 * Names the package that holds the setting classes this manager works with, such as
	 * CollectionSetting and ObjectFactory.
	 */
	@Override
	public String getPackageName() {
		return "m2.context.setting.collection";
	}

}
