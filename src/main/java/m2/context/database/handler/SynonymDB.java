/*
 * Stores and reads keyword-to-synonym-list rows in two tables: an integrated table keyed by
 * keyword, and a collection table keyed by collection id plus keyword. Both table names begin with
 * the configured prefix. Each method builds an RdbmsSupporter for the caller's connection, binds
 * string parameters by position, and runs one insert, update, delete, single-row fetch, list fetch
 * or paged fetch. Every method that takes a keyword upper-cases it before binding, so lookups
 * match what the inserts stored. The instance fields hold the ORDER BY column and direction used
 * by the list and paging methods, and the two move methods copy rows between the tables and then
 * clear the source.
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

import m2.context.database.entity.CollectionSynonym;
import m2.context.database.entity.IntegratedSynonym;
import m2.context.database.entity.factory.CollectionSynonymFactory;
import m2.context.database.entity.factory.IntegratedSynonymFactory;

public class SynonymDB
{
	/**
	 * Default sort column; setOrder replaces it. It is concatenated into the ORDER BY of the
	 * full-list, per-collection-list and paged queries.
	 */
	private String m_order_column = "keyword";
	/**
	 * Default sort direction, appended after the sort column with one space between, giving
	 * "keyword asc" by default.
	 */
	private String m_order_type = "asc";


	/**
	 * Loaded once when the class initialises. The static SQL strings below capture its prefix at
	 * that moment. The paging methods call getPrefix on this same object at each call.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	//Integrated
	protected static final String SQL_PUSH_INTEGRATED_SYNONYM =  new StringBuffer( " INSERT INTO " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM ( " )
	.append( " \tKEYWORD, SYNONYM_LIST, CREATED, UPDATED \t\t\t\t  " )
	.append( " ) " )
	.append( " VALUES (?,?,?,?) " )
	.toString();	
	
	/**
	 * Removes at most the rows whose KEYWORD equals the bound value; callers bind the upper-cased
	 * keyword.
	 */
	protected static final String SQL_DELETE_INTEGRATED_SYNONYM =  new StringBuffer( " DELETE FROM " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM " )
	.append( " WHERE KEYWORD=? " )
	.toString();
	
	/**
	 * Has no WHERE clause, so it empties the whole integrated table.
	 */
	protected static final String SQL_DELETE_ALL_INTEGRATED_SYNONYM =  new StringBuffer( " DELETE FROM " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM " )
	.toString();	
	
	/**
	 * Binding order is SYNONYM_LIST, then UPDATED, then KEYWORD, following the placeholders from
	 * left to right; CREATED is left unchanged.
	 */
	protected static final String SQL_MODIFY_INTEGRATED_SYNONYM =  new StringBuffer( " UPDATE " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM SET SYNONYM_LIST=? , UPDATED=? " )
	.append( " WHERE KEYWORD=? " ) 
	.toString();
		
	protected static final String SQL_GET_INTEGRATED_SYNONYM =  new StringBuffer( " SELECT KEYWORD, SYNONYM_LIST, CREATED, UPDATED FROM " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM " )
	.append( " WHERE  KEYWORD=?"  )
	.toString();	
	
	/**
	 * Carries no ORDER BY; getAllIntegratedSynonymList appends one built from the current order
	 * fields.
	 */
	protected static final String SQL_GET_ALL_INTEGRATED_SYNONYM =  new StringBuffer( " SELECT KEYWORD, SYNONYM_LIST, CREATED, UPDATED FROM " )
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM " )
	.toString();
	
	/**
	 * The LIKE pattern is bound as-is; getIntegratedSynonymCount wraps the keyword in % so this
	 * counts keywords that contain it.
	 */
	protected static final String SQL_GET_TOTAL_INTEGRATED_SYNONYM_COUNT=  new StringBuffer( " SELECT COUNT(*) FROM " )		
	.append( properties.getPrefix() ).append( "_INTEGRATED_SYNONYM " )
	.append( " WHERE  KEYWORD LIKE ? " )
	.toString();	
	
	/**
	 * The placeholder order is collection id, keyword, synonym list, created, updated, and
	 * insertCollectionSynonym binds positions 1 to 5 in that order.
	 */
	protected static final String SQL_PUSH_COLLECTION_SYNONYM =  new StringBuffer( " INSERT INTO " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM ( " )		
	.append( " COLLECTION_ID, KEYWORD, SYNONYM_LIST, CREATED, UPDATED " )
	.append( " ) " )
	.append( " VALUES (?,?,?,?,?) " )
	.toString();		
	
	protected static final String SQL_DELETE_COLLECTION_SYNONYM =  new StringBuffer( " DELETE FROM " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM " )
	.append( " WHERE COLLECTION_ID=? AND KEYWORD=? " )
	.toString();
	
	/**
	 * Matches on COLLECTION_ID alone, so it drops every keyword row of one collection.
	 */
	protected static final String SQL_DELETE_COLLECTION =  new StringBuffer( " DELETE FROM " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM " )
	.append( " WHERE COLLECTION_ID=?" )
	.toString();	
	
	/**
	 * Has no WHERE clause, so it clears rows for all collections at once.
	 */
	protected static final String SQL_DELETE_ALL_COLLECTION_SYNONYM =  new StringBuffer( " DELETE FROM " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM " )
	.toString();	
	
	/**
	 * Bound as SYNONYM_LIST, UPDATED, COLLECTION_ID, KEYWORD, which is four positions where the
	 * integrated update has three.
	 */
	protected static final String SQL_MODIFY_COLLECTION_SYNONYM =  new StringBuffer( " UPDATE " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM SET SYNONYM_LIST=?, UPDATED=? " )
	.append( " WHERE COLLECTION_ID=? AND KEYWORD=? "  )
	.toString();
	
	protected static final String SQL_GET_COLLECTION_SYNONYM =  new StringBuffer( " SELECT COLLECTION_ID, KEYWORD, SYNONYM_LIST, CREATED, UPDATED FROM " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM" )
	.append( " WHERE COLLECTION_ID = ? AND KEYWORD = ? " )
	.toString();
	
	/**
	 * Unordered and unfiltered; getAllCollectionSynonymList appends the ORDER BY.
	 */
	protected static final String SQL_GET_ALL_COLLECTION_SYNONYM =  new StringBuffer( " SELECT COLLECTION_ID, KEYWORD, SYNONYM_LIST, CREATED, UPDATED FROM " )
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM" )
	.toString();
	
	/**
	 * COUNT(COLLECTION_ID) counts rows with a non-null collection id, so any such row makes
	 * isCollectionBase return true.
	 */
	protected static final String SQL_IS_COLLECTION_BASE =  new StringBuffer(" SELECT COUNT(COLLECTION_ID) FROM " )	
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM" )
	.toString();
	
	/**
	 * ORDER BY is appended by getCollectionSynonymList; the collection id is the only filter.
	 */
	protected static final String SQL_GET_COLLECTION_SYNONYM_BY_COLLECTION_ID =  new StringBuffer( " SELECT COLLECTION_ID, KEYWORD, SYNONYM_LIST, CREATED, UPDATED  FROM " )	
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM " )
	.append( " WHERE COLLECTION_ID=? " )
	.toString();	
	
	/**
	 * Bound with the collection id first and then a %keyword% pattern, in the order of the two
	 * placeholders.
	 */
	protected static final String GET_TOTAL_COLLECTION_SYNONYM_COUNT = new StringBuffer( " SELECT COUNT(*)  FROM ")
	.append( properties.getPrefix() ).append( "_COLLECTION_SYNONYM \t\t\t")	
	.append(" WHERE COLLECTION_ID =? AND KEYWORD LIKE ?\t\t\t\t\t\t")
	.toString();	
	
	
	/**
	 * A null or non-matching value leaves the field as it was. For example, "keyword;drop" is
	 * rejected, while "DESC" is accepted and stored with its original case. The pattern also
	 * admits dotted names such as "t.KEYWORD".
	 */
	public void setOrder( String order_column, String order_type )
	{
		// order values are concatenated into SQL, so only plain identifiers and ASC/DESC are accepted
		if( order_column != null && order_column.matches( "[A-Za-z_][A-Za-z0-9_.]*" ) )
			m_order_column = order_column;
		if( order_type != null && ( order_type.equalsIgnoreCase( "asc" ) || order_type.equalsIgnoreCase( "desc" ) ) )
			m_order_type = order_type;
	}	
	
	/**
	 * Upper-cases the keyword and stores both timestamps as decimal strings. It then runs the
	 * insert and reads the row back so that the caller gets the entity as stored.
	 */
	public IntegratedSynonym insertIntegratedSynonym( Connection conn, String keyword, String synonym_list, long created, long updated ) throws Exception
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "KEYWORD", 1, keyword ),
				new RdbmsStringColumnParameter( "SYNONYM_LIST", 2, synonym_list ),
				new RdbmsStringColumnParameter( "CREATED", 3, String.valueOf(created) ),
				new RdbmsStringColumnParameter( "UPDATED", 4, String.valueOf(updated) ) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_PUSH_INTEGRATED_SYNONYM, parameters );
		
		supporter.executeUpdate( conn, query );
		
		// The re-read uses the already upper-cased keyword, so it finds the row that was just
		// inserted.
		return getIntegratedSynonym( conn, keyword );
	}
	
	/**
	 * Returns the driver's affected-row count, which is 0 when no row has that keyword.
	 */
	public int deleteIntegratedSynonym( Connection conn, String keyword ) throws Exception
	{		
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "KEYWORD", 1, keyword )};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_INTEGRATED_SYNONYM, parameters );
		
		return supporter.executeUpdate( conn, query );
	}
	
	/**
	 * Removes every integrated row. moveCollection2Integrated does not call this, but
	 * moveIntegrated2Collection does after copying.
	 */
	public int deleteIntegratedSynonym( Connection conn ) throws SQLException
	{		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_ALL_INTEGRATED_SYNONYM, null );
		
		return supporter.executeUpdate( conn, query );
	}	
	
	
	/**
	 * Returns the affected-row count; 0 means no row with the upper-cased keyword existed, and no
	 * row is inserted in that case.
	 */
	public int modifyIntegratedSynonym( Connection conn,String keyword, String synonym_list,long updated ) throws SQLException
	{		
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsColumnParameter[] paramters =  { new RdbmsStringColumnParameter( "SYNONYM_LIST", 1, synonym_list ),
				new RdbmsStringColumnParameter( "UPDATED", 2, String.valueOf(updated) ),
				new RdbmsStringColumnParameter( "KEYWORD", 3, keyword ) };		
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_MODIFY_INTEGRATED_SYNONYM, paramters );		
		return supporter.executeUpdate( conn, query );
	}
	
	/**
	 * Fetches a single row by exact upper-cased keyword and passes the raw column values to
	 * IntegratedSynonymFactory.
	 */
	public IntegratedSynonym getIntegratedSynonym( Connection conn,  String keyword ) throws SQLException
	{		
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "KEYWORD", 1, keyword) };		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_INTEGRATED_SYNONYM, parameters );
		RdbmsColumnValue[] item = supporter.fetchItem( conn, query );

		return IntegratedSynonymFactory.create( item );		
	}
	
	/**
	 * Returns raw rows rather than entities; each element is an RdbmsColumnValue[], as
	 * moveIntegrated2Collection casts it.
	 */
	public List getAllIntegratedSynonymList( Connection conn )  throws Exception
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		String sql = new StringBuffer( SQL_GET_ALL_INTEGRATED_SYNONYM )
		.append(" ORDER BY ").append(m_order_column).append(" ").append(m_order_type).toString();
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( sql, null );
		return supporter.fetchItems( conn, query );
	}
	
	
	/**
	 * Builds a contains-pattern, so "ab" becomes "%AB%". It reads the count from the first column
	 * of the fetched row by parsing its string form.
	 */
	public int getIntegratedSynonymCount( Connection conn, String keyword ) throws Exception
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "KEYWORD", 1, new StringBuffer("%").append(keyword).append("%").toString() ) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_TOTAL_INTEGRATED_SYNONYM_COUNT, parameters );
		RdbmsColumnValue[] item = supporter.fetchItem( conn, query);		
		
		return Integer.parseInt(item[0].toString());
	}
	
	/**
	 * Runs a paged fetch over the prefixed integrated table with the same %KEYWORD% filter as
	 * getIntegratedSynonymCount. It sorts by the current order fields and passes start and scale
	 * through to RdbmsPagingQuery unchanged.
	 */
	public List getIntegratedSynonymList( Connection conn, String keyword
														, int start, int scale ) throws Exception
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		
		String[] columns = { "KEYWORD","SYNONYM_LIST", "CREATED", "UPDATED" };		
		String[] froms = { new StringBuffer(String.valueOf(properties.getPrefix())).append("_INTEGRATED_SYNONYM").toString() };		
		String[] orders = { new StringBuffer(String.valueOf(m_order_column)).append(" ").append(m_order_type).toString() };	
		// The parameter name carries the LIKE operator, unlike the plain column names used in the
		// general queries.
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "KEYWORD LIKE", 1, new StringBuffer("%").append(keyword).append("%").toString() ) };
		
		RdbmsPagingQuery query = new RdbmsPagingQuery( "KEYWORD", start, scale, columns, froms, orders, null, parameters );		
		return supporter.fetchCriteria(conn, query);
	}	
	
	/**
	 * Mirrors insertIntegratedSynonym, with the collection id bound first, and returns the row
	 * re-read by collection id and upper-cased keyword.
	 */
	public CollectionSynonym insertCollectionSynonym( Connection conn, String collection_id, String keyword, String synonym_list, long created, long updated ) throws SQLException
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ), 
				new RdbmsStringColumnParameter( "KEYWORD", 2, keyword ),
				new RdbmsStringColumnParameter( "SYNONYM_LIST", 3, synonym_list ),
				new RdbmsStringColumnParameter( "CREATED", 4, String.valueOf(created) ),
				new RdbmsStringColumnParameter( "UPDATED", 5, String.valueOf(updated) ) };
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_PUSH_COLLECTION_SYNONYM, parameters );
		supporter.executeUpdate( conn, query );
		
		return getCollectionSynonym( conn, collection_id, keyword );
	}
	
	/**
	 * Deletes one keyword from one collection; other collections that hold the same keyword keep
	 * their rows.
	 */
	public int deleteCollectionSynonym( Connection conn, String collection_id, String keyword ) throws SQLException
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ), new RdbmsStringColumnParameter( "KEYWORD", 2, keyword ) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_COLLECTION_SYNONYM, parameters );
		return supporter.executeUpdate( conn, query );
	}
	
	/**
	 * The collection id is bound without case change, since only keywords are upper-cased in this
	 * class.
	 */
	public int deleteCollection( Connection conn, String collection_id ) throws SQLException
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_COLLECTION, parameters );
		return supporter.executeUpdate( conn, query );
	}	
	
	public int deleteCollectionSynonym( Connection conn) throws SQLException
	{		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_ALL_COLLECTION_SYNONYM, null );
		
		return supporter.executeUpdate( conn, query );
	}		
	
	/**
	 * The parameter order follows the SET and WHERE placeholders of SQL_MODIFY_COLLECTION_SYNONYM;
	 * a 0 result means no matching collection and keyword pair.
	 */
	public int modifyCollectionSynonym( Connection conn, String collectionID, String keyword, String synonym_list, long updated ) throws SQLException
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsColumnParameter[] paramters =  { new RdbmsStringColumnParameter( "SYNONYM_LIST", 1, synonym_list ),
				new RdbmsStringColumnParameter( "UPDATED", 2, String.valueOf(updated) ),
				new RdbmsStringColumnParameter( "COLLECTION_ID", 3, collectionID ),
				new RdbmsStringColumnParameter( "KEYWORD", 4, keyword )	};		
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_MODIFY_COLLECTION_SYNONYM, paramters );		
		return supporter.executeUpdate( conn, query );
	}
	
	/**
	 * Fetches a single row by collection id and upper-cased keyword, and CollectionSynonymFactory
	 * builds the entity from the column values.
	 */
	public CollectionSynonym getCollectionSynonym( Connection conn, String collection_id, String keyword ) throws SQLException
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter helper = RdbmsSupporter.createRdbmsSupporter( conn );		
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ), new RdbmsStringColumnParameter( "KEYWORD", 2, keyword) };		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_COLLECTION_SYNONYM, parameters );
		RdbmsColumnValue[] item = helper.fetchItem( conn, query );
		
		return CollectionSynonymFactory.create( item );		
	}
	
	public List getAllCollectionSynonymList( Connection conn )  throws Exception
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		String sql = new StringBuffer( SQL_GET_ALL_COLLECTION_SYNONYM )
		.append(" ORDER BY ").append(m_order_column).append(" ").append(m_order_type).toString();
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( sql, null );
		return supporter.fetchItems( conn, query );
	}
	
	/**
	 * Parses the first column of the single count row and returns true only when it is above zero,
	 * so an empty collection table gives false.
	 */
	public boolean isCollectionBase( Connection conn ) throws Exception
	{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_IS_COLLECTION_BASE, null );
		
		RdbmsColumnValue[] values = supporter.fetchItem( conn, query );
		
		RdbmsColumnValue value = values[0];
		
		int row_count = Integer.parseInt( value.toString());
		if( row_count > 0  )
		return true;
		
		return false;
	}	
	
	/**
	 * Returns every raw row of one collection, sorted by the current order fields, with no keyword
	 * filter and no paging.
	 */
	public List getCollectionSynonymList( Connection conn, String collection_id ) throws SQLException
	{
		String sql = new StringBuffer( SQL_GET_COLLECTION_SYNONYM_BY_COLLECTION_ID )
		.append(" ORDER BY ").append(m_order_column).append(" ").append(m_order_type).toString();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ) } ;
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( sql, parameters );
		
		List list = supporter.fetchItems( conn, query );
		
		return list;
	}	
	
	/**
	 * The same contains-pattern count as getIntegratedSynonymCount, limited to one collection;
	 * "ab" in collection "c1" counts rows of c1 whose keyword contains "AB".
	 */
	public int getCollectionSynonymCount( Connection conn, String collectionID, String keyword ) throws Exception
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collectionID ), 
				new RdbmsStringColumnParameter( "KEYWORD", 2, new StringBuffer("%").append(keyword).append("%").toString() )
		};
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( GET_TOTAL_COLLECTION_SYNONYM_COUNT, parameters );
		RdbmsColumnValue[] item = supporter.fetchItem( conn, query);		
		
		return Integer.parseInt(item[0].toString());
	}	
	
	/**
	 * Paged fetch over the prefixed collection table. It filters on the exact collection id and
	 * the %KEYWORD% pattern, and sorts by the current order fields.
	 */
	public List getCollectionSynonymList( Connection conn, String collection_id, String keyword
														, int start, int scale ) throws SQLException
	{
		keyword = keyword.toUpperCase();
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		
		String[] columns = { "COLLECTION_ID", "KEYWORD","SYNONYM_LIST", "CREATED", "UPDATED" };		
		String[] froms = { new StringBuffer(String.valueOf(properties.getPrefix())).append("_COLLECTION_SYNONYM").toString() };		
		String[] orders = { new StringBuffer(String.valueOf(m_order_column)).append(" ").append(m_order_type).toString() };	
		RdbmsColumnParameter[] parameters = { new RdbmsStringColumnParameter( "COLLECTION_ID", 1, collection_id ),
				new RdbmsStringColumnParameter( "KEYWORD LIKE", 2, new StringBuffer("%").append(keyword).append("%").toString() ) };
		
		RdbmsPagingQuery query = new RdbmsPagingQuery( "KEYWORD", start, scale, columns, froms, orders, null, parameters );		
		return supporter.fetchCriteria(conn, query);
	}	
	/**
	 * Copies every integrated row into the given collection and then empties the integrated table.
	 * It returns that collection's full list. The copies receive the created and updated values
	 * passed in, not the values from the source rows.
	 */
	public List moveIntegrated2Collection( Connection conn, String collection_id, long created, long updated ) throws Exception
	{
		// The list follows the current order fields, so the inserts run in that order.
		List integrated_synonym_list = getAllIntegratedSynonymList( conn );
		
		for( int i = 0; i < integrated_synonym_list.size(); i ++ )
		{	
			RdbmsColumnValue[] item = (RdbmsColumnValue[])integrated_synonym_list.get( i );
			IntegratedSynonym integrated_synonym = IntegratedSynonymFactory.create( item );
			
			// Each insert also re-reads its row, so n source rows cost about 2n statements before
			// the delete.
			insertCollectionSynonym( conn, collection_id, integrated_synonym.getKeyword(), integrated_synonym.getSynonymList(), created, updated );
		}
		// Runs only after every insert returns. If an insert throws, the integrated rows stay, and
		// whether earlier inserts persist depends on the connection's commit handling.
		deleteIntegratedSynonym( conn );
		
		return getCollectionSynonymList( conn, collection_id );
	}
	
	/**
	 * Copies one collection's rows into the integrated table with the given timestamps, then
	 * deletes collection rows and returns the full integrated list.
	 */
	public List moveCollection2Integrated( Connection conn, String collection_id, long created, long updated ) throws Exception
	{
		List collectionSynonym = getCollectionSynonymList( conn,  collection_id );
		
		for( int i = 0; i < collectionSynonym.size(); i ++ )
		{
			RdbmsColumnValue[] item = (RdbmsColumnValue[])collectionSynonym.get( i );
			CollectionSynonym collection_synonym = CollectionSynonymFactory.create( item );
			// The collection entity is converted through IntegratedSynonymFactory, and the keyword
			// and synonym list are then read from the result.
			IntegratedSynonym integrated_synonym = IntegratedSynonymFactory.create( collection_synonym );
			
			insertIntegratedSynonym( conn, integrated_synonym.getKeyword(), integrated_synonym.getSynonymList(), created, updated );
		}
		
		// The no-argument overload runs SQL_DELETE_ALL_COLLECTION_SYNONYM, which has no WHERE
		// clause, so rows of every collection are removed here and not only those of
		// collection_id.
		deleteCollectionSynonym( conn );
		
		return getAllIntegratedSynonymList( conn );
	}	
}
