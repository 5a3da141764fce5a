/*
 * Checks three gatekeepers: the response filter, through refusal, which turns a refused
 * ExtResponse into its ContextException message; the port filter, which refuses a port within the
 * margin of a listed port and proposes free ranges; and CollectionCancel, which marks a cancel by
 * a file in a folder.
 */
package m2.context.filter;

import static org.junit.Assert.*;

import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.StringT;

import java.io.File;

import m2.context.common.ContextException;
import m2.context.filter.io.ResponseFilterWorker;
import m2.context.filter.port.PortFilter;
import m2.context.filter.port.PortProposal;
import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.status.CollectionCancel;

import org.junit.Test;

public class FilterTest {

	/**
	 * Gives null when accept passes and the exception message when it refuses, so each case is a
	 * single assertion.
	 */
	static String refusal(ExtResponse response) {
		try {
			ResponseFilterWorker.accept(response);
			return null;
		} catch (ContextException e) {
			return e.getMessage();
		}
	}

	@Test
	public void responsesAreFiltered() {
		assertNull(refusal(new ExtResponse(1, new BooleanT(true))));
		assertNull(refusal(new ExtResponse(0, null)));
		assertTrue(refusal(null).startsWith("Response is NULL"));
		assertEquals("no such collection", refusal(new ExtResponse(ErrorMessage.INTERNAL_SERVER_ERROR, new ErrorMessage("no such collection"))));
		assertTrue(refusal(new ExtResponse(-1, new StringT("text"))).contains("text"));
	}

	@Test
	public void portsNearAUsedPortAreRefusedWithFreeRanges() throws Exception {
		// Hosts and ports pair by index with a margin of 5: 8018 lies 2 below 8020 and is refused,
		// while 7995 and 8010 are at least 5 from every listed port and pass.
		PortFilter filter = new PortFilter(new String[] { "127.0.0.1", "127.0.0.1", "localhost" }, new int[] { 8000, 8020, 9000 }, 5);
		assertTrue(filter.accept("127.0.0.1", 8010).isAccept());
		assertTrue(filter.accept("127.0.0.1", 7995).isAccept());
		M2FilterResult result = filter.accept("127.0.0.1", 8018);
		assertFalse(result.isAccept());
		// The free ranges are built from all three listed ports, the localhost one at 9000
		// included, with ".." for an open end.
		assertEquals("..~7995 8005~8015 8025~8995 9005~.. ", result.propose().toString());
		assertEquals(9005, ((PortProposal) result.propose()).getSuitablePorts()[3][0]);
		assertFalse(filter.accept("localhost", 8003).isAccept());
	}

	@Test
	public void collectionCancelFileComesAndGoes() throws Exception {
		File dir = File.createTempFile("cancel", "");
		dir.delete();
		dir.mkdir();
		CollectionCancel cancel = new CollectionCancel(dir.getPath(), "news");
		// uncancel gives false while no marker file exists.
		assertFalse(cancel.uncancel());
		assertTrue(cancel.cancel());
		assertTrue(new File(dir, ".newsCancel").exists());
		assertFalse(cancel.cancel());	// already cancelled
		assertTrue(cancel.uncancel());
		assertFalse(new File(dir, ".newsCancel").exists());
		dir.delete();
	}
}
