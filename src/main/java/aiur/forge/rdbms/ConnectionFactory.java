package aiur.forge.rdbms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Opens connections from RdbmsProperties and closes what the callers are done with. Each
 * connection is new and in auto-commit mode; the release methods accept null and ignore failures.
 */
public class ConnectionFactory {

	/**
	 * A connection for the properties RdbmsPropertiesFactory holds at the time of the call.
	 */
	public static Connection getConnection() throws SQLException {
		// Nothing is cached: every call opens a new connection.
		return create(RdbmsPropertiesFactory.load());
	}

	/**
	 * The caller owns the connection and must close it, for example with release.
	 */
	public static Connection create(RdbmsProperties properties) throws SQLException {
		return DriverManager.getConnection(properties.getUrl(), properties.getUser(), properties.getPassword());
	}

	public static void release(Connection conn) {
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * The result set is closed before its statement. A failure closing it does not stop the
	 * statement from being closed.
	 */
	public static void release(ResultSet rs, Statement stmt) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
			}
		}
		release(stmt);
	}

	public static void release(Statement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
			}
		}
	}
}
