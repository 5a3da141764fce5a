/*
 * Identifies one document by collection ID, keyword and document ID. The constructor is the only
 * place the fields are set in this class, and there is no equals override, so comparison is by
 * identity.
 */
package m2.context.database.entity;

import java.io.Serializable;

public class KeywordShopDel implements Serializable {
	private static final long serialVersionUID = 4665155641485751543L;
	
	String collectionID;
	String keyword;
	String docID;
	
	public KeywordShopDel(String collectionID, String keyword, String docID) {
		super();
		this.collectionID = collectionID;
		this.keyword = keyword;
		this.docID = docID;
	}
	
	public String getCollectionID() {
		return collectionID;
	}
	
	public String getDocID() {
		return docID;
	}
	
	public String getKeyword() {
		return keyword;
	}
	
}
