/*
 * Stores and reads field stopwords in two tables whose names start with a configured prefix: a
 * per-collection table matched on collection ID, keyword and field, and an integrated table
 * matched on keyword alone. Each method takes the caller's JDBC Connection, builds an
 * RdbmsSupporter for it, and runs either a fixed SQL constant or SQL assembled with the instance's
 * current sort column and direction. Every method that takes a keyword or field upper-cases it
 * first, so stored values and search terms are always compared in one case. setOrder changes how
 * later list and page queries sort, and the two move methods copy rows from one table into the
 * other and then clear the source table.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.PageNavigator;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.CollectionFieldStopword;
import m2.context.database.entity.IntegratedFieldStopword;
import m2.context.database.entity.factory.CollectionFieldStopwordFactory;
import m2.context.database.entity.factory.IntegratedFieldStopwordFactory;

public class FieldStopwordDB {
	
	/**
	 * Sort column that is concatenated into ORDER BY clauses; setOrder only ever assigns a
	 * whitelisted name here.
	 */
	private String columnName;
	/**
	 * Sort direction concatenated after columnName; setOrder keeps it to "asc" or "desc" in any
	 * letter case.
	 */
	private String orderType;
	
	/**
	 * Until setOrder is called again, every sorted query orders by keyword ascending.
	 */
	public FieldStopwordDB(){
		setOrder("keyword", "asc");
	}
	
	/**
	 * Falls back per argument rather than rejecting the call: setOrder("UPDATED", "DESC") keeps
	 * both values, while setOrder("name", "up") yields "keyword" and "asc". The caller's spelling
	 * is kept, so "updated" goes into the SQL in lower case. Because both values end up inside SQL
	 * text rather than as bound parameters, this check is what limits what can appear there.
	 */
	public void setOrder(String cl, String ot){
		this.columnName = isOrderColumn(cl) ? cl : "keyword";
		this.orderType = ("asc".equalsIgnoreCase(ot) || "desc".equalsIgnoreCase(ot)) ? ot : "asc";
	}
	
	/**
	 * Null is never a valid column, and a match against the five names ignores case.
	 */
	private static boolean isOrderColumn(String cl){
		if(cl == null) return false;
		String[] columns = {"COLLECTION_ID", "KEYWORD", "CREATED", "UPDATED", "FIELD"};
		for(int i=0;i<columns.length;i++){
			if(columns[i].equalsIgnoreCase(cl)) return true;
		}
		return false;
	}
    
	
	/**
	 * Loaded once when the class initializes. Static initializers run in textual order, so this
	 * must stay above the SQL constants, which read its prefix while they are built; moving it
	 * below them would make those constants see a null reference.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	
	/**
	 * The placeholder order here matches the parameter indexes 1 to 5 in push.
	 */
	final static String SQL_PUSH_COLLECTION_FIELDSTOPWORD = new StringBuffer() 
	.append(" INSERT INTO ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ")
	.append(" (COLLECTION_ID, KEYWORD, CREATED, UPDATED, FIELD) ")
	.append(" VALUES ( ?, ?, ?, ?, ?) ").toString();

	/**
	 * A null keyword or field throws a NullPointerException at toUpperCase before any SQL runs.
	 * CREATED and UPDATED come from two separate clock reads, stored as strings of epoch
	 * milliseconds, so they can differ by a millisecond. After the insert, the row is read back
	 * through get with the already upper-cased values, and that second upper-casing changes
	 * nothing.
	 */
	public CollectionFieldStopword push(Connection conn, String collectionID, String keyword, String field) throws SQLException {
		keyword = keyword.toUpperCase();
		field = field.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
			new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
			new RdbmsStringColumnParameter("CREATED", 3, String.valueOf(System.currentTimeMillis())),			
			new RdbmsStringColumnParameter("UPDATED", 4, String.valueOf(System.currentTimeMillis())),			
			new RdbmsStringColumnParameter("FIELD", 5, field)
		};        	    	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_COLLECTION_FIELDSTOPWORD, parameters);
    	supporter.executeUpdate(conn, query);
    	
		return get(conn, collectionID, keyword, field);
    }
	
	/**
	 * The integrated table is written with only keyword and the two timestamps; it has no
	 * collection or field column.
	 */
	final static String SQL_PUSH_INTEGRATED_FIELDSTOPWORD = new StringBuffer() 
	.append(" INSERT INTO ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD ")
	.append(" (KEYWORD, CREATED, UPDATED) ")
	.append(" VALUES ( ?, ?, ?) ").toString();

	/**
	 * Same insert-then-read-back pattern as the collection push, returning the row found by
	 * keyword.
	 */
	public IntegratedFieldStopword push(Connection conn, String keyword) throws Exception {
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
		{
			new RdbmsStringColumnParameter("KEYWORD", 1, keyword),
			new RdbmsStringColumnParameter("CREATED", 2, String.valueOf(System.currentTimeMillis())),			
			new RdbmsStringColumnParameter("UPDATED", 3, String.valueOf(System.currentTimeMillis()))			
		};        	    	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_INTEGRATED_FIELDSTOPWORD, parameters);
    	supporter.executeUpdate(conn, query);
		return get(conn, keyword);
    }
	
	
	/**
	 * Converts the navigator into a start row and delegates.
	 */
	public List getIntegratedFieldStopwordPage(
		Connection conn, String keyword, PageNavigator nav) throws Exception {
		return getIntegratedFieldStopwordPage(conn, keyword, nav.getStartRowNumber());
	}

	/**
	 * Returns one page of at most 10 rows whose keyword contains the search text anywhere. For
	 * example, "the" becomes the pattern "%THE%". An empty keyword gives "%%", which matches every
	 * row with a non-null keyword.
	 */
	public List getIntegratedFieldStopwordPage(
			Connection conn, String keyword, int startNum) throws SQLException {
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
	   	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
		{
			new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer().append("%").append(keyword).append("%").toString())
		};    
	
	   	// The sort clause uses the instance's whitelisted column and direction. ORDER BY
	   	// COLLECTION_ID would name a column this table does not have.
	   	RdbmsPagingQuery query = new RdbmsPagingQuery(
		    "KEYWORD", 
			startNum, 
			10,
			new String[]{"KEYWORD", "CREATED", "UPDATED", "FIELD"},
			new String[]{new StringBuffer().append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD").toString()},
			new String[]{new StringBuffer().append(columnName).append(" ").append(orderType).toString()},
			null,
			parameters
       	);         	
    	
		// fetchCriteria runs the paging query, and the factory turns the raw rows into entity
		// objects.
		List list = supporter.fetchCriteria(conn, query);
			
		return IntegratedFieldStopwordFactory.create(list);
	}

	/**
	 * Returns every integrated row with no filter, sorted by the instance's current column and
	 * direction.
	 */
	public List getAllIntegratedFieldStopword(Connection conn) throws Exception {
		String sql = new StringBuffer()
		.append(" SELECT * FROM ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD ")
		.append(" ORDER BY ").append(columnName).append(" ").append(orderType).toString();
		
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
    	List native_rows = supporter.fetchItems(conn, query);

        return IntegratedFieldStopwordFactory.create(native_rows);
	    
    }

	final static String SQL_IS_COLLECTION_BASE = new StringBuffer("SELECT COUNT(*) FROM ") 
	.append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD")
	.toString();

	/**
	 * Returns true as soon as the collection table holds at least one row of any collection. The
	 * count comes back as the first column value, read through its string form and parsed as an
	 * int.
	 */
	public boolean isCollectionBase(Connection conn) throws SQLException {
		String sql = new StringBuffer()
		.append(" SELECT COUNT(*) FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ").toString();
		
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
    	RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
    	if(Integer.parseInt(native_row[0].toString())>0) return true;
    	else return false;
		
	}	

	/**
	 * This uses the same contains-pattern as the integrated page query, so the count matches the
	 * number of rows that paging can return for that keyword.
	 */
	final static String SQL_GET_TOTAL_INTEGRATED_FIELDSTOPWORD_COUNT = new StringBuffer() 
	.append(" SELECT COUNT(*) AS COUNT FROM ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD ")
	.append(" WHERE KEYWORD LIKE ? ").toString();

	/**
	 * The keyword is wrapped as "%KEYWORD%" exactly as in getIntegratedFieldStopwordPage, so a
	 * total computed here stays consistent with the pages.
	 */
	public int getTotalIntegratedFieldStopwordCount(Connection conn, String keyword) throws Exception {
		keyword = keyword.toUpperCase();
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer().append("%").append(keyword).append("%").toString())
		};   	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_INTEGRATED_FIELDSTOPWORD_COUNT, parameters);
    	RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
    	return Integer.parseInt(native_row[0].toString());
	}
	
	final static String SQL_GET_INTEGRATED_FIELDSTOPWORD = new StringBuffer() 
	.append(" SELECT * FROM ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD")
	.append(" WHERE KEYWORD = ? ").toString();

	/**
	 * Exact, upper-cased keyword match; what is returned when no row matches is left to fetchItem
	 * and the factory.
	 */
	public IntegratedFieldStopword get(Connection conn, String keyword) throws SQLException {
		keyword = keyword.toUpperCase();
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("KEYWORD", 1, keyword)
		};   	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_FIELDSTOPWORD, parameters);
    	RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
    	return IntegratedFieldStopwordFactory.create(native_row);
	}
	

	/**
	 * Converts the navigator into a start row and delegates.
	 */
	public List getCollectionFieldStopwordPage(
		Connection conn, String collectionID, String keyword, PageNavigator navigator) throws Exception {
		return getCollectionFieldStopwordPage(conn, collectionID, keyword, navigator.getStartRowNumber());
	}

	/**
	 * Like the integrated page, but parameter 1 limits rows to one collection by exact ID and
	 * parameter 2 applies the contains-pattern to the keyword. At most 10 rows are returned from
	 * startNum.
	 */
	public List getCollectionFieldStopwordPage(
			Connection conn, String collectionID, String keyword, int startNum) throws Exception {
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
	   	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
			new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer().append("%").append(keyword).append("%").toString())
		};    
	
	   	RdbmsPagingQuery query = new RdbmsPagingQuery(
		    "KEYWORD", 
			startNum, 
			10,
			new String[]{"COLLECTION_ID", "KEYWORD", "CREATED", "UPDATED", "FIELD"},
			new String[]{new StringBuffer().append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD").toString()},
			new String[]{new StringBuffer().append(columnName).append(" ").append(orderType).toString()},
			null,
			parameters
       	);         	
    	
		List native_rows = supporter.fetchCriteria(conn, query);
			
		return CollectionFieldStopwordFactory.create(native_rows);
	}

	/**
	 * Returns rows of every collection in one list, sorted by the current order.
	 */
	public List getAllCollectionFieldStopword(Connection conn) throws Exception {
		String sql = new StringBuffer("	SELECT * FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_FIELDSTOPWORD	")
		.append(" 	ORDER BY ")
		.append(columnName).append(" ").append(orderType).toString();
    
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
    	List native_rows = supporter.fetchItems(conn, query);

        return CollectionFieldStopwordFactory.create(native_rows);
	}
	
	/**
	 * The collection ID is bound as a parameter, while the ORDER BY part is concatenated from the
	 * whitelisted instance fields. The moveCollection2Integrated method uses this to read its
	 * source rows.
	 */
	public List getCollectionFieldStopwordList(Connection conn, String collectionID) throws Exception {
		String sql = new StringBuffer("	SELECT * FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_FIELDSTOPWORD	")
		.append("   WHERE COLLECTION_ID = ? ")
		.append(" 	ORDER BY ").append(columnName).append(" ").append(orderType).toString();
    
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
		};   
		
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
    	List native_rows = supporter.fetchItems(conn, query);

        return CollectionFieldStopwordFactory.create(native_rows);
	}
	
	
	final static String SQL_GET_COLLECTION_FIELDSTOPWORD = new StringBuffer() 
	.append(" SELECT * FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ")
	.append(" WHERE COLLECTION_ID = ? AND KEYWORD = ? AND FIELD= ?").toString();
	
	/**
	 * Because keyword and field are upper-cased here as in push, a row pushed with "Title" is
	 * found again when get is called with "title".
	 */
	public CollectionFieldStopword get(Connection conn, String collectionID, String keyword, String field) throws SQLException {
		keyword = keyword.toUpperCase();
		field = field.toUpperCase();
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
   			new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
   			new RdbmsStringColumnParameter("FIELD", 3, field)
   		};   	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_FIELDSTOPWORD, parameters);
    	RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
    	return CollectionFieldStopwordFactory.create(native_row);
	}
	
	/**
	 * Passing "" makes the pattern "%%", so this counts every row of the collection that has a
	 * non-null keyword.
	 */
	public int getTotalCollectionFieldStopwordCount(Connection conn, String collectionID) throws Exception {
		return getTotalCollectionFieldStopwordCount(conn, collectionID, "");

	}
	
	final static String SQL_GET_TOTAL_COLLECTION_FIELDSTOPWORD_COUNT = new StringBuffer() 
	.append(" SELECT COUNT(*) FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ")
	.append(" WHERE COLLECTION_ID=? AND KEYWORD LIKE ? ").toString();
	
	/**
	 * The count counterpart of getCollectionFieldStopwordPage, using the same collection match and
	 * contains-pattern.
	 */
	public int getTotalCollectionFieldStopwordCount(Connection conn, String collectionID, String keyword) throws Exception {
		keyword = keyword.toUpperCase();
   		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
			new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer().append("%").append(keyword).append("%").toString())
		};   	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_COLLECTION_FIELDSTOPWORD_COUNT, parameters);
    	RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
    	return Integer.parseInt(native_row[0].toString());
	}


	

	/**
	 * Each integrated keyword is inserted into the collection with an empty field, and then the
	 * whole integrated table is cleared. Nothing here commits or rolls back, so whether the
	 * inserts and the final delete take effect as one unit depends on the transaction setting of
	 * the caller's connection. If an insert throws, the delete is never reached.
	 */
	public void moveIntegrated2Collection(Connection conn, String collectionID) throws Exception {
	
		List islist = getAllIntegratedFieldStopword(conn);
		for(int i=0;i<islist.size();i++){
			IntegratedFieldStopword it = (IntegratedFieldStopword)islist.get(i);
			push(conn, collectionID, it.getKeyword(), "");
		}
		deleteAllIntegratedFieldStopword(conn);
	}

	final static String SQL_DELETE_ALL_INTEGRATED_FIELDSTOPWORD = new StringBuffer() 
	.append(" DELETE FROM ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD")
	.toString();
	
	/**
	 * Removes every row of the integrated table with no condition.
	 */
	public void deleteAllIntegratedFieldStopword(Connection conn) throws SQLException {
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_INTEGRATED_FIELDSTOPWORD, null);
    	supporter.executeUpdate(conn, query);
	}


	/**
	 * Copies the keyword of each row in the given collection into the integrated table, dropping
	 * the field value. The rows are read through getCollectionFieldStopwordList, and the clear is
	 * run only after the loop finishes.
	 */
	public void moveCollection2Integrated(Connection conn, String collectionID) throws Exception {
	
		List islist = getCollectionFieldStopwordList(conn, collectionID);
		for(int i=0;i<islist.size();i++){
			CollectionFieldStopword collection_stopword = (CollectionFieldStopword)islist.get(i);
			push(conn, collection_stopword.getKeyword());
		}
		deleteAllCollectionFieldStopword(conn);
	}

	final static String SQL_DELETE_ALL_COLLECTION_FIELDSTOPWORD = new StringBuffer() 
	.append(" DELETE FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD")
	.toString();
	
	/**
	 * Removes every row of the collection table, whatever its collection ID.
	 */
	public void deleteAllCollectionFieldStopword(Connection conn) throws SQLException {
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_COLLECTION_FIELDSTOPWORD, null);
    	supporter.executeUpdate(conn, query);
	}


	final static String SQL_DELETE_COLLECTION_FIELDSTOPWORD = new StringBuffer() 
	.append(" DELETE FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ")
	.append(" WHERE COLLECTION_ID = ? AND KEYWORD = ? AND FIELD = ?").toString();
	
	/**
	 * Removes the single entry matching all three values. Keyword and field are upper-cased first,
	 * the same way push stored them.
	 */
	public void delete(Connection conn, String collectionID, String keyword, String field) throws SQLException {
		keyword = keyword.toUpperCase();
		field = field.toUpperCase();
		
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
    		new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
    		new RdbmsStringColumnParameter("FIELD", 3, field)
   		};
    	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION_FIELDSTOPWORD, parameters);
    	supporter.executeUpdate(conn, query);
	}

	final static String SQL_DELETE_COLLECTION = new StringBuffer() 
	.append(" DELETE FROM ").append(properties.getPrefix()).append("_COLLECTION_FIELDSTOPWORD ")
	.append(" WHERE COLLECTION_ID = ?").toString();
	
	/**
	 * Removes all stopwords of one collection, for every keyword and field.
	 */
	public void deleteCollection(Connection conn, String collectionID) throws SQLException {
	
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
   		};
    	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION, parameters);
    	supporter.executeUpdate(conn, query);
	}


	final static String SQL_DELETE_INTEGRATED_FIELDSTOPWORD = new StringBuffer() 
	.append(" DELETE FROM ").append(properties.getPrefix()).append("_INTEGRATED_FIELDSTOPWORD ")
	.append(" WHERE KEYWORD = ? ").toString();
	
	/**
	 * Removes the integrated entry whose keyword matches, after upper-casing it as push does.
	 */
	public void delete(Connection conn, String keyword) throws Exception {
		keyword = keyword.toUpperCase();
		
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
   		{
    		new RdbmsStringColumnParameter("KEYWORD", 1, keyword)
   		};
    	
    	RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_INTEGRATED_FIELDSTOPWORD, parameters);
    	supporter.executeUpdate(conn, query);
	}
	
}
