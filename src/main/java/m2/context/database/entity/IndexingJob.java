/*
 * Describes one scheduled indexing job for a collection: its ID, enable flag, job type, cycle,
 * start date and that date's type code, audit dates and executor. The constructor supplies every
 * field, and afterward they are only read. equals and hashCode cover the same ten fields; for
 * hashing, the two longs are folded into ints.
 */
package m2.context.database.entity;

import java.util.Date;

public class IndexingJob {

    private int jobID;
    /**
     * A char code, not a boolean. isEnable returns it unchanged.
     */
    private char enable;
    private char jobType;
    private String collectionID;
    /**
     * Plain long values that this class neither converts nor validates. startDate is paired with
     * the startDateType code, which nothing here interprets.
     */
    private long indexCycle;
    private char startDateType;
    private long startDate;
    private Date created;
    private Date lastUpdated;
    private String executor;


    public IndexingJob(
            int jobID,
            char enable,
            char jobType,
            String collectionID,
            long indexCycle,
            char startDateType,
            long startDate,
            Date created,
            Date lastUpdated,
            String executor
    ) {
        super();
        this.jobID = jobID;
        this.enable = enable;
        this.jobType = jobType;
        this.collectionID = collectionID;
        this.indexCycle = indexCycle;
        this.startDateType = startDateType;
        this.startDate = startDate;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.executor = executor;
    }


    /**
     * @return Returns the collectionID.
     */
    public String getCollectionID() {
        return collectionID;
    }
    /**
     * @return Returns the created.
     */
    public Date getCreated() {
        return created;
    }
    /**
     * @return Returns the enable.
     */
    public char isEnable() {
        // Returns the stored char as is, so callers compare it against a code rather than testing
        // it as a boolean.
        return enable;
    }
    /**
     * @return Returns the executor.
     */
    public String getExecutor() {
        return executor;
    }
    /**
     * @return Returns the indexCycle.
     */
    public long getIndexCycle() {
        return indexCycle;
    }
    /**
     * @return Returns the jobID.
     */
    public int getJobID() {
        return jobID;
    }
    /**
     * @return Returns the jobType.
     */
    public char getJobType() {
        return jobType;
    }
    /**
     * @return Returns the lastUpdated.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }
    /**
     * @return Returns the startDate.
     */
    public long getStartDate() {
        return startDate;
    }
    /**
     * @return Returns the startDateType.
     */
    public char getStartDateType() {
        return startDateType;
    }

    /**
     * Object.equals method 재정의
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact runtime-class match, so a subclass instance never compares equal.
        if (o.getClass() != this.getClass()) {
            return false;
        }

        IndexingJob castedObj = (IndexingJob)o;
        // Every field must match. collectionID, both dates and executor compare null-safely, so
        // two nulls count as equal.
        if (this.jobID == castedObj.jobID &&
                this.enable == castedObj.enable &&
                this.jobType ==  castedObj.jobType &&
                ((this.collectionID == null) ? (castedObj.collectionID == null) : this.collectionID.equals(castedObj.collectionID)) &&
                this.indexCycle == castedObj.indexCycle &&
                this.startDateType == castedObj.startDateType &&
                this.startDate == castedObj.startDate &&
                ((this.created == null) ? (castedObj.created == null) : this.created.equals(castedObj.created)) &&
                ((this.lastUpdated == null) ? (castedObj.lastUpdated == null) : this.lastUpdated.equals(castedObj.lastUpdated)) &&
                ((this.executor == null) ? (castedObj.executor == null) : this.executor.equals(castedObj.executor))) {
            return true;
        }
        return false;
    }

    /**
     * Object.hashCode method 재정의
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + jobID;
        // Chars add their numeric code point.
        hashCode = 31 * hashCode + enable;
        hashCode = 31 * hashCode + jobType;
        hashCode = 31 * hashCode + ((collectionID == null) ? 0 : collectionID.hashCode());
        // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves, the same folding
        // Long.hashCode uses. For example, indexCycle 0x100000001 becomes 0x100000000 after the
        // XOR and casts to 0.
        hashCode = 31 * hashCode + (int)(indexCycle ^ (indexCycle >>> 32));
        hashCode = 31 * hashCode + startDateType;
        hashCode = 31 * hashCode + (int)(startDate ^ (startDate >>> 32));
        hashCode = 31 * hashCode + ((created == null) ? 0 : created.hashCode());
        hashCode = 31 * hashCode + ((lastUpdated == null) ? 0 : lastUpdated.hashCode());
        hashCode = 31 * hashCode + ((executor == null) ? 0 : executor.hashCode());
        return hashCode;
    }

    /**
     * Dates print through their own toString, and null references print as null.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[IndexingJob:");
        buffer.append(" jobID: ").append(jobID);
        buffer.append(" enable: ").append(enable);
        buffer.append(" jobType: ").append(jobType);
        buffer.append(" collectionID: ").append(collectionID);
        buffer.append(" indexCycle: ").append(indexCycle);
        buffer.append(" startDateType: ").append(startDateType);
        buffer.append(" startDate: ").append(startDate);
        buffer.append(" created: ").append(created);
        buffer.append(" lastUpdated: ").append(lastUpdated);
        buffer.append(" executor: ").append(executor);
        buffer.append("]");
        return buffer.toString();
    }

}
