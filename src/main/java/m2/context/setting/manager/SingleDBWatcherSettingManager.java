/*
 * Builds and edits a DbWatcherSetting held by the SettingHandler base class. The setting comes
 * from one of three places: the two-argument SettingHandler constructor given an asset path and
 * file name, an object handed in, or a blank object from the shared ObjectFactory. frame fills the
 * identifying fields, resets the mapping list options and installs fresh holders for the seven pre
 * and post query lists, which the add, get, modify and remove methods then edit by sequence
 * number. Single query strings such as the full, incremental and manual check SQL use plain
 * setters. The mapping list is edited by schema ID, with helpers that filter mappings by flag or
 * find schema settings that have no mapping. Every JAXBException from the factory is rethrown as a
 * ContextException.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.collection.SchemaSetting;
import m2.context.setting.dbwatcher.AutoUpdateCheckPost;
import m2.context.setting.dbwatcher.AutoUpdateCheckPre;
import m2.context.setting.dbwatcher.DbWatcherSetting;
import m2.context.setting.dbwatcher.FieldUpdateCollectSqlPost;
import m2.context.setting.dbwatcher.FieldUpdateCollectSqlPre;
import m2.context.setting.dbwatcher.FullCollectSqlPost;
import m2.context.setting.dbwatcher.FullCollectSqlPre;
import m2.context.setting.dbwatcher.ManualUpdateCheckPost;
import m2.context.setting.dbwatcher.Mapping;
import m2.context.setting.dbwatcher.MappingList;
import m2.context.setting.dbwatcher.MappingListType;
import m2.context.setting.dbwatcher.ObjectFactory;
import m2.context.setting.dbwatcher.Query;

/**
 * Every accessor goes through getDbWatcherSetting, so the instance keeps no state of its own
 * beyond what SettingHandler stores, and all edits change that one setting object in place.
 */
public class SingleDBWatcherSettingManager extends SettingHandler {

    /**
     * Shared by all instances and by the static factories to create JAXB elements; each create
     * method declares JAXBException, which every caller here wraps in a ContextException.
     */
    private final static ObjectFactory OF = new ObjectFactory();

    /**
     * Passes nothing to SettingHandler; getInstance relies on this form.
     */
    public SingleDBWatcherSettingManager() {
    }

    /**
     * Wraps an already built setting object; private, so outside code reaches it only through
     * readFromObject, readFromFile(Object, ...) or create.
     */
    private SingleDBWatcherSettingManager(
        String packageName, String assetPath, Object settingObj) {
        super(packageName, assetPath, settingObj);
    }

    /**
     * Delegates to SettingHandler's two-argument constructor with the asset path and file name;
     * readFromFile(assetPath, fileName) and the three-string readFromObject both end up here.
     */
    public SingleDBWatcherSettingManager(
        String assetPath, String fileName) throws ContextException {
        super(assetPath, fileName);
    }

    /**
     * Wraps settingObject through the private constructor; the object must be a DbWatcherSetting,
     * otherwise getDbWatcherSetting fails with a ClassCastException on first use.
     */
    public static SingleDBWatcherSettingManager readFromObject(
        String assetPath, String fileName, Object settingObject) {
        return new SingleDBWatcherSettingManager(assetPath, fileName, settingObject);
    }

    /**
     * Shortcut with no path or file name; both are passed on as null.
     */
    public static SingleDBWatcherSettingManager readFromObject(Object settingObject)
        throws ContextException {
        return readFromObject(null, null, settingObject);
    }

    /**
     * Same as calling the public two-argument constructor, so any ContextException raised by
     * SettingHandler reaches the caller unchanged.
     */
    public static SingleDBWatcherSettingManager readFromFile(
        String assetPath, String fileName)
        throws ContextException {
        return new SingleDBWatcherSettingManager(assetPath, fileName);
    }


