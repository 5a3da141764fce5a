/*
 * STAND-IN for the search engine's server manager, which is not part of the project.
 * It keeps a table of servers as the add/remove/start/stop/shutdown requests leave them.
 */
package stub;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.IntegerT;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import m2.context.msg.ext.body.common.ServerKey;
import m2.context.msg.ext.body.common.ServerKeyFactory;
import m2.context.msg.ext.body.setting.WDReqAddServerT;
import m2.context.msg.ext.body.setting.WDReqRemoveServerT;

/** The server manager's request labels (m2.mgr.msg.WDMessage*). */
public class ServerManager implements StandInServer.Handler {

	final AdminServer admin;
	/** "group:id" -> running (Boolean) */
	final Map servers = new LinkedHashMap();

	ServerManager(AdminServer admin) {
		this.admin = admin;
		admin.manager = this;
	}

	public ExtResponse handle(String label, Transmitable data) throws Exception {
		if (label.equals(AdminServer.SYSTEM + "ExtMessageAlive")) return AdminServer.ok(new BooleanT(true));
		if (label.equals("m2.mgr.msg.WDMessageAddServer")) {
			WDReqAddServerT r = (WDReqAddServerT) data;
			servers.put(r.getServerGroup() + ":" + r.getServerID(), Boolean.FALSE);
			return AdminServer.ok(new IntegerT(servers.size()));
		}
		if (label.equals("m2.mgr.msg.WDMessageRemoveServer")) {
			WDReqRemoveServerT r = (WDReqRemoveServerT) data;
			if (servers.remove(r.getServerGroup() + ":" + r.getServerID()) == null)
				throw new IllegalArgumentException("No server " + r.getServerGroup() + ":" + r.getServerID());
			return AdminServer.ok(new IntegerT(servers.size()));
		}
		if (label.equals("m2.mgr.msg.WDMessageStartServer") || label.equals("m2.mgr.msg.WDMessageStopServer")) {
			ServerKey k = (ServerKey) data;
			know(k.getGroup(), k.getId());
			boolean start = label.endsWith("StartServer");
			Object was = servers.put(k.getGroup() + ":" + k.getId(), Boolean.valueOf(start));
			return AdminServer.ok(new BooleanT(!Boolean.valueOf(start).equals(was)));
		}
		if (label.equals("m2.mgr.msg.WDMessageStartActiveServers") || label.equals("m2.mgr.msg.WDMessageStopActiveServers")
				|| label.equals("m2.mgr.msg.WDMessageShutdown")) {
			Boolean start = Boolean.valueOf(label.endsWith("StartActiveServers"));
			int changed = 0;
			for (Iterator it = servers.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				if (!start.equals(e.getValue())) changed++;
				e.setValue(start);
			}
			return AdminServer.ok(new IntegerT(changed));
		}
		throw new IllegalArgumentException("Unknown request label: " + label);
	}

	/** A server the manager was told about, or one of the admin server's server list; any other is refused. */
	void know(int group, int id) throws Exception {
		if (!servers.containsKey(group + ":" + id) && !ServerKeyFactory.isAdminServer(group, id)) {
			AdminServer.server(admin.servers(), group, id);
			servers.put(group + ":" + id, Boolean.FALSE);
		}
	}

	boolean isRunning(int group, int id) {
		return Boolean.TRUE.equals(servers.get(group + ":" + id));
	}
}
