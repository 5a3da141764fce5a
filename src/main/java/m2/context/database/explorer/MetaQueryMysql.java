/*
 * Appends a limit 1 clause for MySQL; match is inherited from the driver class.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.MySQLDriver;

public class MetaQueryMysql extends MySQLDriver implements MetaQuery {

	public String toString(String query)
	{
		return new StringBuffer(query).append(" limit 1 ").toString();
	}

}
