/*
 * Manages servers by pairing two clients built from one ClientProperties.
 * CommandAdminServerSetting, aimed at the admin server's ip and port, reads and edits the stored
 * server settings, and ServerManagerClient acts on the servers themselves. Reads and modify calls
 * go to the admin side only. remove and add touch both sides, admin first. modify wraps any
 * JAXBException in an EarthException, so callers handle a single exception type.
 */
package m2.earth.command;

import java.util.Properties;

import javax.xml.bind.JAXBException;

import m2.context.msg.ext.body.setting.ResAddServerT;
import m2.context.setting.manager.ClientProperties;
import m2.context.setting.nexussetting.NexusSetting;
import m2.context.setting.serverlist.Server;
import m2.context.setting.serverlist.ServerList;
import m2.earth.util.EarthException;

public class CommandServerSetting {
	CommandAdminServerSetting adCommand;
	ServerManagerClient serverManagerClient;

	public CommandServerSetting(ClientProperties properties) {
		// getAdminServer must return the ip in slot 0 and an Integer port in slot 1; any other
		// layout throws a ClassCastException here.
		adCommand = new CommandAdminServerSetting((String) properties.getAdminServer()[0], ((Integer) properties.getAdminServer()[1]).intValue());
		serverManagerClient = new ServerManagerClient(properties);
	}

	public ServerList getServerList() throws EarthException {
		return adCommand.getServerList();
	}

	public Server getServer(String serverName) throws EarthException {
		return adCommand.getServer(serverName);
	}

	public NexusSetting getNexusSetting(String serverName) throws EarthException {
		return adCommand.getNexusSetting(serverName);
	}

	/**
	 * Removes the server from the admin settings before the server manager. An EarthException from
	 * either removal reaches the caller, and if the admin removal fails the manager is never
	 * asked.
	 */
	public void remove(int group, int id) throws EarthException
	{
		// stopping may fail if the server is not running; removal goes on regardless
		try {
			// The stop call needs the server's ip, so the entry is read before adCommand.remove
			// runs.
			Server serverInfo = adCommand.getServerInfo(group, id);
			serverManagerClient.stop(serverInfo.getIp(), group, id);
		} catch (EarthException e) {
		}

		adCommand.remove(group, id);
		serverManagerClient.remove(group, id);
	}

	/**
	 * Creates the server in the admin settings with fixed values for every other setting, then
	 * registers it with the server manager under the id the admin server assigned. When the
	 * response is not settable, it returns false and nothing is sent to the manager.
	 */
	public boolean add(	int group, String ip, int keyPort, String name, String prefix, String description) throws EarthException
	{
		// From 5000 on, the fixed values line up one for one with the first modify overload's
		// parameters from joinWaitTime onward. By that order, 5000 and 1000 fall on joinWaitTime
		// and defaultTimeout, and the nine ERROR strings on the nine logger levels. "logs" falls
		// on logPath and 10000 on receiverHandshakeTimeout. The three zeros fall on the backlog
		// and max-thread values, and 1000 on jobListSize. The last two zeros fall on the search
		// cache size and its result limit.
		ResAddServerT response = adCommand.addServer(group, ip, keyPort, name, prefix, description,
				5000, 1000, //joinWaitTime, defaultTimeout
				"ERROR", "ERROR", "ERROR", "ERROR", "ERROR", "ERROR", "ERROR", "ERROR", "ERROR", //logger levels
				"logs", 10000, 0, 0, 0, 1000,
				10L, 1000L, 20, 20, 86400000L, //time stuff
				"setting", "128M", "128M",
				0, 0);

		// The manager hears of the server only when isSettable is true, using the server id from
		// the same response.
		if (response.isSettable()) serverManagerClient.add(group, response.getServerID(), ip, keyPort, name, prefix);
		return response.isSettable();
	}

