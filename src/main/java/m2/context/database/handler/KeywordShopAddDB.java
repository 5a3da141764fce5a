/*
 * Stores and reads ranked document entries that hang off a keyword within a collection, in a table
 * whose name is built from the configured prefix. Each row is keyed by collection id, keyword and
 * doc id and carries a rank. Inserts go through insertWithConstraints, which first asks
 * KeywordShopDB whether the parent keyword row exists and then skips entries already present. List
 * reads are ordered by rank; single-row reads, deletes, rank updates and refine work on the same
 * key columns. Every method builds its own RdbmsSupporter from the caller's connection, so the
 * caller owns the connection and any commit.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.KeywordShopAdd;
import m2.context.database.entity.factory.KeywordShopAddFactory;

public class KeywordShopAddDB {

	/**
	 * Loaded once when the class is initialised; every SQL string below is built from its prefix
	 * at that time, so a changed prefix takes effect only in a new class loader.
	 */
	private static RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	private static final String TABLE_NAME   = properties.getPrefix() + "_KEYWORD_SHOP_ADD";

	/**
	 * Appended only to the list-returning selects; the single-row select and the deletes run
	 * without it.
	 */
	private static final String ORDERING = " ORDER BY RANK ASC";
	
	private static final String INSERT_SQL   = "INSERT INTO " + TABLE_NAME + " ( COLLECTION_ID, KEYWORD, DOC_ID, RANK ) VALUES ( ?, ?, ? ,? ) ";
	private static final String SELECT_SQL   = "SELECT COLLECTION_ID, KEYWORD, DOC_ID, RANK FROM " + TABLE_NAME;
	/**
	 * The select and delete strings are built by appending one AND clause at a time, so an edit to
	 * a base string changes every string derived from it, and bind positions follow the clause
	 * order.
	 */
	private static final String C_SELECT_SQL = SELECT_SQL + " WHERE COLLECTION_ID = ? ";

	private static final String CK_SELECT_SQL = C_SELECT_SQL + " AND KEYWORD = ? ";
	private static final String CKD_SELECT_SQL = CK_SELECT_SQL + " AND DOC_ID = ? ";

	private static final String DELETE_SQL = "DELETE FROM " + TABLE_NAME;
	private static final String C_DELETE_SQL = DELETE_SQL + " WHERE COLLECTION_ID = ?";
	private static final String CK_DELETE_SQL = C_DELETE_SQL + " AND KEYWORD = ?";
	private static final String CKD_DELETE_SQL = CK_DELETE_SQL + " AND DOC_ID = ?";
	/**
	 * Built on the collection-and-keyword delete, not the doc-id one, so it removes every entry of
	 * one keyword whose rank is above the bound value.
	 */
	private static final String CKM_DELETE_SQL = CK_DELETE_SQL + " AND RANK > ?";

	/**
	 * Rank is bound first and the three key columns after it, matching the parameter positions in
	 * update.
	 */
	private static final String UPDATE_SQL = "UPDATE " + TABLE_NAME + " SET RANK = ? WHERE COLLECTION_ID = ? AND KEYWORD = ? AND DOC_ID = ? ";
	
	/**
	 * Private so that rows enter only through the constraint checks below; every value, including
	 * the int rank, is bound as a string parameter.
	 */
	private int insert(Connection conn, KeywordShopAdd keywordShopAdd) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, keywordShopAdd.getCollectionID()),
				new RdbmsStringColumnParameter("KEYWORD", 2, keywordShopAdd.getKeyword()),
				new RdbmsStringColumnParameter("DOC_ID", 3, keywordShopAdd.getDocID()),
				new RdbmsStringColumnParameter("RANK", 4, String.valueOf(keywordShopAdd.getRank()))
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(INSERT_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}
		
	/**
	 * Returns -1 when the parent keyword row is missing, 1 when an entry with the same collection,
	 * keyword and doc id already exists, and otherwise the insert's update count. An existing
	 * entry keeps its old rank; callers must use update to change it.
	 */
	public int insertWithConstraints(Connection conn, KeywordShopAdd keywordShopAdd) throws SQLException {
		KeywordShopDB ksDB = new KeywordShopDB();

		// A null result from the parent lookup is taken as "no such keyword", which blocks the
		// insert.
		if(ksDB.select(conn, keywordShopAdd.getCollectionID(), keywordShopAdd.getKeyword()) == null) {
			return -1;
		}
    
		KeywordShopAdd csa = select(conn, keywordShopAdd.getCollectionID(), keywordShopAdd.getKeyword(), keywordShopAdd.getDocID());
	    
		if(csa == null) {
			return insert(conn, keywordShopAdd);
		} else {
			return 1;
		}
	}

	/**
	 * Batch form that checks the parent once and then inserts each list element not already
	 * stored. It returns 1 whether every element was inserted or some were skipped, and -1 only
	 * when the parent is missing.
	 */
	public int insertWithConstraints(Connection conn, String collectionID, String keyword, List keywordShopAddList) throws SQLException {
		 // An empty list returns 1 before any database access, so a missing parent is not reported
		 // in that case.
		 if(keywordShopAddList.size() == 0) { return 1; }

		 KeywordShopDB ksDB = new KeywordShopDB();

		 if(ksDB.select(conn, collectionID, keyword) == null) {
			 return -1;
		 }

		 for(int i = 0; i < keywordShopAddList.size(); i++) {
			 // The duplicate lookup uses this method's collectionID and keyword with each
			 // element's doc id, while the insert below writes the element with its own collection
			 // and keyword values.
			 KeywordShopAdd csa = select(conn, collectionID, keyword, ((KeywordShopAdd)keywordShopAddList.get(i)).getDocID());

			 if(csa == null) {
				 insert(conn, (KeywordShopAdd)keywordShopAddList.get(i));
			 }
		 }
	    
		 return 1;
	}

	/**
	 * Returns every entry in the table, across all collections and keywords, ordered by ascending
	 * rank.
	 */
	public List select(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SELECT_SQL + ORDERING, null);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopAddFactory.create(list);
	}

	public List select(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_SELECT_SQL + ORDERING, parameters);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopAddFactory.create(list);
	}

	public List select(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_SELECT_SQL + ORDERING, parameters);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopAddFactory.create(list);
	}
  
	/**
	 * Looks up exactly one entry by its full key. The constraint checks rely on this returning
	 * null when no row matches.
	 */
	public KeywordShopAdd select(Connection conn, String collectionID, String keyword, String docID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("DOC_ID", 3, docID)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CKD_SELECT_SQL, parameters);

		RdbmsColumnValue[]  item =  supporter.fetchItem(conn, query);

		return KeywordShopAddFactory.create(item);
	}	

	/**
	 * Runs the DELETE with no WHERE clause, removing every entry in the table.
	 */
	public int delete(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(DELETE_SQL, null);

		return supporter.executeUpdate(conn, query);
	}

	public int delete(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	public int delete(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}
  
	public int delete(Connection conn, String collectionID, String keyword, String docID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("DOC_ID", 3, docID)
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CKD_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Only the three key fields of the entity are used; its rank does not affect which row is
	 * removed.
	 */
	public int delete(Connection conn, KeywordShopAdd ksa) throws SQLException {
		return delete(conn, ksa.getCollectionID(), ksa.getKeyword(), ksa.getDocID());
	}

	/**
	 * Trims a keyword's list to its top ranks by deleting entries whose rank exceeds maxRank. For
	 * example, with maxRank 5, ranks 1 to 5 stay and ranks 6 and above are deleted. It returns the
	 * supporter's delete count.
	 */
	public int refine(Connection conn, String collectionID, String keyword, int maxRank) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("RANK", 3, String.valueOf(maxRank))
				};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CKM_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Changes only the rank of the entry identified by collection, keyword and doc id. A key that
	 * matches no row changes nothing.
	 */
	public int update(Connection conn, KeywordShopAdd keywordShopAdd) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("RANK", 1, String.valueOf(keywordShopAdd.getRank())),
				new RdbmsStringColumnParameter("COLLECTION_ID", 2, keywordShopAdd.getCollectionID()),
				new RdbmsStringColumnParameter("KEYWORD", 3, keywordShopAdd.getKeyword()),
				new RdbmsStringColumnParameter("DOC_ID", 4, keywordShopAdd.getDocID())
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(UPDATE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	}

}
