package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.driver.InformixDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

/**
 * Fetches the first start+scale-1 rows. The caller then skips the first start-1 rows itself, using
 * getRowSkip.
 */
public class InformixSupporter extends RdbmsSupporter {

	private RdbmsPagingQuery info;

	public InformixSupporter(){
		super(new InformixDriver());
	}
	/**
	 * SQL for Paging List
	 * SELECT FIRST 10 NAME, LTYPE, LSYSTEM
		from casbrt, (SELECT LTYPE, LSYSTEM
		from lcasr
		where lcasr.var1 = 'THHB0410')T1
		where casbrt.ctype = '14' and casbrt.csystem = '1'
		and T1.LTYPE = casbrt.ctype and T1.LSYSTEM = casbrt.csystem
		order by NAME;
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {

		// getRowSkip reads this field, so it must run after this method on the same instance.
		// Sharing one instance across threads mixes up pages.
		this.info = info;
		
		StringBuffer query= new StringBuffer();
		
		query.append(new StringBuffer("SELECT FIRST ")
			.append(info.getStart()-1+info.getScale())
			.append(" ")
			.append(info.getSelectSet())
			.append("\n").toString());

		query.append(info.getFromSet());
		query.append(info.getWhereString());
		// The group clause already comes back empty when there is nothing to group, so this check
		// changes nothing.
		if(!info.getGroupString().equals(""))
			query.append(info.getGroupString());
		query.append(info.getOrderString());
		
		return query.toString();
	}
	
	/**
	 * Throws NullPointerException if generateCriteriaQuery has not run yet.
	 */
	public int getRowSkip() {
		return info.getStart()-1;
	}
}
