/*
 * Holds an int column read by name and prints it as a decimal string.
 */
package aiur.forge.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsIntColumnValue extends RdbmsColumnValue {

	private int value;

	public RdbmsIntColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		// getInt returns 0 for SQL NULL, so a null column and a real zero look the same here.
		value = rs.getInt(name);
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return Integer.toString(value);
	}

}
