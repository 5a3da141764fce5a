/*
 * Carries the details of a server to add in seven indexed fields: group, IP, port, name, prefix
 * and description at indices 0 to 5, and an XmlT setting at index 6.
 */
package m2.context.msg.ext.body.setting;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.XmlT;

import m2.context.setting.nexussetting.NexusSetting;

public class ReqAddServerT extends Message {
	
	public ReqAddServerT() {}
	
	public ReqAddServerT(int serverGroup, String serverIP, int serverPort, String serverName, String serverPrefix, String serverDesc, XmlT nexusSetting) {
		super(7);

		this.setInt(0, serverGroup);
		this.setString(1, serverIP);
		this.setInt(2, serverPort);
		this.setString(3, serverName);
		this.setString(4, serverPrefix);
		this.setString(5, serverDesc);
		// Index 6 takes the XmlT object itself through the generic set rather than a typed setter.
		this.set(6, nexusSetting);
	}

	/**
	 * @return Returns the serverGroup.
	 */
	public int getServerGroup() {
		return this.getInt(0);
	}

	/**
	 * @return Returns the serverIP.
	 */
	public String getServerIP() {
		return this.getString(1);
	}

	/**
	 * @return Returns the serverPort.
	 */
	public int getServerPort() {
		return this.getInt(2);
	}

	public String getServerName() {
		return this.getString(3);
	}

	public String getServerPrefix() {
		return this.getString(4);
	}
	
	public String getServerDesc() {
		return this.getString(5);
	}

	public NexusSetting getServerNexusSetting() {
		// The cast expects slot 6 to hold an XmlT, as the constructor puts there; its setting
		// object is then cast to NexusSetting, so any other setting type there throws
		// ClassCastException.
		XmlT nexusSettingT = (XmlT)this.get(6);
		
		return (NexusSetting)nexusSettingT.getSettingObject();
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new ReqAddServerT();
	}

}
