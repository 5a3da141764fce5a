/*
 * Stores, reads, pages and deletes error reports in one table whose name is the configured prefix
 * followed by "_ERRORTRACKING". Each method wraps the caller's Connection in an RdbmsSupporter and
 * runs one SQL string, built once at class load, with positional parameters. insert picks the next
 * id from MAX(ERROR_ID)+1 while holding a class-wide lock, and stores every new row with the
 * confirm code VERTIFY_NO, which updateConfirmCode can later change. Most reads return the
 * library's raw column arrays or lists; getErrorTracking alone turns its row into an ErrorTracking
 * through ErrorTrackingFactory. The caller owns the connection, and no method here commits or
 * closes it.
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

import m2.context.database.entity.ErrorTracking;
import m2.context.database.entity.factory.ErrorTrackingFactory;

public class ErrorTrackingDB{

    /**
     * CONFIRM_CODE values; insert always writes VERTIFY_NO, and updateConfirmCode accepts any
     * char, not only these three.
     */
    public static final char VERTIFY_OK = '1';
    public static final char VERTIFY_NO = '2';
    public static final char VERTIFY_ING = '3';
    
    public static final String COLS_NAME_REPORTED_TIME = "REPORTED_TIME";
    public static final String COLS_NAME_CONFIRM_CODE = "CONFIRM_CODE";
    
    /**
     * Loaded once during class initialisation; its prefix is copied into every SQL string below,
     * so a prefix that changes later is not seen by this class.
     */
    static final RdbmsProperties properties = RdbmsPropertiesFactory.load(); 
    
    /**
     * Shared by all instances, so insert calls made on different ErrorTrackingDB objects in the
     * same JVM still run one at a time.
     */
    static final Object synch_insert = new Object();
    /**
     * Yields one row with one column; on an empty table MAX is null, so the sum is null as well.
     */
    static String SQL_GET_NEXT_ID = new StringBuffer("SELECT MAX(ERROR_ID)+1 as ERROR_ID from ")
                                    .append( properties.getPrefix() )
                                    .append("_ERRORTRACKING")
                                    .toString();
    
    /**
     * Returns the id the next insert will use, for example 42 when the highest ERROR_ID is 41; on
     * an empty table the result is 0, so the first row ever inserted gets ERROR_ID 0, not 1.
     */
    public int getNextID( Connection conn ) throws SQLException {
        RdbmsSupporter supporter          = RdbmsSupporter.createRdbmsSupporter(conn);    
        RdbmsGeneralQuery query           = new RdbmsGeneralQuery( SQL_GET_NEXT_ID, null );     
        RdbmsColumnValue[] item           = supporter.fetchItem(conn, query);
        
        //如果资料库尚未有任何资料，回传 0 （避免动到 null 的状况)
        return "".equals(item[0].toString())? 0:Integer.parseInt(item[0].toString());
    }
    
    /**
     * The ten placeholders follow the column list in order, so the parameter positions in insert
     * must keep the same order.
     */
    static final String SQL_INSERT = new StringBuffer(" INSERT INTO ")
                                         .append(properties.getPrefix())
                                         .append("_ERRORTRACKING ")
                                         .append(" ( ERROR_ID ,SERVER_GROUP ,SERVER_ID, SERVER_NAME, SERVER_IP,")
                                         .append(" \tREPORTED_TIME , CONFIRM_CODE, ERROR_MESSAGE, SERVICE_STACK, RAW_STACK )")
                                         .append(" VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )")
                                         .toString();
    
    /**
     * Reading the next id and writing the row happen inside one synchronized block, so two
     * concurrent insert calls cannot both see the same MAX value; returns the row count from
     * executeUpdate.
     */
    public int insert (Connection conn, int server_group, int server_id,  String server_name, 
            String server_ip, long reported_time, String error_message, String service_stacks, String raw_stacks)  
    throws SQLException {

        synchronized (synch_insert) {
            RdbmsSupporter supporter          = RdbmsSupporter.createRdbmsSupporter(conn);
            int next_id = getNextID(conn);
            // Positions 1 to 10 match SQL_INSERT; reported_time is bound as its decimal string, so
            // 1700L is stored as "1700", and CONFIRM_CODE starts as VERTIFY_NO ('2').
            RdbmsColumnParameter[] parameters = {
                    new RdbmsIntColumnParameter( "ERROR_ID",        1, next_id),
                    new RdbmsIntColumnParameter( "SERVER_GROUP",    2, server_group),
                    new RdbmsIntColumnParameter( "SERVER_ID",       3, server_id),
                    new RdbmsStringColumnParameter( "SERVER_NAME",  4, server_name),
                    new RdbmsStringColumnParameter( "SERVER_IP",    5, server_ip),
                    new RdbmsStringColumnParameter( "REPORTED_TIME",  6, String.valueOf(reported_time)),
                    new RdbmsStringColumnParameter( "CONFIRM_CODE", 7, VERTIFY_NO),
                    new RdbmsStringColumnParameter( "ERROR_MESSAGE",8, error_message),
                    new RdbmsStringColumnParameter( "SERVICE_STACK", 9, service_stacks),
                    new RdbmsStringColumnParameter( "RAW_STACK",   10, raw_stacks)
            };        
            
            RdbmsGeneralQuery query           = new RdbmsGeneralQuery( SQL_INSERT, parameters ); 
            return supporter.executeUpdate(conn, query);
        }
    }    
    
     static final String SQL_GET_ERROR_TRACKING = new StringBuffer(        
                                     	   "\tSELECT ERROR_ID ,SERVER_GROUP ,SERVER_ID, SERVER_NAME, SERVER_IP, ")
                                     .append(  "\t \tREPORTED_TIME , CONFIRM_CODE, ERROR_MESSAGE, SERVICE_STACK, RAW_STACK")
                                     .append(  "\t\tFROM ")
                                     .append( properties.getPrefix() )
                                     .append(  "_ERRORTRACKING")
                                     .append(  " WHERE ")
                                     .append(  "ERROR_ID = ? ")
                                     .append(  "\t\t")
                                     .toString();
    /**
     * Passes the single row from fetchItem straight to ErrorTrackingFactory; there is no check
     * here for an id that matches no row.
     */
    public ErrorTracking getErrorTracking( Connection conn , int error_id ) 
    throws SQLException {
        RdbmsSupporter supporter          = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsColumnParameter[] parameters = {
                new RdbmsIntColumnParameter( "ERROR_ID",     1,error_id)
        };
        RdbmsGeneralQuery query           = new RdbmsGeneralQuery( SQL_GET_ERROR_TRACKING, parameters ); 
        RdbmsColumnValue[] item           = supporter.fetchItem(conn, query);                     
        return ErrorTrackingFactory.create(item);
    }
    
    static final String SQL_UPDATE_CONFIRM_CODE = new StringBuffer(
	        "\tUPDATE ")
	         .append( properties.getPrefix())
	         .append( "_ERRORTRACKING\t")
	         .append( " \tSET CONFIRM_CODE = ?\t\t\t\t\t\t   \t")
	         .append( " \tWHERE ERROR_ID \t = ? \t\t\t\t\t\t\t")
	         .toString();
        
    /**
     * Binds the code at position 1 and the id at position 2 to match the SET and WHERE
     * placeholders; returns the number of rows changed, 0 when the id does not exist.
     */
    public int updateConfirmCode( Connection conn, int error_id, char confirm_code ) 
	throws SQLException {
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	
		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("CONFIRM_CODE",	1, confirm_code )
		   ,new RdbmsIntColumnParameter  ("ERROR_ID",		2, error_id 	)
		};		
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_UPDATE_CONFIRM_CODE, parameters ); 
		return supporter.executeUpdate(conn, query);
		
    }       
    
    static final String SQL_GET_ERRORTRACKING_LIST_BY_CONFIRM_CODE = new StringBuffer( 
                                     "\tSELECT ERROR_ID ,SERVER_GROUP ,SERVER_ID, SERVER_NAME, SERVER_IP,")
                                     .append( "\t\t \tREPORTED_TIME , CONFIRM_CODE, ERROR_MESSAGE, SERVICE_STACK, RAW_STACK")
                                     .append( "\t\tFROM ")
                                     .append( properties.getPrefix())
                                     .append( "_ERRORTRACKING WHERE CONFIRM_CODE = ? \t")
    		                         .toString();
    
    /**
     * Returns the fetched rows as the library delivers them, not as ErrorTracking objects; passing
     * VERTIFY_NO lists every row that still carries the code insert gave it.
     */
    public List getErrorTrackingListByConfirmCode( Connection conn, char confirm_code ) 
    throws SQLException {
    	RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
    	
        RdbmsColumnParameter[] parameters = {
                new RdbmsStringColumnParameter("CONFIRM_CODE",  1, confirm_code)
        };
        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_ERRORTRACKING_LIST_BY_CONFIRM_CODE, parameters ); 
        
        List errortracking_list = supporter.fetchItems(conn, query);
        
        return errortracking_list;		
    }
    
    static final String SQL_GET_ALL_ERRORTRACKING_LIST = new StringBuffer( 
         "\tSELECT ERROR_ID ,SERVER_GROUP ,SERVER_ID, SERVER_NAME, SERVER_IP,")
         .append( "\t\t \tREPORTED_TIME , CONFIRM_CODE, ERROR_MESSAGE, SERVICE_STACK, RAW_STACK")
         .append( "\t\tFROM ")
         .append( properties.getPrefix() )
         .append( "_ERRORTRACKING")
         .toString();

    /**
     * Reads the whole table in one query with no paging or ordering, so the result grows with the
     * table.
     */
    public List getAllErrorTrackingList( Connection conn ) 
    throws SQLException {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_ALL_ERRORTRACKING_LIST, null ); 
        List errortracking_list = supporter.fetchItems(conn, query);
        return errortracking_list;
    }
    
     static final String SQL_GET_ALL_ERRORTRACKING_COUNT = new StringBuffer( 
         "\tSELECT COUNT(*)")
         .append( "\t\tFROM ")
         .append( properties.getPrefix() )
         .append( "_ERRORTRACKING")
         .toString();

    /**
     * COUNT(*) returns one row even on an empty table, where the value is 0, so this parse needs
     * no empty-string check, unlike getNextID.
     */
    public int getAllErrorTrackingCount( Connection conn ) 
    throws SQLException {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_ALL_ERRORTRACKING_COUNT, null ); 

        RdbmsColumnValue[] errorCnt = supporter.fetchItem(conn, query);
        
        return Integer.parseInt(errorCnt[0].toString());
    }    
    
    /**
     * 分页取得错误追踪资料，依指定栏位与顺序排序
     */
    public List getErrorTrackingList (Connection conn, int start, int scale, String column_name, String order_type) 
    throws SQLException {

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        
        // Serves as both the select list for the paged query and the whitelist of allowed sort
        // columns.
        String[] columns = new String[]{
            "ERROR_ID", "SERVER_GROUP", "SERVER_ID", "SERVER_NAME", "SERVER_IP", "REPORTED_TIME", 
            "CONFIRM_CODE", "ERROR_MESSAGE", "SERVICE_STACK", "RAW_STACK"
        };
        
        String[] froms = new String[]{               
            new StringBuffer(String.valueOf(properties.getPrefix())).append( "_ERRORTRACKING" ).toString() 
        };
       
        // only known columns and sort directions may reach the ORDER BY clause
        String sort_column = "ERROR_ID";
        // The match ignores case, but the stored name is the canonical upper-case one; a null or
        // unknown column_name leaves ERROR_ID, because equalsIgnoreCase(null) is false.
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].equalsIgnoreCase(column_name)) {
                sort_column = columns[i];
            }
        }
        // Anything other than "desc" in any case, null included, becomes ASC; for example
        // ("server_ip", "Desc") gives "SERVER_IP DESC", and ("foo", null) gives "ERROR_ID ASC".
        String sort_type = "DESC".equalsIgnoreCase(order_type) ? "DESC" : "ASC";
          
        String[] orders = new String[] {
                new StringBuffer(String.valueOf(sort_column)).append(" ").append(sort_type).toString()
        };
        
        // start and scale are passed on unchanged, so whether they mean an offset or a page number
        // is decided by RdbmsPagingQuery.
        RdbmsPagingQuery query = new RdbmsPagingQuery(
	        "ERROR_ID", start, scale, 
	        columns,
	        froms,
	        orders,
	        null,
	        null);
        
        // Returns the library's list for the requested window, in the order built above.
        List error_tracking_list = supporter.fetchCriteria(conn, query);
        return error_tracking_list;
    }  
    
    /**
     * Has no WHERE clause and removes every row; afterwards getNextID returns 0 again.
     */
    static final String SQL_DELETE_ALL = new StringBuffer( 
    "DELETE FROM ").append( properties.getPrefix() ).append( "_ERRORTRACKING").toString();

    /**
     * The row count from executeUpdate is discarded, so the caller cannot tell how many rows were
     * removed.
     */
    public void deleteAll(Connection conn) 
    throws SQLException {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL, null);     
        supporter.executeUpdate(conn, query);
    }
    
     static final String SQL_DELETE = new StringBuffer( 
         " DELETE FROM ")
         .append( properties.getPrefix())
         .append( "_ERRORTRACKING ")
         .append( " WHERE ERROR_ID = ? ").toString();
        
    /**
     * A missing id is not an error and the count is discarded; because ids come from MAX+1,
     * deleting the row with the highest id lets the next insert reuse that id.
     */
    public void delete(Connection conn, int error_id) throws SQLException {
        RdbmsSupporter supporter          = RdbmsSupporter.createRdbmsSupporter(conn);    
        RdbmsColumnParameter[] parameters = {
                new RdbmsIntColumnParameter( "ERROR_ID", 1, error_id)
        };
        RdbmsGeneralQuery query           = new RdbmsGeneralQuery( SQL_DELETE, parameters ); 
        supporter.executeUpdate(conn, query);
    }
}
