/*
 * Holds a timestamp column and offers it as a Timestamp, as epoch milliseconds, or as a
 * yyyyMMddHHmmss string.
 */
package aiur.forge.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class RdbmsDateColumnValue extends RdbmsColumnValue {

	private Timestamp value;
	/**
	 * Each instance has its own formatter because SimpleDateFormat keeps mutable state and is not
	 * thread-safe.
	 */
	private final DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

	public RdbmsDateColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getTimestamp(name);
	}

	public Timestamp getValue() {
		return value;
	}

	/**
	 * Requires a non-null `value`; after `set` reads SQL NULL, this throws NullPointerException.
	 */
	public long getLongValue() {
		return value.getTime();
	}

	public String toString() {
		// SQL NULL is printed as an empty string.
		if (value == null) {
			return "";
		}

		return format.format(value);
	}

}
