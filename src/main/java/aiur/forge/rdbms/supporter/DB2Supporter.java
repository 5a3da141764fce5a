package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.driver.DB2Driver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

/**
 * Pages with ROWNUMBER() over the order clause, so the database does all row skipping.
 */
public class DB2Supporter extends RdbmsSupporter {

	public DB2Supporter(){
		super(new DB2Driver());
	}
	/**
	 * SQL for Paging List.
	 * SELECT TEMP_.* FROM ( 
	 * SELECT ROWNUMBER() OVER(ORDER BY ...) AS ROW_, TEMP_INNER.* 
	 * FROM( 
	 * SELECT columns 
	 * FROM tables 
	 * WHERE tables._pk_ = '_subquery_' 
	 * ORDER BY fw0104_.sort_no, fw0104_.group_index 
	 * ) 
	 * as TEMP_INNER ) as TEMP_ 
	 * WHERE ROW_ BETWEEN 2 AND 3
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {

		// With no order set, OVER() is empty and row numbers follow no defined order. The order
		// clause also repeats inside the inner select.
		String query= new StringBuffer(" SELECT TEMP_.* FROM ( \n")
		.append("   SELECT ROWNUMBER() OVER(")
		.append(info.getOrderString())
		.append(") AS ROW_, TEMP_INNER.* \n ")
		.append("   FROM( \n")
		.append("\t SELECT \n")
		.append("\t").append(info. getSelectSet()).append("\n")
		.append("\t").append(info.getFromSet()).append("\n")
		.append("\t").append(info.getWhereString()).append("\n")
		.append("\t").append(info.getGroupString()).append("\n")
		.append("\t").append(info.getOrderString()).append("\n")
		.append("\t)\tas TEMP_INNER ")
		.append(" ) as TEMP_ \n")
		.append("WHERE ROW_ BETWEEN ").append(info.getStart()-1+1).append(" AND ").append(info.getStart()-1+info.getScale())
		.toString();

			return query;
	}
	
	public int getRowSkip() {
		return 0;
	}
}
