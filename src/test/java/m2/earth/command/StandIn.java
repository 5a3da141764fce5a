package m2.earth.command;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.Iterator;
import java.util.stream.Stream;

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
		if (server == null) {
			Connection conn = TestDb.fresh(TestDb.DATABASES[0]);
			conn.close();
			home = Files.createTempDirectory("m2home").toFile();
			Path from = new File("m2home").toPath();
			Stream s = Files.walk(from);
			for (Iterator i = s.iterator(); i.hasNext();) {
				Path p = (Path) i.next();
				Path to = home.toPath().resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(to);
				else Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
			}
			s.close();
			server = StandInServer.start(0, 0, home.getPath());
		}
		return server;
	}

	public static ClientProperties properties() throws Exception {
		get();
		return new ClientProperties(new Object[] {"127.0.0.1", Integer.valueOf(server.getPort(0))},
				new Object[] {new Object[] {"127.0.0.1", Integer.valueOf(server.getPort(1))}}, home.getPath());
	}

	public static AdminServerClient client() throws Exception {
		return new AdminServerClient(properties());
	}
}
