/*
 * Holds the counts, timings and type codes for one collection run, and carries them over a stream
 * as a Transmitable. serialize writes the fields in a fixed order through ByteUtil, and
 * deserialize reads them back in that same order. The sequence of fields in those two methods is
 * therefore the wire layout, and both must change together. The full/total size pair and the
 * Elipsed/Elapsed timing pairs are two sets of accessors over the same fields. toString renders a
 * multi-line report and derives an active-document count from the two totals.
 */
package m2.context.database.entity;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Collection 상태를 나타내는 bean
 *
 */
public class CollectionStatus extends Transmitable {

    /**
     * Written first on the stream. The no-argument constructor leaves it null until deserialize
     * reads it.
     */
    private String collectionID         = null;

    /**
     * Char codes that stay 0x00 unless a constructor, setter or deserialize sets them.
     */
    private char indexType              = 0x00;
    private char amType                 = 0x00;

    /**
     * Printed raw by toString and compared by equals. No code here interprets its values.
     */
    private char state                  = 0x00;

    /**
     * Per-run change counts, printed by toString as added, updated and deleted.
     */
    private int insertSize            = 0;
    private int updateSize            = 0;
    private int deleteSize            = 0;
    /**
     * Starts at -1, unlike the other counts, which start at 0. An instance from the no-argument or
     * ID-only constructor therefore reports -1 total documents and -1 active documents until a
     * size is set or read. getFullSize/setFullSize and getTotalSize/setTotalSize both read and
     * write it.
     */
    private int totalSize             = -1;
    private int totalDeleteSize       = 0;

    /**
     * Raw long values, printed as given with no unit or formatting applied.
     */
    private long startTime              = 0;
    private long endTime                = 0;

    /**
     * toString prints each of these with a ms suffix.
     */
    private long collectElapsedTime     = 0;
    private long repositoryElapsedTime  = 0;
    private long indexElapsedTime       = 0;

    /**
     * Used by getInstance. Every field keeps its default until deserialize or the setters fill it.
     */
    public CollectionStatus() {
        super();
    }

    /**
     * Parameter names differ from the fields they fill: collectionElapsedTime goes to
     * collectElapsedTime, fullSize to totalSize, and deletedFullSize to totalDeleteSize.
     */
    public CollectionStatus(String  collectionID,
            char     indexType,
            char amType,
            char     state,
            int    insertSize,
            int    updateSize,
            int    deleteSize,
            int   fullSize,
            int		deletedFullSize,
            long   startTime,
            long   endTime,
            long   collectionElapsedTime,
            long   repositoryElapsedTime,
            long   indexElapsedTime
    ) {
        super();

        this.amType                 = amType;
        this.collectElapsedTime     = collectionElapsedTime;
        this.collectionID           = collectionID;
        this.deleteSize             = deleteSize;
        this.endTime                = endTime;
        this.indexElapsedTime       = indexElapsedTime;
        this.indexType              = indexType;
        this.insertSize             = insertSize;
        this.repositoryElapsedTime  = repositoryElapsedTime;
        this.startTime              = startTime;
        this.state                  = state;
        this.totalDeleteSize		= deletedFullSize;
        this.totalSize              = fullSize;
        this.updateSize             = updateSize;
    }

