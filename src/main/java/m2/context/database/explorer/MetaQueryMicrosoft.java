/*
 * Rewrites a query for SQL Server as SELECT TOP 1 * over a derived table: it upper-cases the text,
 * passes it through StringUtil, strips ORDER BY clauses with cut, then wraps the result. match is
 * inherited from the driver class, and main prints sample rewrites.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.MicrosoftDriver;
import aiur.forge.util.StringUtil;

public class MetaQueryMicrosoft extends MicrosoftDriver implements MetaQuery {
	
	public String toString(String query)
	{
		// Upper-casing first lets the upper-case phrase in cut also find a query written with
		// lower-case order by.
		query = query.toUpperCase();
		String header = "SELECT TOP 1 * FROM ( ";
		query = StringUtil.replaceWhiteSpaceToSingleSpace(query);
		// For "SELECT A FROM T ORDER BY B" the clause runs to the end of the text, so the result
		// is "SELECT TOP 1 * FROM ( SELECT A FROM T ) DQ_M2_METAINFO_TEMP_ALIAS ".
		query = cut(query, " ORDER BY ");
		String footer = " ) DQ_M2_METAINFO_TEMP_ALIAS ";
		return new StringBuffer(header).append(query).append(footer).toString();
	}

	public static String cut(String sql, String phrase)
	{
		int from = sql.indexOf(phrase);
		int end = 0;
		
		// Same removal as MetaQueryGenerator.cut, but the next position is searched after each
		// removal rather than at the top of the loop.
		for(; from!=-1;)
		{
			end = MetaQueryMicrosoft.findRightParen(sql, from);
			if(end == -1) end = sql.length();
		
			String header = sql.substring(0, from);
			String footer = sql.substring(end, sql.length());
		
			sql = new StringBuffer(header).append(footer).toString();
			from = sql.indexOf(phrase);
		}
		return sql;
	}
	
	private static int findRightParen(String str, int offset)
	{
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
	
	public static void main(String[] args)
	{
		System.out.println("  a\t\tb bc cafawe j alk fjlk jfal \t tea\n\n\rtkl ");
		System.out.println(StringUtil.replaceWhiteSpaceToSingleSpace("  a\t\tb bc cafawe j alk fjlk jfal \t tea\n\n\rtkl "));
		String q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm";
		MetaQueryMicrosoft a = new MetaQueryMicrosoft();
		System.out.println(a.toString(q));
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm order by abc";
		System.out.println(a.toString(q));
		q = "select orderOfTermInResearchArea from CategoryAreaOfTopicTerm where a=' order by ' order by abc";
		System.out.println(a.toString(q));
	}

}