    /**
     * Starts a blank setting with no path or file name; frame is what installs the query holders
     * and the mapping list that the editing methods dereference.
     */
    public static SingleDBWatcherSettingManager create()
        throws ContextException {
        try {
            DbWatcherSetting settingObject = OF.createDbWatcherSetting();
            return new SingleDBWatcherSettingManager(null, null, settingObject);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] create SingleDBWatcherSettingManager",
                "JAXBException is occurred during create SingleDBWatcherSettingManager",
                e);
        }
    }

    /**
     * Like create(), but records the asset path and file name together with the blank setting.
     */
    public static SingleDBWatcherSettingManager create(
        String assetPath, String fileName)
        throws ContextException {
        try {
            DbWatcherSetting settingObject = OF.createDbWatcherSetting();
            return new SingleDBWatcherSettingManager(assetPath, fileName, settingObject);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] create SingleDBWatcherSettingManager",
                "JAXBException is occurred during create SingleDBWatcherSettingManager",
                e);
        }
    }

    /**
     * Casts the handler's setting object; every method calls this afresh instead of keeping the
     * result in a field.
     */
    public DbWatcherSetting getDbWatcherSetting() {
        return (DbWatcherSetting) getSettingObject();
    }

    /**
     * Fills the identity and source fields, then rebuilds the frame. setMappingList keeps existing
     * mappings but turns extension off with an empty label, and the seven init calls replace every
     * pre and post query holder, dropping any queries added before. Fetch size is left as it was;
     * the overload below also sets it.
     */
    public DbWatcherSetting frame(
        String collectionID, String id, String description, String dataSourceID,
        String logLevel, String filterSettingID)
        throws ContextException {

        getDbWatcherSetting().setCollectionID(collectionID);
        getDbWatcherSetting().setId(id);
        getDbWatcherSetting().setDescription(description);
        getDbWatcherSetting().setDataSourceID(dataSourceID);
        getDbWatcherSetting().setLogLevel(logLevel);
        getDbWatcherSetting().setDbWatcherFilterSettingID(filterSettingID);

        // Must run before any addMapping call on a blank setting, because both addMapping
        // overloads throw when the mapping list is null.
        setMappingList(false, "");
        // Each init replaces its holder with a new one from the factory, so calling frame a second
        // time discards every previously added pre and post query.
        initFullCollectPre();
        initFullCollectPost();
        initAutoUpdateCheckPre();
        initAutoUpdateCheckPost();
        initManualUpdatePost();
        initFieldUpdateCollectPre();
        initFieldUpdateCollectPost();

        return getDbWatcherSetting();
    }

    /**
     * Identical to the six-argument frame except that it also stores fetchSize.
     */
    public DbWatcherSetting frame(
        String collectionID, String id, String description, String dataSourceID,
        String logLevel, String filterSettingID, int fetchSize)
        throws ContextException {

        getDbWatcherSetting().setCollectionID(collectionID);
        getDbWatcherSetting().setId(id);
        getDbWatcherSetting().setDescription(description);
        getDbWatcherSetting().setDataSourceID(dataSourceID);
        getDbWatcherSetting().setFetchSize(fetchSize);
        getDbWatcherSetting().setLogLevel(logLevel);
        getDbWatcherSetting().setDbWatcherFilterSettingID(filterSettingID);

        setMappingList(false, "");
        initFullCollectPre();
        initFullCollectPost();
        initAutoUpdateCheckPre();
        initAutoUpdateCheckPost();
        initManualUpdatePost();
        initFieldUpdateCollectPre();
        initFieldUpdateCollectPost();

        return getDbWatcherSetting();
    }

    /**
     * Appends a query numbered one past the highest sequence already in the full-collect pre list,
     * or 1 when the list is empty. For sequences 1 and 3, index goes from 1 to 2 at sequence 1,
     * then from 2 to 4 at sequence 3, so the new query gets 4. Gaps left by removals are not
     * refilled, and sequences below 1 never pull the start value under 1.
     */
    public void addFullCollectSqlPre(String query)
        throws ContextException {

        try {
            int size = getDbWatcherSetting().getFullCollectSqlPre().getQuery().size();
            int index = 1;

            // Every entry is checked, not only the last one, so the result is the maximum even
            // when the list is not ordered by sequence.
            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getFullCollectSqlPre().getQuery()
                    .get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            // The factory call is the only step that can throw JAXBException here; if it does,
            // nothing has been added yet.
            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            // Appends to the list held by the holder itself, so the query is part of the setting
            // at once.
            getDbWatcherSetting().getFullCollectSqlPre().getQuery().add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add full collect pre-SQL",
                "JAXBException is occurred during add full collect pre-SQL", e);
        }
    }


    /**
     * Returns the holder's own list, the same one addFullCollectSqlPre appends to; adding to it
     * directly skips the sequence numbering.
     */
    public List getFullCollectSqlPre() {
        return getDbWatcherSetting().getFullCollectSqlPre().getQuery();
    }

    /**
     * Linear search that returns the first query whose sequence equals the argument, or null when
     * none matches; the list size is read again on every pass.
     */
    public Query getFullCollectSqlPre(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getFullCollectSqlPre().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getFullCollectSqlPre().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Replaces the body of the first query with the given sequence and keeps its number; returns
     * false and changes nothing when that sequence is absent.
     */
    public boolean modifyFullCollectSqlPre(int sequence, String query) {
        int size = getDbWatcherSetting().getFullCollectSqlPre().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getFullCollectSqlPre().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }


    /**
     * Removes only the first query with that sequence and returns at once, so the index shift
     * after remove never matters. Remaining queries keep their numbers: removing 2 from 1, 2, 3
     * leaves 1 and 3, and the next add still gets 4.
     */
    public boolean removeFullCollectSqlPre(int sequence) {
        List queries = getDbWatcherSetting().getFullCollectSqlPre().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * The main full-collect query is a single string field, unlike the sequenced pre and post
     * lists around it.
     */
    public void setFullCollectSql(String query) {
        getDbWatcherSetting().setFullCollectSql(query);
    }

    public String getFullCollectSql() {
        return getDbWatcherSetting().getFullCollectSql();
    }


    /**
     * Same numbering as addFullCollectSqlPre, applied to the full-collect post list: the highest
     * sequence present plus one, or 1 for an empty list.
     */
    public void addFullCollectSqlPost(String query)
        throws ContextException {
        try {
            int size = getDbWatcherSetting().getFullCollectSqlPost().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getFullCollectSqlPost()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getFullCollectSqlPost().getQuery().add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add full collect post-SQL",
                "JAXBException is occurred during add full collect post-SQL", e);
        }
    }

    /**
     * The holder's own post list; edits through it skip the numbering done by
     * addFullCollectSqlPost.
     */
    public List getFullCollectSqlPost() {
        return getDbWatcherSetting().getFullCollectSqlPost().getQuery();
    }


    /**
     * First post query with a matching sequence, or null.
     */
    public Query getFullCollectSqlPost(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getFullCollectSqlPost().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getFullCollectSqlPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Changes the body in place and keeps the sequence; false when no entry has that number.
     */
    public boolean modifyFullCollectSqlPost(int sequence, String query) {
        int size = getDbWatcherSetting().getFullCollectSqlPost().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getFullCollectSqlPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match only and leaves the other numbers as they are.
     */
    public boolean removeFullCollectSqlPost(int sequence) {
        List queries = getDbWatcherSetting().getFullCollectSqlPost().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the incremental-collect query as one string; this class keeps no pre or post lists
     * for it.
     */
    public void setIncCollectSql(String query) {
        getDbWatcherSetting().setIncCollectSql(query);
    }

    public String getIncCollectSql() {
        return getDbWatcherSetting().getIncCollectSql();
    }

    /**
     * Writes the update-ID select query; getIdSelectSql reads the same field back.
     */
    public void setIdSeletSql(String query) {
        getDbWatcherSetting().setUpdateIdSelectSql(query);
    }

    public String getIdSelectSql() {
        return getDbWatcherSetting().getUpdateIdSelectSql();
    }


    /**
     * Same numbering rule for the auto-update-check pre list: with a single entry numbered 5, the
     * new query gets 6; with none, it gets 1.
     */
    public void addAutoUpdateCheckPre(String query)
        throws ContextException {
        try {
            int size = getDbWatcherSetting().getAutoUpdateCheckPre().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPre()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getAutoUpdateCheckPre().getQuery().add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add auto update check pre-SQL",
                "JAXBException is occurred during add auto update check pre-SQL", e);
        }
    }

    /**
     * The holder's own list, shared with the add and remove methods.
     */
    public List getAutoUpdateCheckPre() {
        return getDbWatcherSetting().getAutoUpdateCheckPre().getQuery();
    }


    /**
     * First match by sequence, or null when the number is not present.
     */
    public Query getAutoUpdateCheckPre(int sequence) {
        for (int i = 0;
             i < getDbWatcherSetting().getAutoUpdateCheckPre().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPre().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Body replaced in place; returns whether a query with that sequence was found.
     */
    public boolean modifyAutoUpdateCheckPre(int sequence, String query) {
        int size = getDbWatcherSetting().getAutoUpdateCheckPre().getQuery().size();

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPre().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }

    /**
     * First match removed; later entries keep their sequence numbers.
     */
    public boolean removeAutoUpdateCheckPre(int sequence) {
        List queries = getDbWatcherSetting().getAutoUpdateCheckPre().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Next sequence for the auto-update-check post list is the current maximum plus one, starting
     * at 1.
     */
    public void addAutoUpdateCheckPost(String query)
        throws ContextException {
        try {
            int size = getDbWatcherSetting().getAutoUpdateCheckPost().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPost()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getAutoUpdateCheckPost().getQuery().add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add auto update check post-SQL",
                "JAXBException is occurred during add auto update check post-SQL", e);
        }
    }

    /**
     * The holder's own post list, not a snapshot.
     */
    public List getAutoUpdateCheckPost() {
        return getDbWatcherSetting().getAutoUpdateCheckPost().getQuery();
    }

    /**
     * First match by sequence, or null.
     */
    public Query getAutoUpdateCheckPost(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getAutoUpdateCheckPost().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Replaces the body of the first match; false leaves the list untouched.
     */
    public boolean modifyAutoUpdateCheckPost(int sequence, String query) {
        int size = getDbWatcherSetting().getAutoUpdateCheckPost().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getAutoUpdateCheckPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }


    /**
     * Removes the first match and stops; duplicates with the same number, if any, stay.
     */
    public boolean removeAutoUpdateCheckPost(int sequence) {
        List queries = getDbWatcherSetting().getAutoUpdateCheckPost().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Manual update check has one main query string here and only a post list; there is no manual
     * pre list or matching init method.
     */
    public void setManualUpdateCheckSql(String query) {
        getDbWatcherSetting().setManualUpdateCheckSql(query);
    }


    public String getManualUpdateCheckSql() {
        return getDbWatcherSetting().getManualUpdateCheckSql();
    }


    /**
     * Next sequence in the manual update check post list is the highest present plus one; an empty
     * list starts at 1.
     */
    public void addManualUpdateCheckPost(String query)
        throws ContextException {
        try {
            int size =
                getDbWatcherSetting().getManualUpdateCheckPost().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getManualUpdateCheckPost()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getManualUpdateCheckPost().getQuery().add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add manual update check post-SQL",
                "JAXBException is occurred during add manual update check post-SQL", e);
        }
    }

    /**
     * The holder's own manual post list.
     */
    public List getManualUpdateCheckPost() {
        return getDbWatcherSetting().getManualUpdateCheckPost().getQuery();
    }

    /**
     * First manual post query with the given sequence, or null.
     */
    public Query getManualUpdateCheckPost(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getManualUpdateCheckPost().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getManualUpdateCheckPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * In-place body change; the number stays the same.
     */
    public boolean modifyManualUpdateCheckPost(int sequence, String query) {
        int size = getDbWatcherSetting().getManualUpdateCheckPost().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getManualUpdateCheckPost().getQuery()
                .get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match; no renumbering follows.
     */
    public boolean removeManualUpdateCheckPost(int sequence) {
        List queries = getDbWatcherSetting().getManualUpdateCheckPost().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Same numbering for the field-update pre list: for entries 2 and 7, index becomes 3 and then
     * 8, so the new query gets 8.
     */
    public void addFieldUpdateCollectSqlPre(String query)
        throws ContextException {
        try {
            int size =
                getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPre()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery()
                .add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add field update collect pre-SQL",
                "JAXBException is occurred during add field update collect pre-SQL", e);
        }
    }

    /**
     * The holder's own field-update pre list.
     */
    public List getFieldUpdateCollectSqlPre() {
        return getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery();
    }


    /**
     * First match by sequence, or null.
     */
    public Query getFieldUpdateCollectSqlPre(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPre()
                .getQuery().get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Replaces the body of the first match and reports whether one existed.
     */
    public boolean modifyFieldUpdateCollectSqlPre(int sequence, String query) {
        int size =
            getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPre()
                .getQuery().get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match and leaves a gap in the numbering.
     */
    public boolean removeFieldUpdateCollectSqlPre(int sequence) {
        List queries = getDbWatcherSetting().getFieldUpdateCollectSqlPre().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }


    /**
     * Main field-update query, stored as one string between the sequenced pre and post lists.
     */
    public void setFieldUpdateCollectSql(String query) {
        getDbWatcherSetting().setFieldUpdateCollectSql(query);
    }

    public String getFieldUpdateCollectSql() {
        return getDbWatcherSetting().getFieldUpdateCollectSql();
    }

    /**
     * Next sequence in the field-update post list is the maximum present plus one, or 1 when
     * empty.
     */
    public void addFieldUpdateCollectSqlPost(String query)
        throws ContextException {
        try {
            int size =
                getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery().size();
            int index = 1;

            for (int i = 0; i < size; i++) {
                Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPost()
                    .getQuery().get(i);

                if (index <= q.getSequence()) {
                    index = q.getSequence() + 1;
                }
            }

            Query queryObj = OF.createQuery();
            queryObj.setSequence(index);
            queryObj.setBody(query);

            getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery()
                .add(queryObj);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add field update collect post-SQL",
                "JAXBException is occurred during add field update collect post-SQL", e);
        }
    }

    /**
     * The holder's own field-update post list.
     */
    public List getFieldUpdateCollectSqlPost() {
        return getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery();
    }

    /**
     * First match by sequence, or null.
     */
    public Query getFieldUpdateCollectSqlPost(int sequence) {
        int index = 1;

        for (int i = 0;
             i < getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery().size();
             i++) {
            Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPost()
                .getQuery().get(i);

            if (q.getSequence() == sequence) {
                return q;
            }
        }
        return null;
    }

    /**
     * Body replaced in place; false when the sequence is absent.
     */
    public boolean modifyFieldUpdateCollectSqlPost(int sequence, String query) {
        int size =
            getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery().size();
        int index = 1;

        for (int i = 0; i < size; i++) {
            Query q = (Query) getDbWatcherSetting().getFieldUpdateCollectSqlPost()
                .getQuery().get(i);

            if (q.getSequence() == sequence) {
                q.setBody(query);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match and returns at once.
     */
    public boolean removeFieldUpdateCollectSqlPost(int sequence) {
        List queries = getDbWatcherSetting().getFieldUpdateCollectSqlPost().getQuery();

        for (int i = 0; i < queries.size(); i++) {
            Query q = (Query) queries.get(i);

            if (q.getSequence() == sequence) {
                queries.remove(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the extension flag and label on the mapping list, keeping its existing entries because
     * the list object is reused. frame calls this with false and an empty label, so
     * addMapping(dbField, ...) is refused after a plain frame until this is called again with
     * true.
     */
    public void setMappingList(boolean extension, String extensionLabel)
        throws ContextException {
        // Reuse the existing mapping list, creating one only if none is set yet.
        try {
            MappingListType mappingList =
                (MappingList) getDbWatcherSetting().getMappingList();

            if (mappingList == null) {
                mappingList = OF.createMappingList();
            }

            mappingList.setUseExtension(extension);
            mappingList.setExtensionLabel(extensionLabel);

            // Needed when the list was just created; for an existing list it stores the same
            // object again.
            getDbWatcherSetting().setMappingList(mappingList);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] set mapping list",
                "JAXBException is occurred during set mapping list", e);
        }
    }

    /**
     * Installs an empty full-collect pre holder, discarding any queries the previous one had;
     * frame calls all seven init methods one after another.
     */
    public void initFullCollectPre()
        throws ContextException {
        try {
            FullCollectSqlPre fullCollectPre = OF.createFullCollectSqlPre();
            getDbWatcherSetting().setFullCollectSqlPre(fullCollectPre);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize full collect pre-SQL",
                "JAXBException is occurred during initialize full collect pre-SQL", e);
        }
    }

    /**
     * Replaces the full-collect post holder with an empty one.
     */
    public void initFullCollectPost()
        throws ContextException {
        try {
            FullCollectSqlPost fullCollectPost = OF.createFullCollectSqlPost();
            getDbWatcherSetting().setFullCollectSqlPost(fullCollectPost);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize full collect post-SQL",
                "JAXBException is occurred during initialize full collect post-SQL", e);
        }
    }

    /**
     * Replaces the auto-update-check pre holder with an empty one.
     */
    public void initAutoUpdateCheckPre()
        throws ContextException {
        try {
            AutoUpdateCheckPre autoUpdateCheckPre = OF.createAutoUpdateCheckPre();
            getDbWatcherSetting().setAutoUpdateCheckPre(autoUpdateCheckPre);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize auto update check pre-SQL",
                "JAXBException is occurred during initialize auto update check pre-SQL",
                e);
        }
    }

    /**
     * Replaces the auto-update-check post holder with an empty one.
     */
    public void initAutoUpdateCheckPost()
        throws ContextException {
        try {
            AutoUpdateCheckPost autoUpdateCheckPost = OF.createAutoUpdateCheckPost();
            getDbWatcherSetting().setAutoUpdateCheckPost(autoUpdateCheckPost);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize auto update check post-SQL",
                "JAXBException is occurred during initialize auto update check post-SQL",
                e);
        }
    }

    /**
     * Replaces the holder that addManualUpdateCheckPost and its companions read with an empty one.
     */
    public void initManualUpdatePost()
        throws ContextException {
        try {
            ManualUpdateCheckPost manualUpdatePost = OF.createManualUpdateCheckPost();
            getDbWatcherSetting().setManualUpdateCheckPost(manualUpdatePost);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize manual update check post-SQL",
                "JAXBException is occurred during initialize manual update check post-SQL",
                e);
        }
    }

    /**
     * Replaces the field-update pre holder with an empty one, dropping its queries.
     */
    public void initFieldUpdateCollectPre()
        throws ContextException {
        try {
            FieldUpdateCollectSqlPre fieldUpdateCollectPre =
                OF.createFieldUpdateCollectSqlPre();
            getDbWatcherSetting().setFieldUpdateCollectSqlPre(fieldUpdateCollectPre);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize field update check pre-SQL",
                "JAXBException is occurred during initialize field update check pre-SQL",
                e);
        }
    }

    /**
     * Replaces the field-update post holder with an empty one, dropping its queries.
     */
    public void initFieldUpdateCollectPost()
        throws ContextException {
        try {
            FieldUpdateCollectSqlPost fieldUpdateCollectPost =
                OF.createFieldUpdateCollectSqlPost();
            getDbWatcherSetting().setFieldUpdateCollectSqlPost(fieldUpdateCollectPost);
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] initialize field update check post-SQL",
                "JAXBException is occurred during initialize field update check post-SQL",
                e);
        }
    }

    /**
     * Static checks shared by the addMapping overloads; they take the setting object as an
     * argument instead of reading it from a manager.
     */
    static class Assert {
        /**
         * True when any mapping's schema ID equals schemaID, stopping at the first match. The
         * mapping list must not be null, so callers run isNullMappingList first, and schemaID must
         * not be null because equals is called on it.
         */
        public static boolean isDuplicateSchemaID(
            DbWatcherSetting settingObj, String schemaID) {
            MappingListType mappingListType = settingObj.getMappingList();
            List mappingList = mappingListType.getMapping();

            for (int i = 0; i < mappingList.size(); i++) {
                Mapping mapping = (Mapping) mappingList.get(i);

                if (schemaID.equals(mapping.getSchemaID())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Guard run before any mapping edit that would dereference the list.
         */
        public static boolean isNullMappingList(DbWatcherSetting settingObj) {
            if (settingObj.getMappingList() == null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Adds an extension mapping keyed by its DB field: the new entry gets an empty schema ID and
     * useExtension true, and its useFieldUpdate and isFileMetaField are not set here. It throws
     * ContextException when the list is missing, when extension is off on the list, or when the
     * name is taken; those last two cases are tagged WARN but still throw.
     */
    public void addMapping(
        String dbField, boolean removeHtmlTag, boolean useAttachFileFilter)
        throws ContextException {
        if (Assert.isNullMappingList(getDbWatcherSetting())) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add mapping field",
                "Cannot add mapping field, Mapping list did not initialized.");
        }

        // dbField is passed as the ID to compare with each existing mapping's schema ID.
        if (!Assert.isDuplicateSchemaID(getDbWatcherSetting(), dbField)) {
            // The list-level flag written by setMappingList gates this overload; while it is off,
            // nothing is added.
            if (getDbWatcherSetting().getMappingList().useExtension()) {
                Mapping mapping = null;

                try {
                    mapping = OF.createMapping();
                    mapping.setDbField(dbField);
                    mapping.setSchemaID("");
                    mapping.setUseExtension(true);
                    mapping.setUseAttachFileFilter(useAttachFileFilter);
                    mapping.setRemoveHtmlTag(removeHtmlTag);

                    getDbWatcherSetting().getMappingList().getMapping().add(mapping);
                } catch (JAXBException e) {
                    throw new ContextException("SingleDBWatcherSettingManager",
                        "[ERROR] add mapping field", "JAXBException is occurred.", e);
                }
            } else {
                throw new ContextException("SingleDBWatcherSettingManager",
                    "[WARN] add mapping field",
                    new StringBuffer().append("Cannot add mapping field : ")
                        .append(dbField).append(", Extension did not make use")
                        .toString());
            }
        } else {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[WARN] add mapping field", new StringBuffer().append(
                    "Cannot add a mapping field. Mapping field name already exists : ")
                .append(dbField).append(".").toString());
        }
    }

    /**
     * Adds or updates by schema ID. When getMapping finds an entry with that ID, its fields are
     * overwritten in place; otherwise a new one is created and appended. All seven values are
     * written either way, so two calls with the same schema ID leave one entry holding the second
     * call's flags.
     */
    public void addMapping(
        String schemaID, String dbField, boolean useExtension, boolean removeHtmlTag,
        boolean useAttachFileFilter, boolean useFieldUpdate, boolean isFileMetaField)
        throws ContextException {
        // Checked first because getMapping dereferences the mapping list.
        if (Assert.isNullMappingList(getDbWatcherSetting())) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] add mapping field",
                "Cannot add mapping field, Mapping list did not initialized.");
        }

        Mapping mapping = null;
        // Records whether the mapping is new, so an entry already in the list is not appended a
        // second time.
        boolean add = false;

        mapping = getMapping(schemaID);

        if (mapping == null) {

            try {
                mapping = OF.createMapping();
                add = true;
            } catch (JAXBException e) {
                throw new ContextException("SingleDBWatcherSettingManager",
                    "[ERROR] add mapping field", "JAXBException is occurred.", e);
            }
        }

        mapping.setDbField(dbField);
        mapping.setSchemaID(schemaID);
        mapping.setUseExtension(useExtension);
        mapping.setUseAttachFileFilter(useAttachFileFilter);
        mapping.setRemoveHtmlTag(removeHtmlTag);
        mapping.setUseFieldUpdate(useFieldUpdate);
        mapping.setIsFileMetaField(isFileMetaField);

        // Appending comes last, so a factory failure above leaves the list unchanged.
        if (add) {
            getDbWatcherSetting().getMappingList().getMapping().add(mapping);
        }
    }

    /**
     * Linear search returning the first mapping whose schema ID equals schemaID, or null.
     * Extension mappings added by addMapping(dbField, ...) carry an empty schema ID, so they match
     * only an empty argument.
     */
    public Mapping getMapping(String schemaID) {
        List mappings =
            getDbWatcherSetting().getMappingList().getMapping();

        for (int i = 0; i < mappings.size(); i++) {
            Mapping mapping = (Mapping) mappings.get(i);

            if (mapping.getSchemaID().equals(schemaID)) {
                return mapping;
            }
        }
        return null;
    }

    /**
     * Edits the descriptive fields only; unlike frame, it leaves the collection ID, the ID, fetch
     * size, the mapping list and every query holder as they are.
     */
    public void modifyFrame(
        String description, String dataSourceID, String filterSettingID,
        String logLevel) {
        getDbWatcherSetting().setDescription(description);
        getDbWatcherSetting().setDataSourceID(dataSourceID);
        getDbWatcherSetting().setLogLevel(logLevel);
        getDbWatcherSetting().setDbWatcherFilterSettingID(filterSettingID);
    }

    /**
     * As the overload above, plus fetch size.
     */
    public void modifyFrame(
        String description, String dataSourceID, String filterSettingID,
        String logLevel, int fetchSize) {
        getDbWatcherSetting().setDescription(description);
        getDbWatcherSetting().setDataSourceID(dataSourceID);
        getDbWatcherSetting().setLogLevel(logLevel);
        getDbWatcherSetting().setDbWatcherFilterSettingID(filterSettingID);
        getDbWatcherSetting().setFetchSize(fetchSize);
    }

    public String getCollectionID() {
        return getDbWatcherSetting().getCollectionID();
    }

    public String getID() {
        return getDbWatcherSetting().getId();
    }

    /**
     * Clears the list's entries but keeps the list object with its extension flag and label.
     */
    public void removeMappings() {
        getDbWatcherSetting().getMappingList().getMapping().clear();
    }

    /**
     * Removes the first mapping with that schema ID and returns at once, so the index shift after
     * remove does not matter; false when none matches.
     */
    public boolean removeMapping(String schemaID) {
        List mappings =
            getDbWatcherSetting().getMappingList().getMapping();

        for (int i = 0; i < mappings.size(); i++) {
            Mapping mapping = (Mapping) mappings.get(i);

            if (mapping.getSchemaID().equals(schemaID)) {
                mappings.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new manager from the no-argument constructor, not this object or its setting.
     */
    public Transmitable getInstance() {
        return new SingleDBWatcherSettingManager();
    }

    /**
     * Goes through the same private constructor as readFromObject(assetPath, fileName,
     * settingObject), with the same argument order.
     */
    public static SingleDBWatcherSettingManager readFromFile(
        Object settingObj, String assetPath, String fileName) {
        return new SingleDBWatcherSettingManager(assetPath, fileName, settingObj);
    }

    /**
     * Loads the setting from assetPath and fileName through the file-reading constructor; the
     * package name is given by getPackageName().
     */
    public static SettingHandler readFromObject(
        String packageName, String assetPath, String fileName)
        throws ContextException {
        return new SingleDBWatcherSettingManager(assetPath, fileName);
    }

    public void setUseAutoInc(boolean useAutoInc) {
        getDbWatcherSetting().setUseAutoInc(useAutoInc);
    }

    public void setUseManualInc(boolean useManualInc) {
        getDbWatcherSetting().setUseManualInc(useManualInc);
    }

    /**
     * Setting-wide flag, separate from the per-mapping useFieldUpdate written by the
     * seven-argument addMapping.
     */
    public void setUseFieldUpdate(boolean useFieldUpdate) {
        getDbWatcherSetting().setUseFieldUpdate(useFieldUpdate);
    }

    /**
     * Precondition: a mapping with schemaId must exist; getMapping returns null otherwise, and the
     * next line then throws a NullPointerException.
     */
    public void setMetaField(
        String schemaId, String filterMetaField, boolean useFilterMetaField) {
        Mapping mapping = getMapping(schemaId);

        mapping.setUseFilterMetaField(useFilterMetaField);
        mapping.setFilterMetaField(filterMetaField);
    }

    /**
     * Builds a new list of the mappings whose attach-file filter flag is set, in list order. The
     * list is new but holds the same Mapping objects, so changing an element changes the setting.
     */
    public List getFilteredMappingList() {
        List mappingList = getDbWatcherSetting().getMappingList().getMapping();
        List filteredMappingList = new ArrayList();

        for (int i = 0; i < mappingList.size(); i++) {
            Mapping mapping = (Mapping) mappingList.get(i);

            if (mapping.useAttachFileFilter()) {
                filteredMappingList.add(mapping);
            }
        }

        return filteredMappingList;
    }

    /**
     * Returns the SchemaSetting objects themselves for which no mapping has the same schema ID.
     * For schema settings a, b and c with mappings for a and c, the result is [b]. Each schema
     * setting starts a scan of all mappings, so the cost grows with both counts; an empty input
     * gives an empty list.
     */
    public List getDisabledSchemaIdList(List schemaSettingList) {
        List disabledSchemaIdList = new ArrayList();

        for (int i = 0; i < schemaSettingList.size(); i++) {
            SchemaSetting schemaSetting = (SchemaSetting) schemaSettingList.get(i);

            boolean has = false;

            for (int j = 0; j < getDbWatcherSetting().getMappingList()
                .getMapping().size(); j++) {
                Mapping mapping =
                    (Mapping) getDbWatcherSetting().getMappingList().getMapping()
                    .get(j);

                // equals is called on the schema setting's ID, so that ID must not be null, while
                // a mapping whose schema ID is null simply does not match.
                if (schemaSetting.getId().equals(mapping.getSchemaID())) {
                    has = true;
                    break;
                }
            }

            if (!has) {
                disabledSchemaIdList.add(schemaSetting);
            }
        }

        return disabledSchemaIdList;
    }

    /**
     * Names the package of the imported dbwatcher setting classes.
     */
    public String getPackageName() {
        return "m2.context.setting.dbwatcher";
    }

    /**
     * Builds the whole list from getDisabledSchemaIdList just to test whether it is empty.
     */
    public boolean hasDisabledSchemaIdList(List schemaSettingList) {
        if (getDisabledSchemaIdList(schemaSettingList).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the full filtered list just to test whether any mapping has the attach-file filter
     * flag.
     */
    public boolean hasFileFilterField() {
        if (getFilteredMappingList().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static and detached: the mapping is not added to any setting. Its DB field, schema ID and
     * filter meta field hold empty strings rather than being left unset.
     */
    public static Mapping createNullMapping()
        throws ContextException {
        try {
            Mapping mapping = OF.createMapping();

            mapping.setDbField("");
            mapping.setSchemaID("");
            mapping.setFilterMetaField("");

            return mapping;
        } catch (JAXBException e) {
            throw new ContextException("SingleDBWatcherSettingManager",
                "[ERROR] create null mapping", "JAXBException is occurred.", e);
        }
    }

    /**
     * Collects, in list order, the mappings flagged by addMapping's isFileMetaField argument; the
     * elements are the Mapping objects held by the setting.
     */
    public List getFileMetaMappingList() {
        List fmml = new ArrayList();
        List ms = getDbWatcherSetting().getMappingList().getMapping();

        for (int i = 0; i < ms.size(); i++) {
            Mapping m = (Mapping) ms.get(i);

            if (m.isFileMetaField()) {
                fmml.add(m);
            }
        }

        return fmml;
    }

    /**
     * Stops at the first file meta mapping instead of building a list, and gives the same answer
     * as checking whether getFileMetaMappingList is non-empty.
     */
    public boolean hasFileMetaField() {
        List ml = getDbWatcherSetting().getMappingList().getMapping();

        for (int i = 0; i < ml.size(); i++) {
            Mapping m = (Mapping) ml.get(i);

            if (m.isFileMetaField()) {
                return true;
            }
        }

        return false;
    }
}
