/*
 * Packs a collection ID and a list of document IDs into a two-slot message: index 0 holds the ID
 * string and index 1 the IDs as an array, and the getters read the same indices back.
 */
package m2.context.msg.ext.body.indexdb;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;

public class DocumentAddT extends Message {
	
	public DocumentAddT() {}

	public DocumentAddT(String collectionID, String[] docIDs) {
		super(2);
		
		this.setString(0, collectionID);
		// The strings are stored as converted StringT elements, and getDocIds reverses that
		// conversion.
		this.setArray(1, StringT.convert(docIDs));
	}

	/**
	 * @return Returns the collectionID.
	 */
	public String getCollectionID() {
		return getString(0);
	}

	/**
	 * @return Returns the docIDs.
	 */
	public String[] getDocIds() {
		Transmitable[] docIDt = getArray(1);
		
		return StringT.convert(docIDt);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new DocumentAddT();
	}
	
}
