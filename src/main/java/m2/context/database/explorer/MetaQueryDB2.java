/*
 * Appends FETCH FIRST 1 ROW ONLY to a DB2 query unless it already holds such a clause; match is
 * inherited from the driver class, and main prints results for sample strings.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.DB2Driver;

import java.util.regex.Pattern;

public class MetaQueryDB2  extends DB2Driver implements MetaQuery {

	/**
	 * Matches FETCH FIRST, an optional count, ROW or ROWS, then ONLY, anywhere in the text with
	 * any whitespace between words; DOTALL lets .* cross line breaks, and FETCHFIRST without a
	 * space does not match.
	 */
	private static final String regex = ".*FETCH\\p{Space}+FIRST\\p{Space}+(\\p{Digit}+\\p{Space}+)?"
		+ "ROWS?\\p{Space}+ONLY.*";
	private static final Pattern fetchPatternMatcher = Pattern.compile(regex, Pattern.DOTALL);
	
	public String toString(String query) {
		// The test runs on an upper-cased copy so lower-case clauses are found, while the original
		// text is what gets returned.
		String upSQL = new String(query).toUpperCase();
		if(fetchPatternMatcher.matcher(upSQL).matches()) return query;
		else return new StringBuffer(query).append(" FETCH FIRST 1 ROW ONLY").toString();
	}

	public static void main(String [] args) {
		String [] test = {"FETCH FIRST 1 ROW ONLY",
				"FETCH  FIRST 1 ROWS ONLY",
				"FETCH FIRST  1234 ROWS ONLY",
				"FETCH FIRST 1234  ROW  ONLY",
				"FETCH FIRST ROW  ONLY",
				"SELECT FETCH FIRST ROW ONLY WITH UR",
				"SELECT FIRST ROW ONLY WITH UR",
				"SELECT FETCHFIRST ROW ONLY WITH UR",
				"SELECT * FROM MARINER2 FETCH FIRST ROW ONLY WITH UR"};
		for(int i=0; i<test.length; i++)
			System.out.println(new MetaQueryDB2().toString(test[i]));
		
	}

}
