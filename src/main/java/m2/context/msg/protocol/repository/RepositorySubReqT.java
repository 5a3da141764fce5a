/*
 * Wraps a RepositoryReqT together with a start and end document id. serialize writes the whole
 * inner request first and then the two ints. deserialize builds a fresh inner request, reads it,
 * and then reads the two ids, so the order is fixed on both sides.
 */
package m2.context.msg.protocol.repository;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RepositorySubReqT extends Transmitable{

    private RepositoryReqT repositoryReqT;
    private int startDocId;
    private int endDocId;
    
    /**
     * Both ids are stored as given; nothing checks that the start is less than or equal to the
     * end.
     */
    public RepositorySubReqT(RepositoryReqT repositoryReqT, int sdid, int edid){
        
        this.repositoryReqT = repositoryReqT;
        this.startDocId = sdid;
        this.endDocId = edid;
    }
    
    // default constructor
    public RepositorySubReqT(){
        
    }
    
    public boolean isNull() {
        return false;
    }

    /**
     * Needs a non-null inner request, so a default-constructed instance must be deserialized
     * before it can be serialized.
     */
    public void serialize(OutputStream out) throws IOException {
        
        repositoryReqT.serialize(out);
        
        ByteUtil.writeInt(out, startDocId);
        ByteUtil.writeInt(out, endDocId);
        
    }

    public void deserialize(InputStream in) throws IOException {
        
        repositoryReqT=  new RepositoryReqT();
        repositoryReqT.deserialize(in);
        
        startDocId =  ByteUtil.readInt(in);
        endDocId =  ByteUtil.readInt(in);
        
    }

    public Transmitable getInstance() {
        
        return new RepositorySubReqT();
        
    }

    public int getEndDocId() {
        return endDocId;
    }

    public RepositoryReqT getRepositoryReqT() {
        return repositoryReqT;
    }

    public int getStartDocId() {
        return startDocId;
    }

}
