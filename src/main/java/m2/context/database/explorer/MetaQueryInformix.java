/*
 * Returns the query unchanged for Informix; match is inherited from the driver class.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.InformixDriver;

public class MetaQueryInformix extends InformixDriver implements MetaQuery {

	public String toString(String query)
	{
		return query;
	}
}
