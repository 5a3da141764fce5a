package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.driver.MySQLDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

/**
 * LIMIT offset, count uses a 0-based offset. For start 21 and scale 10, this gives LIMIT 20, 10.
 */
public class MySQLSupporter extends RdbmsSupporter {
	
	public MySQLSupporter(){
		super(new MySQLDriver());
	}
	/**
	 * SQL for Paging List
	 * SELECT fdcl.blood_date, fdcl. * 
		FROM  FIWD36 fdcl
		WHERE fdcl.blood_date= '?'
		and fdcl.host_no= ?
		ORDER BY  fdcl.blood_date DESC, fdcl.host_no ASC 
		LIMIT 0 , 30;
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {
		
		StringBuffer query= new StringBuffer();
		query.append("SELECT ");
		query.append(new StringBuffer(""+info.getSelectSet()).append("\n").toString());
		query.append(info.getFromSet());
		query.append(info.getWhereString());
		query.append(info.getGroupString());
		query.append(info.getOrderString());
		// A start of 0 or less gives a negative offset, and the query fails.
		query.append(new StringBuffer("LIMIT ").append(info.getStart()-1).append(", ").append(info.getScale()).toString());
		
		return query.toString();
	}
	
	public int getRowSkip() {
		return 0;
	}
}