    /**
     * Sets only the ID. totalSize stays -1 and every other number stays 0.
     */
    public CollectionStatus(String collectionID) {
        this.collectionID = collectionID;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public int getDeleteSize() {
        return deleteSize;
    }

    public void setDeleteSize(int deleteSize) {
        this.deleteSize = deleteSize;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Reads the same field as getTotalSize.
     */
    public int getFullSize() {
        return totalSize;
    }

    public void setFullSize(int fullSize) {
        this.totalSize = fullSize;
    }

    public int getInsertSize() {
        return insertSize;
    }

    public void setInsertSize(int insertSize) {
        this.insertSize = insertSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getUpdateSize() {
        return updateSize;
    }

    public void setUpdateSize(int updateSize) {
        this.updateSize = updateSize;
    }

    /**
     * Always false for this type.
     */
    public boolean isNull() {
        return false;
    }

    /**
     * Write order is the ID string, three chars, five ints, then five longs. deserialize reads in
     * exactly this order, so moving or adding a write here without the matching read shifts every
     * later field on the reading side.
     */
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeString(out, collectionID);

        ByteUtil.writeChar(out, indexType);
        ByteUtil.writeChar(out, amType);

        ByteUtil.writeChar(out, state);

        ByteUtil.writeInt(out, insertSize);
        ByteUtil.writeInt(out, updateSize);
        ByteUtil.writeInt(out, deleteSize);

        ByteUtil.writeInt(out, totalSize);
        ByteUtil.writeInt(out, totalDeleteSize);

        ByteUtil.writeLong(out, startTime);
        ByteUtil.writeLong(out, endTime);

        ByteUtil.writeLong(out, collectElapsedTime);
        ByteUtil.writeLong(out, repositoryElapsedTime);
        ByteUtil.writeLong(out, indexElapsedTime);
    }

    /**
     * Overwrites every field from the stream, so a reused instance keeps nothing from before. If a
     * read throws, the fields read before it have already been replaced.
     */
    public void deserialize(InputStream in) throws IOException {
        collectionID = ByteUtil.readString(in);

        indexType  = ByteUtil.readChar(in);
        amType     = ByteUtil.readChar(in);

        state      = ByteUtil.readChar(in);

        insertSize = ByteUtil.readInt(in);
        updateSize = ByteUtil.readInt(in);
        deleteSize = ByteUtil.readInt(in);

        totalSize  = ByteUtil.readInt(in);
        totalDeleteSize = ByteUtil.readInt(in);

        startTime = ByteUtil.readLong(in);
        endTime = ByteUtil.readLong(in);

        collectElapsedTime = ByteUtil.readLong(in);
        repositoryElapsedTime = ByteUtil.readLong(in);
        indexElapsedTime = ByteUtil.readLong(in);
    }

    /**
     * Returns a new empty instance, not this one or a copy of it. Its totalSize is -1 until
     * deserialize runs.
     */
    public Transmitable getInstance() {
        return new CollectionStatus();
    }

    /**
     * This and every other Elipsed-spelled accessor below delegates to its Elapsed counterpart, so
     * both spellings read and write the same field.
     */
    public long getCollectElipsedTime() {
        return getCollectElapsedTime();
    }

    public long getCollectElapsedTime() {
        return collectElapsedTime;
    }

    public void setCollectElipsedTime(long collectElipsedTime) {
        setCollectElapsedTime(collectElipsedTime);
    }

    public void setCollectElapsedTime(long collectElapsedTime) {
        this.collectElapsedTime = collectElapsedTime;
    }

    public long getIndexElipsedTime() {
        return getIndexElapsedTime();
    }

    public long getIndexElapsedTime() {
        return indexElapsedTime;
    }

    public void setIndexElipsedTime(long indexElipsedTime) {
        setIndexElapsedTime(indexElipsedTime);
    }

    public void setIndexElapsedTime(long indexElapsedTime) {
        this.indexElapsedTime = indexElapsedTime;
    }

    public long getRepositoryElipsedTime() {
        return getRepositoryElapsedTime();
    }

    public long getRepositoryElapsedTime() {
        return repositoryElapsedTime;
    }

    public void setRepositoryElipsedTime(long repositoryElipsedTime) {
        setRepositoryElapsedTime(repositoryElipsedTime);
    }

    public void setRepositoryElapsedTime(long repositoryElapsedTime) {
        this.repositoryElapsedTime = repositoryElapsedTime;
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Writes the same field as setFullSize, so the last call of either wins.
     */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public char getIndexType() {
        return indexType;
    }

    public void setIndexType(char indexType) {
        this.indexType = indexType;
    }

    public char getState() {
        return state;
    }

    public void setState(char state) {
        this.state = state;
    }

    public char getAmType() {
        return amType;
    }

    public void setAmType(char type) {
        this.amType = type;
    }

    public int getTotalDeleteSize() {
        return totalDeleteSize;
    }

    /**
     * The parameter name differs, but the value lands in totalDeleteSize, which toString subtracts
     * from totalSize.
     */
    public void setTotalDeleteSize(int deletedFullSize) {
        this.totalDeleteSize = deletedFullSize;
    }

    /**
     * Active documents is totalSize minus totalDeleteSize. For example, 120 total with 15 deleted
     * prints 105, while a fresh instance prints -1 because totalSize starts at -1. Run type shows
     * Auto only when amType is 'A'; any other value, including the 0x00 default, shows Manual.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("==================================================").append('\n');
        buf.append(new StringBuffer("CollectionID= [").append(collectionID).append("]").toString()).append('\n');
        buf.append(new StringBuffer("Index type= [").append(indexType).append("]").toString()).append('\n');
        buf.append(new StringBuffer("Run type = [").append(amType == 'A' ? "Auto" : "Manual").append("]").toString()).append('\n');

        buf.append(new StringBuffer("state = [").append(state).append("]").toString()).append('\n');

        buf.append(new StringBuffer("added = [").append(insertSize).append("]").toString()).append('\n');
        buf.append(new StringBuffer("updated = [").append(updateSize).append("]").toString()).append('\n');
        buf.append(new StringBuffer("deleted = [").append(deleteSize).append("]").toString()).append('\n');

        buf.append(new StringBuffer("total documents = [").append(totalSize).append("]").toString()).append('\n');
        buf.append(new StringBuffer("total deleted documents = [").append(totalDeleteSize).append("]").toString()).append('\n');
        buf.append(new StringBuffer("active documents = [").append(totalSize - totalDeleteSize).append("]").toString()).append('\n');

        buf.append(new StringBuffer("start time = [").append(startTime).append("]").toString()).append('\n');
        buf.append(new StringBuffer("end time = [").append(endTime).append("]").toString()).append('\n');

        buf.append(new StringBuffer("collect time = [").append(collectElapsedTime).append("ms ]").toString()).append('\n');
        buf.append(new StringBuffer("repository time = [").append(repositoryElapsedTime).append("ms ]").toString()).append('\n');
        buf.append(new StringBuffer("index time = [").append(indexElapsedTime).append("]ms ").toString()).append('\n');

        buf.append("==================================================");

        return buf.toString();
    }

    /**
     * The same reference returns true at once. Otherwise the superclass equals must accept o
     * first, and the runtime classes must then match exactly, so a subclass instance never equals
     * a CollectionStatus. All fourteen fields must match; collectionID is compared null-safely, so
     * two null IDs count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!super.equals(o)) {
            return false;
        }

        if (o == null) {
            return false;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }

        CollectionStatus castedObj = (CollectionStatus)o;
        if (((this.collectionID == null) ? (castedObj.collectionID == null) : this.collectionID.equals(castedObj.collectionID)) &&
                this.indexType == castedObj.indexType &&
                this.amType == castedObj.amType &&
                this.state == castedObj.state &&
                this.insertSize == castedObj.insertSize &&
                this.updateSize == castedObj.updateSize &&
                this.deleteSize == castedObj.deleteSize &&
                this.totalSize == castedObj.totalSize &&
                this.totalDeleteSize == castedObj.totalDeleteSize &&
                this.startTime == castedObj.startTime &&
                this.endTime == castedObj.endTime &&
                this.collectElapsedTime == castedObj.collectElapsedTime &&
                this.repositoryElapsedTime == castedObj.repositoryElapsedTime &&
                this.indexElapsedTime == castedObj.indexElapsedTime) {
            return true;
        }
        return false;
    }
}
