/*
 * Serializable value object for a stopword tied to one field of a collection, with its creation
 * and update times. All five fields come only from the constructor. equals, hashCode and toString
 * cover the field name as well as the keyword, so the same keyword under two fields gives two
 * distinct entries.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class CollectionFieldStopword implements Serializable{

  ///////////////////////////////////////////////////////
  // collectionID, keyword, created, updated, field
  //
  private static final long serialVersionUID = -6812054120522077051L;

  private String collectionID; 
  private String keyword;
  private Date   created;
  private Date   updated;
  /**
   * field is the last constructor argument, after the two dates.
   */
  private String field;


  /* ***************************************************************
   * Constructor
   * ************************************************************ */
  public CollectionFieldStopword(String collectionID, 
                      String keyword,
                      Date created,
                      Date updated,
                      String field)
  {
    // Any argument may be null; the comparisons below treat null as equal only to null.
    this.collectionID = collectionID;
    this.keyword = keyword;
    this.created = created;
    this.updated = updated;
    this.field = field;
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

  public String getField() {
    return this.field;
  }

  /**
   * Needs the exact same class and equal values in all five fields, timestamps included. A
   * re-saved entry with a new updated time is therefore not equal to its older copy.
   */
  public boolean equals(Object o) {
    //If o is this object, do finish.
    if(this == o)
      return true;
    //If o is null, do finish.
    if(o == null)
      return false;
    //If o is not CollectionFieldStopword class, do finish.
    if(o.getClass() != getClass())
      return false;
    //casting type
    CollectionFieldStopword castedObj = (CollectionFieldStopword)o;
    //compare fields.
    if((this.collectionID==null ? castedObj.collectionID==null : this.collectionID.equals(castedObj.collectionID)) &&
        (this.keyword==null ? castedObj.keyword==null : this.keyword.equals(castedObj.keyword)) &&
        (this.created==null ? castedObj.created==null : this.created.equals(castedObj.created)) &&
        (this.updated==null ? castedObj.updated==null : this.updated.equals(castedObj.updated)) &&
        (this.field==null ? castedObj.field==null : this.field.equals(castedObj.field)))
      return true;
    else
      return false;
  }
  
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    // The printed label is "CollectionStopword", without "Field", so log searches must use that
    // text.
    buffer.append("[CollectionStopword:");
    buffer.append(" collectionID: "); buffer.append(this.collectionID);
    buffer.append(" keyword: "); buffer.append(this.keyword);
    buffer.append(" created: "); buffer.append(this.created);
    buffer.append(" updated: "); buffer.append(this.updated);
    buffer.append(" field: "); buffer.append(this.field);
    buffer.append("]");
    return buffer.toString();
  }
  
  public int hashCode() {
    int hashCode = 1;
    // A fixed constant is folded in first, then the five fields in the order equals compares them,
    // with each null adding 0.
    hashCode = 31*hashCode + 587011163;
    hashCode = 31*hashCode + (this.collectionID==null ? 0 : this.collectionID.hashCode());
    hashCode = 31*hashCode + (this.keyword==null ? 0 : this.keyword.hashCode());
    hashCode = 31*hashCode + (this.created==null ? 0 : this.created.hashCode());
    hashCode = 31*hashCode + (this.updated==null ? 0 : this.updated.hashCode());
    hashCode = 31*hashCode + (this.field==null ? 0 : this.field.hashCode());
    return hashCode;
  }

}
