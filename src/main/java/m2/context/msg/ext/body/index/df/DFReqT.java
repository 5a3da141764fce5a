/*
 * Request data carrying a collection ID, a field name and a keyword list, which encodes itself to
 * a stream. serialize writes the values in a fixed order and deserialize reads them back in that
 * order, so the two must change together.
 */
package m2.context.msg.ext.body.index.df;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A transmittable data ofor get df message.
 * 
 */
public class DFReqT extends Transmitable {
    
    private String collectionID;
    
    private String field;
    
    private String[] keywords;
    
    public DFReqT() {
    }
    
    
    
    public DFReqT(String collectionID, String field, String[] keywords) {
        this.collectionID = collectionID;
        this.field = field;
        this.keywords = keywords;
    }



    public Transmitable getInstance() {
        return new DFReqT();
    }

    public boolean isNull() {
        return false;
    }

    
    /**
     * Keywords must be non-null here, so an instance from the no-argument constructor is written
     * only after deserialize; keywords {x, y} go out as the count 2, then x and y, after the two
     * strings.
     */
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeString(out, collectionID);
        ByteUtil.writeString(out, field);
        ByteUtil.writeInt(out, keywords.length);
        for (int i = 0; i < keywords.length; i ++) {
            ByteUtil.writeString(out, keywords[i]);
        }
    }

    public void deserialize(InputStream in) throws IOException {
        collectionID = ByteUtil.readString(in);
        field = ByteUtil.readString(in);
        int keywordSize = ByteUtil.readInt(in);
        // A negative count fails with IOException before any keyword is read.
        if (keywordSize < 0) {
            throw new IOException("invalid keyword count: " + keywordSize);
        }
        List keywordList = new ArrayList();
        for (int i = 0; i < keywordSize; i ++) {
            keywordList.add(ByteUtil.readString(in));
        }
        keywords = (String[]) keywordList.toArray(new String[keywordList.size()]);
    }
    
    public String getCollectionID() {
        return collectionID;
    }
    public String getField() {
        return field;
    }
    
    public String[] getKeywords() {
        return keywords;
    }

}
