/*
 * Wraps a Postgres query as a derived table with limit 1, keeping all of its columns; match is
 * inherited from the driver class.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.PostgresDriver;

public class MetaQueryPostgres  extends PostgresDriver implements MetaQuery {

	public String toString(String query)
	{
		String left = "select DQ_M2_METAINFO_TEMP_ALIAS.* FROM(";
		String right = ") DQ_M2_METAINFO_TEMP_ALIAS limit 1";
		return new StringBuffer(left).append(query).append(right).toString();
	}
}
