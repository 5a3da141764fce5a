/*
 * Base for driver detection. `match(Connection)` fetches the driver name from RdbmsMetaBroker and
 * passes it to the subclass's `match(String)`, which performs the actual test. Each subclass's
 * `toString` supplies its short label.
 */
package aiur.forge.rdbms.driver;

import aiur.forge.rdbms.RdbmsMetaBroker;

import java.sql.Connection;
import java.sql.SQLException;

public abstract class RdbmsDriver {
	public boolean match(Connection conn) throws SQLException {
		String driverName = RdbmsMetaBroker.getDriverName(conn);

		return match(driverName);
	}

	public abstract boolean match(String drivername);

	public String getDriverName(Connection conn) throws SQLException {
		String drivername = RdbmsMetaBroker.getDriverName(conn);
		// Upper-cased, matching the case the subclasses compare against.
		return drivername.toUpperCase();
	}

	public abstract String toString();

}
