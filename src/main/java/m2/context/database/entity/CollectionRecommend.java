/*
 * Serializable, mutable record of the recommendations for a keyword in one collection.
 * recommendList keeps all the recommended words in one underscore-separated string. Two helpers
 * read that string back, one as a String array and one as a tab-separated char array. equals and
 * hashCode cover all five fields.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class CollectionRecommend implements Serializable{

  ///////////////////////////////////////////////////////
  // collectionID, keyword, recommendList, created, updated
  //
  private static final long serialVersionUID = 5776221402601730128L;

  private String collectionID;
  private String keyword;
  private String recommendList;
  private Date created;
  private Date updated;
  
  /* ***************************************************************
   * Constructor
   */
  public CollectionRecommend(String collectionID, String keyword, String recommendList,  Date created, Date updated) {
  	this.collectionID = collectionID;
  	this.keyword = keyword;
  	this.recommendList = recommendList;
  	this.created = created;
  	this.updated = updated;
  }

  public String getCollectionID() {
    return collectionID;
  }

  /**
   * The setters change fields that equals and hashCode use. An instance must not be changed while
   * it sits in a hash-based set or serves as a map key, or it can no longer be found there.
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

  public String getRecommendList() {
    return recommendList;
  }
  
  public String[] splitRecommendList() {
  	// A null list gives null here but an empty array in parseRecommendList, so callers of this
  	// method must check for null.
  	if(this.recommendList == null) return null;
  	// split reads "_" as a regex that matches the underscore itself and drops trailing empty
  	// strings. So "a_b_" gives ["a","b"], while "a__b" gives ["a","","b"].
  	return this.recommendList.split("_");
  }

  public char[] parseRecommendList() {
  	if(this.recommendList == null) return new char[0];
  	// toCharArray returns a new array, so replacing '_' with a tab here leaves recommendList
  	// unchanged. For example, "a_b" becomes the chars a, tab, b.
  	char[] recommends = this.recommendList.toCharArray();
  	for(int i=0; i<recommends.length; i++) {
  		if(recommends[i] == '_') recommends[i] = '\t';
  	}
  	return recommends;
  }

  public void setRecommendList(String recommendList) {
    this.recommendList = recommendList;
  }

  public Date getUpdated() {
    return updated;
  }

  public void setUpdated(Date updated) {
    this.updated = updated;
  }
  

  public int hashCode() {
   int hashCode = 1;
   // A fixed constant is folded in first, then each field as 31*h plus its hash, with null adding
   // 0.
   hashCode = 31*hashCode + 1581052563;
   hashCode = 31*hashCode + (this.collectionID==null ? 0 : this.collectionID.hashCode());
   hashCode = 31*hashCode + (this.keyword==null ? 0 : this.keyword.hashCode());
   hashCode = 31*hashCode + (this.recommendList==null ? 0 : this.recommendList.hashCode());
   hashCode = 31*hashCode + (this.created==null ? 0 : this.created.hashCode());
   hashCode = 31*hashCode + (this.updated==null ? 0 : this.updated.hashCode());
   return hashCode;
 }

  public boolean equals(Object o) {
    //If o is this object, do finish.
    if(this == o)
      return true;
    //If o is null, do finish.
    if(o == null)
      return false;
    //If o is not CollectionRecommend class, do finish.
    if(o.getClass() != getClass())
      return false;
    //casting type
    CollectionRecommend castedObj = (CollectionRecommend)o;
    //compare fields.
    if((this.collectionID==null ? castedObj.collectionID==null : this.collectionID.equals(castedObj.collectionID)) &&
        (this.keyword==null ? castedObj.keyword==null : this.keyword.equals(castedObj.keyword)) &&
        (this.recommendList==null ? castedObj.recommendList==null : this.recommendList.equals(castedObj.recommendList)) &&
        (this.created==null ? castedObj.created==null : this.created.equals(castedObj.created)) &&
        (this.updated==null ? castedObj.updated==null : this.updated.equals(castedObj.updated)) 
    )
      return true;
    else
      return false;
  }

  /**
   * recommendList is printed as stored, underscores included.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("[CollectionRecommend:");
    buffer.append(" collectionID: "); buffer.append(this.collectionID);
    buffer.append(" keyword: "); buffer.append(this.keyword);
    buffer.append(" recommendList: "); buffer.append(this.recommendList);
    buffer.append(" created: "); buffer.append(this.created);
    buffer.append(" updated: "); buffer.append(this.updated);
    buffer.append("]");
    return buffer.toString();
  }

}
