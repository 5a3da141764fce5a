/*
 * Stores and reads keyword recommendation rows in two tables named from the configured prefix: one
 * keyed by collection ID and keyword, the other by keyword alone. Every method that takes a
 * keyword uppercases it before binding it, and list-valued recommendations are joined into one
 * uppercase, underscore-separated string. Most methods work on a caller-owned Connection and build
 * a fresh RdbmsSupporter per call; the no-argument-connection variants open their own connection
 * through ConnectionFactory and wrap SQL failures in ContextException. The sort column and
 * direction set through setOrder are instance state read by every list and page query, and the two
 * move methods copy rows from one table into the other and then clear the source table.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.ConnectionFactory;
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

import m2.context.common.ContextException;
import m2.context.database.entity.CollectionRecommend;
import m2.context.database.entity.IntegratedRecommend;
import m2.context.database.entity.factory.CollectionRecommendFactory;
import m2.context.database.entity.factory.IntegratedRecommendFactory;

/**
 * One instance carries one sort setting, so call setOrder before a list or page query when a
 * different ordering is needed, or use a separate instance.
 */
public class RecommendDB {

	//-------------------------------------------------
	// 정렬에 대한 기본 설정 
	//-------------------------------------------------
	private String columnName;
	/**
	 * Holds the trimmed direction exactly as given, so it is "", "asc" or "desc" in any letter
	 * case; an empty value leaves the ORDER BY clause without a direction and the database default
	 * applies.
	 */
	private String orderType;
	
	/**
	 * Must stay declared above the SQL constants: static fields initialize in textual order, and
	 * each constant calls properties.getPrefix() while it is built, so moving this line below them
	 * would make properties null at that moment.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * The only names setOrder accepts; isOrderColumn compares against them ignoring case and
	 * surrounding spaces, and the accepted name is later pasted straight into ORDER BY text.
	 */
	private static final String[] ORDER_COLUMNS = { "COLLECTION_ID", "KEYWORD", "RECOMMENDED_LIST", "CREATED", "UPDATED" };

	/**
	 * The default goes through setOrder so it passes the same checks; "keyword" is accepted
	 * because the column match ignores case, and it is stored in lowercase as given.
	 */
	public RecommendDB() {
		setOrder("keyword", "asc");
	}

	/**
	 * Both arguments are checked before either field is assigned, so a rejected call leaves the
	 * previous order intact. Example: setOrder(" created ", "DESC") stores "created" and "DESC";
	 * setOrder("name", "asc") throws IllegalArgumentException because NAME is not in
	 * ORDER_COLUMNS.
	 */
	public void setOrder(String columnName, String orderType) {
		if (!isOrderColumn(columnName)) {
			throw new IllegalArgumentException("Unsupported order column: " + columnName);
		}
		// A null direction is treated like an empty one, giving an ORDER BY with only the column
		// name.
		String type = (orderType == null) ? "" : orderType.trim();
		if (!(type.length() == 0 || type.equalsIgnoreCase("asc") || type.equalsIgnoreCase("desc"))) {
			throw new IllegalArgumentException("Unsupported order type: " + orderType);
		}
		this.columnName = columnName.trim();
		this.orderType = type;
	}

	/**
	 * A null name returns false, which makes setOrder reject it instead of failing on trim.
	 */
	private static boolean isOrderColumn(String name) {
		if (name == null) return false;
		String trimmed = name.trim();
		for (int i = 0; i < ORDER_COLUMNS.length; i++) {
			if (ORDER_COLUMNS[i].equalsIgnoreCase(trimmed)) return true;
		}
		return false;
	}
	
	//-------------------------------------------------
	// 기본 메소드 (INSERT/SELECT/UPDATE/DELETE)
	//-------------------------------------------------
	// Insert a collection recommend
	//-------------------------------------------------

	static final String SQL_PUSH_COLLECTION_RECOMMEND = new StringBuffer(" INSERT INTO ")
																		.append(properties.getPrefix())
																		.append("_COLLECTION_RECOMMEND ")
																		.append(" (COLLECTION_ID, KEYWORD, RECOMMENDED_LIST, CREATED, UPDATED) ")
																		.append(" VALUES (?,?,?,?,?) ")
																		.toString();

