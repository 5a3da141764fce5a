/*
 * Stores and reads keyword rows in the prefix-named _USER_DIC table through the aiur.forge
 * RdbmsSupporter, running one query per call on a Connection the caller supplies. Each SQL text is
 * built once at class load from the loaded properties prefix. Every keyword is upper-cased before
 * it is written, matched or searched, so a keyword stored by insert is found again whatever case
 * the caller uses. Each instance holds a sort column and direction, set by the constructor or
 * setOrder, which getAllUserDic and getUserDicList splice into their ordering. insert takes its id
 * from getNextID and then reads the row back with get, so callers receive the stored values.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.UserDic;
import m2.context.database.entity.factory.UserDicFactory;

public class UserDicDB
{
    /**
     * Sort column and direction used by getAllUserDic and getUserDicList. Only values returned by
     * orderColumn and orderType are stored here, because these fields are pasted into SQL text
     * rather than bound as parameters.
     */
    private String m_order_column;
    private String m_order_type;

    /**
     * Must stay declared above the SQL constants. Static fields initialise in textual order, so
     * moving it below them would call getPrefix() on null while the class loads.
     */
    final static RdbmsProperties properties = RdbmsPropertiesFactory.load();

    public UserDicDB()
    {
        // Sets KEYWORD ascending as the default, so the order fields are never null before the
        // first list query.
        setOrder( "KEYWORD", "ASC" );
    }

    /**
     * Changes the sort for later list queries on this instance only; unrecognised input falls back
     * to KEYWORD and ASC instead of failing.
     */
    public void setOrder( String order_column, String order_type )
    {
        m_order_column = orderColumn( order_column );
        m_order_type = orderType( order_type );
    }

    /**
     * Maps the requested column onto one of three fixed names, ignoring case and surrounding
     * spaces, so " created" returns "CREATED". Null or an unknown name such as "NAME" returns
     * "KEYWORD", so no caller text reaches the ORDER BY clause.
     */
    private static String orderColumn( String order_column )
    {
        String[] columns = new String[] { "USERDIC_ID", "KEYWORD", "CREATED" };
        String column = order_column == null ? null : order_column.trim();
        for ( int i = 0; i < columns.length; i++ )
        {
            if ( columns[ i ].equalsIgnoreCase( column ) )
                return columns[ i ];
        }
        return "KEYWORD";
    }

    private static String orderType( String order_type )
    {
        // Gives "DESC" only for a non-null value equal to DESC after trimming and ignoring case,
        // such as " desc "; null, "descending" or any other text gives "ASC".
        return order_type != null && "DESC".equalsIgnoreCase( order_type.trim() ) ? "DESC" : "ASC";
    }

    /**
     * The three placeholders are bound by position in insert, in the same order as the column
     * list.
     */
    final static String SQL_INSERT =
        new StringBuffer( " INSERT INTO " )
            .append( properties.getPrefix() )
            .append( "_USER_DIC " )
            .append( " (USERDIC_ID, KEYWORD, CREATED) " )
            .append( "VALUES (?, ?, ?) " )
            .toString();


	/**
	 * Upper-cases the keyword, takes the next id, inserts the row, then reads it back by that id.
	 * A null keyword throws NullPointerException before any SQL runs.
	 */
	public UserDic insert(Connection conn, String keyword , long created ) throws Exception
	{
		// get, delete and the searches upper-case their keyword too, so this is what lets them
		// match the stored row.
		keyword = keyword.toUpperCase();
		int userdic_id = getNextID(conn);
		
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] { 
        	new RdbmsIntColumnParameter ( "USERDIC_ID", 1, userdic_id ),        
        	new RdbmsStringColumnParameter( "KEYWORD", 2,keyword ), 
        	new RdbmsStringColumnParameter( "CREATED", 3, String.valueOf(created) ) 
        };        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_INSERT, parameters );
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
        supporter.executeUpdate( conn, query );
        // Returns the row as UserDicFactory builds it from the database, not an entity assembled
        // from the arguments.
        return get( conn, userdic_id );
	
	}
	
	/**
	 * Yields one row holding the highest stored id plus one, so a highest id of 7 gives 8;
	 * getNextID reads the result by position, so the alias name plays no part.
	 */
	static String SQL_GET_NEXT_ID = 
            new StringBuffer( "SELECT MAX(USERDIC_ID)+1 as ERROR_ID from " )
                .append( properties.getPrefix() )
                .append( "_USER_DIC" )
                .toString();


	public int getNextID( Connection conn ) throws SQLException
	{
		 RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
         RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_NEXT_ID,null );
         RdbmsColumnValue[] item = supporter.fetchItem( conn, query );         
         // an empty table has no maximum, so numbering starts at 0
         return "".equals( item[ 0 ].toString() ) ? 0 :Integer.parseInt( item[ 0 ].toString() );		
	}
    final static String SQL_DELETE_BY_KEYWORD =
        new StringBuffer( " DELETE FROM " )
            .append( properties.getPrefix() )
            .append( "_USER_DIC " )
            .append( " WHERE KEYWORD=? " )
            .toString();
	    
	/**
	 * Removes every row whose stored keyword equals the upper-cased argument, so "apple" removes
	 * "APPLE". Returns the value reported by executeUpdate.
	 */
	public int delete( Connection conn, String keyword ) throws Exception
	{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
            new RdbmsStringColumnParameter( "KEYWORD", 1, keyword ),             
        };
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_DELETE_BY_KEYWORD, parameters );
        return supporter.executeUpdate( conn, query );
	}
	
	
	final static String SQL_DELETE_BY_USERDIC_ID =
        new StringBuffer( " DELETE FROM " )
            .append( properties.getPrefix() )
            .append( "_USER_DIC " )
            .append( " WHERE USERDIC_ID=? " )
            .toString();
	
	
	
	/**
	 * Deletes by id, binding it as an int, and returns the value reported by executeUpdate.
	 */
	public int delete( Connection conn, int userDicID ) throws Exception
	{
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
            new RdbmsIntColumnParameter( "USERDIC_ID", 1, userDicID ),             
        };
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BY_USERDIC_ID, parameters );
        return supporter.executeUpdate( conn, query );
	}
	
	
    static String SQL_GET_BY_USERDIC_ID =
            new StringBuffer( " SELECT USERDIC_ID, KEYWORD, CREATED from " )
                .append( properties.getPrefix() )
                .append( "_USER_DIC " )
                .append( " WHERE USERDIC_ID=? " )
                .toString();
	
    /**
     * Looks up one row by id and passes the fetched columns to UserDicFactory.create in
     * USERDIC_ID, KEYWORD, CREATED order.
     */
    public UserDic get( Connection conn,  int userdic_id  ) throws Exception
	{
		
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
            new RdbmsIntColumnParameter( "USERDIC_ID", 1, userdic_id ),    		        
        };
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_BY_USERDIC_ID, parameters );
        RdbmsColumnValue[] item = supporter.fetchItem( conn, query );
        return UserDicFactory.create( item );
	}
    
    
    static String SQL_GET_BY_KEYWORD =
            new StringBuffer( " SELECT USERDIC_ID, KEYWORD, CREATED from " )
                .append( properties.getPrefix() )
                .append( "_USER_DIC " )
                .append( " WHERE KEYWORD=? " )
                .toString();
	
    /**
     * Looks up a row by the upper-cased keyword; fetchItem yields a single row of columns, and
     * only that row is turned into the result.
     */
    public UserDic get( Connection conn,  String keyword   ) throws Exception
	{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
        		new RdbmsStringColumnParameter( "KEYWORD", 1,keyword ),            		         
        };
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_BY_KEYWORD, parameters );
        RdbmsColumnValue[] item = supporter.fetchItem( conn, query );
        return UserDicFactory.create( item );
	}
    
    static String SQL_GET_ALL_USERDIC =
            new StringBuffer( " SELECT USERDIC_ID, KEYWORD, CREATED from " )
                .append( properties.getPrefix() )
                .append( "_USER_DIC " )
                .toString();
    
   
    /**
     * Appends the instance's sort to the full-table select, so after setOrder("created", "desc")
     * the text ends in "ORDER BY CREATED DESC". The list from fetchItems is returned without
     * conversion to UserDic.
     */
    public List getAllUserDic( Connection conn  ) throws Exception
	{
    	String sql = new StringBuffer( SQL_GET_ALL_USERDIC )
        					.append( " ORDER BY ")
        					.append( m_order_column )
        					.append( " ")
        					.append( m_order_type )
        					.toString();
    	
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( sql, null );        
        return  supporter.fetchItems( conn, query );
	}
    
    
    static String SQL_GET_USERDIC_ID =
            new StringBuffer( " SELECT USERDIC_ID from " )
                .append( properties.getPrefix() )
                .append( "_USER_DIC " )
                .append( " WHERE KEYWORD=? " )
                .toString();
    
    /**
     * Matches by the upper-cased keyword using the full-row keyword query.
     */
    public int getUserDicID( Connection conn ,  String keyword ) throws Exception
	{
    	
    	keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
        		new RdbmsStringColumnParameter( "KEYWORD", 1, keyword ),            		         
        };
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_BY_KEYWORD, parameters );
        RdbmsColumnValue[] item = supporter.fetchItem( conn, query );
        	   
        // USERDIC_ID is the first selected column, so item[0] holds the id; an empty value gives
        // 0.
        return "".equals( item[ 0 ].toString() ) ? 0 :Integer.parseInt( item[ 0 ].toString() );
	}
    
	
    final static String SQL_GET_USERDIC_LIST_COUNT =
        new StringBuffer( " SELECT COUNT(*) FROM " )
            .append( properties.getPrefix() )
            .append( "_USER_DIC " )
            .append( " WHERE KEYWORD LIKE ? " ) 
            .toString();

	/**
	 * Counts rows whose keyword contains the upper-cased argument anywhere. "ab" is bound as
	 * "%AB%", and an empty string becomes "%%", which matches every non-null keyword. The count is
	 * parsed from the first column.
	 */
	public int getUserDicListCount( Connection conn, String keyword ) throws SQLException
	{
		keyword = keyword.toUpperCase();  
		
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter( "KEYWORD LIKE" , 1, new StringBuffer("%").append(keyword).append("%").toString()  )
    		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_USERDIC_LIST_COUNT, parameters );        
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		RdbmsColumnValue[] native_row = supporter.fetchItem( conn, query );
	    return Integer.parseInt( native_row[ 0 ].toString() );
	}
	
	
	
	/**
	 * Fetches one page of the same substring match that getUserDicListCount counts, so the two can
	 * be paired for paging. start and scale go unchanged to RdbmsPagingQuery, which selects the
	 * three columns from the prefixed table.
	 */
	public List getUserDicList( Connection conn, String keyword, int start, int scale ) throws Exception
	{
		keyword = keyword.toUpperCase();
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		String[] columns = new String []{ "USERDIC_ID", "KEYWORD", "CREATED" };
		String[] froms = new String [] { 
		new StringBuffer( String.valueOf( properties.getPrefix() ) )
							.append( "_USER_DIC" )
							.toString() };
		
		// Built from the current order fields, giving one entry such as "KEYWORD ASC" by default.
		String[] orders = new String [] {
							new  StringBuffer( String.valueOf( m_order_column ) ).append( " ").append( m_order_type ).toString() };
		
		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter( "KEYWORD LIKE" , 1, new StringBuffer("%").append(keyword).append("%").toString()  ),
				
		};
		
		RdbmsPagingQuery query = new RdbmsPagingQuery( "KEYWORD", start, scale, columns, froms, orders, null, parameters );
		List userdic_list = supporter.fetchCriteria( conn, query );
		return userdic_list;		
	}
	
}
