package m2.earth.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.StringT;

import java.net.ServerSocket;
import java.sql.Connection;

import integration.m2.earth.command.CommandExceptionMaker;
import m2.context.database.entity.Job;
import m2.context.database.handler.JobDB;
import m2.earth.job.JobCommand;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

import org.junit.Test;

/** AdminServerClient and JobCommand against the stand-in: the lock flag, alive, retrial, error and null replies, jobs. */
public class AdminServerClientTest {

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
			nobody.invokeRetrial(new ExtRequest("m2.space.msg.management.system.ExtMessageAlive"), "127.0.0.1", closed, 1);
			fail();
		} catch (EarthException e) {
		}
	}

	/** CommandExceptionMaker's requests make the server fail; the worker goes on serving. */
	@Test
	public void exceptionMaker() throws Exception {
		ExternalClientWorker worker = new ExternalClientWorker("127.0.0.1", StandIn.get().getPort(0));
		CommandExceptionMaker maker = new CommandExceptionMaker(worker, "super");
		maker.request();
		maker.request2();
		maker.request3();
		assertEquals(-100, worker.invoke(new ExtRequest("integration.m2.space.msg.ExtMessageMakeException3")).getErrorCode());
		assertEquals(1, worker.invoke(new ExtRequest("m2.space.msg.management.system.ExtMessageAlive")).getErrorCode());
	}

	/** A job row is written, the stand-in carries it out on ExtMessageNotifyJob, removeJob deletes it. */
	@Test
	public void registerAndRemoveJob() throws Exception {
		AdminServerClient client = StandIn.client();
		ExtRequest request = new ExtRequest("m2.space.msg.management.status.ExtMessageSetCancelIndexingStatus", new StringT("news"));
		assertTrue(client.registerJob(request, new JobDescription("cancel news"), "super"));
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobDB jobs = new JobDB();
			Job job = jobs.get(conn, jobs.getNextID(conn) - 1);
			assertEquals("cancel news", job.getJobDesc());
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
