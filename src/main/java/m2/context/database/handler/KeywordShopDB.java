/*
 * Manages keyword rows per collection, each holding an index field and created and updated values,
 * in a table named from the configured prefix. KeywordShopAddDB uses the single-row select as its
 * parent-existence check before inserting entries. Deletes go through deleteWithConstraints, which
 * first clears the matching rows through KeywordShopAddDB and KeywordShopDelDB and then removes
 * the keyword rows, so the plain deletes stay private. Counting and paged searching share one
 * rule: a null or empty search term falls back to the unfiltered per-collection query, and
 * otherwise the term is upper-cased and matched as a substring.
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

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.KeywordShop;
import m2.context.database.entity.factory.KeywordShopFactory;

public class KeywordShopDB {

	private static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * Resolved once at class initialisation from the shared properties, like the related handler
	 * classes.
	 */
	private static final String TABLE_NAME = properties.getPrefix() + "_KEYWORD_SHOP";

	private static final String INSERT_SQL = "INSERT INTO " + TABLE_NAME + " (COLLECTION_ID, KEYWORD, INDEX_FIELD, CREATED, UPDATED) " + " VALUES ( ?, ?, ?, ?, ? )";

	private static final String SELECT_SQL = "SELECT COLLECTION_ID, KEYWORD, INDEX_FIELD, CREATED, UPDATED FROM " + TABLE_NAME;
	private static final String C_SELECT_SQL = SELECT_SQL + " WHERE COLLECTION_ID = ? ";
	private static final String CK_SELECT_SQL = C_SELECT_SQL + " AND KEYWORD = ? ";

	private static final String DELETE_SQL = "DELETE FROM " + TABLE_NAME;
	private static final String C_DELETE_SQL = DELETE_SQL + " WHERE COLLECTION_ID = ? ";
	private static final String CK_DELETE_SQL = C_DELETE_SQL + " AND KEYWORD = ? ";

	/**
	 * The created value is left untouched; only the index field and updated value change for the
	 * row matched by collection and keyword.
	 */
	private static final String UPDATE_SQL = "UPDATE " + TABLE_NAME + " SET INDEX_FIELD = ?, UPDATED = ? " + " WHERE COLLECTION_ID = ? AND KEYWORD = ? ";

	/**
	 * These two count queries back the public count: the first for a missing search term, the
	 * second for a LIKE pattern.
	 */
	private static final String SELECT_CNT_SQL = " SELECT COUNT(*) " + " FROM " + TABLE_NAME + " WHERE COLLECTION_ID = ?";
	private static final String SEARCH_CNT_SQL = " SELECT COUNT(*) " + " FROM " + TABLE_NAME + " WHERE COLLECTION_ID = ? AND KEYWORD LIKE ? ";

	/**
	 * Private so that inserts pass through the duplicate check; created and updated are turned
	 * into strings with String.valueOf before binding.
	 */
	private int insert(Connection conn, KeywordShop keywordShop) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, keywordShop.getCollectionID()),
				new RdbmsStringColumnParameter("KEYWORD", 2, keywordShop.getKeyword()),
				new RdbmsStringColumnParameter("INDEX_FIELD", 3, keywordShop.getIndexField()),
				new RdbmsStringColumnParameter("CREATED", 4, String.valueOf(keywordShop.getCreated())),
				new RdbmsStringColumnParameter("UPDATED", 5, String.valueOf(keywordShop.getUpdated()))
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(INSERT_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Returns -1 if the collection already has this keyword, and otherwise the insert's update
	 * count.
	 */
	public int insertWithConstraints(Connection conn, KeywordShop keywordShop) throws SQLException {
		KeywordShop cs = select(conn, keywordShop.getCollectionID(), keywordShop.getKeyword());

		if (cs != null) {
			return -1;
		}

		return insert(conn, keywordShop);
	}

	public List select(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_SELECT_SQL, parameters);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopFactory.create(list);
	}

	/**
	 * Returns one page of a collection's keywords sorted by keyword ascending. How start and scale
	 * map to rows is decided by RdbmsPagingQuery.
	 */
	public List select(Connection conn, String collectionID, int start, int scale) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String column[] = { "COLLECTION_ID", "KEYWORD", "INDEX_FIELD", "CREATED", "UPDATED" };
		String from[] = { TABLE_NAME };
		String order[] = { "KEYWORD ASC" };

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD", start, scale, column, from, order, null, parameters);

		return KeywordShopFactory.create(supporter.fetchCriteria(conn, query));
	}

	/**
	 * Fetches the single row for a collection and keyword. KeywordShopAddDB treats a null result
	 * as a missing parent.
	 */
	public KeywordShop select(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_SELECT_SQL, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		return KeywordShopFactory.create(item);
	}

	/**
	 * Reached through the public count when there is no search term.
	 */
	private int count(Connection conn, String collectionID) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SELECT_CNT_SQL, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		// The first column of the COUNT(*) row is parsed from its string form, so a value that is
		// not numeric raises a NumberFormatException.
		return Integer.parseInt(item[0].toString());
	}

	/**
	 * Private; the only caller is deleteWithConstraints, after the dependent rows are removed.
	 */
	private int delete(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Private; the only caller is the keyword form of deleteWithConstraints.
	 */
	private int delete(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Deletes a whole collection: added entries first, then the rows handled by KeywordShopDelDB,
	 * then the keyword rows. All three run on the caller's connection with no commit or rollback
	 * here. It returns 0 whatever the delete counts were.
	 */
	public int deleteWithConstraints(Connection conn, String collectionID) throws SQLException {
		KeywordShopAddDB ksaDB = new KeywordShopAddDB();
		KeywordShopDelDB ksdDB = new KeywordShopDelDB();
		
		ksaDB.delete(conn, collectionID);
		ksdDB.delete(conn, collectionID);
		delete(conn, collectionID);

		return 0;
	}

	/**
	 * Same order as the collection-wide form but limited to one keyword. It returns 0 whether or
	 * not any row matched.
	 */
	public int deleteWithConstraints(Connection conn, String collectionID, String keyword) throws SQLException {
		KeywordShopAddDB ksaDB = new KeywordShopAddDB();
		KeywordShopDelDB ksdDB = new KeywordShopDelDB();
		
		ksaDB.delete(conn, collectionID, keyword);
		ksdDB.delete(conn, collectionID, keyword);
		delete(conn, collectionID, keyword);

		return 0;
	}

	public int update(Connection conn, KeywordShop keywordShop) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("INDEX_FIELD", 1, keywordShop.getIndexField()),
				new RdbmsStringColumnParameter("UPDATED", 2, String.valueOf(keywordShop.getUpdated())),
				new RdbmsStringColumnParameter("COLLECTION_ID", 3, keywordShop.getCollectionID()),
				new RdbmsStringColumnParameter("KEYWORD", 4, keywordShop.getKeyword())
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(UPDATE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Counts a collection's keywords whose keyword contains the search term, or all of them when
	 * the term is null or empty.
	 */
	public int count(Connection conn, String collectionID, String searchKeyword) throws Exception {
		if (searchKeyword == null || "".equals(searchKeyword)) {
			return count(conn, collectionID);
		}

		// The term is upper-cased and wrapped in wildcards. For example, "shoe" becomes the
		// pattern "%SHOE%", which matches any keyword that contains SHOE in that case.
		searchKeyword = searchKeyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, new StringBuffer("%").append(searchKeyword).append("%").toString())
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SEARCH_CNT_SQL, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		return Integer.parseInt(item[0].toString());
	}

	/**
	 * The paged counterpart of count with the same fallback and the same wildcard pattern, so
	 * count and search agree on which rows match.
	 */
	public List search(Connection conn, String collectionID, String searchKeyword, int start, int scale) throws SQLException {
		if (searchKeyword == null || "".equals(searchKeyword)) {
			return select(conn, collectionID, start, scale);
		}

		searchKeyword = searchKeyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		String column[] = { "COLLECTION_ID", "KEYWORD", "INDEX_FIELD", "CREATED", "UPDATED" };
		String from[] = { TABLE_NAME };
		String order[] = { "KEYWORD ASC" };

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, new StringBuffer("%").append(searchKeyword).append("%").toString())
		};

		// The filter reaches the query through the parameter names, so "KEYWORD LIKE" here stands
		// for the LIKE condition, whereas the count query puts it in its SQL text.
		RdbmsPagingQuery query = new RdbmsPagingQuery("COLLECTION_ID", start, scale, column, from, order, null, parameters);

		return KeywordShopFactory.create(supporter.fetchCriteria(conn, query));
	}

}
