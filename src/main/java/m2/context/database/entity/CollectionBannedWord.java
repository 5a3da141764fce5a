/*
 * Serializable value object for a banned keyword in one collection, with its creation and update
 * times. The four fields are set only through the constructor, and equals, hashCode and toString
 * each use all four.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class CollectionBannedWord implements Serializable{

  ///////////////////////////////////////////////////////
  // collectionID, keyword, created, updated
  //
  private static final long serialVersionUID = -3458439475976629979L;

  private String collectionID; 
  private String keyword;
  private Date   created;
  private Date   updated;



  /* ***************************************************************
   * Constructor
   * ************************************************************ */
  public CollectionBannedWord(String collectionID, 
                      String keyword,
                      Date created,
                      Date updated)
  {
    // Null is accepted for every field; equals and hashCode treat a null field as matching only
    // null.
    this.collectionID = collectionID;
    this.keyword = keyword;
    this.created = created;
    this.updated = updated;
  }

  public String getCollectionID() {
    return this.collectionID;
  }

  public Date getCreated() {
    return this.created;
  }

  public String getKeyword() {
    return this.keyword;
  }


  public Date getUpdated() {
    return updated;
  }

  /**
   * Equality needs the exact same class and equal values in all four fields. Two entries for the
   * same keyword in the same collection with different timestamps are therefore not equal.
   */
  public boolean equals(Object o) {
    //If o is this object, do finish.
    if(this == o)
      return true;
    //If o is null, do finish.
    if(o == null)
      return false;
    //If o is not CollectionBannedWord class, do finish.
    if(o.getClass() != getClass())
      return false;
    //casting type
    CollectionBannedWord castedObj = (CollectionBannedWord)o;
    //compare fields.
    if((this.collectionID==null ? castedObj.collectionID==null : this.collectionID.equals(castedObj.collectionID)) &&
        (this.keyword==null ? castedObj.keyword==null : this.keyword.equals(castedObj.keyword)) &&
        (this.created==null ? castedObj.created==null : this.created.equals(castedObj.created)) &&
        (this.updated==null ? castedObj.updated==null : this.updated.equals(castedObj.updated)))
      return true;
    else
      return false;
  }
  
  /**
   * Null fields print as "null", and the dates print through Date.toString.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("[CollectionBannedword:");
    buffer.append(" collectionID: "); buffer.append(this.collectionID);
    buffer.append(" keyword: "); buffer.append(this.keyword);
    buffer.append(" created: "); buffer.append(this.created);
    buffer.append(" updated: "); buffer.append(this.updated);
    buffer.append("]");
    return buffer.toString();
  }
  
  public int hashCode() {
    int hashCode = 1;
    // A fixed constant is folded in first, then the four fields in the order equals compares them.
    // Any change here must keep hashCode in step with equals.
    hashCode = 31*hashCode + 356038331;
    hashCode = 31*hashCode + (this.collectionID==null ? 0 : this.collectionID.hashCode());
    hashCode = 31*hashCode + (this.keyword==null ? 0 : this.keyword.hashCode());
    hashCode = 31*hashCode + (this.created==null ? 0 : this.created.hashCode());
    hashCode = 31*hashCode + (this.updated==null ? 0 : this.updated.hashCode());
    return hashCode;
  }

}
