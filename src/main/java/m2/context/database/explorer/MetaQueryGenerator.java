/*
 * Picks the first registered MetaQuery whose match accepts the connection and returns its
 * rewritten query, or null when none matches. cut deletes each occurrence of a phrase up to the
 * closing parenthesis that ends its enclosing group, or to the end of the text.
 */
package m2.context.database.explorer;

import java.sql.Connection;
import java.sql.SQLException;

public class MetaQueryGenerator  {

	static MetaQuery [] queries = null;
	
	static {
		// Checked in this order and the first match wins, so order decides the result if more than
		// one accepts a connection.
		queries = new MetaQuery[] {new MetaQueryOracle(),	//oracle
				new MetaQueryMicrosoft(),					//microsoft
				new MetaQueryPostgres(),					//postgres
				new MetaQueryInformix(),					//informix
				new MetaQueryMysql(),						//mysql
				new MetaQueryDB2(),							//db2
				new MetaQueryTibero(),						//tibero		
				new MetaQueryCubrid()						//cubrid
				};
	}
	
	public static String generate(Connection conn, String query) throws SQLException
	{
		for(int i=0; i<queries.length; i++) {
			boolean result = queries[i].match(conn);
			if(result) {
				return queries[i].toString(query);
			}
		}
		return null;
	}
	
	public static void main(String [] args)
	{
		String sql = "select consultKey, centerCode, name, QTitle, QCont, ATitle, ACont, registerDate  from View_For_Search_Consult  order by consultKey";
	}
	
	public static String cut(String sql, String phrase)
	{
		int end = 0;
		// Loops until the phrase is gone; for "SELECT * FROM (SELECT a ORDER BY a) t" and " ORDER
		// BY ", the text from the phrase up to ")" is removed, giving "SELECT * FROM (SELECT a)
		// t".
		for(int from=0; from!=-1;)
		{
			from = sql.indexOf(phrase);
			if(from!=-1)
			{
				end = MetaQueryGenerator.findRightParen(sql, from);
				if(end == -1) end = sql.length();
			
				String header = sql.substring(0, from);
				String footer = sql.substring(end, sql.length());
			
				sql = new StringBuffer(header).append(footer).toString();
			}
		}
		return sql;
	}
	
	private static int findRightParen(String str, int offset)
	{
		// Tracks nesting from offset and returns the index of the first ')' that has no matching
		// '(' after offset, or the string length when there is none.
		int level =0;
		int len = str.length();
		for(int i=offset; i<len; i++)
		{
			char c = str.charAt(i);
			if(c == '(')
			{
				level ++;
			}
			else if(c == ')')
			{
				level --;
				if(level == -1) return i;
			}
		}
		return len;
	}
}
