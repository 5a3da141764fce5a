package aiur.forge.io;

import java.io.OutputStream;

/**
 * Unsynchronized byte array output stream whose write cursor can be moved.
 * array() returns the live buffer, not a copy.
 */
public class FastByteArrayOutputStream extends OutputStream {

	private byte[] buf;
	private int count;

	public FastByteArrayOutputStream(int size) {
		buf = new byte[size];
	}

	private void ensure(int size) {
		if(size > buf.length) {
			// Grows to at least double the old size, or straight to the needed size when that is
			// larger.
			byte[] bigger = new byte[Math.max(buf.length << 1, size)];
			// Only bytes below the cursor are carried over when the buffer grows.
			System.arraycopy(buf, 0, bigger, 0, count);
			buf = bigger;
		}
	}

	public void write(int b) {
		ensure(count + 1);
		buf[count++] = (byte) b;
	}

	public void write(byte[] b, int off, int len) {
		ensure(count + len);
		System.arraycopy(b, off, buf, count, len);
		count += len;
	}

	/**
	 * Moves the write cursor.
	 */
	public void position(int position) {
		// Moving back keeps the buffer and later writes overwrite. Moving forward leaves the
		// skipped bytes as they were, or zero when newly grown.
		ensure(position);
		count = position;
	}

	public int position() {
		return count;
	}

	public byte[] array() {
		return buf;
	}
}
