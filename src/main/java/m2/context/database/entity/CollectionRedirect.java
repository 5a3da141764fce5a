/*
 * Serializable, mutable record that sends a keyword search in one collection to a URL. It keeps a
 * start and end date as plain strings, plus creation and update times. Each of the seven fields
 * has a getter and a setter, and equals, hashCode and toString each use all seven.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class   CollectionRedirect implements Serializable{

  ///////////////////////////////////////////////////////
  // collectionID, keyword, startDate, endDate, redirectURL, created, updated
  //
  private static final long serialVersionUID = -7081666752264957020L;

  private String collectionID;
  private String keyword;
  /**
   * startDate and endDate are strings, so equals compares their text exactly; the same day written
   * in two formats counts as different.
   */
  private String startDate;
  private String endDate;
  private String redirectURL;
  private Date created;
  private Date updated;
  
  /* ***************************************************************
   * Constructor
   */
  public CollectionRedirect(String collectionID, String keyword, String startDate, String endDate, String redirectURL, Date created, Date updated) {
  	// Every argument is stored as given, null included.
  	this.collectionID = collectionID;
  	this.keyword = keyword;
  	this.startDate = startDate;
  	this.endDate = endDate;
  	this.redirectURL = redirectURL;
  	this.created = created;
  	this.updated = updated;
  }

  public String getCollectionID() {
    return collectionID;
  }

  /**
   * The setters change fields that equals and hashCode use. Changing an instance held in a
   * HashSet, or used as a HashMap key, makes it unreachable there.
   */
  public void setCollectionID(String collectionID) {
    this.collectionID = collectionID;
  }

  public Date getCreated() {
    return created;
  }

  public void setCreated(Date created) {
    this.created = created;
  }

  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
  
  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }
  
  public String getRedirectURL() {
    return redirectURL;
  }

  public void setRedirectURL(String redirectURL) {
    this.redirectURL = redirectURL;
  }
  

  public Date getUpdated() {
    return updated;
  }

  public void setUpdated(Date updated) {
    this.updated = updated;
  }
  
  public int hashCode() {
    int hashCode = 1;
    // A fixed constant seeds the hash. The seven fields then follow in declaration order as 31*h
    // plus the field's hash, with each null adding 0.
    hashCode = 31*hashCode + 1882541631;
    hashCode = 31*hashCode + (this.collectionID==null ? 0 : this.collectionID.hashCode());
    hashCode = 31*hashCode + (this.keyword==null ? 0 : this.keyword.hashCode());
    hashCode = 31*hashCode + (this.startDate==null ? 0 : this.startDate.hashCode());
    hashCode = 31*hashCode + (this.endDate==null ? 0 : this.endDate.hashCode());
    hashCode = 31*hashCode + (this.redirectURL==null ? 0 : this.redirectURL.hashCode());
    hashCode = 31*hashCode + (this.created==null ? 0 : this.created.hashCode());
    hashCode = 31*hashCode + (this.updated==null ? 0 : this.updated.hashCode());
   return hashCode;
  }

  /**
   * Only an object of exactly this class can be equal, and only when all seven fields match, with
   * nulls matching nulls. A redirect with the same keyword but a different URL or date range is a
   * different entry.
   */
  public boolean equals(Object o) {
    //If o is this object, do finish.
    if(this == o)
      return true;
    //If o is null, do finish.
    if(o == null)
      return false;
    //If o is not CollectionRedirect class, do finish.
    if(o.getClass() != getClass())
      return false;
    //casting type
    CollectionRedirect castedObj = (CollectionRedirect)o;
    //compare fields.
    if((this.collectionID==null ? castedObj.collectionID==null : this.collectionID.equals(castedObj.collectionID)) &&
        (this.keyword==null ? castedObj.keyword==null : this.keyword.equals(castedObj.keyword)) &&
        (this.startDate==null ? castedObj.startDate==null : this.startDate.equals(castedObj.startDate)) &&
        (this.endDate==null ? castedObj.endDate==null : this.endDate.equals(castedObj.endDate)) &&
        (this.redirectURL==null ? castedObj.redirectURL==null : this.redirectURL.equals(castedObj.redirectURL)) &&
        (this.created==null ? castedObj.created==null : this.created.equals(castedObj.created)) &&
        (this.updated==null ? castedObj.updated==null : this.updated.equals(castedObj.updated))
    )
      return true;
    else
      return false;
  }

  /**
   * Null fields print as "null". The two date strings print as stored, and created and updated
   * print through Date.toString.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("[CollectionRedirect:");
    buffer.append(" collectionID: ");  buffer.append(this.collectionID);
    buffer.append(" keyword: "); buffer.append(this.keyword);
    buffer.append(" startDate: "); buffer.append(this.startDate);
    buffer.append(" endDate: "); buffer.append(this.endDate);
    buffer.append(" redirectURL: "); buffer.append(this.redirectURL);
    buffer.append(" created: "); buffer.append(this.created);
    buffer.append(" updated: "); buffer.append(this.updated);
    buffer.append("]");
    return buffer.toString();
  }

}
