/*
 * Contract for running a query and returning its rows as a list.
 */
package m2.context.database.explorer;

import java.sql.SQLException;
import java.util.List;

public interface IQuery {
	public List executeQuery() throws SQLException;
}
