/*
 * Round-trips values through ByteUtil on in-memory streams, compares its vb int and int bytes with
 * what VectorUtil writes, and checks that a stream cut inside a value throws EOFException.
 */
package aiur.forge.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;

import org.junit.Test;

public class ByteUtilTest {

	@Test
	public void nullsAndNegativesSurviveTheWire() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteUtil.writeString(out, null);
		ByteUtil.writeChars(out, null);
		ByteUtil.writeBytes(out, null);
		ByteUtil.writeVbInt(out, -2);
		// Integer.MIN_VALUE needs all five groups, the widest a vb int gets.
		ByteUtil.writeVbInt(out, Integer.MIN_VALUE);
		ByteUtil.writeVbInt(out, 300);
		ByteUtil.writeVbLong(out, -5L);
		ByteUtil.writeString(out, "");
		ByteUtil.writeString(out, "가a");
		ByteUtil.writeLong(out, Long.MIN_VALUE + 1);
		ByteUtil.writeShort(out, (short) -3);
		ByteUtil.writeFloat(out, -1.5f);
		// The values are read in the order they were written, since the bytes carry no types. The
		// final -1 shows that nothing was left unread.
		InputStream in = new ByteArrayInputStream(out.toByteArray());
		assertNull(ByteUtil.readString(in));
		assertNull(ByteUtil.readChars(in));
		assertNull(ByteUtil.readBytes(in));
		assertEquals(-2, ByteUtil.readVbInt(in));
		assertEquals(Integer.MIN_VALUE, ByteUtil.readVbInt(in));
		assertEquals(300, ByteUtil.readVbInt(in));
		assertEquals(-5L, ByteUtil.readVbLong(in));
		assertEquals("", ByteUtil.readString(in));
		assertEquals("가a", ByteUtil.readString(in));
		assertEquals(Long.MIN_VALUE + 1, ByteUtil.readLong(in));
		assertEquals(-3, ByteUtil.readShort(in));
		assertEquals(-1.5f, ByteUtil.readFloat(in), 0f);
		assertEquals(-1, in.read());
	}

	@Test
	public void vbIntIsWrittenAsVectorUtilWritesIt() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteUtil.writeVbInt(out, 300);
		ByteUtil.writeInt(out, 0x01020304);
		// Six bytes: the vb int 300 takes two (0x2C, 0x82), and the int takes four, starting at
		// offset 2.
		byte[] expected = new byte[6];
		VectorUtil.writeVbInt(expected, 0, 300);
		VectorUtil.writeInt(expected, 2, 0x01020304);
		assertArrayEquals(expected, out.toByteArray());
	}

	@Test
	public void aReadCutInsideItsValueThrowsEOF() throws Exception {
		try {
			ByteUtil.readString(new ByteArrayInputStream(new byte[] {(byte) 0x82, 0}));	// two chars announced, half of one there
			fail();
		} catch (EOFException expected) {
		}
	}
}
