/*
 * Holds an int server ID at index 0 and a boolean flag at index 1; the constructor writes both,
 * and getServerID and isSettable read them back.
 */
package m2.context.msg.ext.body.setting;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ResAddServerT extends Message {
	
	public ResAddServerT() {}
	
	public ResAddServerT(int serverID, boolean isSettable) {
		super(2);

		this.setInt(0, serverID);
		this.setBoolean(1, isSettable);
	}

	/**
	 * @return Returns the serverID.
	 */
	public int getServerID() {
		return this.getInt(0);
	}

	/**
	 * @return Returns the isSettable.
	 */
	public boolean isSettable() {
		return this.getBoolean(1);
	}

	public Transmitable getInstance() {
		return new ResAddServerT();
	}
}
