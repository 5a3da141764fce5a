/*
 * Has the same fields as the add-server request, with a server ID inserted at index 1; this shifts
 * IP, port, name, prefix, description and the XmlT setting to indices 2 to 7, and the constructor
 * and getters must use the same shifted indices.
 */
package m2.context.msg.ext.body.setting;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.XmlT;

import m2.context.setting.nexussetting.NexusSetting;

public class ReqModifyServerT extends Message {
	
	public ReqModifyServerT() {}
	
	public ReqModifyServerT(int serverGroup, int serverID, String serverIP, int serverPort, String serverName, String serverPrefix, String serverDesc, XmlT nexusSetting) {
		super(8);

		this.setInt(0, serverGroup);
		this.setInt(1, serverID);
		this.setString(2, serverIP);
		this.setInt(3, serverPort);
		this.setString(4, serverName);
		this.setString(5, serverPrefix);
		this.setString(6, serverDesc);
		this.set(7, nexusSetting);
	}

	/**
	 * @return Returns the serverGroup.
	 */
	public int getServerGroup() {
		return this.getInt(0);
	}

	/**
	 * @return Returns the serverID.
	 */
	public int getServerID() {
		return this.getInt(1);
	}

	/**
	 * @return Returns the serverIP.
	 */
	public String getServerIP() {
		return this.getString(2);
	}

	/**
	 * @return Returns the serverPort.
	 */
	public int getServerPort() {
		return this.getInt(3);
	}

	public String getServerName() {
		return this.getString(4);
	}

	public String getServerPrefix() {
		return this.getString(5);
	}
	
	public String getServerDesc() {
		return this.getString(6);
	}

	public NexusSetting getServerNexusSetting() {
		// Reads the XmlT from index 7, not 6 as in the add request, then casts its setting object
		// to NexusSetting; a different type in either place throws ClassCastException.
		XmlT nexusSettingT = (XmlT)this.get(7);
		
		return (NexusSetting)nexusSettingT.getSettingObject();
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new ReqModifyServerT();
	}
}
