/*
 * Represents a synonym entry scoped to one collection. It adds a collection ID to the keyword,
 * synonym list and dates it inherits from SynonymEntity. The constructor fills both its own field
 * and the inherited ones, and toString and equals cover all five.
 */
package m2.context.database.entity;

import java.util.Date;

public class CollectionSynonym extends SynonymEntity {
    private static final long serialVersionUID = 3832902156671332400L;
    
    private String collectionID;
    
    /**
     * Assigns the inherited fields directly after super(). Whatever the parent constructor set for
     * them is replaced by these arguments.
     */
    public CollectionSynonym(String collectionID, String keyword, String synonymList, Date created, Date updated) {
        super();
        this.collectionID = collectionID;
        this.keyword = keyword;
        this.synonymList = synonymList;
        this.created = created;
        this.updated = updated;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("[CollectionSynonym:");
        buffer.append(" collectionID: ").append(collectionID);
        buffer.append(" keyword: ").append(keyword);
        buffer.append(" synonymList: ").append(synonymList);
        buffer.append(" created: ").append(created);
        buffer.append(" updated: ").append(updated);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Requires an exact runtime-class match. It then compares the collection ID and the four
     * inherited fields, each null-safely, so two nulls count as a match.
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
        
        CollectionSynonym castedObj = (CollectionSynonym)o;
        if (((this.collectionID == null) ? (castedObj.collectionID == null) : this.collectionID.equals(castedObj.collectionID)) &&
                ((this.keyword == null) ? (castedObj.keyword == null) : this.keyword.equals(castedObj.keyword)) &&
                ((this.synonymList == null) ? (castedObj.synonymList == null) : this.synonymList.equals(castedObj.synonymList)) &&
                ((this.created == null) ? (castedObj.created == null) : this.created.equals(castedObj.created)) &&
                ((this.updated == null) ? (castedObj.updated == null) : this.updated.equals(castedObj.updated))) {
            return true;
        }
        return false;
    }
}
