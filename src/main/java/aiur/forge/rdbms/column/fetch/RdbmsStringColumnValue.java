/*
 * Holds a string column read by name and cleans it at fetch time. Code-22 characters become
 * spaces, then the text passes through the shared properties' `decode`.
 */
package aiur.forge.rdbms.column.fetch;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsStringColumnValue extends RdbmsColumnValue {
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	private String value;

	public RdbmsStringColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		value = rs.getString(name);
		// Null skips both steps and stays null; `toString` then reports it as an empty string.
		if (value != null) {
			value = value.replace((char) 22, ' ');
			value = properties.decode(value);
		}
	}

	public String toString() {
		if (value == null) {
			return "";
		}
		return value;		
	}

}
