/*
 * Stores, reads and searches banned keywords in two tables whose names start with the configured
 * prefix: a global ("integrated") list and a per-collection list keyed by collection ID. Each
 * public method builds positional parameters, wraps its SQL in an RdbmsGeneralQuery or
 * RdbmsPagingQuery, and runs it through an RdbmsSupporter created from the caller's Connection.
 * Row arrays returned by the supporter are turned into entities by the matching factory. Keywords
 * are upper-cased before every insert, lookup, delete and LIKE search. The sort column and
 * direction are per-instance state set through setOrder and spliced into the list and paging
 * queries.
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

import m2.context.database.entity.CollectionBannedWord;
import m2.context.database.entity.IntegratedBannedWord;
import m2.context.database.entity.factory.CollectionBannedWordFactory;
import m2.context.database.entity.factory.IntegratedBannedWordFactory;

public class BannedWordDB {

	private static final String DEFAULT_ORDER_DIRECTION = "asc";
	private static final String DEFAULT_ORDER_COLUMN = "keyword";
	/**
	 * Whitelist consulted by isOrderColumn, compared case-insensitively; the chosen column is
	 * concatenated into ORDER BY text rather than bound, so only these names or the default
	 * keyword column ever reach the SQL.
	 */
	private static final String[] ORDER_COLUMNS = { "COLLECTION_ID", "KEYWORD", "CREATED", "UPDATED" };

	/**
	 * Loaded once when the class initialises; every statement below embeds PREFIX in its table
	 * name, so the prefix is fixed for the life of the class.
	 */
	private static final RdbmsProperties properties = RdbmsPropertiesFactory.load();
	private static final String PREFIX = properties.getPrefix();
	/**
	 * Parameters bind by position in the order of the column list: 1 collection ID, 2 keyword, 3
	 * created, 4 updated; push(conn, collectionID, keyword) follows this order.
	 */
	static final String SQL_PUSH_COLLECTION_BANNEDWORD = new StringBuffer(" INSERT INTO ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD ")
			.append(" (COLLECTION_ID, KEYWORD, CREATED, UPDATED) VALUES ( ?, ?, ?, ? ) ")
			.toString();

	static final String SQL_PUSH_INTEGRATED_BANNEDWORD = new StringBuffer(" INSERT INTO ")
			.append(PREFIX)
			.append("_INTEGRATED_BANNEDWORD ")
			.append(" (KEYWORD, CREATED, UPDATED) VALUES ( ?, ?, ? ) ")
			.toString();

	static final String SQL_IS_COLLECTION_BASE = new StringBuffer("SELECT COUNT(*) FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD")
			.toString();

	/**
	 * The LIKE pattern is supplied by callers already wrapped in percent signs, so an empty
	 * keyword produces a pattern that matches every stored keyword.
	 */
	static final String SQL_GET_TOTAL_INTEGRATED_BANNEDWORD_COUNT = new StringBuffer(" SELECT COUNT(*) AS COUNT FROM ")
			.append(PREFIX)
			.append("_INTEGRATED_BANNEDWORD WHERE KEYWORD LIKE ? ")
			.toString();

	static final String SQL_GET_TOTAL_COLLECTION_BANNEDWORD_COUNT = new StringBuffer(" SELECT COUNT(*) FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD WHERE COLLECTION_ID=? AND KEYWORD LIKE ? ")
			.toString();

	static final String SQL_GET_INTEGRATED_BANNEDWORD = new StringBuffer(" SELECT * FROM ")
			.append(PREFIX)
			.append("_INTEGRATED_BANNEDWORD WHERE KEYWORD = ? ")
			.toString();

	static final String SQL_GET_COLLECTION_BANNEDWORD = new StringBuffer(" SELECT * FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD WHERE COLLECTION_ID = ? AND KEYWORD = ? ")
			.toString();

	static final String SQL_DELETE_ALL_INTEGRATED_BANNEDWORD = new StringBuffer(" DELETE FROM ")
			.append(PREFIX)
			.append("_INTEGRATED_BANNEDWORD")
			.toString();

	static final String SQL_DELETE_ALL_COLLECTION_BANNEDWORD = new StringBuffer(" DELETE FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD")
			.toString();

	static final String SQL_DELETE_COLLECTION_BANNEDWORD = new StringBuffer(" DELETE FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD WHERE COLLECTION_ID = ? AND KEYWORD = ? ")
			.toString();

	static final String SQL_DELETE_INTEGRATED_BANNEDWORD = new StringBuffer(" DELETE FROM ")
			.append(PREFIX)
			.append("_INTEGRATED_BANNEDWORD WHERE KEYWORD = ? ")
			.toString();

	static final String SQL_DELETE_COLLECTION = new StringBuffer(" DELETE FROM ")
			.append(PREFIX)
			.append("_COLLECTION_BANNEDWORD WHERE COLLECTION_ID = ?")
			.toString();

	/**
	 * Sort column used by the list and paging methods; setOrder guarantees it is a whitelisted
	 * name or the default.
	 */
	private String columnName;
	/**
	 * Sort direction appended after the column; it holds "asc", "desc" in any case, or an empty
	 * string, which leaves the database's ascending default in effect.
	 */
	private String orderType;

	/**
	 * Sets the starting order to keyword ascending through the same validation path that setOrder
	 * applies to caller input.
	 */
	public BannedWordDB() {
		this.setOrder(DEFAULT_ORDER_COLUMN, DEFAULT_ORDER_DIRECTION);
	}

	/**
	 * Removes one keyword from the global list; upper-casing first means "spam" deletes a row
	 * stored as SPAM. A null keyword throws NullPointerException before any SQL runs.
	 */
	public void delete(Connection conn, String keyword) throws Exception {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_INTEGRATED_BANNEDWORD, parameters);
		supporter.executeUpdate(conn, query);
	}

	/**
	 * Removes one keyword from a single collection only; other collections holding the same
	 * keyword keep their rows.
	 */
	public void delete(Connection conn, String collectionID, String keyword) throws SQLException {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION_BANNEDWORD, parameters);
		supporter.executeUpdate(conn, query);
	}

	/**
	 * Passes null parameters because the statement has no placeholders; every row in the
	 * collection table is removed, across all collections.
	 */
	public void deleteAllCollectionBannedWord(Connection conn) throws SQLException {

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_COLLECTION_BANNEDWORD, null);
		supporter.executeUpdate(conn, query);
	}

	public void deleteAllIntegratedBannedWord(Connection conn) throws SQLException {

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL_INTEGRATED_BANNEDWORD, null);
		supporter.executeUpdate(conn, query);
	}

	/**
	 * Removes every keyword belonging to one collection, leaving the global list and other
	 * collections untouched.
	 */
	public void deleteCollection(Connection conn, String collectionID) throws SQLException {

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_COLLECTION, parameters);
		supporter.executeUpdate(conn, query);
	}

	/**
	 * Looks up by exact upper-cased keyword; whatever fetchItem returns, including the no-match
	 * case, is handed unchanged to the factory.
	 */
	public IntegratedBannedWord get(Connection conn, String keyword) throws SQLException {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_INTEGRATED_BANNEDWORD, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return IntegratedBannedWordFactory.create(native_row);
	}

	/**
	 * Same exact lookup scoped to one collection; push(conn, collectionID, keyword) relies on it
	 * to return the row it just inserted.
	 */
	public CollectionBannedWord get(Connection conn, String collectionID, String keyword) throws SQLException {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_BANNEDWORD, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return CollectionBannedWordFactory.create(native_row);
	}

	/**
	 * Lists every collection row in the current instance order, for example ORDER BY created desc
	 * after setOrder("created", "desc").
	 */
	public List getAllCollectionBannedWord(Connection conn) throws Exception {

		String sql = new StringBuffer("\tSELECT * FROM ")
				.append(PREFIX)
				.append("_COLLECTION_BANNEDWORD ORDER BY ")
				.append(this.columnName)
				.append(" ")
				.append(this.orderType)
				.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		List native_rows = supporter.fetchItems(conn, query);

		return CollectionBannedWordFactory.create(native_rows);
	}

	public List getAllIntegratedBannedWord(Connection conn) throws Exception {

		String sql = new StringBuffer(" SELECT * FROM ")
				.append(PREFIX)
				.append("_INTEGRATED_BANNEDWORD ORDER BY ")
				.append(this.columnName)
				.append(" ")
				.append(this.orderType)
				.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		List native_rows = supporter.fetchItems(conn, query);

		return IntegratedBannedWordFactory.create(native_rows);
	}

	/**
	 * Lists one collection's keywords in the instance order; moveCollection2Integrated uses this
	 * list as its source.
	 */
	public List getCollectionBannedWordList(Connection conn, String collectionID) throws Exception {

		String sql = new StringBuffer("\tSELECT * FROM ")
				.append(PREFIX)
				.append("_COLLECTION_BANNEDWORD WHERE COLLECTION_ID = ? ORDER BY ")
				.append(this.columnName)
				.append(" ")
				.append(this.orderType)
				.toString();

		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID) };

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, parameters);
		List native_rows = supporter.fetchItems(conn, query);

		return CollectionBannedWordFactory.create(native_rows);
	}

	/**
	 * Returns one page of at most 10 rows, starting at startNum, whose keyword contains the search
	 * text. For example, keyword "ab" becomes the pattern %AB%, so BAD and ABOUT both match. The
	 * paging query takes the column list, the prefixed table name and the instance order; the page
	 * size is fixed here at 10.
	 */
	public List getCollectionBannedWordPage(Connection conn, String collectionID, String keyword, int startNum) throws Exception {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString()) };
		RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD", 
				startNum, 
				10,
				new String[] { "COLLECTION_ID", "KEYWORD", "CREATED", "UPDATED" }, 
				new String[] { new StringBuffer(String.valueOf(PREFIX)).append("_COLLECTION_BANNEDWORD").toString() },
				new String[] { new StringBuffer(String.valueOf(this.columnName)).append(" ").append(this.orderType).toString() }, 
				null,
				parameters);
		List native_rows = supporter.fetchCriteria(conn, query);

		return CollectionBannedWordFactory.create(native_rows);
	}

	/**
	 * Delegates using the navigator's start row, so the navigator's page size must agree with the
	 * fixed 10 rows per page.
	 */
	public List getCollectionBannedWordPage(Connection conn, String collectionID, String keyword, PageNavigator navigator) throws Exception {

		return getCollectionBannedWordPage(conn, collectionID, keyword, navigator.getStartRowNumber());
	}

	public List getIntegratedBannedWordPage(Connection conn, String keyword, int startNum) throws SQLException {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString()) };

		RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD",
				startNum,
				10,
				new String[] { "KEYWORD", "CREATED", "UPDATED" },
				new String[] { new StringBuffer(String.valueOf(PREFIX)).append("_INTEGRATED_BANNEDWORD").toString() },
				new String[] { new StringBuffer(String.valueOf(this.columnName)).append(" ").append(this.orderType).toString() },
				null,
				parameters);
		List list = supporter.fetchCriteria(conn, query);

		return IntegratedBannedWordFactory.create(list);
	}

	/**
	 * Navigator form of the global paging search; only the start row is taken from nav.
	 */
	public List getIntegratedBannedWordPage(Connection conn, String keyword, PageNavigator nav) throws Exception {

		return getIntegratedBannedWordPage(conn, keyword, nav.getStartRowNumber());
	}

	/**
	 * Delegates with an empty keyword, which becomes the pattern %%, so the count covers every row
	 * in the collection whose keyword is not null.
	 */
	public int getTotalCollectionBannedWordCount(Connection conn, String collectionID) throws Exception {

		return getTotalCollectionBannedWordCount(conn, collectionID, "");
	}

	public int getTotalCollectionBannedWordCount(Connection conn, String collectionID, String keyword) throws Exception {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString()) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_COLLECTION_BANNEDWORD_COUNT, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);
		// Reads the first column of the single result row and parses its text form as an int; text
		// that is not an integer would throw NumberFormatException.
		return Integer.parseInt(native_row[0].toString());
	}

	/**
	 * Counts global keywords containing the search text, using the same %KEYWORD% pattern as the
	 * paging search, so totals and pages agree.
	 */
	public int getTotalIntegratedBannedWordCount(Connection conn, String keyword) throws Exception {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString()) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_TOTAL_INTEGRATED_BANNEDWORD_COUNT, parameters);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		return Integer.parseInt(native_row[0].toString());
	}

	// True when any collection-level banned word is stored
	public boolean isCollectionBase(Connection conn) throws SQLException {

		String sql = new StringBuffer(" SELECT COUNT(*) FROM ")
				.append(PREFIX)
				.append("_COLLECTION_BANNEDWORD ")
				.toString();

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
		RdbmsColumnValue[] native_row = supporter.fetchItem(conn, query);

		// Any count above zero, for example 1, returns true; a count of 0 returns false.
		if (Integer.parseInt(native_row[0].toString()) > 0) {
			return true;
		}

		return false;
	}

	/**
	 * Copies one collection's keywords into the global list, each through push, which upper-cases
	 * the keyword again and gives it fresh timestamps. The collection table is then emptied. No
	 * commit or rollback happens here, so whether a failure part-way leaves some rows copied
	 * depends on how the caller manages the connection.
	 */
	public void moveCollection2Integrated(Connection conn, String collectionID) throws Exception {

		List islist = getCollectionBannedWordList(conn, collectionID);
		for (int i = 0; i < islist.size(); i++) {
			CollectionBannedWord collection_banned_word = (CollectionBannedWord) islist
					.get(i);
			push(conn, collection_banned_word.getKeyword());
		}
		deleteAllCollectionBannedWord(conn);
	}

	/**
	 * Copies every global keyword into the given collection in the instance order, then clears the
	 * global table.
	 */
	public void moveIntegrated2Collection(Connection conn, String collectionID) throws Exception {

		List islist = getAllIntegratedBannedWord(conn);
		for (int i = 0; i < islist.size(); i++) {
			IntegratedBannedWord it = (IntegratedBannedWord) islist.get(i);
			push(conn, collectionID, it.getKeyword());
		}
		deleteAllIntegratedBannedWord(conn);
	}

	/**
	 * Inserts a global keyword with created and updated set to the current epoch milliseconds,
	 * sent as strings. The two currentTimeMillis calls can differ by a millisecond. The row is
	 * then re-read with get, so the caller receives what the database stored.
	 */
	public IntegratedBannedWord push(Connection conn, String keyword) throws Exception {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("KEYWORD", 1, keyword),
				new RdbmsStringColumnParameter("CREATED", 2, String.valueOf(System.currentTimeMillis())),
				new RdbmsStringColumnParameter("UPDATED", 3, String.valueOf(System.currentTimeMillis())) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_INTEGRATED_BANNEDWORD, parameters);
		supporter.executeUpdate(conn, query);

		return get(conn, keyword);
	}

	/**
	 * Collection-scoped insert following the same pattern: upper-case the keyword, stamp both
	 * times, insert, then re-read by collection ID and keyword.
	 */
	public CollectionBannedWord push(Connection conn, String collectionID, String keyword) throws SQLException {

		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { 
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("CREATED", 3, String.valueOf(System.currentTimeMillis())),
				new RdbmsStringColumnParameter("UPDATED", 4, String.valueOf(System.currentTimeMillis())) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_COLLECTION_BANNEDWORD, parameters);
		supporter.executeUpdate(conn, query);

		return get(conn, collectionID, keyword);
	}

	/**
	 * Invalid input falls back to the defaults, one part at a time. For example, setOrder("name",
	 * "up") yields keyword asc, and setOrder("CREATED", "desc") keeps both values as given.
	 */
	public void setOrder(String columnName, String orderType)
	{
		this.columnName = isOrderColumn(columnName) ? columnName : DEFAULT_ORDER_COLUMN;
		this.orderType = isOrderDirection(orderType) ? orderType : DEFAULT_ORDER_DIRECTION;
	}

	private static boolean isOrderColumn(String columnName)
	{
		// A null column name fails the check, so setOrder falls back to the default keyword
		// column.
		if (columnName == null) {
			return false;
		}
		for (int i = 0; i < ORDER_COLUMNS.length; i++) {
			if (ORDER_COLUMNS[i].equalsIgnoreCase(columnName)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isOrderDirection(String orderType)
	{
		// An empty string counts as valid, so setOrder("updated", "") produces ORDER BY updated
		// followed by a blank, which sorts ascending by SQL default; null is rejected and becomes
		// "asc".
		return orderType != null
				&& (orderType.length() == 0 || "asc".equalsIgnoreCase(orderType) || "desc".equalsIgnoreCase(orderType));
	}

}
