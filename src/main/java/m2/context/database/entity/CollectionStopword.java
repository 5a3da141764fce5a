/*
 * Pairs a collection ID with one stopword keyword and its created and updated dates. The
 * constructor sets all four fields, and no method changes them afterward. equals and hashCode use
 * the same four fields with null-safe handling. Two instances built from equal values are
 * therefore equal and hash alike.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class CollectionStopword implements Serializable {

    /**
     * Fixed stream version used by Java serialization for this class.
     */
    private static final long serialVersionUID = -7588423205219761769L;

    private String collectionID;
    private String keyword;
    private Date created;
    private Date updated;

    public CollectionStopword(String collectionID, String keyword, Date created, Date updated) {
        this.collectionID = collectionID;
        this.keyword = keyword;
        this.created = created;
        this.updated = updated;
    }

    public String getCollectionID() {
        return collectionID;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getCreated() {
        return created;
    }

    public String getKeyword() {
        return keyword;
    }

    public Date getUpdated() {
        return updated;
    }

    /**
     * Requires an exact runtime-class match. Each field is compared null-safely, so a null field
     * matches only a null field. Dates compare by their millisecond value through Date.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }

        CollectionStopword castedObj = (CollectionStopword) o;
        if (((this.collectionID == null) ? (castedObj.collectionID == null) : this.collectionID.equals(castedObj.collectionID)) &&
                ((this.keyword == null) ? (castedObj.keyword == null) : this.keyword.equals(castedObj.keyword)) &&
                ((this.created == null) ? (castedObj.created == null) : this.created.equals(castedObj.created)) &&
                ((this.updated == null) ? (castedObj.updated == null) : this.updated.equals(castedObj.updated))) {
            return true;
        }
        return false;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[CollectionStopword:");
        buffer.append(" collectionID: ").append(collectionID);
        buffer.append(" keyword: ").append(keyword);
        buffer.append(" created: ").append(created);
        buffer.append(" updated: ").append(updated);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Starts at 1 and mixes in a fixed constant before the fields. Each step multiplies the
     * running value by 31 and adds the next field's hashCode, or 0 for a null field.
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + 1497039067;
        hashCode = 31 * hashCode + ((collectionID == null) ? 0 : collectionID.hashCode());
        hashCode = 31 * hashCode + ((keyword == null) ? 0 : keyword.hashCode());
        hashCode = 31 * hashCode + ((created == null) ? 0 : created.hashCode());
        hashCode = 31 * hashCode + ((updated == null) ? 0 : updated.hashCode());
        return hashCode;
    }
}
