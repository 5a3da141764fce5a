package m2.context.setting.collectionmapping;

/**
 * Java content class for the collectionMappingSetting type. Kept here instead of the generated
 * one: the getter of useMapping is useMapping, not isUseMapping.
 */
public interface CollectionMappingSettingType {

    boolean useMapping();

    void setUseMapping(boolean value);

    /**
     * Live list of SrcCollection / SrcCollectionType; there is no set method.
     */
    java.util.List getSrcCollection();

}
