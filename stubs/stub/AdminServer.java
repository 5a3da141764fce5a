/*
 * STAND-IN for the search engine's admin server, which is not part of the project.
 * It answers the request labels the project sends (see the README) from what earlier requests stored.
 */
package stub;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;

import java.io.File;

/** The admin server's request labels. */
public class AdminServer implements StandInServer.Handler {

	static final String SYSTEM = "m2.space.msg.management.system.";

	final StandInServer server;
	final File home;

	AdminServer(StandInServer server, File home) {
		this.server = server;
		this.home = home;
	}

	public ExtResponse handle(String label, Transmitable data) throws Exception {
		if (label.equals(SYSTEM + "ExtMessageAlive")) return ok(new BooleanT(true));
		if (label.equals(SYSTEM + "ExtMessageStopServer")) return ok(null);
		throw new IllegalArgumentException("Unknown request label: " + label);
	}

	static ExtResponse ok(Transmitable data) {
		return new ExtResponse(1, data);
	}
}
