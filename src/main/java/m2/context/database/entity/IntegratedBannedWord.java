/*
 * Holds a banned keyword with no collection attached, plus its created and updated dates. Only the
 * constructor sets the fields. equals and hashCode use the same three fields null-safely, so
 * instances built from equal values are equal and hash alike.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class IntegratedBannedWord implements Serializable {

    private static final long serialVersionUID = 6996437639606293385L;

    private String keyword;
    private Date created;
    private Date updated;

    public IntegratedBannedWord(String keyword, Date created, Date updated) {
        super();
        this.keyword = keyword;
        this.created = created;
        this.updated = updated;
    }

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
     * Requires an exact runtime-class match before the fields are compared.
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

        IntegratedBannedWord castedObj = (IntegratedBannedWord)o;
        // All three fields must match, and each comparison treats two nulls as equal.
        if (((this.keyword == null) ? (castedObj.keyword == null) : this.keyword.equals(castedObj.keyword)) &&
                ((this.created == null) ? (castedObj.created == null) : this.created.equals(castedObj.created)) &&
                ((this.updated == null) ? (castedObj.updated == null) : this.updated.equals(castedObj.updated))) {
            return true;
        }
        return false;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[IntegratedBannedword:");
        buffer.append(" keyword: ").append(keyword);
        buffer.append(" created: ").append(created);
        buffer.append(" updated: ").append(updated);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * A fixed negative constant is mixed in first. Each field's hash follows, or 0 for a null
     * field, each step multiplying the running value by 31.
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode - 1996520065;
        hashCode = 31 * hashCode + ((keyword == null) ? 0 : keyword.hashCode());
        hashCode = 31 * hashCode + ((created == null) ? 0 : created.hashCode());
        hashCode = 31 * hashCode + ((updated == null) ? 0 : updated.hashCode());
        return hashCode;
    }
}
