package m2.context.database.explorer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Pairs a test of whether a connection fits with a database-specific rewrite of a query string.
 */
public interface MetaQuery {
	public String toString(String query);
	public boolean match(Connection conn) throws SQLException;
}
