/*
 * Holds two strings, a collection ID at index 0 and an executor at index 1; the constructor writes
 * both and each getter reads its own index back.
 */
package m2.context.msg.ext.body.indexdb;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class IndexBuildAddT extends Message {

	public IndexBuildAddT() {}

	public IndexBuildAddT(String collectionID, String executor) {
		super(2);
		
		this.setString(0, collectionID);
		this.setString(1, executor);
	}

	/**
	 * @return Returns the collectionID.
	 */
	public String getCollectionID() {
		return getString(0);
	}

	/**
	 * @return Returns the executor.
	 */
	public String getExecutor() {
		return getString(1);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		// Returns an empty instance from the no-arg constructor, which sets no fields.
		return new IndexBuildAddT();
	}

}
