/*
 * Contract for listing tables, the columns of a named table, and general database details, each as
 * a list.
 */
package m2.context.database.explorer;

import java.sql.SQLException;
import java.util.List;

public interface IDBMetaData {
	public List getTableList() throws SQLException;
	public List getColumnList(String tableName) throws SQLException;
	public List getDBInfo();
}
