package aiur.stargate.network;

import static org.junit.Assert.*;

import aiur.forge.io.FastByteArrayInputStream;
import aiur.forge.io.FastByteArrayOutputStream;
import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.IntegerT;
import aiur.stargate.msg.type.StringT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class MessageLogicTest {

	static Transmitable roundTrip(Transmitable t) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.writeTo(out);
		return Transmitable.readFrom(new ByteArrayInputStream(out.toByteArray()));
	}

	@Test
	public void transmitablesRoundTrip() throws Exception {
		assertEquals("가b", ((StringT) roundTrip(new StringT("가b"))).value);
		assertNull(roundTrip(new StringT(null)));	// a null StringT goes as VALUE_NULL

		Message m = new Message(3);
		m.setInt(0, -7);
		m.setString(1, "x");
		m.setLong(2, 1L << 40);
		Message back = (Message) roundTrip(m);
		assertEquals(-7, back.getInt(0));
		assertEquals("x", back.getString(1));
		assertEquals(1L << 40, back.getLong(2));

		DataT d = new DataT();
		d.put("collectionID", new StringT("c1"));
		d.put("count", new IntegerT(3));
		DataT dBack = (DataT) roundTrip(d);
		assertEquals(d, dBack);
		assertEquals(3, ((IntegerT) dBack.get("count")).value);
	}

	/** Two frames and a close notice on one stream, read back as the stand-in reads them. */
	@Test
	public void frameRoundTrips() throws Exception {
		FastByteArrayOutputStream baos = new FastByteArrayOutputStream(4);	// grows past the header
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		for (int i = 0; i < 2; i++) {
			MessageLogic.makePacket(baos, new ExtRequest("label" + i, new StringT("payload" + i)));
			wire.write(baos.array(), 0, baos.position());
		}
		wire.write(MessageLogic.CLOSE_PACKET);
		ByteArrayInputStream is = new ByteArrayInputStream(wire.toByteArray());

		FastByteArrayInputStream bais = new FastByteArrayInputStream();
		for (int i = 0; i < 2; i++) {
			assertEquals(MessageLogic.MSG_HEADER, MessageLogic.readPacket(bais, is));
			ExtRequest r = (ExtRequest) Transmitable.readFrom(bais);
			assertEquals("label" + i, r.getReflectionLabel());
			assertEquals("payload" + i, ((StringT) r.getData()).value);
			assertEquals(-1, bais.read());	// the frame holds exactly the message
		}
		assertEquals(MessageLogic.CLOSE_HEADER, MessageLogic.readPacket(bais, is));
	}
}