	/**
	 * Joins the list with convertString first, e.g. [a, b] becomes "A_B", then delegates to the
	 * String overload that does the insert and the re-read.
	 */
	public CollectionRecommend push(Connection conn, String collectionID, String keyword, List recommendList) throws SQLException {
		return push(conn, collectionID, keyword, convertString(recommendList).toUpperCase());
	}

	/**
	 * Inserts one row and then reads it back by collection ID and the uppercased keyword, so the
	 * returned entity reflects what the database holds. A null keyword throws NullPointerException
	 * before any SQL runs; the recommendation string is stored as passed, without case change.
	 */
	public CollectionRecommend push(Connection conn, String collectionID, String keyword, String recommendList) throws SQLException {
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// Parameter indexes follow the placeholder order of SQL_PUSH_COLLECTION_RECOMMEND. CREATED
		// and UPDATED are epoch milliseconds as strings from two separate clock reads, so they can
		// differ by one millisecond.
		RdbmsColumnParameter[] parameters = {   new RdbmsStringColumnParameter("COLLECTION_ID"    ,1, collectionID),
												new RdbmsStringColumnParameter("KEYWORD"            ,2, keyword),
												new RdbmsStringColumnParameter("RECOMMENDED_LIST"   ,3, recommendList),
												new RdbmsStringColumnParameter("CREATED"            ,4, String.valueOf(System.currentTimeMillis())),
												new RdbmsStringColumnParameter("UPDATED"            ,5, String.valueOf(System.currentTimeMillis())) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_COLLECTION_RECOMMEND, parameters);
		supporter.executeUpdate(conn, query);

		// Uses the keyword already uppercased above; the lookup uppercases it again, which leaves
		// it unchanged.
		return getCollectionRecommended(conn, collectionID, keyword);
	}
	//-------------------------------------------------
	// Get a collection recommended information
	//-------------------------------------------------

	static final String SQL_GET_COLLECTION_RECOMMENDED = new StringBuffer(" SELECT COLLECTION_ID, KEYWORD, RECOMMENDED_LIST, CREATED, UPDATED  FROM ")
																				.append(properties.getPrefix())
																				.append("_COLLECTION_RECOMMEND ")
																				.append(" WHERE COLLECTION_ID=? AND KEYWORD=? ")
																				.toString();

	/**
	 * Looks up a single row by collection ID and uppercased keyword; fetchItem supplies the raw
	 * column values and CollectionRecommendFactory turns them into the entity.
	 */
	public CollectionRecommend getCollectionRecommended(Connection conn, String collectionID, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
												new RdbmsStringColumnParameter("KEYWORD", 2, keyword) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_RECOMMENDED, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return CollectionRecommendFactory.create(native_row);
	}	
	//-------------------------------------------------
	// Insert a integrated recommend
	//-------------------------------------------------

	static final String SQL_PUSH_INTEGRATED_RECOMMEND = new StringBuffer(" INSERT INTO ")
																		.append(properties.getPrefix())
																		.append("_INTEGRATED_RECOMMEND ")
																		.append(" (KEYWORD, RECOMMENDED_LIST, CREATED, UPDATED) ")
																		.append(" VALUES (?,?,?,?) ")
																		.toString();

	/**
	 * Same flow as the collection variant: the list is joined into one uppercase string, e.g. [x,
	 * y, z] becomes "X_Y_Z", then inserted.
	 */
	public IntegratedRecommend push(Connection conn, String keyword, List recommendList) throws SQLException {
		return push(conn, keyword, convertString(recommendList).toUpperCase());
	}

