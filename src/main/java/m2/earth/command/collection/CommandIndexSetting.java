/*
 * Edits the index settings of one collection held by the inherited setting manager. Lookups read
 * the manager's index list. Each add and modify overload first changes the manager, wrapping any
 * ContextException in an EarthException, then returns the result of modifyCollectionSetting. The
 * longer overloads add an extractor option, a symbol map flag and a bigram synonym extractor to
 * the shorter form.
 */
package m2.earth.command.collection;

import java.util.List;

import m2.context.common.ContextException;
import m2.context.setting.collection.IndexSetting;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandIndexSetting extends CommandSingleCollection {
    private List indexList = null;

    public CommandIndexSetting(AdminServerClient client, String user, String collectionID) throws EarthException {
        super(client, user, collectionID);
    }

    /**
     * Stores the latest list in indexList as well as returning it; getIndex calls this each time,
     * so it never searches a stale list.
     */
    public List getAllIndex() {
        indexList = getCollectionSettingManager().getAllIndexSetting();
        return indexList;
    }

    /**
     * Scans the fresh list in order and returns the first setting whose id equals indexID exactly,
     * which is case-sensitive. It returns null when nothing matches, including when the list is
     * empty.
     */
    public IndexSetting getIndex(String indexID) {
        indexList = getAllIndex();

        for(int i = 0; i < indexList.size(); i++) {
            IndexSetting indexSetting = (IndexSetting)indexList.get(i);

            if(indexSetting.getId().equals(indexID)) {
                return indexSetting;
            }
        }

        return null;
    }

    /**
     * Shorter form: weight, schema ids, mapping flags and maxDFRate are handed to addIndexSetting
     * unchanged. On a ContextException, modifyCollectionSetting is not called.
     */
    public boolean addIndex(
            String indexID,
            String server,
            String description,
            String extractor,
            int weight,
            String[] schemaIDs,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap,
            float maxDFRate) throws EarthException {
        try {
            getCollectionSettingManager().addIndexSetting(indexID, server, description, extractor, weight, schemaIDs, useEngMap, useHanjaMap, useSpCharMap, maxDFRate);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * Extended form that also passes the extractor option, the symbol map flag and the bigram
     * synonym extractor; otherwise it matches the shorter addIndex.
     */
    public boolean addIndex(
            String indexID,
            String server,
            String description,
            String extractor,
            String extractorOption,
            boolean useExtractorSymbolMap,
            String bigramSynonymExtractor,
            int weight,
            String[] schemaIDs,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap,
            float maxDFRate) throws EarthException {
        try {
            getCollectionSettingManager().addIndexSetting(indexID, server, description, extractor, extractorOption, useExtractorSymbolMap, bigramSynonymExtractor, weight, schemaIDs, useEngMap, useHanjaMap, useSpCharMap, maxDFRate);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * Shorter modify form; it mirrors the shorter addIndex but calls modifyIndexSetting.
     */
    public boolean modifyIndex(
            String indexID,
            String server,
            String description,
            String extractor,
            int weight,
            String[] schemaIDs,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap,
            float maxDFRate) throws EarthException {
        try {
            getCollectionSettingManager().modifyIndexSetting(indexID, server, description, extractor, weight, schemaIDs, useEngMap, useHanjaMap, useSpCharMap, maxDFRate);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    /**
     * Extended modify form; it carries the three extra extractor parameters through to
     * modifyIndexSetting.
     */
    public boolean modifyIndex(
            String indexID,
            String server,
            String description,
            String extractor,
            String extractorOption,
            boolean useExtractorSymbolMap,
            String bigramSynonymExtractor,
            int weight,
            String[] schemaIDs,
            boolean useEngMap,
            boolean useHanjaMap,
            boolean useSpCharMap,
            float maxDFRate) throws EarthException {
        try {
            getCollectionSettingManager().modifyIndexSetting(indexID, server, description, extractor, extractorOption, useExtractorSymbolMap, bigramSynonymExtractor, weight, schemaIDs, useEngMap, useHanjaMap, useSpCharMap, maxDFRate);
        } catch (ContextException e) {
            throw new EarthException(e);
        }

        return modifyCollectionSetting();
    }

    public boolean removeIndex(String indexID) throws EarthException {
        getCollectionSettingManager().removeIndexSetting(indexID);
        // Checked only when assertions are enabled with -ea: after the removal the manager must no
        // longer return a setting for that id.
        assert(null == getCollectionSettingManager().getIndexSetting(indexID));
        return modifyCollectionSetting();
    }
}
