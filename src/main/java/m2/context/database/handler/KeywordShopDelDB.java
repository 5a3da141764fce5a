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

import m2.context.database.entity.KeywordShopDel;
import m2.context.database.entity.factory.KeywordShopDelFactory;

/**
 * Data access for the KEYWORD_SHOP_DEL table. Every query keys on COLLECTION_ID, then KEYWORD,
 * then DOC_ID, and each narrower SQL string is built by extending the wider one.
 */
public class KeywordShopDelDB {

	//---------------------------------- Fields
	/**
	 * Shared instance of the properties object
	 */
	private static RdbmsProperties properties = RdbmsPropertiesFactory.load();


	/**
	 * The table name
	 */
	private static final String TABLE_NAME = new StringBuffer().append(properties.getPrefix())
		.append("_KEYWORD_SHOP_DEL").toString();

	/**
	 * Insert sql string
	 */
	private static final String INSERT_SQL = new StringBuffer("INSERT INTO ").append(TABLE_NAME)
		.append(" ( ").append("COLLECTION_ID, ").append("KEYWORD, ").append("DOC_ID").append(" ) VALUES ( ?, ?, ? ) ")
		.toString();

	/**
	 * Load all items
	 */
	private static final String SELECT_SQL = new StringBuffer().append("SELECT ").append("COLLECTION_ID, ")
		.append("KEYWORD, ").append("DOC_ID").append(" FROM ").append(TABLE_NAME).toString();
	
	/**
	 * Load all items with the specific collectionID
	 */
	private static final String C_SELECT_SQL = new StringBuffer()
		.append(SELECT_SQL).append(" WHERE ").append("COLLECTION_ID").append(" = ? ").toString();
	
	/**
	 * Load items with the specific collectionID and keyword
	 */
	private static final String CK_SELECT_SQL = new StringBuffer()
		.append(C_SELECT_SQL).append(" AND KEYWORD").append(" = ? ").toString();
	
	/**
	 * Check existence of a specific item
	 */
	private static final String CKD_SELECT_SQL = new StringBuffer()
		.append(CK_SELECT_SQL).append(" AND DOC_ID").append(" = ? ").toString();


	/**
	 * Delete all
	 */
	private static final String DELETE_SQL = new StringBuffer().append("DELETE FROM ").append(TABLE_NAME).toString();

	/**
	 * Delete all with collection id
	 */
	private static final String C_DELETE_SQL = new StringBuffer().append(DELETE_SQL).append(" WHERE ").append("COLLECTION_ID").append(" = ?").toString();

	/**
	 * Delete specific items
	 */
	private static final String CK_DELETE_SQL = new StringBuffer().append(C_DELETE_SQL).append(" AND KEYWORD = ?").toString();

	/**
	 * Delete specific items
	 */
	private static final String CKD_DELETE_SQL = new StringBuffer().append(CK_DELETE_SQL).append(" AND DOC_ID = ?").toString();
	

    //---------------------------------- Private methods

