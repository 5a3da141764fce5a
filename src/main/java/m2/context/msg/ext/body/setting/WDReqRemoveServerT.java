/*
 * Holds two int fields, the server group at index 0 and the server ID at index 1, in the same
 * layout as the remove-server request; the getters read those indices.
 */
package m2.context.msg.ext.body.setting;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class WDReqRemoveServerT extends Message {

	public WDReqRemoveServerT() {}

	public WDReqRemoveServerT(int serverGroup, int serverID) {
		super(2);
		
		this.setInt(0, serverGroup);
		this.setInt(1, serverID);
	}

	public int getServerGroup() {
		return this.getInt(0);
	}

	public int getServerID() {
		return this.getInt(1);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new WDReqRemoveServerT();
	}

}
