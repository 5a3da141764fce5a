/*
 * Result data pairing each keyword with an int value at the same index, encoded to and from a
 * stream by its own serialize and deserialize methods.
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
 * A transmittable data for get df call result.
 * The first list keywords return key asked.
 * 
 */
public class DFResT extends Transmitable {
    private String[] keywords;
    private int[] dfs;
    
    public DFResT() {
    }
    
    
    public DFResT(String[] keywords, int[] dfs) {
        super();
        // Lengths must match because deserialize sizes the int array from the keyword count; this
        // assert only runs when assertions are enabled.
        assert keywords.length == dfs.length : "" + keywords.length + " " + dfs.length;
        this.keywords = keywords;
        this.dfs = dfs;
    }



    public Transmitable getInstance() {
        return new DFResT();
    }

    public boolean isNull() {
        return false;
    }

    
    /**
     * Writes the keyword count, each keyword, then the ints with no count of their own; keywords
     * {a, b} with values {3, 7} give 2, a, b, 3, 7.
     */
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeInt(out, keywords.length);
        for (int i = 0; i < keywords.length; i ++) {
            ByteUtil.writeString(out, keywords[i]);
        }
        
        for (int i = 0; i < dfs.length; i ++) {
            ByteUtil.writeInt(out, dfs[i]);
        }
    }

    public void deserialize(InputStream in) throws IOException {
        
        int keywordSize = ByteUtil.readInt(in);
        if (keywordSize < 0) {
            throw new IOException("invalid keyword count: " + keywordSize);
        }
        List keywordList = new ArrayList();
        for (int i = 0; i < keywordSize; i ++) {
            keywordList.add(ByteUtil.readString(in));
        }
        keywords = (String[]) keywordList.toArray(new String[keywordList.size()]);
        
        // Reads exactly keywordSize ints, which matches the writer when both arrays had equal
        // length.
        dfs = new int[keywordSize];
        for (int i = 0; i < keywordSize; i ++) {
            dfs[i] = ByteUtil.readInt(in);
        }
        
    }

    
    public int[] getDfs() {
        return dfs;
    }
    
    public String[] getKeywords() {
        return keywords;
    }


}