	/**
	 * Insert a keywordShopDelData
	 * @param conn a Connection to the database
	 * @param keywordShopDel a KeywordShopDel
	 * @return the number of items inserted
	 */
	private int insert(Connection conn, KeywordShopDel keywordShopDel) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// The positions 1, 2, 3 must follow the order of the columns in INSERT_SQL. Reordering
		// either one without the other stores values in the wrong columns.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]{
			new RdbmsStringColumnParameter("COLLECTION_ID", 1, keywordShopDel.getCollectionID()),
			new RdbmsStringColumnParameter("KEYWORD", 2, keywordShopDel.getKeyword()),
			new RdbmsStringColumnParameter("DOC_ID", 3, keywordShopDel.getDocID())
		};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(INSERT_SQL, parameters);

		// Returns the row count reported by the update, which is normally 1 for a single insert.
		int raws = supporter.executeUpdate(conn, query);

		return raws;
	} // end insert
    
	    
    //---------------------------------- Public methods

	/**
	 * Insert a keywordShopDel to the table
	 * @param conn the Connection object to the database
	 * @param keywordShopDel a KeywordShopDel
	 * @return the number of items inserted, or -1 when no matching keyword shop exists
	 *         or the same data record already exists
	 */
	public int insertWithConstraints(Connection conn, KeywordShopDel keywordShopDel) throws SQLException {
		// A new KeywordShopDB is created per call and uses the same connection as this insert.
		KeywordShopDB ksDB = new KeywordShopDB();
		// Rows here are only added under an existing keyword shop, so the parent is looked up
		// first by the same collection ID and keyword; a null result means there is no parent and
		// nothing is written.
		if (ksDB.select(conn, keywordShopDel.getCollectionID(), keywordShopDel.getKeyword()) == null) {
			// This -1 means a missing parent, and the -1 below means a duplicate row. Callers
			// cannot tell them apart from the return value, only that nothing was inserted.
			return -1;
		}
		else if (this.select(conn, keywordShopDel.getCollectionID(),
				keywordShopDel.getKeyword(),
				keywordShopDel.getDocID()) == null) {
			// Reached only when the exact (collection ID, keyword, doc ID) triple is not already
			// stored, so this method never writes the same triple twice.
			return insert(conn, keywordShopDel);
		}
		else {
			return -1;
		}
	}
	
	/**
	 * Select all KeywordShopDel objects
	 * @param conn the Connection object to the database
	 * @return a List of KeywordShopDel objects or an empty list
	 */
	public List select(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// No parameters are passed because SELECT_SQL has no placeholders.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SELECT_SQL, null);

		List list =  supporter.fetchItems(conn, query);

		// Converts the raw fetched rows into KeywordShopDel entities; per the contract above, no
		// rows give an empty list.
		return KeywordShopDelFactory.create(list);
	} // end select
	
	/**
	 * Select KeywordShopDel based on the collectionID
	 * @param conn the Connection object to the database
	 * @param collectionID the string ID of a collection
	 * @return a List of KeywordShopDel objects or an empty list
	 */
	public List select(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)};

		// C_SELECT_SQL has a single placeholder, so only position 1 is bound.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_SELECT_SQL, parameters);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopDelFactory.create(list);
	} // end select
	
	/**
	 * Select KeywordShopDel based on the collectionID and keyword
	 * @param conn the Connection object to the database
	 * @param collectionID the string ID of a collection
	 * @param keyword a string keyword
	 * @return a List of KeywordShopDel objects or an empty list
	 */
	public List select(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)};

		// CK_SELECT_SQL extends C_SELECT_SQL, so the collection ID stays at position 1 and the
		// keyword goes at position 2.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_SELECT_SQL, parameters);

		List list = supporter.fetchItems(conn, query);

		return KeywordShopDelFactory.create(list);
	} // end select
	
	/**
	 * Select a KeywordShopDel based on the collectionID, keyword and docID
	 * @param conn the Connection object to the database
	 * @param collectionID the string ID of a collection
	 * @param keyword a string keyword
	 * @param docID the document ID
	 * @return the matching KeywordShopDel object
	 */
	public KeywordShopDel select(Connection conn, String collectionID,
			String keyword, String docID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// The positions follow CKD_SELECT_SQL, which chains C_SELECT_SQL, then CK_SELECT_SQL, then
		// " AND DOC_ID = ? ". So collection ID must be 1, keyword 2 and doc ID 3.
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("DOC_ID", 3, docID)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CKD_SELECT_SQL, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		// This returns one object rather than a list. insertWithConstraints treats a null from
		// here as "no such row", so that meaning must hold if this changes.
		return KeywordShopDelFactory.create(item);
	} // end select
	
	/**
	 * Delete all records from a table
	 * @param conn the Connection object to the database
	 * @return the number of records deleted
	 */
	public int delete(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// DELETE_SQL has no WHERE clause, so this removes every row for every collection.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(DELETE_SQL, null);

		return supporter.executeUpdate(conn, query);
	} // end delete
	
	/**
	 * Delete all records from a table based on collectionID
	 * @param conn the Connection object to the database
	 * @param collectionID the collectionID
	 * @return the number of records deleted
	 */
	public int delete(Connection conn, String collectionID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID)};

		// Removes all keyword and doc rows under the given collection ID.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(C_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	} // end delete
	
	/**
	 * Delete all records from a table based on collectionID and keyword
	 * @param conn the Connection object to the database
	 * @param collectionID the collectionID
	 * @param keyword the keyword
	 * @return the number of records deleted
	 */
	public int delete(Connection conn, String collectionID, String keyword) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword)};

		// Removes every doc ID row for this collection and keyword pair.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CK_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	} // end delete
	
	/**
	 * Delete all records from a table based on collectionID, keyword and docID
	 * @param conn the Connection object to the database
	 * @param collectionID the collectionID
	 * @param keyword the keyword
	 * @param docID the document ID
	 * @return the number of records deleted
	 */
	public int delete(Connection conn, String collectionID, String keyword, String docID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collectionID),
				new RdbmsStringColumnParameter("KEYWORD", 2, keyword),
				new RdbmsStringColumnParameter("DOC_ID", 3, docID)};

		// The placeholder order comes from the chained CKD_DELETE_SQL: collection ID, then
		// keyword, then doc ID.
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(CKD_DELETE_SQL, parameters);

		return supporter.executeUpdate(conn, query);
	} // end delete
	
	/**
	 * Delete an item from the database
	 * @param conn the Connection object the database
	 * @param ksd the KeywordShopDel to be deleted
	 * @return the number of records affected
	 */
	public int delete(Connection conn, KeywordShopDel ksd) throws SQLException {
		// Matches only on the three key fields of the given object. If no row matches, the result
		// is 0 and no exception is thrown.
		return delete(conn, ksd.getCollectionID(), ksd.getKeyword(), ksd.getDocID());
	}

} // end KeywordShopDelDB
