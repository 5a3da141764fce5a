/*
 * Base for stream-read columns that keeps characters in a buffer, with `size` marking how many are
 * valid. The buffer starts at 8192 and doubles whenever it is full. `read` fills it from a Reader,
 * closes the reader, then replaces code-22 characters with spaces. `toString` passes the valid
 * text through the shared properties' `decode`.
 */
package aiur.forge.rdbms.column.fetch;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

abstract class RdbmsStreamColumnValue extends RdbmsColumnValue {

	/**
	 * Loaded once when the class initialises and shared by every instance.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();
	private char[] value;
	private int size;

	protected RdbmsStreamColumnValue(String name, int index) {
		super(name, index);

		value = new char[8192];
		size = 0;

	}

	protected void clearValue() {
		this.size = 0;
	}

	protected void read(Reader reader) throws SQLException {
		// Resetting first means a reused instance never keeps text from an earlier row, even when
		// the reader is null.
		size = 0;

		if (reader == null) {
			return;
		}

		try {
			int offset = 0;
			while (true) {
				int want = (value.length - offset);
				int n = reader.read(value, offset, want);
				if (n == -1) {
					break;
				}

				offset += n;
				this.size += n;

				// Example: once 8192 chars are read, they are copied into a 16384-char array, and
				// the next read asks for the remaining 8192.
				if (size == value.length) {
					char[] temp = new char[value.length * 2];
					System.arraycopy(value, 0, temp, 0, size);
					value = temp;
				}
			}
		} catch (IOException e) {
			throw new SQLException("RdbmsStreamColumnValue, Cannot read : " + e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {

				}
			}
		}

		// Only the first `size` characters are scanned; slots beyond that may hold stale data.
		for (int i = 0; i < size; i++) {
			if (this.value[i] == 22) {
				this.value[i] = ' ';
			}
		}
	}

	public String toString() {
		return properties.decode(new String(value, 0, size));
	}
}
