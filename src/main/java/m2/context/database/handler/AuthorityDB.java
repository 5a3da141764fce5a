/*
 * Reads and writes member accounts, page authority rows and trusted client rows in prefixed
 * database tables, and decides whether a member may open a page. Every public method takes a JDBC
 * connection from the caller, builds a parameterized query from one of the prebuilt SQL strings,
 * and runs it through a new RdbmsSupporter created for that connection. Rows from fetchItem are
 * turned into Member, PageAuthority or Client objects by their factories. pushMember,
 * pushTrustedClient and updateTrustedClient re-read the row by its key so callers get the stored
 * state. The only shared state is the static properties object and the SQL strings derived from
 * it.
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

import m2.context.database.entity.Client;
import m2.context.database.entity.Member;
import m2.context.database.entity.PageAuthority;
import m2.context.database.entity.factory.ClientFactory;
import m2.context.database.entity.factory.MemberFactory;
import m2.context.database.entity.factory.PageAuthorityFactory;

public class AuthorityDB{

	// Business ID
	public static final int BUSINESS_COLLECTION_MNG = 1;
	/**
	 * Each value is matched against the business ID of a page's authority row in hasPrivilege to
	 * pick which of the member's per-area levels is checked; an ID outside 1 to 10 denies access.
	 */
	public static final int BUSINESS_INDEX_DB_MNG = 2;
	public static final int BUSINESS_KNOWLEDGE_MNG = 3;
	public static final int BUSINESS_SERVER_SETTING_MNG = 4;
	public static final int BUSINESS_SYSTEM_MNG = 5;
	public static final int BUSINESS_LOG_MNG = 6;
	public static final int BUSINESS_ERRORTRACKING_MNG = 7;
	public static final int BUSINESS_ADMIN_MNG = 8;
	public static final int BUSINESS_JOBLIST_MNG = 9;
	public static final int BUSINESS_DBWATCHER_MNG= 10;
	
	// Authority Level
	public static final char AUTH_LEVEL_READ = 'R';
	/**
	 * hasPrivilege compares levels by character code, so the order is D (68) < K (75) < R (82) < W
	 * (87); a member with W passes a page needing R, while D or K fail it.
	 */
	public static final char AUTH_LEVEL_WRITE = 'W';
	public static final char AUTH_LEVEL_FALSE = 'D';
	public static final char AUTH_LEVEL_NOT_DEFINED = 'K';
	
	public static final int MEMBER_SESSION_TIME = 60;
	
	/**
	 * Stored in the IS_CONNECTED column; pushMember writes B for new members, setMemberConnected
	 * writes A, and acceptConnect only admits a member whose flag is still B.
	 */
	public static final char IS_CONNECTED = 'A';
	public static final char IS_NOT_CONNECTED = 'B';
	
	/**
	 * Loaded once when the class initializes; it must stay declared above the SQL strings, because
	 * their static initializers call properties.getPrefix() in textual order and would see null
	 * otherwise.
	 */
	static final RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	/**
	 * The table name is the configured prefix plus a suffix, so a prefix of X yields
	 * X_PAGE_AUTHORITY.
	 */
	private static final String SQL_GET_PAGE_AUTHORITY_BY_PAGENAME 
	= new StringBuffer("SELECT * from ")
	.append(properties.getPrefix())
	.append("_PAGE_AUTHORITY WHERE PAGE_NAME=? ")
	.toString();
	
	/**
	 * Returns true when the member's level for the page's business area is at least the level the
	 * page's authority row requires, and false otherwise; pages without a row are denied.
	 */
	public boolean hasPrivilege(Connection conn, Member member, String pageURL) throws Exception{
		// A missing member object means no access, and the database is not queried.
		if(member == null){
			return false;
		}
		// The account with user ID super skips the page lookup and passes every check.
		if(member.getUserID().equals("super")){
			return true;
		}
		// Keeps only the text after the last slash: "/admin/member.jsp" gives "member.jsp"; a URL
		// without a slash gives lastIndexOf -1, so the whole string is used, and any query string
		// stays attached.
		String pageName = pageURL.substring(pageURL.lastIndexOf('/')+1);
		
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("PAGE_NAME", 1, pageName)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_PAGE_AUTHORITY_BY_PAGENAME, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		RdbmsColumnValue[] columnValue = supporter.fetchItem(conn,query);
		// Converts the single fetched row; the else branch below treats a null result from the
		// factory as no authority.
		PageAuthority page_authority = PageAuthorityFactory.create(columnValue);
		
		if(page_authority != null){
			int business_id = page_authority.getBusinessID();
			char level = page_authority.getAuthLevel();
			// Each branch compares one member field with the required level; for example business
			// 5 with level R checks getAuthSysmteMng, and a stored W passes because 87 >= 82.
			if(business_id == BUSINESS_COLLECTION_MNG){
				if(member.getAuthCollectionMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_INDEX_DB_MNG){
				if(member.getAuthIndexDBMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_KNOWLEDGE_MNG){
				if(member.getAuthKnowledgeMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_SERVER_SETTING_MNG){
				if(member.getAuthServerSetting() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_SYSTEM_MNG){
				if(member.getAuthSysmteMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_LOG_MNG){
				if(member.getAuthLogMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_ERRORTRACKING_MNG){
				if(member.getAuthErrorTrackingMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_ADMIN_MNG){
				if(member.getAuthAccountMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_JOBLIST_MNG){
				if(member.getAuthJoblistMng() >= level)
					return true;
				return false;
			}else if(business_id == BUSINESS_DBWATCHER_MNG){
				if(member.getAuthDBWatcher() >= level)
					return true;
				return false;
			}else{
				// A business ID that matches none of the constants is logged to standard output
				// and denied, the same as a missing row.
				System.out.println(new StringBuffer("Cannot access page (No authority) : ")
							.append(pageURL)
							.toString());
				return false;
			}
		}else{
			System.out.println(new StringBuffer("Cannot access page (No authority) : ")
				.append(pageURL)
				.toString());			
			return false;
		}
	}

	public static final int VALIDATE_MEMBER_SUCCESS = 0;
	public static final int VALIDATE_MEMBER_NOT_FOUND = -1;
	public static final int VALIDATE_MEMBER_PASSWORD_NOT_EQUAL = -2;
	
	/**
	 * Pure check with no database access: a null comparator means the user ID was not found (-1),
	 * a password that differs from the stored one gives -2, and otherwise the result is 0.
	 */
	public int validateMember(String userID, String password, Member comparator){
		if(comparator == null){ // no matching UserID
			return VALIDATE_MEMBER_NOT_FOUND;
		}
		if(!password.equals(comparator.getPassword())){	// no matching Password				
			return VALIDATE_MEMBER_PASSWORD_NOT_EQUAL;
		}
		return VALIDATE_MEMBER_SUCCESS;
	}
	
	/**
	 * Same query text as SQL_GET_MEMBER; used only by the connection-based validateMember.
	 */
	static final String SQL_VALIDATE_MEMBER 
	= new StringBuffer("SELECT * FROM ")
	.append(properties.getPrefix())
	.append("_MEMBER WHERE USER_ID=? ")
	.toString();
	
	/**
	 * Loads the member row by user ID and delegates to the three-argument overload, so the caller
	 * gets one of the VALIDATE_MEMBER constants rather than the Member itself.
	 */
	public int validateMember(Connection conn,
			String userID,  
			String password) throws Exception{
		
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USER_ID", 1, userID)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_VALIDATE_MEMBER, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		RdbmsColumnValue[] member_column_values = supporter.fetchItem(conn,query);
		Member member = MemberFactory.create(member_column_values);
		
		return validateMember(userID, password, member);
	}
	
	
	
	
	
	/**
	 * The column order here fixes the parameter indexes 1 to 17 used in pushMember; adding a
	 * column means adding a placeholder and shifting the indexes together.
	 */
	static final String SQL_PUSH_MEMBER 
	= new StringBuffer(" INSERT INTO ")
	.append(properties.getPrefix())
	.append("_MEMBER (USER_ID, PASSWORD, NAME,  AUTH_COLLECTION_MNG, ")
	.append(" AUTH_INDEX_DB_MNG, AUTH_KNOWLEDGE_MNG, AUTH_SERVER_SETTING, AUTH_SYSTEM_MNG, AUTH_LOG_MNG, ")
	.append(" AUTH_ERRORTRACKING_MNG, AUTH_ACCOUNT_MNG, AUTH_JOBLIST_MNG, AUTH_DB_WATCHER_MNG, DESCRIPTION, ")
	.append(" CREATED, UPDATED, IS_CONNECTED) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ")
	.toString();
	
	/**
	 * The signature lists name before password, but the indexes bind password to column 2 and name
	 * to column 3, so the index in each parameter, not the argument order, must match the SQL.
	 */
	public Member pushMember(Connection conn, 
			String userID,
			String name,
			String password,
			char authCollectionMng,
			char authIndexDBMng,
			char authKnowledgeMng,
			char authServerSetting,
			char authSysmteMng,
			char authLogMng,
			char authErrorTrackingMng,
			char authAccountMng,
			char authJoblistMng,
			char authDBWatcher,
			String description,
			long created,
			long updated) throws Exception{
		
		// Timestamps are bound as decimal strings of the long values, and IS_CONNECTED is always
		// set to B, so a new member starts disconnected and can pass acceptConnect.
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USER_ID", 1, userID),
				new RdbmsStringColumnParameter("PASSWORD", 2, password),
				new RdbmsStringColumnParameter("NAME", 3, name),
				new RdbmsStringColumnParameter("AUTH_COLLECTION_MNG", 4, authCollectionMng),
				new RdbmsStringColumnParameter("AUTH_INDEX_DB_MNG", 5, authIndexDBMng),
				new RdbmsStringColumnParameter("AUTH_KNOWLEDGE_MNG", 6, authKnowledgeMng),
				new RdbmsStringColumnParameter("AUTH_SERVER_SETTING", 7, authServerSetting),
				new RdbmsStringColumnParameter("AUTH_SYSTEM_MNG", 8, authSysmteMng),
				new RdbmsStringColumnParameter("AUTH_LOG_MNG", 9, authLogMng),
				new RdbmsStringColumnParameter("AUTH_ERRORTRACKING_MNG", 10, authErrorTrackingMng),
				new RdbmsStringColumnParameter("AUTH_ACCOUNT_MNG", 11, authAccountMng),
				new RdbmsStringColumnParameter("AUTH_JOBLIST_MNG", 12, authJoblistMng),
				new RdbmsStringColumnParameter("AUTH_DB_WATCHER_MNG", 13, authDBWatcher),
				new RdbmsStringColumnParameter("DESCRIPTION", 14, description),
				new RdbmsStringColumnParameter("CREATED", 15, String.valueOf(created)),
				new RdbmsStringColumnParameter("UPDATED", 16, String.valueOf(updated)),
				new RdbmsStringColumnParameter("IS_CONNECTED", 17, IS_NOT_CONNECTED)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_MEMBER, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		supporter.executeUpdate(conn, query);
		// Re-reads the row through getMember so the returned Member reflects what the database
		// stored after the insert.
		Member member = getMember(conn, userID);
		return member;
	}
	
	
	
	
	/**
	 * Returns every member, most recently updated first by the UPDATED column.
	 */
	private static final String SQL_GET_ALL_MEMBER 
	= new StringBuffer(" SELECT * FROM ")
	.append(properties.getPrefix())
	.append("_MEMBER ")
	.append(" ORDER BY UPDATED DESC")
	.toString();
	
	/**
	 * Returns the list produced by fetchItems as is, without converting rows into Member objects.
	 */
	public List getAllMember(Connection conn) throws Exception{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( SQL_GET_ALL_MEMBER, null );	
		return supporter.fetchItems(conn, query);
	}
	
	
	
	
	
	private static final String SQL_GET_MEMBER 
	= new StringBuffer("SELECT * from ")
	.append(properties.getPrefix())
	.append("_MEMBER WHERE USER_ID = ? ")
	.toString();
	
	/**
	 * Returns whatever MemberFactory builds from the fetched row; pushMember and acceptConnect
	 * both rely on this lookup.
	 */
	public Member getMember(Connection conn, String userID) throws SQLException{
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USER_ID", 1, userID)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_MEMBER, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		RdbmsColumnValue[] member_column_values = supporter.fetchItem(conn,query);
		Member member = MemberFactory.create(member_column_values);
		return member;
	}
	
	/**
	 * USER_ID appears both in SET and in WHERE; IS_CONNECTED is not in the SET list, so updating a
	 * member keeps its connection flag.
	 */
	static final String SQL_UPDATE_MEMBER 
	= new StringBuffer(" UPDATE ")
	.append(properties.getPrefix())
	.append("_MEMBER SET USER_ID=?, PASSWORD=?, NAME=?,  AUTH_COLLECTION_MNG=?, ")
	.append(" AUTH_INDEX_DB_MNG=?, AUTH_KNOWLEDGE_MNG=?, AUTH_SERVER_SETTING=?, AUTH_SYSTEM_MNG=?, AUTH_LOG_MNG=?, ")
	.append(" AUTH_ERRORTRACKING_MNG=?, AUTH_ACCOUNT_MNG=?, AUTH_JOBLIST_MNG=?, AUTH_DB_WATCHER_MNG=?, DESCRIPTION=?, ")
	.append(" CREATED=?, UPDATED=? ")
	.append(" WHERE USER_ID=? ")
	.toString();

	public int updateMember(Connection conn,
			String userID,
			String name,
			String password,
			char authCollectionMng,
			char authIndexDBMng,
			char authKnowledgeMng,
			char authServerSetting,
			char authSysmteMng,
			char authLogMng,
			char authErrorTrackingMng,
			char authAccountMng,
			char authJoblistMng,
			char authDBWatcher,
			String description,
			long created,
			long updated) throws SQLException{
		
		// USER_ID is bound to the same userID at index 1 and index 17, so the row is found and
		// rewritten with its own ID, and this method cannot rename a member. CREATED is
		// overwritten with the passed value, so callers must pass the original creation time to
		// keep it.
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USER_ID", 1, userID),
				new RdbmsStringColumnParameter("PASSWORD", 2, password),
				new RdbmsStringColumnParameter("NAME", 3, name),
				new RdbmsStringColumnParameter("AUTH_COLLECTION_MNG", 4, authCollectionMng),
				new RdbmsStringColumnParameter("AUTH_INDEX_DB_MNG", 5, authIndexDBMng),
				new RdbmsStringColumnParameter("AUTH_KNOWLEDGE_MNG", 6, authKnowledgeMng),
				new RdbmsStringColumnParameter("AUTH_SERVER_SETTING", 7, authServerSetting),
				new RdbmsStringColumnParameter("AUTH_SYSTEM_MNG", 8, authSysmteMng),
				new RdbmsStringColumnParameter("AUTH_LOG_MNG", 9, authLogMng),
				new RdbmsStringColumnParameter("AUTH_ERRORTRACKING_MNG", 10, authErrorTrackingMng),
				new RdbmsStringColumnParameter("AUTH_ACCOUNT_MNG", 11, authAccountMng),
				new RdbmsStringColumnParameter("AUTH_JOBLIST_MNG", 12, authJoblistMng),
				new RdbmsStringColumnParameter("AUTH_DB_WATCHER_MNG", 13, authDBWatcher),
				new RdbmsStringColumnParameter("DESCRIPTION", 14, description),
				new RdbmsStringColumnParameter("CREATED", 15, String.valueOf(created)),
				new RdbmsStringColumnParameter("UPDATED", 16, String.valueOf(updated)),
				new RdbmsStringColumnParameter("USER_ID", 17, userID)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_UPDATE_MEMBER, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		// Passes back the int returned by executeUpdate; unlike pushMember, the row is not
		// re-read.
		return supporter.executeUpdate(conn, query);
	}	
	
	
	
	
	
	
	static final String SQL_REMOVE_MEMBER 
	= new StringBuffer(" DELETE FROM ")
	.append(properties.getPrefix())
	.append("_MEMBER ")
	.append(" WHERE USER_ID=? ")
	.toString();
	
	/**
	 * Deletes the member row for the user ID and passes back the executeUpdate result.
	 */
	public int removeMember(Connection conn, String userID) throws Exception{
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("USER_ID", 1, userID)
				};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_REMOVE_MEMBER, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}	
	
	
	
	static final String SQL_SET_MEMBER_CONNECTED
	= new StringBuffer(" UPDATE ")
	.append(properties.getPrefix())
	.append("_MEMBER ")
	.append(" SET   IS_CONNECTED=? ")
	.append(" WHERE USER_ID=? ")
	.toString();
	
	/**
	 * Marks the member as connected by writing A; after that, acceptConnect returns false for that
	 * member. Within this class, only the insert in pushMember ever writes B.
	 */
	public int setMemberConnected(Connection conn,String userID)throws Exception{
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IS_CONNECTED",1,IS_CONNECTED),
				new RdbmsStringColumnParameter("USER_ID",2,userID)				
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_MEMBER_CONNECTED,parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}
	
	static final String SQL_ACCEPT_CONNECT
	= new StringBuffer(" SELECT IS_CONNECTED  FROM ")
	.append(properties.getPrefix())
	.append("_MEMBER WHERE USER_ID=? ")
	.toString();
	
	/**
	 * Reads the whole member row through getMember and returns true only when the stored flag
	 * equals B; A or any other character gives false.
	 */
	public boolean acceptConnect(Connection conn, String user_id)throws SQLException{
		Member member = this.getMember(conn, user_id);
		char connected = member.getConnected();
		if(IS_NOT_CONNECTED == connected){
			return true;
		}else{
			return false;
		}
	}
	
	
	
	/**
	 * Clients are keyed by IP; the creator and last updator columns record the acting user ID.
	 */
	static final String SQL_PUSH_TRUSTED_CLIENT
	= new StringBuffer(" INSERT INTO ")
	.append(properties.getPrefix())
	.append("_CLIENT (IP, DESCRIPTION,CREATED,CREATOR,LAST_UPDATED,LAST_UPDATOR)")
	.append(" VALUES (?,?,?,?,?,?)")
	.toString();
	
	/**
	 * On insert, the creation time and user fill both the created and the last-updated columns, so
	 * a new client appears last updated by its creator at creation time; the row is then re-read
	 * by IP.
	 */
	public Client pushTrustedClient(Connection conn,
			String ip,String description,
			String userID,long created)throws Exception{
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IP", 1, ip),
				new RdbmsStringColumnParameter("DESCRIPTION", 2, description),
				new RdbmsStringColumnParameter("CREATED", 3, String.valueOf(created)),
				new RdbmsStringColumnParameter("CREATOR", 4, userID),
				new RdbmsStringColumnParameter("LAST_UPDATED", 5, String.valueOf(created)),
				new RdbmsStringColumnParameter("LAST_UPDATOR", 6, userID)
			};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH_TRUSTED_CLIENT, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		supporter.executeUpdate(conn, query);
		return this.getTrustedClient(conn, ip);
	}

	public static final String SQL_GET_ALL_CLIENT 
	= new StringBuffer(" SELECT * FROM ")
	.append(properties.getPrefix())
	.append("_CLIENT ")
	.toString();
	
	/**
	 * Returns every client row as the list from fetchItems, in no order set by the SQL.
	 */
	public List getAllTrustedClient(Connection conn) throws Exception{
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_ALL_CLIENT, null);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.fetchItems(conn, query);
	}
	
	public static final String SQL_GET_CLIENT
	= new StringBuffer(" SELECT *  FROM ")
	.append(properties.getPrefix())
	.append("_CLIENT ")
	.append(" WHERE IP=? ")
	.toString();
	
	/**
	 * Looks up a single client by IP and lets ClientFactory build the result from the fetched
	 * columns.
	 */
	public Client getTrustedClient(Connection conn,String ip) throws Exception{
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);	
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IP", 1, ip)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_CLIENT, parameters);
		RdbmsColumnValue[] client_column_values = supporter.fetchItem(conn, query);
		return ClientFactory.create(client_column_values);
	}
	
	static final String SQL_UPDATE_TRUSTED_CLIENT
	= new StringBuffer(" UPDATE ")
	.append(properties.getPrefix())
	.append("_CLIENT ")
	.append("SET DESCRIPTION=?, LAST_UPDATED=?, LAST_UPDATOR=? ")
	.append(" WHERE IP=? ")
	.toString();
	
	/**
	 * Only the description and the last-updated fields change; IP, CREATED and CREATOR stay as
	 * inserted, and the returned Client is re-read by IP after the update.
	 */
	public Client updateTrustedClient(Connection conn,
			String ip,String description,
			String updator,long updated) throws Exception{
		
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("DESCRIPTION", 1, description),
				new RdbmsStringColumnParameter("LAST_UPDATED", 2, String.valueOf(updated)),
				new RdbmsStringColumnParameter("LAST_UPDATOR", 3, updator),
				new RdbmsStringColumnParameter("IP", 4, ip)				
		};
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_UPDATE_TRUSTED_CLIENT, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		supporter.executeUpdate(conn, query);
		return this.getTrustedClient(conn,ip);
	}	
	
	
	static final String SQL_REMOVE_TRUSTED_CLIENT
	= new StringBuffer(" DELETE FROM ")
	.append(properties.getPrefix())
	.append("_CLIENT ")
	.append(" WHERE IP=? ")
	.toString();
	
	/**
	 * Deletes the client row for the IP and passes back the executeUpdate result.
	 */
	public int removeTrustedClient(Connection conn, String ip) throws Exception{
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("IP", 1, ip)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_REMOVE_TRUSTED_CLIENT, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate(conn, query);
	}
}
