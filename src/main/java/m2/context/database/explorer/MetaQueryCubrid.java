/*
 * Wraps a query in an outer select filtered by ROWNUM = 1 so one row comes back; match is
 * inherited from the driver class.
 */
package m2.context.database.explorer;

import aiur.forge.rdbms.driver.CubridDriver;

public class MetaQueryCubrid  extends CubridDriver implements MetaQuery  {

	public String toString(String query)
	{
		String outLeft = "SELECT DQ_M2_METAINFO_TEMP_ALIAS.* FROM ( ";
		String outRight = ") DQ_M2_METAINFO_TEMP_ALIAS WHERE ROWNUM = 1";
		return new StringBuffer(outLeft).append(query).append(outRight).toString();
	}
}
