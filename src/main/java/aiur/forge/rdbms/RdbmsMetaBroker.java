/*
 * Returns the JDBC driver name from a connection's database metadata, passing on any SQLException.
 */
package aiur.forge.rdbms;

import java.sql.Connection;
import java.sql.SQLException;

public class RdbmsMetaBroker {
	
	public static String getDriverName(Connection conn) throws SQLException  {
		return conn.getMetaData().getDriverName();
	}
}
