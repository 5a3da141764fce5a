/*
 * STAND-IN for the search engine's server manager, which is not part of the project.
 * It keeps a table of servers as the start/stop/add/remove requests leave them.
 */
package stub;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtResponse;

/** The server manager's request labels (m2.mgr.msg.WDMessage*). */
public class ServerManager implements StandInServer.Handler {

	final AdminServer admin;

	ServerManager(AdminServer admin) {
		this.admin = admin;
	}

	public ExtResponse handle(String label, Transmitable data) throws Exception {
		if (label.equals(AdminServer.SYSTEM + "ExtMessageAlive")) return admin.handle(label, data);
		throw new IllegalArgumentException("Unknown request label: " + label);
	}
}
