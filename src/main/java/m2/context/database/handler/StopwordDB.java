/*
 * Reads and writes stopword keywords in two prefixed tables: one keyed by collection ID plus
 * keyword, and one holding integrated keywords with no collection. Each method builds an
 * RdbmsSupporter from the caller's connection, runs one parameterised statement or paging query,
 * and turns the fetched rows into entity objects through the matching factory. Keywords are
 * upper-cased before every insert, lookup, search and single delete, so callers may pass any case.
 * Each instance holds an ORDER BY column and direction, set by setOrder and checked against a
 * fixed list, and every list and page query appends them. The move methods combine the list, push
 * and delete-all methods to shift keywords between the two tables.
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

import m2.context.database.entity.CollectionStopword;
import m2.context.database.entity.IntegratedStopword;
import m2.context.database.entity.factory.CollectionStopwordFactory;
import m2.context.database.entity.factory.IntegratedStopwordFactory;

/**
 * The sort settings below belong to each object, so callers sharing one instance also share its
 * ordering.
 */
public class StopwordDB { 
	/**
	 * Sort column for list and page queries; only names found in ORDER_COLUMNS, compared ignoring
	 * case, are stored.
	 */
	private String columnName;
	/**
	 * Sort direction: "asc" or "desc" in any case, stored as passed after trimming.
	 */
	private String orderType;
	
	/**
	 * Loaded once at class initialisation; its prefix is built into every static SQL string below,
	 * so it must be initialised before them.
	 */
	static RdbmsProperties properties
		= RdbmsPropertiesFactory.load();
	
	/**
	 * Starts sorted by keyword ascending; "keyword" passes the case-insensitive column check, so
	 * both fields are set here and setOrder never makes them null afterwards.
	 */
	public StopwordDB(){
		setOrder("keyword","asc");
	}
	
	/**
	 * Whitelist of sortable columns; setOrder rejects any other name because the chosen name is
	 * concatenated straight into the ORDER BY text.
	 */
	private static final String[] ORDER_COLUMNS = {
		"COLLECTION_ID",
		"KEYWORD",
		"CREATED",
		"UPDATED"
	};
	
	/**
	 * Each argument is checked on its own: an unknown column, or a direction other than asc/desc,
	 * is ignored with no error and the previous value is kept. For example, setOrder(" updated ",
	 * "sideways") changes the column to "updated" and leaves the direction as it was.
	 */
	public void setOrder(String columnName, String orderType){
		if(columnName != null && isOrderColumn(columnName.trim())){
			this.columnName = columnName.trim();
		}
		if(orderType != null
				&& ("asc".equalsIgnoreCase(orderType.trim())
						|| "desc".equalsIgnoreCase(orderType.trim()))){
			this.orderType = orderType.trim();
		}
	}
	
