/*
 * Declares accessors for an index setting: four boolean map and symbol flags, extractor, bigram
 * synonym extractor, extractor option, description and id strings, int weight and precision
 * reduce, a float max DF rate, and a getter-only list of index fields.
 */
package m2.context.setting.collection;

import java.util.List;

public interface IndexSettingType {

    // boolean
    boolean isUseExtractorSymbolMap();

    void setUseExtractorSymbolMap(boolean value);

    // boolean
    boolean isUseSpCharMap();

    void setUseSpCharMap(boolean value);

    // String (1)
    String getExtractorOption();

    void setExtractorOption(String value);

    // float
    float getMaxDFRate();

    /**
     * A primitive float, so it cannot be null; this interface enforces no range.
     */
    void setMaxDFRate(float value);

    // IndexField list
    List getIndexField();

    // boolean
    boolean isUseHanjaMap();

    void setUseHanjaMap(boolean value);

    // integer
    int getWeight();

    void setWeight(int value);

    // String (1)
    String getExtractor();

    void setExtractor(String value);

    // String (1)
    String getDescription();

    void setDescription(String value);

    // boolean
    boolean isUseEngMap();

    void setUseEngMap(boolean value);

    // integer
    int getPrecisionReduce();

    void setPrecisionReduce(int value);

    // String (1)
    String getBigramSynonymExtractor();

    void setBigramSynonymExtractor(String value);

    // String (1)
    String getId();

    void setId(String value);

}