	/**
	 * Inserts into the integrated table, which has no collection column, and returns the row
	 * re-read by keyword. Parameter indexes 1 to 4 match the four placeholders in
	 * SQL_PUSH_INTEGRATED_RECOMMEND.
	 */
	public IntegratedRecommend push(Connection conn, String keyword, String recommendList) throws SQLException {
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {   new RdbmsStringColumnParameter("KEYWORD"            ,1, keyword),
				new RdbmsStringColumnParameter("RECOMMENDED_LIST"   ,2, recommendList),
				new RdbmsStringColumnParameter("CREATED"            ,3, String.valueOf(System.currentTimeMillis())),
				new RdbmsStringColumnParameter("UPDATED"            ,4, String.valueOf(System.currentTimeMillis())) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_INTEGRATED_RECOMMEND, parameters);
		supporter.executeUpdate(conn, query);

		return getIntegratedRecommended(conn, keyword);
	}
	//-------------------------------------------------
	// Get a integrated recommended information
	//-------------------------------------------------

	static final String SQL_GET_INTEGRATED_RECOMMENDED = new StringBuffer(" SELECT KEYWORD, RECOMMENDED_LIST, CREATED, UPDATED  FROM ")
																				.append(properties.getPrefix())
																				.append("_INTEGRATED_RECOMMEND ")
																				.append(" WHERE KEYWORD=? ")
																				.toString();

	/**
	 * Single-row lookup by uppercased keyword against the integrated table, selecting the four
	 * named columns in a fixed order for IntegratedRecommendFactory.
	 */
	public IntegratedRecommend getIntegratedRecommended(Connection conn, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_RECOMMENDED, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return IntegratedRecommendFactory.create(native_row);
	}	
	//-------------------------------------------------
	// Convert a list to a string
	//-------------------------------------------------

	private String convertString(List list) {
        // Elements are joined with "_" in list order and the result is uppercased once at the end;
        // an empty list yields "". The first non-empty element is cast to String, while later ones
        // are appended through their string form.
        String result = "";
        
        // While the running result is still empty, each element replaces it instead of being
        // appended, so leading empty strings disappear: ["", "b", "c"] gives "B_C".
        for ( int i = 0 ; i < list.size() ; i++)
            if (result.equals("")) 
                result = (String)list.get(i);
        	else 
                result = new StringBuffer(result).append("_").append(list.get(i)).toString();

		return result.toUpperCase();
	}
	//-------------------------------------------------
	// Get a recommended list
	//-------------------------------------------------

	public List getIntegratedRecommendPage(Connection conn, String keyword, PageNavigator nav) throws Exception {
		// The navigator only supplies the starting row; everything else is the same as the int
		// overload.
		return getIntegratedRecommendPage(conn, keyword, nav.getStartRowNumber());
	}

