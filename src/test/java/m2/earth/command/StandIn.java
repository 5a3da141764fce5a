package m2.earth.command;

import m2.TestSupport;
import java.io.File;
import java.sql.Connection;

import m2.context.database.TestDb;
import m2.context.setting.manager.ClientProperties;
import stub.StandInServer;

/**
 * The stand-in admin server and server manager (stubs/) started once in-process on free loopback
 * ports with a temp copy of m2home, the JOB tables made afresh on MariaDB m2test, and the
 * ClientProperties and AdminServerClient a user of the library would build for them.
 */
public class StandIn {

	static StandInServer server;
	static File home;

	public static synchronized StandInServer get() throws Exception {
		// All tests in the JVM share one server and one home, so later tests see what earlier ones
		// stored.
		if (server == null) {
			// The connection is only needed to recreate the tables, so it is closed at once.
			Connection conn = TestDb.fresh(TestDb.DATABASES[0]);
			conn.close();
			home = TestSupport.copy("m2home");
			server = StandInServer.start(0, 0, home.getPath());
		}
		return server;
	}

	public static ClientProperties properties() throws Exception {
		get();
		// The admin server's address comes first, then the list of server managers, matching
		// getPort(0) and getPort(1).
		return new ClientProperties(new Object[] {"127.0.0.1", Integer.valueOf(server.getPort(0))},
				new Object[] {new Object[] {"127.0.0.1", Integer.valueOf(server.getPort(1))}}, home.getPath());
	}

	public static AdminServerClient client() throws Exception {
		return new AdminServerClient(properties());
	}
}
