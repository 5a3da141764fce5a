/*
 * Carries a timestamp parameter value. `set` can replace it with the timestamp read by position
 * from a result row.
 */
package aiur.forge.rdbms.column.parameter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class RdbmsDateColumnParameter extends RdbmsColumnParameter {

	private Timestamp value;

	public RdbmsDateColumnParameter(String name, int index, Timestamp value) {
		super(name, index);

		this.value = value;
	}

	public void set(ResultSet rs) throws SQLException {
		// Overwrites the constructor's value; SQL NULL gives null.
		value = rs.getTimestamp(index);
	}

	public Timestamp getValue() {
		return value;
	}

}
