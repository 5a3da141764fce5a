/*
 * Links a collection and keyword to a document ID with an int rank. All four fields have getters
 * and setters. The class does not override equals or hashCode, so two instances with the same
 * values are still unequal.
 */
package m2.context.database.entity;

import java.io.Serializable;

public class KeywordShopAdd implements Serializable {
	private static final long serialVersionUID = 3855985307143958928L;
	
	String collectionID;
	String keyword;
	String docID;
	/**
	 * Stored as given: nothing checks its range, so a zero or negative rank is accepted.
	 */
	int rank;
	
	
	public KeywordShopAdd(String collectionID, String keyword, String docID, int rank) {
		super();
		this.collectionID = collectionID;
		this.keyword = keyword;
		this.docID = docID;
		this.rank = rank;
	}
	
	public String getCollectionID() {
		return collectionID;
	}
	
	public void setCollectionID(String collectionID) {
		this.collectionID = collectionID;
	}
	
	public String getDocID() {
		return docID;
	}
	
	public void setDocID(String docID) {
		this.docID = docID;
	}
	
	public String getKeyword() {
		return keyword;
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	public int getRank() {
		return rank;
	}
	
	public void setRank(int rank) {
		this.rank = rank;
	}
	
}
