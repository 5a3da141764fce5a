/*
 * Drives server settings and the server managers through the console commands. The first test adds
 * a server in group 83 with CommandServerSetting and changes it through the three modify
 * overloads, reading each change back. It then starts and stops the server both through
 * ServerManagerClient and by id through CommandSystemManagement, reading the running flag from the
 * server list each time, and finally removes it. The second test registers a server in group 66
 * and runs ServerManagerClientWorker.main with command-line arguments, matching the printed text,
 * ending with a manager shutdown.
 */
package m2.earth.command;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.IntegerT;

import java.io.StringReader;
import java.util.Properties;

import m2.context.setting.manager.ClientProperties;
import m2.context.setting.serverlist.Server;

import org.junit.Test;

/** The server list on the admin server and the server managers' table, through the console commands. */
public class ServerSettingTest {

	/**
	 * Loaded into one Properties object and passed as all nine groups of the Properties overload
	 * of modify; the test reads back description=modified.
	 */
	static final String SETTING = "description=modified\nserverDesc=modified\njoinWaitTime=5000\ndefaultTimeout=1000\n"
			+ "commonNetworkLoggerLevel=INFO\ndispatcherLoggerLevel=INFO\nextNetworkLoggerLevel=INFO\nldtNetworkLoggerLevel=INFO\n"
			+ "messageLoggerLevel=INFO\npooledExecuterLoggerLevel=INFO\nsystemObserverLoggerLevel=INFO\n"
			+ "globalSystemObserverLoggerLevel=INFO\nthreadJobSchedulerLoggerLevel=INFO\nlogPath=logs\n"
			+ "receiverHandshakeTimeout=10\nreceiverBackLogSize=0\nexternalReceiverBackLogSize=0\nexternalReceiverMaxThread=5\n"
			+ "useConnectionPool=true\nexternalReceiverTimeout=0\njobListSize=1000\nstartDelay=10\ninterval=1000\nmaxSize=5\n"
			+ "minSize=1\nkeepAliveTime=60000\nrepositoryUri=setting\nworkCacheSize=2K\nbusinessBufferSize=2G\nqueryLogDB=false\n"
			+ "queryLogFile=true\nqueryLogPeriod=1\nqueryLogDBPeriod=1\nsearchCacheSize=0\nsearchCacheResultSizeLimit=0\n";

	@Test
	public void addModifyRemoveServer() throws Exception {
		ClientProperties properties = StandIn.properties();
		CommandServerSetting command = new CommandServerSetting(properties);
		// Group 83, host, port, then name, short name and description.
		assertTrue(command.add(83, "127.0.0.1", 7100, "added", "a1", "added server"));
		// Added as "added" but found as "ADDED" and later as "added", so the lookup ignores case.
		Server server = command.getServer("ADDED");
		assertEquals(7100, server.getPort());
		assertEquals("added server", command.getNexusSetting("added").getBasic().getDescription());

		int id = server.getId();
		// The positional overload; the description "flat" is the value read back.
		command.modify(83, id, "127.0.0.1", 7101, "added", "a1", "flat", 5000, 1000, "INFO", "INFO", "INFO", "INFO", "INFO", "INFO",
				"INFO", "INFO", "INFO", "logs", 10, 0, 0, 5, 1000, 10L, 1000L, 5, 1, 60000L, "setting", "2K", "2G", 0, 0);
		assertEquals("flat", command.getNexusSetting("added").getBasic().getDescription());
		// The same call with four trailing arguments; they reach the business setting, whose
		// queryLogFile then reads true.
		command.modify(83, id, "127.0.0.1", 7102, "added", "a1", "logged", 5000, 1000, "INFO", "INFO", "INFO", "INFO", "INFO", "INFO",
				"INFO", "INFO", "INFO", "logs", 10, 0, 0, 5, 1000, 10L, 1000L, 5, 1, 60000L, "setting", "2K", "2G", 0, 0, true, false, 1, 1);
		assertTrue(command.getNexusSetting("added").getBusinessSetting().isQueryLogFile());
		Properties p = new Properties();
		p.load(new StringReader(SETTING));
		// The Properties overload; port and description come from here, and 7103 replaces 7102.
		command.modify(83, id, "127.0.0.1", 7103, "added", "a1", p, p, p, p, p, p, p, p, p);
		assertEquals("modified", command.getNexusSetting("added").getBasic().getDescription());
		assertEquals(7103, command.getServer("added").getPort());

		CommandSystemManagement system = CommandSystemManagement.create(properties);
		ServerManagerClient manager = new ServerManagerClient(properties);
		// The count before the add's server is removed; it must drop by one at the end.
		int listed = system.getServerList().length;
		// Starting and stopping the active servers toggles this server too, before it is handled
		// alone by host, group and id.
		manager.startActiveServers();
		assertTrue(running(system, id));
		manager.stopActiveServers();
		assertFalse(running(system, id));
		system.start("127.0.0.1", 83, id);
		assertTrue(running(system, id));
		system.stop("127.0.0.1", 83, id);
		assertFalse(running(system, id));
		command.remove(83, id);
		assertNull(command.getServer("added"));
		assertEquals(listed - 1, system.getServerList().length);
	}

	@Test
	public void serverManagerClientAndWorker() throws Exception {
		ClientProperties properties = StandIn.properties();
		ServerManagerClient client = new ServerManagerClient(properties);
		// Group 66, id 5, port 7200; the worker commands below address it by host and port.
		client.add(66, 5, "127.0.0.1", 7200, "broker", "b5");

		// Port 1 is the server manager's and port 0 the admin server's, matching how StandIn
		// builds ClientProperties.
		String mgr = String.valueOf(StandIn.get().getPort(1));
		String admin = String.valueOf(StandIn.get().getPort(0));
		// The output is trimmed and a leading "Connect to server..." is cut off before the alive
		// line is compared.
		assertEquals("Server IP[127.0.0.1] PORT[" + admin + "] is alive.",
				worker(new String[] {"alive", "127.0.0.1", mgr, "127.0.0.1", admin}).trim().replaceFirst("^Connect to server\\.\\.\\.", ""));
		// The type argument is "b" here and "B" below; both are accepted.
		assertTrue(worker(new String[] {"restart", "127.0.0.1", mgr, "127.0.0.1", "7200", "b", "5"}).endsWith("Server restarted.\n"));
		assertTrue(worker(new String[] {"stop", "127.0.0.1", mgr, "127.0.0.1", "7200", "B", "5"}).endsWith("Server stopped.\n"));
		assertTrue(worker(new String[] {"start", "127.0.0.1", mgr, "127.0.0.1", "7200", "B", "5"}).endsWith("Server started.\n"));
		client.remove(66, 5);
		// Shutdown comes last, after the group 66 server is removed.
		assertTrue(worker(new String[] {"shutdown", "127.0.0.1", mgr}).endsWith("ServerManager shutdown.\n"));
	}

	/** The running flag the server list gives server 83:id. */
	static boolean running(CommandSystemManagement system, int id) throws Exception {
		// Each entry is a DataT carrying group, id and running.
		Transmitable[] list = system.getServerList();
		for (int i = 0; i < list.length; i++) {
			DataT server = (DataT) list[i];
			if (((IntegerT) server.get("group")).value == 83 && ((IntegerT) server.get("id")).value == id) return ((BooleanT) server.get("running")).value;
		}
		// Throwing means an unlisted server fails the test instead of reading as not running.
		throw new AssertionError("83:" + id + " not listed");
	}

	static String worker(String[] args) throws Exception {
		// Returns everything main wrote to standard output.
		return printed(() -> ServerManagerClientWorker.main(args));
	}
}
