package stub;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;

import java.net.ServerSocket;

import integration.m2.earth.StopServer;
import m2.context.msg.ext.body.common.ErrorMessage;

import org.junit.Assume;
import org.junit.Test;

/** The protocol basics every job rests on, against the stand-in started in-process. */
public class StandInProtocolTest {

	static String home() {
		return "m2home";	// read only here
	}

	@Test
	public void probeSaysAlive() throws Exception {
		StandInServer s = StandInServer.start(0, 0, home());
		try {
			assertEquals("true", printed(() -> ExternalClientWorker.main(new String[] {"127.0.0.1", String.valueOf(s.getPort(0))})).trim());
		} finally {
			s.stop();
		}
	}

	@Test
	public void stopServerStopsTheAdminServer() throws Exception {
		try {
			new ServerSocket(5555).close();
		} catch (Exception busy) {
			Assume.assumeNoException(busy);	// StopServer names localhost:5555 only
		}
		StandInServer s = StandInServer.start(5555, 0, home());
		try {
			StopServer.main(new String[0]);
			for (int i = 0; i < 50 && !s.isStopped(); i++) Thread.sleep(20);
			assertTrue(s.isStopped());
		} finally {
			s.stop();
		}
	}

	/** Many pairs on one pooled connection; an unknown label gets -100 with an ErrorMessage naming it. */
	@Test
	public void pooledRoundTrips() throws Exception {
		StandInServer s = StandInServer.start(0, 0, home());
		try {
			ExternalClientPool pool = ExternalClientPool.getInstance("127.0.0.1", s.getPort(0));
			for (int i = 0; i < 3; i++) {
				ExtResponse r = pool.invoke(new ExtRequest("m2.space.msg.management.system.ExtMessageAlive"));
				assertEquals(1, r.getErrorCode());
				assertTrue(((BooleanT) r.getData()).value);
			}
			ExtResponse r = pool.invoke(new ExtRequest("no.such.Label"));
			assertEquals(ErrorMessage.INTERNAL_SERVER_ERROR, r.getErrorCode());
			assertTrue(((ErrorMessage) r.getData()).getErrorMessage().indexOf("no.such.Label") >= 0);
		} finally {
			s.stop();
		}
	}
}
