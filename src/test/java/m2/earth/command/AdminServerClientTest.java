package m2.earth.command;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.StringT;

import java.io.IOException;
import java.net.ServerSocket;
import java.sql.Connection;

import integration.m2.earth.StopServer;
import integration.m2.earth.command.CommandExceptionMaker;
import m2.context.database.entity.Job;
import m2.context.database.handler.JobDB;
import m2.earth.job.JobCommand;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

import org.junit.Assume;
import org.junit.Test;

import stub.StandInServer;

/** AdminServerClient and JobCommand against the stand-in: the lock flag, alive, retrial, error and null replies, jobs; CommandExceptionMaker, the alive probe, StopServer. */
public class AdminServerClientTest {

	/**
	 * The lock sets both the locked and the setting-state flag, while unlock is checked only for
	 * clearing the locked flag. The retried alive request answers with error code 1 within at most
	 * 2 tries.
	 */
	@Test
	public void lockUnlockAliveAndRetrial() throws Exception {
		AdminServerClient client = StandIn.client();
		assertTrue(client.alive());
		client.lock();
		assertTrue(client.isLocked());
		assertTrue(client.isSettingState());
		client.unlock();
		assertFalse(client.isLocked());
		assertEquals(1, client.invokeRetrial(new ExtRequest("m2.space.msg.management.system.ExtMessageAlive"),
				"127.0.0.1", client.getPort(), 2).getErrorCode());
	}

	/** A failure reply's ErrorMessage text and a missing reply both reach the caller as EarthException. */
	@Test
	public void errorAndNullReplies() throws Exception {
		AdminServerClient client = StandIn.client();
		try {
			client.invoke(new ExtRequest("no.such.Label"));
			fail();
		} catch (EarthException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("no.such.Label") >= 0);
		}
		// Binding port 0 and closing it again leaves a port with no listener, so every request
		// sent to it gets no reply at all.
		ServerSocket ss = new ServerSocket(0);
		int closed = ss.getLocalPort();
		ss.close();
		AdminServerClient nobody = new AdminServerClient("127.0.0.1", closed);
		try {
			nobody.alive();
			fail();
		} catch (EarthException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("NULL") >= 0);
		}
		try {
			// A single try to the dead port still ends in EarthException rather than a null
			// result.
			nobody.invokeRetrial(new ExtRequest("m2.space.msg.management.system.ExtMessageAlive"), "127.0.0.1", closed, 1);
			fail();
		} catch (EarthException e) {
		}
	}

	/** CommandExceptionMaker's requests return though the server fails each; a worker that reaches no server throws. */
	@Test
	public void exceptionMaker() throws Exception {
		CommandExceptionMaker maker = new CommandExceptionMaker(new ExternalClientWorker("127.0.0.1", StandIn.get().getPort(0)), "super");
		maker.request();
		maker.request2();
		maker.request3();
		// The same dead-port step, but here the worker surfaces the failure as IOException, not
		// EarthException.
		ServerSocket ss = new ServerSocket(0);
		ss.close();
		try {
			new CommandExceptionMaker(new ExternalClientWorker("127.0.0.1", ss.getLocalPort()), "super").request();
			fail();
		} catch (IOException e) {
		}
	}

	/** ExternalClientWorker.main says the admin server on localhost:5555 is alive; StopServer.main stops it. */
	@Test
	public void aliveProbeAndStopServer() throws Exception {
		// A busy 5555 skips the test instead of failing it.
		try {
			new ServerSocket(5555).close();
		} catch (Exception busy) {
			Assume.assumeNoException(busy);	// StopServer names localhost:5555 only
		}
		StandInServer s = StandInServer.start(5555, 0, "m2home");	// read only here
		try {
			assertEquals("true", printed(() -> ExternalClientWorker.main(new String[] {"127.0.0.1", "5555"})).trim());
			StopServer.main(new String[0]);
			for (int i = 0; i < 50 && !s.isStopped(); i++) Thread.sleep(20);
			assertTrue(s.isStopped());
		} finally {
			// This runs even after a stop or a failed assertion, so port 5555 is freed for later
			// runs.
			s.stop();
		}
	}

	/** A job row is written, the stand-in carries it out on ExtMessageNotifyJob, removeJob deletes it. */
	@Test
	public void registerAndRemoveJob() throws Exception {
		AdminServerClient client = StandIn.client();
		ExtRequest request = new ExtRequest("m2.space.msg.management.status.ExtMessageSetCancelIndexingStatus", new StringT("sample"));
		assertTrue(client.registerJob(request, new JobDescription("cancel sample"), "super"));
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobDB jobs = new JobDB();
			// The next ID minus one is the row registerJob just wrote, provided nothing else wrote
			// a job in between.
			Job job = jobs.get(conn, jobs.getNextID(conn) - 1);
			assertEquals("cancel sample", job.getJobDesc());
			assertEquals(JobDB.STATUS_COMPLETE, job.getJobStatus());
			assertEquals(JobDB.RESPONSE_OK, job.getResponseCode());
			assertTrue(client.removeJob(conn, job.getJobID()));
			assertEquals(null, jobs.get(conn, job.getJobID()));
			assertTrue(new JobCommand("127.0.0.1", client.getPort()).notifyJob());
		} finally {
			conn.close();
		}
	}
}