	/**
	 * Returns one page of integrated rows whose keyword contains the given text, ordered by the
	 * instance's current sort setting.
	 */
	public List getIntegratedRecommendPage(Connection conn, String keyword, int startNum) throws SQLException {
        keyword = keyword.toUpperCase();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        String[] columns = { "KEYWORD",	"RECOMMENDED_LIST", "CREATED", "UPDATED" };
        String[] froms 	 = { new StringBuffer().append(properties.getPrefix()).append("_INTEGRATED_RECOMMEND").toString() };
        // Builds the order clause from setOrder state, e.g. "keyword asc" by default; both parts
        // have already passed the whitelist checks.
        String[] orders	= { new StringBuffer(String.valueOf(columnName)).append(" ").append(orderType).toString() };
        // Wraps the uppercased keyword in wildcards for a substring match: "ab" becomes "%AB%". An
        // empty keyword becomes "%%", which matches every non-null keyword.
        RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString()) };

		// startNum sets where the page begins in the ordered result; the same column, table and
		// filter arrays describe the query to RdbmsPagingQuery.
		RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD", startNum, 10, columns, froms, orders, null, parameters);
		List rows = supporter.fetchCriteria(conn, query);

		return IntegratedRecommendFactory.create(rows);
	}
	//-------------------------------------------------
	// Get
	//-------------------------------------------------

	public List getAllIntegratedRecommend(Connection conn) throws SQLException {
		// The statement is rebuilt on each call because the ORDER BY part depends on the current
		// columnName and orderType.
		String sql = new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_INTEGRATED_RECOMMEND")
			.append(" ORDER BY ")
			.append(columnName).append(" ")
			.append(orderType)
			.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		// fetchItems returns every row with no filter, and the factory converts the whole list.
		List  list = supporter.fetchItems(conn, query);
		return IntegratedRecommendFactory.create(list);
	}
	//-------------------------------------------------
	// get All using ConnectionFactory
	//-------------------------------------------------

	public List getAllIntegratedRecommend() throws ContextException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			return getAllIntegratedRecommend(conn);
		} catch (SQLException e) {
			throw new ContextException("RecommendDB", 
							"[ERROR] get integrated recommended keywords list",
							"A SQLException is occured during get all integrated recommended keywords list.", 
							e);
		} finally  {
			// conn stays null if getConnection threw, so there is nothing to close in that case.
			if (conn != null) {
				try {
					// A failure while closing is swallowed so that the caller sees the query
					// result or the ContextException, not the close error.
					conn.close();
				} catch(SQLException ignored) {}
			}
		}
	}
	//-------------------------------------------------
	// Check the collection base is exist
	//-------------------------------------------------

	static final String SQL_IS_COLLECTION_BASE = new StringBuffer(" SELECT COUNT(*) FROM ")
																				.append(properties.getPrefix())
																				.append("_COLLECTION_RECOMMEND")
																				.toString();

	/**
	 * Reports whether the collection table holds at least one row for any collection.
	 */
	public boolean isCollectionBase(Connection conn) throws SQLException {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_IS_COLLECTION_BASE, null);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
        
        // The COUNT(*) value comes back as the first column and is parsed from its string form, so
        // zero rows gives false and one or more gives true.
        if (Integer.parseInt(native_row[0].toString()) > 0)  return true;
        else return false;        
	}
	//-------------------------------------------------
	// GET total integrated recommend count
	//-------------------------------------------------
	
	static final String SQL_GET_TOTAL_INTEGRATED_RECOMMEND_COUNT =
		new StringBuffer(" select count(*) from  ")
						.append(properties.getPrefix())
						.append("_INTEGRATED_RECOMMEND WHERE KEYWORD LIKE ? ")
						.toString();

	/**
	 * Counts integrated rows with the same "%KEYWORD%" filter that getIntegratedRecommendPage
	 * uses, so a caller can pair the total with the page query to work out page counts.
	 */
	public int getTotalIntegratedRecommendCount(Connection conn, String keyword) throws SQLException  {
        keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString()) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_INTEGRATED_RECOMMEND_COUNT, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		// The single count column is parsed from its string form.
		return Integer.parseInt(native_row[0].toString());
	}
	//-------------------------------------------------
	// page control
	//-------------------------------------------------

	public List getCollectionRecommendPage(Connection conn, String collectionID, String keyword, PageNavigator navigator) throws Exception {
		// Delegates with the navigator's start row.
		return getCollectionRecommendPage(conn, collectionID, keyword, navigator.getStartRowNumber());
	}

	/**
	 * Same paging scheme as getIntegratedRecommendPage, restricted to one collection ID and
	 * matching keywords by substring, ordered by the current sort setting.
	 */
	public List getCollectionRecommendPage(Connection conn, String collectionID, String keyword, int startNum) throws Exception {
        keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
        RdbmsColumnParameter[] parameters = {	new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
												new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString()) };

        RdbmsPagingQuery query = new RdbmsPagingQuery(	"KEYWORD",
        												startNum, 
														10, 
														new String[]{ "COLLECTION_ID", "KEYWORD", "RECOMMENDED_LIST", "CREATED", "UPDATED" }, 
														new String[]{ new StringBuffer().append(properties.getPrefix()).append("_COLLECTION_RECOMMEND").toString() }, 
														new String[]{ new StringBuffer(String.valueOf(columnName)).append(" ").append(orderType).toString() },
														null, 
														parameters);
        // fetchCriteria returns the raw rows of the requested page, which the factory converts.
        List list  = supporter.fetchCriteria(conn, query);
		return CollectionRecommendFactory.create(list);
	}
	//-------------------------------------------------
	// Get
	//-------------------------------------------------

	public List getAllCollectionRecommend(Connection conn) throws SQLException {
		// The statement is rebuilt per call so that the current sort setting is used.
		String sql = new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_RECOMMEND ")
			.append(" ORDER BY ")
			.append(columnName).append(" ")
			.append(orderType)
			.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		List  list = supporter.fetchItems(conn, query);
		return CollectionRecommendFactory.create(list);
	}
	//-------------------------------------------------
	// get All using ConnectionFactory
	//-------------------------------------------------

	public List getAllCollectionRecommend() throws ContextException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			return getAllCollectionRecommend(conn);
		} catch (SQLException e) {
			throw new ContextException("RecommendDB", 
							"[ERROR] get collection recommended keywords list",
							"A SQLException is occured during get all collection recommended keywords list", 
							e);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch(SQLException ignored) {}
			}
		}
	}
	//-------------------------------------------------
	// Get
	//-------------------------------------------------

	public List getCollectionRecommendList(Connection conn, String collectionID) throws SQLException {
		// Filters by collection ID as a bound parameter, while the ORDER BY part comes from the
		// current sort setting.
		String sql = new StringBuffer(" SELECT *  FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_RECOMMEND ")
			.append(" WHERE COLLECTION_ID = ? ")
			.append(" ORDER BY ")
			.append(columnName).append(" ")
			.append(orderType)
			.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		List  list = supporter.fetchItems(conn, query);

		return CollectionRecommendFactory.create(list);
	}
	//-------------------------------------------------
	// get a collection's list using ConnectionFactory
	//-------------------------------------------------

	public List getCollectionRecommendList(String collectionID) throws ContextException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			
			return getCollectionRecommendList(conn, collectionID);
		} catch (SQLException e) {
			throw new ContextException("RecommendDB", 
							"[ERROR] get recommended keywords list for a collection",
							new StringBuffer("A SQLException is occured during get recommended keywords list for a collection(").append(collectionID).append(").").toString(), 
							e);
		} finally  {
			if (conn != null) ConnectionFactory.release(conn);
		}
	}
	//-------------------------------------------------
	// Get
	//-------------------------------------------------

	static final String SQL_GET_INTEGRATED_RECOMMEND = new StringBuffer(" SELECT * FROM ")
																				.append(properties.getPrefix())
																				.append("_INTEGRATED_RECOMMEND ")
																				.append(" WHERE KEYWORD = ? ")
																				.toString();

	/**
	 * Same WHERE clause as getIntegratedRecommended, but SELECT * hands the factory the columns in
	 * the table's own order.
	 */
	public IntegratedRecommend get(Connection conn, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]{ new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_RECOMMEND, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
		return IntegratedRecommendFactory.create(native_row);
	}	
	//-------------------------------------------------
	// Get
	//-------------------------------------------------

	public CollectionRecommend get(Connection conn, String collectionID, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
		String sql = new StringBuffer(" SELECT *  FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_RECOMMEND ")
			.append(" WHERE ")
			.append(" COLLECTION_ID = ? ")
			.append(" AND KEYWORD = ?")
			.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {   new RdbmsStringColumnParameter("COLLECTION_ID",	1, collectionID),
												new RdbmsStringColumnParameter("KEYWORD",		2, keyword) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return CollectionRecommendFactory.create(native_row);
	}	
	//-------------------------------------------------
	// GET total collection recommend count
	//-------------------------------------------------

	public int getTotalCollectionRecommendCount(Connection conn, String collectionID) throws Exception {
		// Passing "" turns into the pattern "%%", so this counts every row of the collection whose
		// keyword is not null.
		return getTotalCollectionRecommendCount(conn, collectionID, "");
	}

	public int getTotalCollectionRecommendCount(Connection conn, String collectionID, String keyword) throws Exception {
        // The keyword is uppercased before the wildcards are added, e.g. "ab" becomes "%AB%".
        keyword = keyword.toUpperCase();
		String sql = new StringBuffer(" SELECT COUNT(*)  FROM ")
			.append(properties.getPrefix())
			.append("_COLLECTION_RECOMMEND ")
			.append(" WHERE COLLECTION_ID = ? ")
			.append(" AND KEYWORD LIKE ? ")
			.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {   new RdbmsStringColumnParameter("COLLECTION_ID" , 1, collectionID),
												new RdbmsStringColumnParameter("KEYWORD LIKE" , 2, new StringBuffer("%").append(keyword).append("%").toString()) };
	
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
		
		// The count arrives as the first column and is parsed from its string form.
		return Integer.parseInt(native_row[0].toString());
	}
	//-------------------------------------------------
	// modify
	//-------------------------------------------------

	static final String SQL_MODIFY_INTEGRATED_RECOMMEND =
		new StringBuffer(" UPDATE ")
							.append(properties.getPrefix())
							.append("_INTEGRATED_RECOMMEND ")
							.append(" SET ")
							.append(" RECOMMENDED_LIST = ?,")
							.append(" CREATED = ?,")
							.append(" UPDATED = ? ")
							.append(" WHERE ")
							.append(" KEYWORD  = ? ")
							.toString();

	/**
	 * Replaces the recommendation string of an existing integrated row and sets both CREATED and
	 * UPDATED to the current time. An UPDATE that matches no keyword changes nothing; this method
	 * never inserts.
	 */
	public void modify(Connection conn, String keyword, List recommendList) throws SQLException {
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		// Order must follow the placeholders: list, created, updated, then the keyword in the
		// WHERE clause. The list is joined by convertString, so [a, b] is stored as "A_B".
		RdbmsColumnParameter[] parameters = { 	new RdbmsStringColumnParameter("RECOMMEND_LIST" , 1, convertString(recommendList)),
												new RdbmsStringColumnParameter("CREATED"        , 2, String.valueOf(System.currentTimeMillis())),
												new RdbmsStringColumnParameter("UPDATED"        , 3, String.valueOf(System.currentTimeMillis())),
												new RdbmsStringColumnParameter("KEYWORD" 	    , 4, keyword) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_MODIFY_INTEGRATED_RECOMMEND, parameters);
		supporter.executeUpdate(conn, query);
	}	
	//-------------------------------------------------
	// modify
	//-------------------------------------------------

	static final String SQL_MODIFY_COLLECTION_RECOMMEND = new StringBuffer(" UPDATE ")
																				.append(properties.getPrefix())
																				.append("_COLLECTION_RECOMMEND ")
																				.append(" SET ")
																				.append(" RECOMMENDED_LIST = ?,")
																				.append(" CREATED \t\t = ?,")
																				.append(" UPDATED \t\t = ? ")
																				.append(" WHERE ")
																				.append(" COLLECTION_ID  = ? AND ")
																				.append(" KEYWORD  \t\t = ? ")
																				.toString();

	/**
	 * Same as the integrated modify, but the row is identified by both collection ID and keyword.
	 */
	public void modify(Connection conn, String collectionID, String keyword, List recommendList) throws SQLException {
		keyword = keyword.toUpperCase();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		// Indexes 1 to 5 match the placeholders: list, created, updated, collection ID, keyword.
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("RECOMMENDED_LIST" 	, 1, convertString(recommendList)),
												new RdbmsStringColumnParameter("CREATED"     		, 2, String.valueOf(System.currentTimeMillis())),
												new RdbmsStringColumnParameter("UPDATED"     		, 3, String.valueOf(System.currentTimeMillis())),
												new RdbmsStringColumnParameter("COLLECTION_ID" 	, 4, collectionID),
												new RdbmsStringColumnParameter("KEYWORD" 	, 5, keyword) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_MODIFY_COLLECTION_RECOMMEND, parameters);
		supporter.executeUpdate(conn, query);
	}
	//-------------------------------------------------
	// move data
	//-------------------------------------------------

	public void moveIntegrated2Collection(Connection conn, String collectionID) throws SQLException {
		// The rows are read first, in the current sort order, and then inserted one by one under
		// the given collection ID.
		List integrated_recommends = getAllIntegratedRecommend(conn);

		for (int i = 0; i < integrated_recommends.size(); i++) {
			IntegratedRecommend integrated_recommend = (IntegratedRecommend) integrated_recommends.get(i);
			push(conn, collectionID, integrated_recommend.getKeyword(), integrated_recommend.getRecommendList());
		}
		// Runs only after every insert succeeded; if a push throws, this line is not reached and
		// the integrated rows remain.
		deleteAllIntegratedRecommend(conn);	  
	}	
	//-------------------------------------------------
	// move data
	//-------------------------------------------------
	public void moveCollection2Integrated(Connection conn, String collectionID) throws SQLException {
		// Reads only the rows of the given collection, then inserts each one into the integrated
		// table by keyword.
		List collection_recommends = getCollectionRecommendList(conn, collectionID);

		for (int i = 0; i < collection_recommends.size(); i++)  {
			CollectionRecommend collection_recommend = (CollectionRecommend) collection_recommends.get(i);
			push(conn, collection_recommend.getKeyword(), collection_recommend.getRecommendList());
		}
		// Runs only after all inserts succeed and empties the collection table through
		// deleteAllCollectionRecommend.
		deleteAllCollectionRecommend(conn);	  
	}
	//-------------------------------------------------
	// delete
	//-------------------------------------------------
	static final String SQL_DELETE_ALL_INTEGRATED_RECOMMAND =
		new StringBuffer(" DELETE FROM ")
										.append(properties.getPrefix())
										.append("_INTEGRATED_RECOMMEND ")
										.toString();

	/**
	 * Removes every row of the integrated table; moveIntegrated2Collection calls it as its last
	 * step.
	 */
	public void deleteAllIntegratedRecommend(Connection conn) throws SQLException {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_INTEGRATED_RECOMMAND, null);
		supporter.executeUpdate(conn, query);
	}	
	//-------------------------------------------------
	// delete
	//-------------------------------------------------

	static final String SQL_DELETE_INTEGRATED_RECOMMAND =
		new StringBuffer(" DELETE FROM ")
										.append(properties.getPrefix())
										.append("_INTEGRATED_RECOMMEND ")
										.append(" WHERE KEYWORD = ? ")
										.toString();

	/**
	 * Deletes the integrated row for the uppercased keyword; a keyword with no row deletes
	 * nothing.
	 */
	public void delete(Connection conn, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_INTEGRATED_RECOMMAND, parameters);
		supporter.executeUpdate(conn, query);
	}	
	//-------------------------------------------------
	// delete
	//-------------------------------------------------

	static final String SQL_DELETE_COLLECTION_RECOMMAND =
		new StringBuffer(" DELETE FROM ")
										.append(properties.getPrefix())
										.append("_COLLECTION_RECOMMEND ")
										.append(" WHERE COLLECTION_ID=? AND KEYWORD=? ")
										.toString();

	/**
	 * Deletes one collection row identified by collection ID and the uppercased keyword.
	 */
	public void delete(Connection conn, String collection_id, String keyword) throws SQLException {
        keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID"	, 1, collection_id),
												new RdbmsStringColumnParameter("KEYWORD"		, 2, keyword) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION_RECOMMAND, parameters);
		supporter.executeUpdate(conn, query);
	}	
	//-------------------------------------------------
	// delete
	//-------------------------------------------------

	static final String SQL_DELETE_COLLECTION =
		new StringBuffer(" DELETE FROM ")
										.append(properties.getPrefix())
										.append("_COLLECTION_RECOMMEND ")
										.append(" WHERE COLLECTION_ID=?")
										.toString();

	/**
	 * Removes all rows of one collection; the collection ID is bound as given, with no case
	 * change.
	 */
	public void deleteCollection(Connection conn, String collection_id) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, collection_id) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION, parameters);
		supporter.executeUpdate(conn, query);
	}	
	//-------------------------------------------------
	// delete
	//-------------------------------------------------

	static final String SQL_DELETE_ALL_COLLECTION_RECOMMEND =
		new StringBuffer(" DELETE FROM ")
										.append(properties.getPrefix())
										.append("_COLLECTION_RECOMMEND ")
										.toString();

	/**
	 * Removes every row of the collection table regardless of collection ID;
	 * moveCollection2Integrated calls it as its last step.
	 */
	public void deleteAllCollectionRecommend(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_COLLECTION_RECOMMEND, null);
		supporter.executeUpdate(conn, query);
	}
}
