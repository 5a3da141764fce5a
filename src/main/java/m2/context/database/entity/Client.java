/*
 * Holds one client entry as a value object: an IP address, a description, and who created and last
 * changed it and when. Its fields are set only by the constructor. equals and hashCode both cover
 * all six fields, so two instances built from the same values are equal and hash alike.
 */
package m2.context.database.entity;

import java.util.Date;

public class Client {
  ///////////////////////////////////////////////////////
  // ip, description, created, creator, lastUpdated, lastUpdator
  //
  private String ip;
  private String description;
  /**
   * The two Date fields are compared with Date.equals, which means by their millisecond time.
   */
  private Date created;
  private String creator;
  private Date lastUpdated;
  private String lastUpdator;

  /* ***************************************************************
   * Constructor
   * ************************************************************ */
  public Client(String ip,
                String description,
                Date created,
                String creator,
                Date lastUpdated,
                String lastUpdator)
  {
    // Values are stored as passed, and null is accepted for any field.
    this.ip = ip;
    this.description = description;
    this.created = created;
    this.creator = creator;
    this.lastUpdated = lastUpdated;
    this.lastUpdator = lastUpdator;
  }

  /* ***************************************************************
   * Getter
   * ************************************************************ */
  public Date getCreated() {
    return this.created;
  }

  public String getCreator() {
    return this.creator;
  }

  public String getDescription() {
    return this.description;
  }

  public String getIp() {
    return this.ip;
  }

  public Date getLastUpdated() {
    return this.lastUpdated;
  }

  public String getlastUpdator() {
    return this.lastUpdator;
  }

  /* ***************************************************************
   * Utility methods
   * ************************************************************ */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("[Client:");
    buffer.append(" ip: "); buffer.append(this.ip);
    buffer.append(" description: "); buffer.append(this.description);
    buffer.append(" created: "); buffer.append(this.created);
    buffer.append(" creator: "); buffer.append(this.creator);
    buffer.append(" lastUpdated: "); buffer.append(this.lastUpdated);
    buffer.append(" lastUpdator: "); buffer.append(this.lastUpdator);
    buffer.append("]");
    return buffer.toString();
  }

  public int hashCode() {
    // Starts at 1 and folds in each field as 31*h plus that field's hash, with a null field adding
    // 0. With all six fields null the result is 31^6 = 887503681.
    int hashCode = 1;
    hashCode = 31*hashCode + (this.ip==null ? 0 : this.ip.hashCode());
    hashCode = 31*hashCode + (this.description==null ? 0 : this.description.hashCode());
    hashCode = 31*hashCode + (this.created==null ? 0 : this.created.hashCode());
    hashCode = 31*hashCode + (this.creator==null ? 0 : this.creator.hashCode());
    hashCode = 31*hashCode + (this.lastUpdated==null ? 0 : this.lastUpdated.hashCode());
    hashCode = 31*hashCode + (this.lastUpdator==null ? 0 : this.lastUpdator.hashCode());
    return hashCode;
  }

  /**
   * The exact class check keeps a subclass instance from ever equalling a Client, which keeps
   * equals symmetric. A null field matches only null.
   */
  public boolean equals(Object o) {
    //If o is this object, do finish.
    if(this == o)
      return true;
    //If o is null, do finish.
    if(o == null)
      return false;
    //If o is not Client class, do finish.
    if(o.getClass() != getClass())
      return false;
    //casting type
    Client castedObj = (Client)o;
    //compare fields.
   if( (this.ip==null ? castedObj.ip==null : this.ip.equals(castedObj.ip)) &&
       (this.description==null ? castedObj.description==null : this.description.equals(castedObj.description)) &&
       (this.created==null ? castedObj.created==null : this.created.equals(castedObj.created)) &&
       (this.creator==null ? castedObj.creator==null : this.creator.equals(castedObj.creator)) &&
       (this.lastUpdated==null ? castedObj.lastUpdated==null : this.lastUpdated.equals(castedObj.lastUpdated)) &&
       (this.lastUpdator==null ? castedObj.lastUpdator==null : this.lastUpdator.equals(castedObj.lastUpdator)) )
     return true;
   else 
     return false;
 }
}
