/*
 * Carries a server's connection and identity fields in six slots, with IP and port first at
 * indices 0 and 1, unlike the add-server request, which starts with the group.
 */
package m2.context.msg.ext.body.setting;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class WDReqAddServerT extends Message {

	public WDReqAddServerT() {}

	public WDReqAddServerT(String ip, int port, int serverGroup, int serverID, String prefix, String serverName) {
		super(6);
		
		// The index order here is IP, port, group, ID, prefix, name, and the getters below rely on
		// exactly this order.
		this.setString(0, ip);
		this.setInt(1, port);
		this.setInt(2, serverGroup);
		this.setInt(3, serverID);
		this.setString(4, prefix);
		this.setString(5, serverName);
	}

	/**
	 * @return Returns the IP.
	 */
	public String getIP() {
		return this.getString(0);
	}

	/**
	 * @return Returns the port.
	 */
	public int getPort() {
		return this.getInt(1);
	}

	public int getServerGroup() {
		return this.getInt(2);
	}

	public int getServerID() {
		return this.getInt(3);
	}

	public String getServerPrefix() {
		return this.getString(4);
	}

	public String getServerName() {
		return this.getString(5);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new WDReqAddServerT();
	}
}
