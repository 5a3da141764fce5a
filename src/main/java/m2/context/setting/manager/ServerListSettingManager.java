/*
 * Maintains a JAXB-bound server list made of groups, each holding servers with an id, IP, name,
 * port and prefix. Lookups scan the groups for a matching id and then scan that group's servers,
 * also by id; unknown ids give null. Only group 83 can be created or receive servers, and
 * addServer numbers each server one past the current highest ID in its group. Edits change the
 * list in memory and reach disk only through save.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.common.ServerKey;
import m2.context.msg.ext.body.setting.ReqAddServerT;
import m2.context.setting.serverlist.Group;
import m2.context.setting.serverlist.ObjectFactory;
import m2.context.setting.serverlist.Server;
import m2.context.setting.serverlist.ServerList;

public class ServerListSettingManager extends SettingHandler {

	public ServerListSettingManager() {
		super();
	}

	/**
	 * File로 부터 서버 정보를 읽어 새로운 ServerListSettingManger instance를 생성한다.
	 * 
	 * @param prefix
	 * @param fileName
	 * @return
	 * @throws ContextException
	 */
	public static ServerListSettingManager readFromFile(String prefix,
			String fileName) throws ContextException {
		return new ServerListSettingManager(prefix, fileName);
	}

	public static ServerListSettingManager readFromObject(Object setting) {
		return new ServerListSettingManager(setting);
	}

	private ServerListSettingManager(String prefix, String fileName)
			throws ContextException {
		super(prefix, fileName);
	}

	private ServerListSettingManager(Object setting) {
		super(null, null, setting);
	}

	/**
	 * 요청문에 들어있는 서버 키(그룹, ID)에 해당하는 서버의 프리픽스를 반환한다.
	 * @param serverInfo
	 * @return
	 */
	public String getPrefix(ServerKey serverInfo) {
		// The server is found by its group and then by its id, both taken from the request key.
		Server server = getServer(getGroup(serverInfo.getGroup()), serverInfo
				.getId());
		return server.getPrefix();
	}

	public int addServer(ReqAddServerT serverSetting) throws ContextException {
		return addServer(serverSetting.getServerGroup(), serverSetting
				.getServerIP(), serverSetting.getServerName(), serverSetting
				.getServerPort(), serverSetting.getServerPrefix());
	}

	public List getServerNameList() {
		List result = new ArrayList();
		List groupList = getServerList().getGroup();

		for (int i = 0; i < groupList.size(); i++) {
			Group group = (Group) groupList.get(i);
			List servers = group.getServer();
			for (int j = 0; j < servers.size(); j++) {
				Server server = (Server) servers.get(j);
				result.add(server.getName());
			}
		}
		return result;
	}

	/**
	 * 서버 그룹에 새 서버를 추가하고 부여된 서버 ID를 반환한다.
	 * 그룹이 없으면 그룹을 먼저 추가한다.
	 *
	 * @param serverGroup
	 * @param serverIP
	 * @param serverName
	 * @param serverPort
	 * @param serverPrefix
	 * @throws ContextException
	 */
	public int addServer(int serverGroup, String serverIP, String serverName,
			int serverPort, String serverPrefix) throws ContextException {

		// Any group other than 83 makes the call throw before anything changes.
		Group group = getGroup(serverGroup);
		if (serverGroup == 83) {
			if (group == null)
				group = addGroup(serverGroup);

		} else{
			throw new ContextException("ServerListSettingManager",
					"[WARN] add server", new StringBuffer(
							"Unknown server group(").append(serverGroup)
							.append(")."
							).toString());
		}

		// IDs are derived from the current maximum in the group, so an ID freed by removeServer
		// below the maximum is not reused.
		int serverID = getNextServerID(serverGroup);
		ObjectFactory objectFactory = new ObjectFactory();
		Server server = null;
		try {
			server = objectFactory.createServer();
		} catch (JAXBException e) {
			throw new ContextException("ServerListSettingManager",
					"[ERROR] add server",
					"A JAXBException is occurred", e);
		}
		server.setId(serverID);
		server.setIp(serverIP);
		server.setName(serverName);
		server.setPort(serverPort);
		server.setPrefix(serverPrefix);
		group.getServer().add(server);
		return serverID;
	}

	public void modifyServer(int serverGroup, int serverID, String serverIP,
			int serverPort) {
		Group group = getGroup(serverGroup);
		// This check runs only when assertions are enabled with the JVM's -ea flag.
		assert (group != null): new StringBuffer("group : ").append(group).toString();
		Server server = findServer(group.getServer(), serverID);
		// Only the IP and port change; the name, prefix and id stay as they were.
		server.setIp(serverIP);
		server.setPort(serverPort);
	}

	public Server findServer(List servers, int serverID) {
		// Returns the first server in the given list with this id, or null.
		for (int i = 0; i < servers.size(); i++) {
			Server server = (Server) servers.get(i);
			if (server.getId() == serverID)
				return server;
		}
		return null;
	}

	public Group getGroup(int groupID) {
		// The group list is fetched again on each pass, and the first group with a matching id
		// wins.
		for (int i = 0; i < getServerList().getGroup().size(); i++) {
			Group group = (Group) getServerList().getGroup().get(i);
			if (groupID == group.getId())
				return group;
		}
		return null;
	}

	public int getNextServerID(int groupID) {
		Group group = getGroup(groupID);
		return getNextServerID(group);
	}

	public int getMaxServerID(int groupID) {
		Group group = getGroup(groupID);
		return getMaxServerID(group);
	}

	public int getMaxServerID(Group group) {
		// Starting from -1 makes an empty group yield -1, so getNextServerID gives 0; with servers
		// 0, 2 and 5 the maximum is 5 and the next ID is 6.
		int max = -1;
		List serverlist = group.getServer();
		for (int i = 0; i < serverlist.size(); i++) {
			Server server = (Server) serverlist.get(i);
			if (max < server.getId())
				max = server.getId();
		}//idx for
		return max;
	}

	public int getNextServerID(Group group) {
		int max = getMaxServerID(group);
		return max + 1;
	}

	public Server getServer(int groupID, int serverID) {
		Group group = getGroup(groupID);
		return getServer(group,serverID);
	}

	public Server getServer(Group group, int serverID) {
		List serverlist = group.getServer();
		for (int i = 0; i < serverlist.size(); i++) {
			Server server = (Server) serverlist.get(i);
			if (serverID == server.getId())
				return server;
		}
		return null;
	}

	public boolean removeServer(int serverGroup, int serverID) {
		Group group = getGroup(serverGroup);
		// Returns true only when a server was found and removed; an unknown group or server id
		// gives false.
		if (group != null) {
			List servers = group.getServer();
			for (int i = 0; i < servers.size(); i++) {
				Server server = (Server) servers.get(i);
				if (server.getId() == serverID) {
					servers.remove(i);
					return true;
				}
			}//for
			return false;
		} else
			return false;
	}

	public Group addGroup(int groupID) throws ContextException {
		ObjectFactory objectFactory = new ObjectFactory();
		Group group = null;
		// Group 83 is the only id accepted; no check is made for an existing group with this id,
		// so a repeat call adds a second group 83, and getGroup finds only the first one.
		if (groupID == 83)
			;
		else{
			throw new ContextException("ServerListSettingManager", "[WARN] add group",
					new StringBuffer("Unknown server group(").append(groupID).append(")."
					).toString());
		}
		try {
			group = objectFactory.createGroup();
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		group.setId(groupID);
		// Every new group gets the name "service".
		group.setName("service");
		getServerList().getGroup().add(group);
		return group;
	}

	public int removeGroup(int groupID) {
		List groups = getServerList().getGroup();
		for (int i = 0; i < groups.size(); i++) {
			Group group = (Group) groups.get(i);
			if (group.getId() == groupID) {
				groups.remove(i);
				// Returns the list index the group had before removal, or -1 when no group has
				// this id.
				return i;
			}
		}//for
		return -1;
	}

	public boolean isEmptyGroup(int id) {
		Group group = getGroup(id);
		// True when the group holds no servers.
		if (group.getServer().size() == 0)
			return true;
		else
			return false;
	}

	public Transmitable getInstance() {
		return new ServerListSettingManager();
	}

	public ServerList getServerList()
	{
		return (ServerList)getSettingObject();
	}
	
	public String getPackageName() {
		return "m2.context.setting.serverlist";
	}
}
