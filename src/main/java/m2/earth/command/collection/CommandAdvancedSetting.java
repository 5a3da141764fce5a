/*
 * Changes the advanced storage settings of one collection: B-tree page size, large file chunk
 * size, documents per segment and compression type. It then passes the updated setting on through
 * the inherited modifyCollectionSetting.
 */
package m2.earth.command.collection;

import m2.context.setting.collection.RepositorySettingType;
import m2.earth.command.AdminServerClient;
import m2.earth.util.EarthException;

public class CommandAdvancedSetting extends CommandSingleCollection {
    public CommandAdvancedSetting(AdminServerClient client, String userID, String collectionID) throws Exception {
        super(client, userID, collectionID);
    }

    /**
     * Writes all four values into the in-memory collection setting first, then makes a single
     * modifyCollectionSetting call and returns its result.
     */
    public boolean setAdvancedSetting (String bTreePageSize, String largeFileChunkSize, int documentPerSegment, String compressType) throws EarthException {
        getCollectionSettingManager().getCollectionSetting().setBTreePageSize(bTreePageSize);
        getCollectionSettingManager().getCollectionSetting().setLargeFileChunksize(largeFileChunkSize);
        RepositorySettingType repositorySetting = getCollectionSettingManager().getCollectionSetting().getRepositorySetting();
        repositorySetting.setDocumentPerSegment(documentPerSegment);
        repositorySetting.setCompressType(compressType);
        return modifyCollectionSetting();
    }

    public void setDefault() throws EarthException {
        // Applies fixed values: page size 10G, chunk size 'default', 0 documents per segment and
        // HIGH compression.
        setAdvancedSetting("10G", "default", 0, "HIGH");
    }
}
