/*
 * Holds a collection ID, keyword and index field with created and updated times in epoch
 * milliseconds. The index field is the only value that can be changed, and changing it stamps the
 * updated time with the current clock. The class has no equals override, so instances compare by
 * identity.
 */
package m2.context.database.entity;

import java.io.Serializable;

public class KeywordShop implements Serializable {
	
	private static final long serialVersionUID = -8402515598162923856L;

	/**
	 * Package-private, so code in this package can read or write these fields directly, skipping
	 * the updated-time stamping in setIndexField.
	 */
	String collectionID;
	String keyword;
	String indexField;
	long created;
	long updated;
	

	public String getCollectionID() {
		return collectionID;
	}
	public long getCreated() {
		return created;
	}
	public String getIndexField() {
		return indexField;
	}
	public void setIndexField(String indexField) {
		this.indexField = indexField;
		// Restamps updated after every change, even when the new value is the same as the old one.
		this.setUpdated();
	}
	public String getKeyword() {
		return keyword;
	}
	public long getUpdated() {
		return updated;
	}
	
	private void setUpdated() {
		updated = System.currentTimeMillis();
	}
	
	/**
	 * Keeps the caller's timestamps as given, with no check that updated is not earlier than
	 * created.
	 */
	public KeywordShop(String collectionID, String keyword, String indexField, long created, long updated) {
		super();
		this.collectionID = collectionID;
		this.keyword = keyword;
		this.indexField = indexField;
		this.created = created;
		this.updated = updated;
	}
	
	/**
	 * Takes both times from one clock reading, so created and updated start out exactly equal.
	 */
	public KeywordShop(String collectionID, String keyword, String indexField) {		
		this.collectionID = collectionID;
		this.keyword = keyword;
		this.indexField = indexField;
		
		created = System.currentTimeMillis();
		updated = created;
	}
}