	/**
	 * Forwards every value unchanged to the admin side. Unlike add and remove, it makes no
	 * ServerManagerClient call.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc,
			int joinWaitTime, int defaultTimeout, String commonNetworkLoggerLevel, String dispatcherLoggerLevel, String extNetworkLoggerLevel, String ldtNetworkLoggerLevel, String messageLoggerLevel, String pooledExecuterLoggerLevel, String systemObserverLoggerLevel,
			String globalSystemObserverLoggerLevel, String threadJobSchedulerLoggerLevel, String logPath, int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, int jobListSize, long startDelay,
			long interval, int maxSize, int minSize, long keepAliveTime, String repositoryUri, String workCacheSize, String businessBufferSize, int searchCacheSize, int searchCacheResultSizeLimit) throws EarthException {
		try {
			return adCommand.modify(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, serverDesc, joinWaitTime, defaultTimeout, commonNetworkLoggerLevel, dispatcherLoggerLevel, extNetworkLoggerLevel, ldtNetworkLoggerLevel, messageLoggerLevel, pooledExecuterLoggerLevel, systemObserverLoggerLevel, globalSystemObserverLoggerLevel, threadJobSchedulerLoggerLevel, logPath, receiverHandshakeTimeout, receiverBackLogSize, externalReceiverBackLogSize, externalReceiverMaxThread, jobListSize, startDelay, interval, maxSize, minSize, keepAliveTime, repositoryUri, workCacheSize, businessBufferSize, searchCacheSize, searchCacheResultSizeLimit);
		} catch (JAXBException e) {
			throw new EarthException("CommandServerSetting" ,"[ERROR] modify server setting", "A JAXBException is occurred during modifying server setting.", e);
		}
	}

	/**
	 * Takes the settings grouped into Properties sets instead of single values and forwards them
	 * unchanged to the admin side.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix, Properties basic,
			Properties nxThreadSetting, Properties loggerSetting, Properties networkSetting, Properties jobSchedulerSetting, Properties observerSetting, Properties pooledExecutorSetting, Properties settingManagerServerSetting, Properties businessSetting) throws EarthException {
		try {
			return adCommand.modify(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, basic, nxThreadSetting, loggerSetting, networkSetting, jobSchedulerSetting, observerSetting, pooledExecutorSetting, settingManagerServerSetting, businessSetting);
		} catch (JAXBException e) {
			throw new EarthException("CommandServerSetting" ,"[ERROR] modify server setting", "A JAXBException is occurred during modifying server setting.", e);
		}
	}
	
	/**
	 * Extends the first overload with the four queryLog parameters after
	 * searchCacheResultSizeLimit and forwards all of them in the same order.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc,
			int joinWaitTime, int defaultTimeout, String commonNetworkLoggerLevel, String dispatcherLoggerLevel, String extNetworkLoggerLevel, String ldtNetworkLoggerLevel, String messageLoggerLevel, String pooledExecuterLoggerLevel, String systemObserverLoggerLevel,
			String globalSystemObserverLoggerLevel, String threadJobSchedulerLoggerLevel, String logPath, int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, int jobListSize, long startDelay,
			long interval, int maxSize, int minSize, long keepAliveTime, String repositoryUri, String workCacheSize, String businessBufferSize, int searchCacheSize, int searchCacheResultSizeLimit, boolean queryLogFile, boolean queryLogDB, int queryLogPeriod, int queryLogDBPeriod) throws EarthException {
		try {
			return adCommand.modify(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, serverDesc, joinWaitTime, defaultTimeout, commonNetworkLoggerLevel, dispatcherLoggerLevel, extNetworkLoggerLevel, ldtNetworkLoggerLevel, messageLoggerLevel, pooledExecuterLoggerLevel, systemObserverLoggerLevel, globalSystemObserverLoggerLevel, threadJobSchedulerLoggerLevel, logPath, receiverHandshakeTimeout, receiverBackLogSize, externalReceiverBackLogSize, externalReceiverMaxThread, jobListSize, startDelay, interval, maxSize, minSize, keepAliveTime, repositoryUri, workCacheSize, businessBufferSize, searchCacheSize, searchCacheResultSizeLimit, queryLogFile, queryLogDB, queryLogPeriod, queryLogDBPeriod);
		} catch (JAXBException e) {
			throw new EarthException("CommandServerSetting" ,"[ERROR] modify server setting", "A JAXBException is occurred during modifying server setting.", e);
		}
	}
	
}
