package m2.context.msg.ext.body.system;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

import java.util.Date;

/**
 * Alert message body with twelve slots. Slot order does not follow constructor parameter order:
 * service and module go in slots 9 and 10, after the stacks and messages.
 */
public class AlertChannelT extends Message {

	public AlertChannelT() {}

	/**
	 * Constructor.
	 * 
	 * @param serverGroup
	 * @param serverID
	 * @param serverIP
	 * @param serverName
	 * @param reportedTime
	 * @param service
	 * @param module
	 * @param serviceStack
	 * @param rawStack
	 * @param errorMessage
	 * @param rootMessage
	 */
	public AlertChannelT(int serverGroup, int serverID, String serverIP, String serverName, long reportedTime, String service, String module, String serviceStack, String rawStack, String errorMessage, String rootMessage) {
		// This constructor builds the alert with isWarning set to false.
		this(serverGroup, serverID, serverIP, serverName, reportedTime, service, module, serviceStack, rawStack, errorMessage, rootMessage, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param serverGroup
	 * @param serverID
	 * @param serverIP
	 * @param serverName
	 * @param reportedTime
	 * @param service
	 * @param module
	 * @param serviceStack
	 * @param rawStack
	 * @param errorMessage
	 * @param rootMessage
	 * @param isWarning
	 */
	public AlertChannelT(int serverGroup, int serverID, String serverIP, String serverName, long reportedTime, String service, String module, String serviceStack, String rawStack, String errorMessage, String rootMessage, boolean isWarning) {
		// Each setter's index must match its getter, because the slot order differs from the order
		// of the parameters. For example, service is the sixth parameter but is stored in slot 9.
		super(12);
		
		this.setInt(0, serverGroup);
		this.setInt(1, serverID);
		this.setString(2, serverIP);
		this.setString(3, serverName);
		this.setLong(4, reportedTime);
		this.setString(5, serviceStack);
		this.setString(6, rawStack);
		this.setString(7, errorMessage);
		this.setString(8, rootMessage);
		this.setString(9, service);
		this.setString(10, module);
		this.setBoolean(11, isWarning);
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
	 * @return Returns the serverName.
	 */
	public String getServerName() {
		return this.getString(3);
	}

	/**
	 * @return Returns the reportedTime.
	 */
	public long getReportedTime() {
		return this.getLong(4);
	}
	
	/**
	 * @return Returns the serviceStack.
	 */
	public String getServiceStack() {
		return this.getString(5);
	}

	/**
	 * @return Returns the rawStack.
	 */
	public String getRawStack() {
		return this.getString(6);
	}

	/**
	 * @return Returns the errorMessage.
	 */
	public String getErrorMessage() {
		return this.getString(7);
	}

	/**
	 * @return Returns the rootMessage.
	 */
	public String getRootMessage() {
		return this.getString(8);
	}

	/**
	 * @return Returns the service.
	 */
	public String getService() {
		return this.getString(9);
	}

	/**
	 * @return Returns the module.
	 */
	public String getModule() {
		return this.getString(10);
	}

	/**
	 * @return Returns the isWarning.
	 */
	public boolean isWarning() {
		return this.getBoolean(11);
	}

	/* (non-Javadoc)
	 * @see aiur.stargate.msg.Transmitable#getInstance()
	 */
	public Transmitable getInstance() {
		return new AlertChannelT();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(256);
		
		// The server group is appended as a char, so a group of 65 prints as "A" rather than "65".
		buf.append("<serverGroup : ").append((char)this.getServerGroup()).append('>').append('\n');		
		buf.append("<serverID : ").append(this.getServerID()).append('>').append('\n');
		buf.append("<serverIP : ").append(this.getServerIP()).append('>').append('\n');		
		buf.append("<serverName : ").append(this.getServerName()).append('>').append('\n');		
		// The reported time is treated as epoch milliseconds and printed using the default
		// timezone's Date format.
		buf.append("<reportedTime : ").append(new Date(this.getReportedTime())).append('>').append('\n');		
		buf.append("<service : ").append(this.getService()).append('>').append('\n');		
		buf.append("<module : ").append(this.getModule()).append('>').append('\n');
		// The isWarning flag is left out of this output.
		buf.append("<rootMessage : ").append(this.getRootMessage()).append('>').append('\n');
		buf.append("<serviceStack : ").append(this.getServiceStack()).append('>').append('\n');		
		buf.append("<rawStack : ").append(this.getRawStack()).append('>').append('\n');		
		buf.append("<errorMessage : ").append(this.getErrorMessage()).append('>').append('\n');		
		
		return buf.toString();
	}
}
