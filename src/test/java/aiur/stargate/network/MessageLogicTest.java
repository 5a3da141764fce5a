package aiur.stargate.network;

import static m2.TestSupport.bytes;
import static org.junit.Assert.*;

import aiur.forge.io.FastByteArrayInputStream;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class MessageLogicTest {

	/** What no round trip over the stand-in takes: a null StringT goes as VALUE_NULL, a close notice reads as such. */
	@Test
	public void nullValueAndCloseNotice() throws Exception {
		// readFrom gives null, not a StringT holding null.
		assertNull(Transmitable.readFrom(new ByteArrayInputStream(bytes(new StringT(null)))));
		// An empty buffer is enough, and the close packet must read back equal to CLOSE_HEADER.
		assertEquals(MessageLogic.CLOSE_HEADER, MessageLogic.readPacket(new FastByteArrayInputStream(), new ByteArrayInputStream(MessageLogic.CLOSE_PACKET)));
	}
}
