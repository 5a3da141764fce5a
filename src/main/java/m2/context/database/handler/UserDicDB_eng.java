/*
 * Stores and reads user-dictionary keywords in one prefixed database table, where each row holds a
 * numeric id, an upper-cased keyword and a creation value. Every public method takes a Connection
 * from the caller, creates a fresh RdbmsSupporter for it, wraps a prepared SQL string and its
 * positional parameters in a query object, and runs it. The only instance state is the sort column
 * and direction. setOrder writes them, and getAllUserDic and getUserDicList read them to build
 * their ORDER BY text. Insert takes its id from getNextID, so it reads the current maximum id
 * before it writes.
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

public class UserDicDB_eng
{    
    private String m_order_column;  //정렬시 사용할 칼럼
    private String m_order_type; //정렬방식(DESC :내림차순,ASC :오름차순)

    /**
     * Every instance starts sorted by keyword in ascending order, so the two order fields are
     * never null when a list query concatenates them.
     */
    public UserDicDB_eng()
    {
        //기본초기값..
        setOrder("KEYWORD","ASC");
    }

    /**
     * Both inputs are checked before either field is set, so a rejected call throws
     * IllegalArgumentException and keeps the previous order. For example, setOrder(" created ",
     * "desc") stores CREATED and DESC, while setOrder("NAME", "ASC") throws and leaves the old
     * pair in place.
     */
    public void setOrder(String order_column,String order_type)
    {
        String column = checkOrderColumn(order_column);
        String type = checkOrderType(order_type);
        m_order_column = column;
        m_order_type = type;
    }

    //정렬에 사용할 수 있는 칼럼
    private static final String[] ORDER_COLUMNS = new String[]{"USERDIC_ID", "KEYWORD", "CREATED"};

    /**
     * Returns the canonical spelling from ORDER_COLUMNS, not the caller's text, so only these
     * three names can reach an ORDER BY clause. Matching ignores case after trimming, and null or
     * any other name throws.
     */
    private static String checkOrderColumn(String order_column)
    {
        if (order_column != null)
        {
            String column = order_column.trim();
            for (int i = 0; i < ORDER_COLUMNS.length; i++)
            {
                if (ORDER_COLUMNS[i].equalsIgnoreCase(column)) return ORDER_COLUMNS[i];
            }
        }
        throw new IllegalArgumentException("Unknown order column: " + order_column);
    }

    /**
     * Accepts ASC or DESC in any case, or a blank string, and returns it trimmed and upper-cased.
     * A blank value gives an empty direction, so the ORDER BY ends with the column alone and the
     * database's default direction applies. Null or any other word throws.
     */
    private static String checkOrderType(String order_type)
    {
        if (order_type != null)
        {
            String type = order_type.trim();
            if (type.length() == 0 || "ASC".equalsIgnoreCase(type) || "DESC".equalsIgnoreCase(type)) return type.toUpperCase();
        }
        throw new IllegalArgumentException("Unknown order type: " + order_type);
    }

    //DB Process...

    static final RdbmsProperties properties = RdbmsPropertiesFactory.load();

    /**
     * Table names are built once, when the class loads, from the configured prefix plus a fixed
     * suffix; for example, a prefix of X gives X_USER_DIC_ENG.
     */
    static final String SQL_INSERT = new StringBuffer(" INSERT INTO ")
                                     .append(properties.getPrefix())
                                     .append("_USER_DIC_ENG ")
                                     .append(" (USERDIC_ID, KEYWORD, CREATED) VALUES (?, ?, ?) ")
                                     .toString();

    /**
     * 유저사전 입력하기 
     * 만들어진 유저사전을 돌려준다
     * @param conn
     * @param keyword
     * @param created
     * @return UserDic
     * @throws Exception
     */
    public UserDic insert(Connection conn,String keyword,long created)  throws Exception
    {
        // Keywords are stored upper-cased, and every keyword lookup, delete and count upper-cases
        // its argument the same way, so keyword matching ignores the caller's case. A null keyword
        // throws NullPointerException here, before any SQL runs.
        keyword = keyword.toUpperCase();
        //NextID를 가져온다
        int userdic_id = getNextID(conn);

        // Indexes 1 to 3 follow the placeholder order in SQL_INSERT. The created value is bound as
        // its decimal text, so 12345 becomes "12345".
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsIntColumnParameter("USERDIC_ID",1,userdic_id),
            new RdbmsStringColumnParameter("KEYWORD",2,keyword),
            new RdbmsStringColumnParameter("CREATED",3,String.valueOf(created))
        };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_INSERT,parameters);
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        supporter.executeUpdate(conn,query);
        // Re-reads the new row by id on the same connection and builds the returned UserDic from
        // it, so the caller gets what the table holds rather than the arguments it passed.
        return get(conn,userdic_id);
    }   
    
    /**
     * Asks the database for one more than the largest existing id. The alias is only a label,
     * because getNextID reads the value by position.
     */
    static String SQL_GET_NEXT_ID = new StringBuffer("SELECT MAX(USERDIC_ID)+1 as ERROR_ID from ")
                                          .append(properties.getPrefix())
                                          .append("_USER_DIC_ENG")
                                          .toString();

    /**
     * 유저사전 테이블의 다음 ID 얻기
     * @param conn
     * @return id
     * @throws SQLException
     */
    public int getNextID(Connection conn) throws SQLException
    {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_NEXT_ID,null);
        RdbmsColumnValue[] item = supporter.fetchItem(conn,query);
        // Reads the first column of the single fetched row and returns 0 when that text is empty;
        // otherwise it parses the text as an int. For example, with a largest id of 41 the query
        // yields 42. Text that is not numeric would throw NumberFormatException.
        return "".equals(item[0].toString()) ? 0 : Integer.parseInt(item[0].toString());
    }    
    
    static final String SQL_DELETE_BY_KEYWORD = new StringBuffer(" DELETE FROM ")
                                                .append(properties.getPrefix())
                                                .append("_USER_DIC_ENG ")
                                                .append(" WHERE KEYWORD=? ")
                                                .toString();

    /**
     * 유저 사전삭제하기 
     * 삭제된 레코드 수를 리턴한다
     * @param conn
     * @param keyword
     * @return int
     * @throws Exception
     */
    public int delete(Connection conn,String keyword) throws Exception
    {
        // Upper-casing matches the form that insert stores, so delete(conn, "abc") removes the row
        // saved as ABC.
        keyword = keyword.toUpperCase();
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsStringColumnParameter("KEYWORD",1,keyword)
        };      
        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BY_KEYWORD,parameters);
        // Passes back whatever executeUpdate reports for this statement, without checking its
        // value.
        return supporter.executeUpdate(conn,query);
    }  
    
    static final String SQL_DELETE_BY_USERDIC_ID = new StringBuffer(" DELETE FROM ")
                                .append(properties.getPrefix())
                                .append("_USER_DIC_ENG ")
                                .append(" WHERE USERDIC_ID=? ")
                                .toString();
    
    /**
     * 유저사전삭제하기 (Use UserDicID) 
     * 삭제된 레코드 수를 리턴한다
     * @param conn
     * @param userDicID
     * @return int
     * @throws Exception
     */
    public int delete(Connection conn,int userDicID) throws Exception
    {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsIntColumnParameter("USERDIC_ID",1,userDicID)
        };      
        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BY_USERDIC_ID,parameters);
        // Follows the same pattern as the keyword delete, but binds an int, so no case conversion
        // happens.
        return supporter.executeUpdate(conn,query);
    }    

    

    static String SQL_GET_BY_USERDIC_ID = new StringBuffer(" SELECT USERDIC_ID, KEYWORD, CREATED from ")
                                         .append(properties.getPrefix())
                                         .append("_USER_DIC_ENG ")
                                         .append(" WHERE USERDIC_ID=? ")
                                         .toString();
    
    /**
     * User사전 얻기 (Use UserDicID)
     * @param conn
     * @param userdic_id
     * @return UserDic
     * @throws Exception
     */
    public UserDic get(Connection conn,int userdic_id) throws Exception
    {
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsIntColumnParameter("USERDIC_ID",1,userdic_id)
        };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_BY_USERDIC_ID,parameters);
        RdbmsColumnValue[] item = supporter.fetchItem(conn,query);
        // UserDicFactory turns the fetched column values into a UserDic. What comes back when no
        // row matches depends on that factory and on fetchItem.
        return UserDicFactory.create(item);
    }
    
    static String SQL_GET_BY_KEYWORD = new StringBuffer(" SELECT USERDIC_ID, KEYWORD, CREATED from ")
                                       .append(properties.getPrefix())
                                       .append("_USER_DIC_ENG ")
                                       .append(" WHERE KEYWORD=? ")
                                       .toString();

    /**
     * 유저 사전얻기 
     * @param conn
     * @param keyword
     * @return UserDic
     * @throws Exception
     */
    public UserDic get(Connection conn,String keyword) throws Exception
    {
        // Upper-cased for the same reason as in insert, so get(conn, "abc") finds the row stored
        // as ABC.
        keyword = keyword.toUpperCase();
        
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsStringColumnParameter("KEYWORD",1,keyword)
        };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_BY_KEYWORD,parameters);
        RdbmsColumnValue[] item = supporter.fetchItem(conn,query);
        return UserDicFactory.create(item);
    }
    
    static String SQL_GET_ALL_USERDIC
            = new StringBuffer(" SELECT USERDIC_ID, KEYWORD, CREATED from ")
                    .append(properties.getPrefix())
                    .append("_USER_DIC_ENG ").toString();
    
    /**
     * 전부 얻기
     * @param conn
     * @return 정렬된 유저사전 목록
     * @throws Exception
     */
    public List getAllUserDic(Connection conn) throws Exception
    {
        // The ORDER BY text is appended on each call from the current fields, so an earlier
        // setOrder on this instance shapes the next result. Both parts can only come from the
        // checks in checkOrderColumn and checkOrderType; the defaults give "... ORDER BY KEYWORD
        // ASC".
        String sql = new StringBuffer(SQL_GET_ALL_USERDIC)
                         .append(" ORDER BY ")
                         .append(m_order_column)
                         .append(" ")
                             .append(m_order_type)
                         .toString();

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(sql, null);
        // The list comes straight from fetchItems and is not converted through UserDicFactory,
        // unlike the single-row getters.
        return supporter.fetchItems(conn,query);
    }
    
    static String SQL_GET_USERDIC_ID
            = new StringBuffer(" SELECT USERDIC_ID from ")
                 .append(properties.getPrefix())
                 .append("_USER_DIC_ENG ")
                 .append(" WHERE KEYWORD=? ")
                 .toString();

    /**
     * 유저사전ID를 찾는다 
     * @param conn
     * @param keyword
     * @return 유저사전ID
     * @throws Exception
     */
    public int getUserDicID(Connection conn,String keyword) throws Exception
    {
        keyword = keyword.toUpperCase();
                
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[]
        {
            new RdbmsStringColumnParameter("KEYWORD",1,keyword)
        };

        // This query selects USERDIC_ID as its first column, so item[0] below holds the id.
        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_BY_KEYWORD,parameters);
        RdbmsColumnValue[] item = supporter.fetchItem(conn,query);
        // Returns 0 when the first column's text is empty and otherwise parses it as an int. A
        // null keyword has already thrown at toUpperCase.
        return "".equals(item[0].toString()) ? 0 : Integer.parseInt(item[0].toString());
    } 

    
    static final String SQL_GET_USERDIC_LIST_COUNT = new StringBuffer(" SELECT COUNT(*) FROM ")
                                           .append(properties.getPrefix())
                                           .append("_USER_DIC_ENG ")
                                           .append(" WHERE KEYWORD LIKE ? ")
                                           .toString();
    
    /**
     * 유저사전목록 카운트얻기 
     * @param conn
     * @param keyword
     * @return count 
     * @throws SQLException
     */
    public int getUserDicListCount(Connection conn,String keyword) throws SQLException
    {
        // For example, the keyword "ab" becomes the pattern %AB% and counts every keyword that
        // contains AB. An empty keyword gives %%, which counts every row whose keyword is not
        // null.
        keyword = keyword.toUpperCase();
        
        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] 
        {
            new RdbmsStringColumnParameter("KEYWORD LIKE",1,new StringBuffer("%").append(keyword).append("%").toString()),
        };

        RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_USERDIC_LIST_COUNT, parameters);

        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        RdbmsColumnValue[] native_row = supporter.fetchItem(conn,query);       
        // COUNT(*) yields exactly one row, so its first column is parsed directly, without the
        // empty-text check used elsewhere.
        return Integer.parseInt(native_row[0].toString());
    }      
    
    
    /**
     * 유저사전정보로드  
     * @param conn
     * @param keyword
     * @param start
     * @param scale
     * @return 유저사전 목록
     * @throws Exception
     */
    public List getUserDicList(Connection conn,String keyword,int start,int scale) throws Exception
    {
        // Upper-cased and wrapped in % just as in getUserDicListCount, so that count and this page
        // filter the same rows and can be paired for paging.
        keyword = keyword.toUpperCase();     
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

        String[] columns = new String[]{"USERDIC_ID", "KEYWORD", "CREATED"}; 

        // String.valueOf lets a null prefix become the text null instead of failing in the
        // StringBuffer constructor.
        String[] froms   = new String[]{new StringBuffer(String.valueOf(properties.getPrefix())).append("_USER_DIC_ENG").toString()};
        // Builds a single ordering entry such as "KEYWORD ASC" from the same fields that
        // getAllUserDic uses.
        String[] orders  = new String[]{new StringBuffer(String.valueOf(m_order_column)).append(" ").append(m_order_type).toString()};

        RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] 
        {
            new RdbmsStringColumnParameter("KEYWORD LIKE",1,new StringBuffer("%").append(keyword).append("%").toString())
        };
        // start and scale are passed on unchanged; RdbmsPagingQuery and fetchCriteria decide how
        // they select the page.
        RdbmsPagingQuery query = new RdbmsPagingQuery("KEYWORD",start,scale,columns, froms, orders, null,parameters);
        List userdic_list = supporter.fetchCriteria(conn,query);       
        return userdic_list;
    }
    
}
