/*
 * Builds server-setting management requests and sends them to one admin server through the
 * AdminServerClient made in the constructor. Reads fetch the server list, or a single server's
 * NexusSetting, from the response data. Add and modify first build a NexusSetting with
 * SettingObjectFactory, wrap it in an XmlT tagged with the setting package, and send it inside a
 * ReqAddServerT or ReqModifyServerT. Add and remove read the response error code to choose between
 * the payload and an ErrorMessage. The modify overloads return the server's BooleanT answer, and
 * every request passes through client.invoke, where response filtering happens.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.StringT;
import aiur.stargate.msg.type.XmlT;

import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.setting.ReqAddServerT;
import m2.context.msg.ext.body.setting.ReqModifyServerT;
import m2.context.msg.ext.body.setting.ReqRemoveServerT;
import m2.context.msg.ext.body.setting.ResAddServerT;
import m2.context.setting.manager.ServerListSettingManager;
import m2.context.setting.manager.SettingObjectFactory;
import m2.context.setting.nexussetting.NexusSetting;
import m2.context.setting.serverlist.Group;
import m2.context.setting.serverlist.Server;
import m2.context.setting.serverlist.ServerList;
import m2.earth.util.EarthException;

public class CommandAdminServerSetting {
	/**
	 * Public and created per instance, so callers can reach the same server's lock, unlock and job
	 * operations through it.
	 */
	public AdminServerClient client;
	
	public CommandAdminServerSetting(String ip, int port) {
		client = new AdminServerClient(ip, port);
	}
	
	/**
	 * Casts the response data to ServerListSettingManager and returns its setting object as a
	 * ServerList; any other payload type fails with ClassCastException.
	 */
	public ServerList getServerList() throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetServerListSetting");
		ExtResponse response = client.invoke(request);
		
		ServerListSettingManager slm = (ServerListSettingManager)response.getData();
		
		return (ServerList)slm.getSettingObject();
	}
	
	/**
	 * Fetches the whole list on each call and scans every group, then every server in it,
	 * returning the first whose name matches ignoring case, or null if none does. For example,
	 * with groups [a, B] and [b], asking for "b" returns B from the first group.
	 */
	public Server getServer(String serverName) throws EarthException {
		try {
			ServerList serverList = getServerList();
			
			List groupList = serverList.getGroup();
			for(int i=0; i<groupList.size(); i++){				
				Group group = (Group)groupList.get(i);
				List servers = group.getServer();
				
				for(int k=0; k<servers.size(); k++){
					Server server = (Server)servers.get(k);
					if(server.getName().equalsIgnoreCase(serverName)) {
						return server;
					}
				}
			}
			
			return null;
		} catch(EarthException e) {
			throw new EarthException("CommandAdminServerSetting", "[ERROR] get server setting", "An Exception is occurred during getting server setting : " + serverName + ".", e);
		}
	}
	
	/**
	 * Sends the same list request as getServerList but lets the returned manager pick the server
	 * by group and id instead of scanning by name.
	 */
	public Server getServerInfo(int group, int id) throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetServerListSetting");
		ExtResponse response = client.invoke(request);
		
		ServerListSettingManager slm = (ServerListSettingManager)response.getData();
		
		return slm.getServer(group, id);
	}
	
	/**
	 * Passes 0 as the server id to the factory, where modify passes the caller's serverID. Any
	 * exception from building the setting is wrapped with the server name, and the factory result
	 * is kept as Object and handed to XmlT.
	 */
	public ResAddServerT addServer(int serverGroup, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc, int joinWaitTime, int defaultTimeout,
			String commonNetworkLoggerLevel, String dispatcherLoggerLevel, String extNetworkLoggerLevel, String ldtNetworkLoggerLevel, String messageLoggerLevel,
			String pooledExecuterLoggerLevel, String systemObserverLoggerLevel, String globalSystemObserverLoggerLevel, String threadJobSchedulerLoggerLevel, String logPath,
			int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, int jobListSize,
			long startDelay, long interval, int maxSize, int minSize, long keepAliveTime, String reporitoryUri, String workCacheSize, String businessBufferSize,
			int searchCacheSize, int searchCacheResultSizeLimit) throws EarthException {
		
		Object nexusSetting = null;
		try {
			nexusSetting = SettingObjectFactory.NexusSettingFactory.create(serverGroup, 0, serverDesc, joinWaitTime, defaultTimeout, commonNetworkLoggerLevel, dispatcherLoggerLevel, extNetworkLoggerLevel, ldtNetworkLoggerLevel,
					messageLoggerLevel, pooledExecuterLoggerLevel, systemObserverLoggerLevel, globalSystemObserverLoggerLevel, threadJobSchedulerLoggerLevel, logPath, receiverHandshakeTimeout,
					receiverBackLogSize, externalReceiverBackLogSize, externalReceiverMaxThread, jobListSize, startDelay, interval, maxSize, minSize, keepAliveTime, reporitoryUri, workCacheSize,
					businessBufferSize, searchCacheSize, searchCacheResultSizeLimit);
		} catch(Exception e) {
			throw new EarthException("CommandAdminServerSetting", "[ERROR] add server", "An Exception is occurred during adding server setting : " + serverName, e);
		}
		XmlT nexusSettingT = new XmlT(nexusSetting, "m2.context.setting.nexussetting");
		
		ReqAddServerT reqAddServerInfo = new ReqAddServerT(serverGroup, serverIP, keyPort, serverName, serverPrefix, serverDesc, nexusSettingT);
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageAddServer", reqAddServerInfo);
		ExtResponse response = client.invoke(request);
		
		// An error code above zero is the success case here and the data is the ResAddServerT
		// answer. Zero or below means the data is an ErrorMessage whose text is appended to the
		// thrown message, so code 0 with message X ends in "adding server : name.(X)".
		if(response.getErrorCode() > 0) {
			ResAddServerT responseData = (ResAddServerT)response.getData();
			return responseData;
		} else {
			ErrorMessage errorMessage = (ErrorMessage)response.getData();
			throw new EarthException("CommandAdminServerSetting", "[ERROR] add server", "An Error is occurred during adding server : " + serverName + ".(" +errorMessage.getErrorMessage()+")");
		}
	}
	
	/**
	 * Shorthand for addServer that fills every other setting with fixed values: join wait 5000,
	 * DEBUG for all nine logger levels, a pooled executor with min size 1, max size 5 and
	 * keep-alive 60000, and 0 for both search cache limits.
	 */
	public ResAddServerT add(int serverGroup, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc) throws EarthException {
		return addServer(serverGroup, serverIP, keyPort, serverName, serverPrefix, serverDesc, 5000, 1000,	// NxThread.joinWaitTime, NxThread.defaultTimeout
				"DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "logs/",	// Logger.~~~LoggerLevel, Logger.logPath
				10, 0, 0, 5, 1000,					// NetworkSetting.receiverHandshakeTimeout, NetworkSetting.receiverBackLogSize, NetworkSetting.externalReceiverBackLogSize, NetworkSetting.externalReceiverMaxThread	// JobManagerSetting.jobListSize
				10L, 1000L,							// ObserverSetting.startDelay, ObserverSetting.interval
				5, 1, 60000L, "/repositoryUrl",		// PooledExecutorSetting.maxSize, PooledExecutorSetting.minSize, PooledExecutorSetting.keepAliveTime,	// SettingManagerServerSetting.repositoryUri
				"2K", "2G", 0, 0);					// BusinessSetting.workCacheSize, BusinessSetting.businessBufferSize, BusinessSetting.searchCacheSize, BusinessSetting.searchCacheResultSizeLimit
	}
	
	/**
	 * Sends the server name as a StringT body; an EarthException from invoke is rewrapped with the
	 * name.
	 */
	public NexusSetting getNexusSetting(String serverName) throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.setting.ExtMessageGetServerSetting", new StringT(serverName));
		
		try {
			ExtResponse response = client.invoke(request);
			
			// A payload other than XmlT, or a setting object other than NexusSetting, fails with
			// ClassCastException, which is not rewrapped.
			XmlT xmlT = (XmlT) response.getData();
			NexusSetting nexusSetting = (NexusSetting)xmlT.getSettingObject();
			
			return nexusSetting;
		} catch(EarthException e) {
			throw new EarthException("CommandAdminServerSetting", "[ERROR] get server setting ", "An Error is occurred during getting server setting: " + serverName + ".", e);
		}
	}
	
	/**
	 * Takes the same settings as addServer but uses the caller's serverID and sends a modify
	 * request, returning the server's BooleanT answer. A ContextException raised inside is wrapped
	 * in EarthException, while JAXBException is declared and passes through.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc, int joinWaitTime, int defaultTimeout,
			String commonNetworkLoggerLevel, String dispatcherLoggerLevel, String extNetworkLoggerLevel, String ldtNetworkLoggerLevel, String messageLoggerLevel,
			String pooledExecuterLoggerLevel, String systemObserverLoggerLevel, String globalSystemObserverLoggerLevel, String threadJobSchedulerLoggerLevel, String logPath,
			int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, int jobListSize,
			long startDelay, long interval, int maxSize, int minSize, long keepAliveTime, String repositoryUri, String workCacheSize, String businessBufferSize,
			int searchCacheSize, int searchCacheResultSizeLimit) throws JAXBException, EarthException {
		
		try {
			Object nexusSetting = SettingObjectFactory.NexusSettingFactory.create(serverGroup, serverID, serverDesc, joinWaitTime, defaultTimeout, commonNetworkLoggerLevel, dispatcherLoggerLevel, extNetworkLoggerLevel, ldtNetworkLoggerLevel,
					messageLoggerLevel, pooledExecuterLoggerLevel, systemObserverLoggerLevel, globalSystemObserverLoggerLevel, threadJobSchedulerLoggerLevel, logPath, receiverHandshakeTimeout,
					receiverBackLogSize, externalReceiverBackLogSize, externalReceiverMaxThread, jobListSize, startDelay, interval, maxSize, minSize, keepAliveTime, repositoryUri, workCacheSize,
					businessBufferSize, searchCacheSize, searchCacheResultSizeLimit);
			XmlT nexusSettingT = new XmlT(nexusSetting, "m2.context.setting.nexussetting");
			
			ReqModifyServerT reqModifyServerInfo = new ReqModifyServerT(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, serverDesc, nexusSettingT);
			
			ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageModifyServer", reqModifyServerInfo);
			ExtResponse response = client.invoke(request);
			
			boolean isSettable = ((BooleanT)response.getData()).value;
			
			return isSettable;
		} catch(ContextException e) { throw new EarthException(e); }
	}
	
	/**
	 * Reads every setting from named Properties keys instead of parameters. Numeric keys go
	 * through Integer.parseInt or Long.parseLong, so a missing key or non-numeric text throws
	 * NumberFormatException, which is not caught here. Boolean keys use Boolean.valueOf, so a
	 * missing key or any text other than "true", ignoring case, becomes false.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix,
			Properties basic, Properties nxThreadSetting, Properties loggerSetting, Properties networkSetting, Properties jobSchedulerSetting,
			Properties observerSetting, Properties pooledExecutorSetting, Properties settingManagerServerSetting, Properties businessSetting)
			throws JAXBException, EarthException {
		
		try {
			// This factory overload takes group and id after the logger settings. It also receives
			// useConnectionPool, externalReceiverTimeout and the four query log settings, none of
			// which addServer passes.
			Object nexusSetting = 
					SettingObjectFactory.NexusSettingFactory.create(
							basic.getProperty("description"),
							Integer.parseInt(nxThreadSetting.getProperty("joinWaitTime")),
							Integer.parseInt(nxThreadSetting.getProperty("defaultTimeout")),
							loggerSetting.getProperty("commonNetworkLoggerLevel"),
							loggerSetting.getProperty("dispatcherLoggerLevel"),
							loggerSetting.getProperty("extNetworkLoggerLevel"),
							loggerSetting.getProperty("ldtNetworkLoggerLevel"),
							loggerSetting.getProperty("messageLoggerLevel"),
							loggerSetting.getProperty("pooledExecuterLoggerLevel"),
							loggerSetting.getProperty("systemObserverLoggerLevel"),
							loggerSetting.getProperty("globalSystemObserverLoggerLevel"),
							loggerSetting.getProperty("threadJobSchedulerLoggerLevel"),
							loggerSetting.getProperty("logPath"),
							serverGroup, serverID,
							Integer.parseInt(networkSetting.getProperty("receiverHandshakeTimeout")),
							Integer.parseInt(networkSetting.getProperty("receiverBackLogSize")),
							Integer.parseInt(networkSetting.getProperty("externalReceiverBackLogSize")),
							Integer.parseInt(networkSetting.getProperty("externalReceiverMaxThread")),
							Boolean.valueOf(networkSetting.getProperty("useConnectionPool")).booleanValue(),
							Long.parseLong(networkSetting.getProperty("externalReceiverTimeout")),
							Integer.parseInt(jobSchedulerSetting.getProperty("jobListSize")),
							Long.parseLong(observerSetting.getProperty("startDelay")),
							Long.parseLong(observerSetting.getProperty("interval")),
							Integer.parseInt(pooledExecutorSetting.getProperty("maxSize")),
							Integer.parseInt(pooledExecutorSetting.getProperty("minSize")),
							Long.parseLong(pooledExecutorSetting.getProperty("keepAliveTime")),
							settingManagerServerSetting.getProperty("repositoryUri"),
							businessSetting.getProperty("workCacheSize"),
							businessSetting.getProperty("businessBufferSize"),
							Boolean.valueOf(businessSetting.getProperty("queryLogDB")).booleanValue(),
							Boolean.valueOf(businessSetting.getProperty("queryLogFile")).booleanValue(),
							Integer.parseInt(businessSetting.getProperty("queryLogPeriod")),
							Integer.parseInt(businessSetting.getProperty("queryLogDBPeriod")),
							Integer.parseInt(businessSetting.getProperty("searchCacheSize")),
							Integer.parseInt(businessSetting.getProperty("searchCacheResultSizeLimit")));
			XmlT nexusSettingT = new XmlT(nexusSetting, "m2.context.setting.nexussetting");
			
			// The request's description comes from the serverDesc key, while the setting object
			// above used the description key; with description=x and serverDesc=y, the request
			// carries y and the setting carries x.
			ReqModifyServerT reqModifyServerInfo = new ReqModifyServerT(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, basic.getProperty("serverDesc"), nexusSettingT);
			
			ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageModifyServer", reqModifyServerInfo);
			ExtResponse response = client.invoke(request);
			
			boolean isSettable = ((BooleanT)response.getData()).value;
			
			return isSettable;
		} catch(ContextException e) {
			throw new EarthException(e);
		}
	}
	
	/**
	 * Same as the first parameter-based modify, plus the four query log settings, passed last to
	 * the factory in the order queryLogFile, queryLogDB, queryLogPeriod, queryLogDBPeriod.
	 */
	public boolean modify(int serverGroup, int serverID, String serverIP, int keyPort, String serverName, String serverPrefix, String serverDesc, int joinWaitTime, int defaultTimeout,
			String commonNetworkLoggerLevel, String dispatcherLoggerLevel, String extNetworkLoggerLevel, String ldtNetworkLoggerLevel, String messageLoggerLevel,
			String pooledExecuterLoggerLevel, String systemObserverLoggerLevel, String globalSystemObserverLoggerLevel, String threadJobSchedulerLoggerLevel, String logPath,
			int receiverHandshakeTimeout, int receiverBackLogSize, int externalReceiverBackLogSize, int externalReceiverMaxThread, int jobListSize,
			long startDelay, long interval, int maxSize, int minSize, long keepAliveTime, String repositoryUri, String workCacheSize, String businessBufferSize,
			int searchCacheSize, int searchCacheResultSizeLimit, boolean queryLogFile, boolean queryLogDB, int queryLogPeriod, int queryLogDBPeriod) throws JAXBException, EarthException {
		
		try {
			Object nexusSetting = SettingObjectFactory.NexusSettingFactory.create(serverGroup, serverID, serverDesc, joinWaitTime, defaultTimeout, commonNetworkLoggerLevel, dispatcherLoggerLevel, extNetworkLoggerLevel, ldtNetworkLoggerLevel,
					messageLoggerLevel, pooledExecuterLoggerLevel, systemObserverLoggerLevel, globalSystemObserverLoggerLevel, threadJobSchedulerLoggerLevel, logPath, receiverHandshakeTimeout,
					receiverBackLogSize, externalReceiverBackLogSize, externalReceiverMaxThread, jobListSize, startDelay, interval, maxSize, minSize, keepAliveTime, repositoryUri, workCacheSize,
					businessBufferSize, searchCacheSize, searchCacheResultSizeLimit, queryLogFile, queryLogDB, queryLogPeriod, queryLogDBPeriod);
			XmlT nexusSettingT = new XmlT(nexusSetting, "m2.context.setting.nexussetting");
			
			ReqModifyServerT reqModifyServerInfo = new ReqModifyServerT(serverGroup, serverID, serverIP, keyPort, serverName, serverPrefix, serverDesc, nexusSettingT);
			
			ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageModifyServer", reqModifyServerInfo);
			ExtResponse response = client.invoke(request);
			
			boolean isSettable = ((BooleanT)response.getData()).value;
			
			return isSettable;
		} catch(ContextException e) { throw new EarthException(e); }
	}
	
	/**
	 * Sends group and id in a ReqRemoveServerT. As in addServer, an error code above zero counts
	 * as success and the method returns normally; otherwise the ErrorMessage text is thrown
	 * together with the group and id, for example "[group=1 id=3]".
	 */
	public void remove(int serverGroup, int serverID) throws EarthException {
		boolean status = false;
		ReqRemoveServerT removeServerT = new ReqRemoveServerT(serverGroup, serverID);
		
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageRemoveServer", removeServerT);
		ExtResponse response = client.invoke(request);
		
		if(response.getErrorCode() > 0) {
			BooleanT responseData = (BooleanT)response.getData();
			return;
		} else {
			ErrorMessage errorMessage = (ErrorMessage)response.getData();
			throw new EarthException("CommandAdminServerSetting", "[ERROR] remove server", "An Error is occurred during removing server : [group=" + serverGroup + " id=" + serverID + "]. (" +errorMessage.getErrorMessage()+")");
		}
	}
}
