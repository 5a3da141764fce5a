/*
 * Each value goes through a paired write and read method, and the bytes carry no type tags, so a
 * reader must call the read methods in the same order the writer used. Single-byte reads go
 * through read, which turns end of stream into EOFException, so a value cut short fails instead of
 * returning garbage. Strings travel as their char array: a variable byte length followed by two
 * big-endian bytes per char, with no charset encoding.
 */
package aiur.forge.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * ByteUtil
 *
 * Writes and reads values on a stream: fixed-width numbers big-endian,
 * variable byte integers as VectorUtil.writeVbInt does.
 * A null String, char[] or byte[] is written with the length -1.
 *
 */
public final class ByteUtil {

	private static final int read(InputStream in) throws IOException {
		int b = in.read();
		if(b < 0) {
			throw new EOFException();
		}
		return b;
	}

	public static final void writeInt(OutputStream out, int v) throws IOException {
		out.write((v >>> 24) & 0xFF);
		out.write((v >>> 16) & 0xFF);
		out.write((v >>>  8) & 0xFF);
		out.write((v >>>  0) & 0xFF);
	}

	public static final int readInt(InputStream in) throws IOException {
		// Each part is 0 to 255, so the sum cannot borrow: FF FF FF FE gives 0xFF000000 + 0xFF0000
		// + 0xFF00 + 0xFE = 0xFFFFFFFE, which is -2 as an int.
		return (read(in) << 24) + (read(in) << 16) + (read(in) << 8) + read(in);
	}

	/**
	 * 7 bits per byte, low bits first; only the last byte has the high bit set.
	 * A negative value takes five bytes.
	 */
	public static final void writeVbInt(OutputStream out, int n) throws IOException {
		// The unsigned shift drains a negative n toward zero, so the loop ends. For example, 300
		// writes 0x2C (300 & 0x7F), then 0x82 (2 with the stop bit).
		while((n & ~0x7F) != 0) {
			out.write(n & 0x7F);
			n >>>= 7;
		}
		out.write(n | 0x80);
	}

	public static final int readVbInt(InputStream in) throws IOException {
		int shift = 0;
		int n = 0;
		int b;
		// Bytes without the high bit are inner groups, OR-ed in at rising shifts, and the flagged
		// byte is the last group. Reading 0x2C then 0x82 gives n = 44, shift = 7, and the result
		// 44 | (2 << 7) = 300.
		while(((b = read(in)) & 0x80) == 0) {
			n |= (b << shift);
			shift += 7;
		}
		return n | ((b & 0x7F) << shift);
	}

	public static final void writeVbLong(OutputStream out, long n) throws IOException {
		// This is the same layout over 64 bits. A negative long takes ten bytes: nine 7-bit
		// groups, then one bit in the last byte.
		while((n & ~0x7FL) != 0) {
			out.write((int) (n & 0x7F));
			n >>>= 7;
		}
		out.write((int) (n | 0x80));
	}

	public static final long readVbLong(InputStream in) throws IOException {
		int shift = 0;
		long n = 0;
		int b;
		while(((b = read(in)) & 0x80) == 0) {
			// The cast to long comes before the shift, so groups at bit 32 and above keep their
			// place instead of wrapping the way int shifts do.
			n |= ((long) b << shift);
			shift += 7;
		}
		return n | ((long) (b & 0x7F) << shift);
	}

	public static final void writeLong(OutputStream out, long v) throws IOException {
		writeInt(out, (int) (v >>> 32));
		writeInt(out, (int) v);
	}

	public static final long readLong(InputStream in) throws IOException {
		// The low half is masked to unsigned so that its sign bit cannot subtract from the high
		// half. For Long.MIN_VALUE + 1 the halves are 0x80000000 and 1.
		return ((long) readInt(in) << 32) + (readInt(in) & 0xFFFFFFFFL);
	}

	public static final void writeShort(OutputStream out, short v) throws IOException {
		out.write((v >>> 8) & 0xFF);
		out.write((v >>> 0) & 0xFF);
	}

	public static final short readShort(InputStream in) throws IOException {
		// The cast restores the sign: FF FD sums to 65533, which reads back as -3.
		return (short) ((read(in) << 8) + read(in));
	}

	public static final void writeByte(OutputStream out, byte v) throws IOException {
		out.write(v);
	}

	public static final byte readByte(InputStream in) throws IOException {
		return (byte) read(in);
	}

	public static final void writeBoolean(OutputStream out, boolean v) throws IOException {
		out.write(v ? 1 : 0);
	}

	public static final boolean readBoolean(InputStream in) throws IOException {
		// Any non-zero byte reads as true, not only the 1 that writeBoolean writes.
		return read(in) != 0;
	}

	public static final void writeChar(OutputStream out, char v) throws IOException {
		out.write((v >>> 8) & 0xFF);
		out.write((v >>> 0) & 0xFF);
	}

	public static final char readChar(InputStream in) throws IOException {
		return (char) ((read(in) << 8) + read(in));
	}

	public static final void writeFloat(OutputStream out, float v) throws IOException {
		writeInt(out, Float.floatToIntBits(v));
	}

	public static final float readFloat(InputStream in) throws IOException {
		return Float.intBitsToFloat(readInt(in));
	}

	public static final void writeString(OutputStream out, String v) throws IOException {
		writeChars(out, v == null ? null : v.toCharArray());
	}

	public static final String readString(InputStream in) throws IOException {
		char[] chars = readChars(in);
		return chars == null ? null : new String(chars);
	}

	public static final void writeChars(OutputStream out, char[] v) throws IOException {
		if(v == null) {
			writeVbInt(out, -1);
			return;
		}
		writeVbInt(out, v.length);
		for(int i = 0; i < v.length; i++) {
			writeChar(out, v[i]);
		}
	}

	public static final char[] readChars(InputStream in) throws IOException {
		int length = readVbInt(in);
		// Any negative length reads as null, not only the -1 the writers use.
		if(length < 0) {
			return null;
		}
		char[] v = new char[length];
		for(int i = 0; i < length; i++) {
			v[i] = readChar(in);
		}
		return v;
	}

	public static final void writeBytes(OutputStream out, byte[] v) throws IOException {
		if(v == null) {
			writeVbInt(out, -1);
			return;
		}
		writeVbInt(out, v.length);
		out.write(v);
	}

	public static final byte[] readBytes(InputStream in) throws IOException {
		int length = readVbInt(in);
		if(length < 0) {
			return null;
		}
		byte[] v = new byte[length];
		int offset = 0;
		// InputStream.read may fill less than it is asked to, so the loop continues until the
		// array is full. A -1 before that point means the stream ended inside the value.
		while(offset < length) {
			int n = in.read(v, offset, length - offset);
			if(n < 0) {
				throw new EOFException();
			}
			offset += n;
		}
		return v;
	}
}