	/**
	 * Linear, case-insensitive scan; the caller passes the name already trimmed.
	 */
	private static boolean isOrderColumn(String name){
		for(int i = 0; i < ORDER_COLUMNS.length; i++){
			if(ORDER_COLUMNS[i].equalsIgnoreCase(name)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Both timestamps are bound as strings of epoch milliseconds.
	 */
	static final String SQL_PUSH_COLLECTION_STOPWORD
		= new StringBuffer(" INSERT INTO ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.append(" (COLLECTION_ID, KEYWORD, CREATED, UPDATED) ")
		.append(" VALUES ( ?, ?, ?, ? ) ")
		.toString();

	
	/**
	 * Inserts a collection stopword, then reads it back with get, so the returned entity reflects
	 * what the table holds. A null keyword fails with a NullPointerException before any SQL runs.
	 * CREATED and UPDATED come from two separate clock reads, so they can differ by a millisecond.
	 */
	public CollectionStopword push(Connection conn,
			String collectionID,
			String keyword)
			throws SQLException{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("CREATED", 3, String.valueOf(System.currentTimeMillis()) ),
				new RdbmsStringColumnParameter("UPDATED", 4, String.valueOf(System.currentTimeMillis()) )
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_COLLECTION_STOPWORD, parameters);
		supporter.executeUpdate(conn, query);
		// The keyword is already upper case here; get upper-cases it again, which changes nothing.
		return get(conn, collectionID, keyword);
	}
	
	static final String SQL_PUSH_INTEGRATED_STOPWORD
		= new StringBuffer(" INSERT INTO ")
		.append(properties.getPrefix())
		.append("_INTEGRATED_STOPWORD ")
		.append(" (KEYWORD, CREATED, UPDATED) ")
		.append(" VALUES ( ?, ?, ? ) ")
		.toString();
	
	/**
	 * Integrated counterpart of the collection push: the same upper-casing, the same two clock
	 * reads, and a read-back through get(conn, keyword).
	 */
	public IntegratedStopword push(Connection conn,
			String keyword)
			throws Exception{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword),
				new RdbmsStringColumnParameter("CREATED", 2, String.valueOf(System.currentTimeMillis()) ),
				new RdbmsStringColumnParameter("UPDATED", 3, String.valueOf(System.currentTimeMillis()) )
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_INTEGRATED_STOPWORD, parameters);
		supporter.executeUpdate(conn, query);
		return get(conn, keyword);
	}
	
	/**
	 * Pages from the navigator's start row rather than from a page number; the navigator must be
	 * non-null.
	 */
	public List getIntegratedStopwordPage(Connection conn,
			String keyword,
			PageNavigator nav)
			throws Exception{
		return getIntegratedStopwordPage(conn,
				keyword,
				nav.getStartRowNumber());
	}
	
	/**
	 * Substring search: the upper-cased keyword is wrapped as %KEYWORD%, so "ab" becomes %AB%. An
	 * empty keyword becomes %%, which matches every row with a non-null keyword. Rows follow the
	 * instance's current sort settings, and the page begins at startNum.
	 */
	public List getIntegratedStopwordPage(Connection conn,
			String keyword,
			int startNum)
			throws SQLException{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString())
		};
		// 10 rows per page
		RdbmsPagingQuery query = new RdbmsPagingQuery(
				"KEYWORD",
				startNum,
				10,
				new String[]{
					"KEYWORD",
					"CREATED",
					"UPDATED"
				},
				new String[]{
					properties.getPrefix() + "_INTEGRATED_STOPWORD"
				},
				new String[]{
					columnName + " " + orderType
				},
				null,
				parameters
				);
		// fetchCriteria returns raw rows, which the factory turns into IntegratedStopword objects.
		List list = supporter.fetchCriteria(conn, query);
		return IntegratedStopwordFactory.create(list);
	}

	/**
	 * Unfiltered read of the whole integrated table. The sort column and direction are pasted into
	 * the SQL text, which is why setOrder accepts only whitelisted values.
	 */
	public List getAllIntegratedStopword(Connection conn) throws Exception{
		String sql = new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_INTEGRATED_STOPWORD ")
			.append(" ORDER BY ")
			.append(columnName)
			.append(" ")
			.append(orderType)
			.toString();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		List rows = supporter.fetchItems(conn, query);
		return IntegratedStopwordFactory.create(rows);
	}
	
	static final String SQL_IS_COLLECTION_BASE
		= new StringBuffer("SELECT COUNT(*) FROM ").
				append(properties.getPrefix()).
				append("_COLLECTION_STOPWORD").toString();
		
	
	/**
	 * Reports whether the collection table has any row at all, across every collection. It parses
	 * the first column of the count row as an int and tests whether it is above zero.
	 */
	public boolean isCollectionBase(Connection conn) throws SQLException{
		String sql = new StringBuffer(" SELECT COUNT(*) FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.toString();
	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
	RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
	RdbmsColumnValue[] row = supporter.fetchItem(conn, query);
	if(Integer.parseInt(row[0].toString()) > 0){
		return true;
	}
	else{
		return false;
	}
	}

	/**
	 * The reader ignores the COUNT alias and takes the first column by position.
	 */
	static final String SQL_GET_TOTAL_INTEGRATED_STOPWORD_COUNT
		= new StringBuffer(" SELECT COUNT(*) AS COUNT FROM ")
		.append(properties.getPrefix())
		.append("_INTEGRATED_STOPWORD ")
		.append(" WHERE KEYWORD LIKE ? ")
		.toString();

	/**
	 * Counts integrated keywords against the same %KEYWORD% pattern as getIntegratedStopwordPage,
	 * so for one keyword the total lines up with the pages.
	 */
	public int getTotalIntegratedStopwordCount(Connection conn,
			String keyword)
			throws Exception{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString())
		};
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_INTEGRATED_STOPWORD_COUNT, parameters);
		RdbmsColumnValue[] row = supporter.fetchItem(conn, query);
		return Integer.parseInt(row[0].toString());
	}
	
	static final String SQL_GET_INTEGRATED_STOPWORD
		= new StringBuffer(" SELECT * FROM ")
		.append(properties.getPrefix())
		.append("_INTEGRATED_STOPWORD")
		.append(" WHERE KEYWORD = ? ")
		.toString();
	
	/**
	 * Exact-match lookup on the upper-cased keyword; what comes back when no row matches depends
	 * on fetchItem and the factory.
	 */
	public IntegratedStopword get(Connection conn,
			String keyword)
			throws SQLException{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_STOPWORD, parameters);
		RdbmsColumnValue[] row = supporter.fetchItem(conn, query);
		return IntegratedStopwordFactory.create(row);
	}
	
	/**
	 * Same navigator shortcut as the integrated page method; the navigator supplies only the start
	 * row.
	 */
	public List getCollectionStopwordPage(Connection conn,
			String collectionID,
			String keyword,
			PageNavigator navigator)
			throws Exception{
		return getCollectionStopwordPage(conn,
				collectionID,
				keyword,
				navigator.getStartRowNumber());
	}
	
	/**
	 * Same pattern search as the integrated page query, narrowed to one collection ID, which is
	 * bound as the first parameter.
	 */
	public List getCollectionStopwordPage(Connection conn,
			String collectionID,
			String keyword,
			int startNum)
			throws Exception{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString())
		};
		// 10 rows per page
		RdbmsPagingQuery query = new RdbmsPagingQuery(
				"KEYWORD",
				startNum,
				10,
				new String[]{
					"COLLECTION_ID",
					"KEYWORD",
					"CREATED",
					"UPDATED"
				},
				
				new String[]{
					properties.getPrefix() + "_COLLECTION_STOPWORD"
				},
				new String[]{
					columnName + " " + orderType
				},
				null,
				parameters
				);
		List list = supporter.fetchCriteria(conn, query);
		return CollectionStopwordFactory.create(list);
	}

	/**
	 * Returns the stopwords of every collection in one list, sorted by the current settings.
	 */
	public List getAllCollectionStopword(Connection conn) throws Exception{
		String sql = new StringBuffer("	SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_STOPWORD	")
			.append(" 	ORDER BY ")
			.append(columnName)
			.append(" ")
			.append(orderType)
			.toString();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		List rows = supporter.fetchItems(conn, query);
		return CollectionStopwordFactory.create(rows);
	}
	
	/**
	 * All stopwords of one collection with no keyword filter; moveCollection2Integrated reads its
	 * source rows from here.
	 */
	public List getCollectionStopwordList(Connection conn,
			String collectionID)
			throws Exception{
		String sql = new StringBuffer("	SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_STOPWORD	")
			.append("   WHERE COLLECTION_ID = ? ")
			.append(" 	ORDER BY ")
			.append(columnName)
			.append(" ")
			.append(orderType)
			.toString();
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
		};
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		List rows = supporter.fetchItems(conn, query);
		return CollectionStopwordFactory.create(rows);
	}
	
	static final String SQL_GET_COLLECTION_STOPWORD
		= new StringBuffer(" SELECT * FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.append(" WHERE COLLECTION_ID = ? AND KEYWORD = ? ")
		.toString();
	
	/**
	 * Looks up one row by the pair of collection ID and upper-cased keyword; push relies on this
	 * to return the row it just inserted.
	 */
	public CollectionStopword get(Connection conn,
			String collectionID,
			String keyword)
			throws SQLException{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
		};
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_STOPWORD, parameters);
		RdbmsColumnValue[] row = supporter.fetchItem(conn, query);
		return CollectionStopwordFactory.create(row);
	}
	
	/**
	 * An empty keyword yields the pattern %%, so every keyword of the collection with a non-null
	 * value is counted.
	 */
	public int getTotalCollectionStopwordCount(Connection conn,
			String collectionID)
			throws Exception{
		return getTotalCollectionStopwordCount(conn, collectionID, "");
	}
	
	static final String SQL_GET_TOTAL_COLLECTION_STOPWORD_COUNT
		= new StringBuffer(" SELECT COUNT(*) FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.append(" WHERE COLLECTION_ID=? AND KEYWORD LIKE ? ")
		.toString();

	/**
	 * Uses the same collection-plus-pattern filter as getCollectionStopwordPage, so the count
	 * matches the rows that paging walks through.
	 */
	public int getTotalCollectionStopwordCount(Connection conn,
			String collectionID,
			String keyword)
			throws Exception{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString())
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_COLLECTION_STOPWORD_COUNT, parameters);
		RdbmsColumnValue[] row = supporter.fetchItem(conn, query);
		return Integer.parseInt(row[0].toString());
	}
	
	
	/**
	 * Copies every integrated keyword into the given collection, then empties the integrated
	 * table. The copy runs first: if any insert throws, the exception leaves the method before the
	 * delete and the integrated rows remain, though inserts already done are not undone here.
	 */
	public void moveIntegrated2Collection(Connection conn, String collectionID) throws Exception{
		List stopwords = getAllIntegratedStopword(conn);
		for(int i = 0; i < stopwords.size(); i++){
			IntegratedStopword stopword = (IntegratedStopword)stopwords.get(i);
			push(conn, collectionID, stopword.getKeyword());
		}
		deleteAllIntegratedStopword(conn);
	}
	
	static final String SQL_DELETE_ALL_INTEGRATED_STOPWORD
		= new StringBuffer(" DELETE FROM ")
		.append(properties.getPrefix())
		.append("_INTEGRATED_STOPWORD")
		.toString();
	
	/**
	 * Removes every row of the integrated table, with no condition.
	 */
	public void deleteAllIntegratedStopword(Connection conn)
			throws SQLException{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_INTEGRATED_STOPWORD, null);
		supporter.executeUpdate(conn, query);
	}

	/**
	 * Reads the stopwords of collectionID, pushes each keyword into the integrated table, then
	 * calls deleteAllCollectionStopword.
	 */
	public void moveCollection2Integrated(Connection conn, String collectionID) throws Exception{
		List stopwords = getCollectionStopwordList(conn, collectionID);
		for(int i = 0; i < stopwords.size(); i++){
			CollectionStopword collectionStopword = (CollectionStopword)stopwords.get(i);
			push(conn, collectionStopword.getKeyword());
		}
		deleteAllCollectionStopword(conn);
	}
	
	static final String SQL_DELETE_ALL_COLLECTION_STOPWORD
		= new StringBuffer(" DELETE FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD")
		.toString();
	
	/**
	 * Unconditional delete across all collections; deleteCollection is the variant limited to one
	 * ID.
	 */
	public void deleteAllCollectionStopword(Connection conn)
			throws SQLException{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_COLLECTION_STOPWORD, null);
		supporter.executeUpdate(conn, query);
	}
	
	static final String SQL_DELETE_COLLECTION_STOPWORD
		= new StringBuffer(" DELETE FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.append(" WHERE COLLECTION_ID = ? AND KEYWORD = ? ")
		.toString();
	
	/**
	 * Deletes one collection keyword; the keyword is upper-cased so it matches the way push stored
	 * it.
	 */
	public void delete(Connection conn,
			String collectionID,
			String keyword)
			throws SQLException{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION_STOPWORD, parameters);
		supporter.executeUpdate(conn, query);
	}
	
	static final String SQL_DELETE_COLLECTION
		= new StringBuffer(" DELETE FROM ")
		.append(properties.getPrefix())
		.append("_COLLECTION_STOPWORD ")
		.append(" WHERE COLLECTION_ID = ?")
		.toString();
	
	/**
	 * Removes all stopwords of one collection; the ID is bound as given, with no change of case.
	 */
	public void deleteCollection(Connection conn, String collectionID)
			throws SQLException{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION, parameters);
		supporter.executeUpdate(conn, query);
	}
	
	static final String SQL_DELETE_INTEGRATED_STOPWORD
		= new StringBuffer(" DELETE FROM ")
		.append(properties.getPrefix())
		.append("_INTEGRATED_STOPWORD ")
		.append(" WHERE KEYWORD = ? ")
		.toString();

	/**
	 * Deletes one integrated keyword by an exact match on its upper-cased value.
	 */
	public void delete(Connection conn,
			String keyword)
			throws Exception{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_INTEGRATED_STOPWORD, parameters);
		supporter.executeUpdate(conn, query);
	}
	
}
