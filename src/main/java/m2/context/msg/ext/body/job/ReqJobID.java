/*
 * Wraps a single int job ID at index 0 of a one-field message, and getJobID reads that same slot.
 */
package m2.context.msg.ext.body.job;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ReqJobID extends Message {

	public ReqJobID(int jobID) {
		super(1);
		this.setInt(0, jobID);
	}

	/**
	 * Sets no field; getInstance builds its empty instances through this constructor.
	 */
	public ReqJobID() {}

	/**
	 * @return Returns the jobID.
	 */
	public int getJobID() {
		return getInt(0);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new ReqJobID();
	}

}
