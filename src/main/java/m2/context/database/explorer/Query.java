/*
 * Runs one SQL string on a connection, either fully, collecting rows as maps from column name to
 * string, or as a one-row probe rewritten by MetaQueryGenerator to read result metadata. Both
 * paths store the open result set in rs and reset the columns list. include checks that each
 * column of another query appears in this one. On SQLException, and on release, the connection is
 * closed and set to null, so later query calls on this object fail.
 */
package m2.context.database.explorer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query  implements IQuery {
	
	private Connection conn;
	private String query;
	/**
	 * Result set of the latest query, left open after executeQuery and getQueryMetaData until the
	 * next metadata call or release closes it.
	 */
	private ResultSet rs;
	
	/**
	 * Overwritten for each column in executeQuery, so it ends up holding the table of the last
	 * column only.
	 */
	public String tableName;
	public List columns;
	
	public Query(Connection conn, String query){
		this.conn = conn;
		this.query = query;
	}
	
	public List executeQuery() throws SQLException{
		
		List result = new ArrayList();
		Statement stmt = null;
		
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(query);
			
			columns = new ArrayList();
			ResultSetMetaData rsmd = rs.getMetaData();
			int numColumns = rsmd.getColumnCount();
			
			for(int i = 1; i < numColumns + 1; i++){
				String columnName = rsmd.getColumnName(i);
				tableName = rsmd.getTableName(i);
				columns.add(columnName);
			}
			
			while(rs.next()){
				Map row = new HashMap();
				for(int i = 0; i < columns.size(); i++){
					// Values are read by column name, so duplicate names in a result collapse into
					// one map key.
					row.put((String)columns.get(i), rs.getString((String)columns.get(i)));
				}
				result.add(row);
			}
			return result;
		}
		catch (SQLException e) {
			
			release();
			throw e;

		}
		
	}
	
	public ResultSetMetaData getQueryMetaData() throws SQLException
	{
		Statement stmt = null;
		String metaQuery = null;
		
		try {
			// Closes the previous result set and its statement before probing again, so repeated
			// metadata calls do not leave them open.
			if(rs!=null) {
				Statement previous = rs.getStatement();
				rs.close();
				rs=null;
				if(previous!=null) {
					previous.close();
				}
			}
			stmt = conn.createStatement();
			// The probe text depends on which MetaQuery matches conn, and getMetaQuery returns
			// null when none does.
			metaQuery = getMetaQuery(conn);
			rs = stmt.executeQuery(metaQuery);
			// columns is reset to an empty list here and not filled, so getColumnName returns an
			// empty list after a metadata call.
			columns = new ArrayList();
			ResultSetMetaData rsmd = rs.getMetaData();
			
			return rsmd;
		}
		catch (SQLException e) {
			
			release();
			throw e;

		}
	}
	
	public String getMetaQuery(Connection conn) throws SQLException
	{
			return MetaQueryGenerator.generate(conn, query);
	}
	
	public void release() throws SQLException
	{
		// The result set is closed only while the connection is still open; the connection is then
		// closed and cleared either way.
		if(conn!=null && !conn.isClosed()) {
			if(rs!=null) {
				rs.close();
				rs=null;
			}
		}
		if(conn!=null) {
			conn.close();
			conn=null;
		}
	}
	
	public List getColumnName(){
		return columns;
	}
	
	public String getTableName(){
		return tableName;
	}
	
	public String toString(){
		return query;
	}
	
	public QueryComparatorResult include(Query compare) throws SQLException
	{	
		System.out.println("Check meta information.");
		// The other query is probed once, but each call to includeCompareMeta probes this query
		// again, so it runs once per compared column; the first column not found ends the check
		// with its failed result.
		ResultSetMetaData compareMeta = compare.getQueryMetaData();	
		
		int compareColCnt = compareMeta.getColumnCount();

		for(int i=1; i<compareColCnt+1; i++)
		{
			String compareColType  = compareMeta.getColumnTypeName(i);
			String compareColName = compareMeta.getColumnName(i);
		
			QueryComparatorResult result = includeCompareMeta(compareColName, compareColType);
		
			if(!result.isSuccess())
			{
				return result;
			}
		}
	
		return new QueryComparatorResult(true,  
				new StringBuffer(this.query).append(" contains ").append(" ").append(compare.query).append(" meta information.").toString());
	}
	
	private QueryComparatorResult includeCompareMeta(String columnLabel, String columnType) throws SQLException
	{
			// Re-probing closes this Query's previous rs each time; a match needs equal label and
			// type name with case, and the label passed in came from getColumnName on the other
			// query.
			ResultSetMetaData r2 = getQueryMetaData();
	
			for(int j=1; j<r2.getColumnCount()+1; j++)
			{
				String compareLabel = r2.getColumnLabel(j);
				String compareType = r2.getColumnTypeName(j);
			
				if(columnLabel.equals(compareLabel) && columnType.equals(compareType))
	 			{
					return new QueryComparatorResult(
							true,
							new StringBuffer("column label : ").append(columnLabel).append(" column type : ").append(columnType).append(" meta data is contained.").toString()
					);
	 			}
			}
		
			return new QueryComparatorResult(false,
						new StringBuffer("column label : ").append(columnLabel).append(" column type : ").append(columnType).append(" meta data is not contained.").toString()
			);
	}
	
	/**
	 * Builds a fresh local list from a new probe and leaves the columns field as the empty list
	 * that getQueryMetaData set.
	 */
	public List getColumnList() throws SQLException{
		
		List columns = new ArrayList();
		ResultSetMetaData rsmd = getQueryMetaData();
		
		int numColumns = rsmd.getColumnCount();
		for(int i = 1; i < numColumns + 1; i++){
			columns.add(rsmd.getColumnName(i));
		}
		return columns;
	}
	
}
