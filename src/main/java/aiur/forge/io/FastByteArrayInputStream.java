/*
 * Reads bytes from a window of a caller's array that init sets, so one stream can be refilled and
 * reused; reads return -1 once pos reaches end.
 */
package aiur.forge.io;

import java.io.InputStream;

/**
 * Unsynchronized byte array input stream that can be refilled with init().
 */
public class FastByteArrayInputStream extends InputStream {

	public byte[] array;
	private int pos;
	private int end;

	public FastByteArrayInputStream() {
	}

	public void init(byte[] array, int offset, int length) {
		this.array = array;
		this.pos = offset;
		this.end = offset + length;
	}

	public int read() {
		// Masking keeps bytes 0x80 to 0xFF from reading as negative numbers, which would look like
		// end of stream.
		return (pos < end) ? (array[pos++] & 0xFF) : -1;
	}

	public int read(byte[] b, int off, int len) {
		if(len == 0) {
			return 0;
		}
		if(pos >= end) {
			return -1;
		}
		int n = Math.min(len, end - pos);
		System.arraycopy(array, pos, b, off, n);
		pos += n;
		return n;
	}

	public int available() {
		return end - pos;
	}
}
