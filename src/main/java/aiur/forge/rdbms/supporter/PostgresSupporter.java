/*
 * Pages by appending LIMIT scale OFFSET start-1 to a plain SELECT built from the paging query's
 * clauses. For example, start 21 and scale 10 give LIMIT 10 OFFSET 20. getRowSkip returns 0
 * because OFFSET already drops the earlier rows.
 */
package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.driver.PostgresDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

public class PostgresSupporter extends RdbmsSupporter {
	
	public PostgresSupporter(){
		super(new PostgresDriver());
	}
	public String generateCriteriaQuery(RdbmsPagingQuery info) {
		
		StringBuffer query= new StringBuffer();
		query.append( "SELECT ");
		query.append( new StringBuffer(""+info.getSelectSet()).append("\n").toString());
		query.append( info.getFromSet());
		query.append( info.getWhereString());
		query.append( info.getGroupString());
		query.append( info.getOrderString());		
		query.append( new StringBuffer( "LIMIT ").append( info.getScale()		)
			.append(" OFFSET ").append( info.getStart()-1				)
			.toString()
		);
		
		return query.toString();
	}
	
	public int getRowSkip() {
		return 0;
	}
}
