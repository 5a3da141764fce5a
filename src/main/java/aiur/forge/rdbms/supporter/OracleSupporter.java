package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.driver.OracleDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

/**
 * ROWNUM is applied after the inner ordered select, so the row numbers follow the order clause.
 */
public class OracleSupporter extends RdbmsSupporter {

	public OracleSupporter(){
		super(new OracleDriver());
	}
	/**
	 * SQL for Paging List
	 * SELECT * FROM
	(
	  SELECT ROWNUM AS "RNUM", A.*
	  FROM
	   (
	   SELECT BHFIL.BC_NO,ADDRDEF.CSZ,ADDRDEF.CITY_CODE,CITYC.CITY_NAME,ZIP.dest_name,ADDRDEF.ADDR1,ADDRDEF.ADDR2,ADDRDEF.ADDR3,ADDRDEF.ADDR4,TEL,OFF_TEL
	   FROM  BHFIL, ADDRDEF, 
	   (SELECT BC_NO, ROWNUM AS "BC_RNUM" FROM BHFIL
	   WHERE BC_NO BETWEEN '000000001' AND '999999999' 
	   ORDER BY BC_NO ) BC,
	   (SELECT * FROM CITYC ) CITYC,
	   (SELECT * FROM ZIP WHERE (CITY = '任何') AND (PREF = '苗栗县')  AND   (COUNTY = '公馆乡') ORDER BY DEST_NAME ASC) ZIP
	   WHERE DEF_ADDR_FL = '1' AND (ADDRDEF.BC_NO = BHFIL.BC_NO) AND ADDRDEF.CSZ_SEQUENCE = (SELECT MAX(CSZ_SEQUENCE)
	   FROM ADDRDEF WHERE (ADDRDEF.BC_NO=BHFIL.BC_NO) ) AND (ADDRDEF.CITY_CODE = ZIP.CODE)
	   AND (ADDRDEF.CITY_CODE = CITYC.CITY_CODE) AND (BC_RNUM = BHFIL.BC_NO) ORDER BY BHFIL.BC_NO
	   ) A 

	  WHERE ROWNUM <= 30
	)
	WHERE RNUM > 20;		
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery pagingInfo) {
		
		StringBuffer sql= new StringBuffer();
		sql.append("SELECT * FROM\n");
		sql.append("(");
		sql.append( "SELECT ROWNUM AS RNUM, A.* FROM (\n");			
		sql.append( "  SELECT " );
		sql.append(new StringBuffer(""+pagingInfo.getSelectSet()).append("\n").toString());
		sql.append( new StringBuffer("  ").append(pagingInfo.getFromSet()).toString());
		sql.append( new StringBuffer("  ").append(pagingInfo.getWhereString()).toString());
		sql.append( new StringBuffer("  ").append(pagingInfo.getGroupString()).toString());
		sql.append( new StringBuffer("  ").append(pagingInfo.getOrderString()).toString());		
		sql.append( ") A "+"\n  ");
		// For start 21 and scale 10, the inner query keeps ROWNUM <= 30 and the outer one keeps
		// RNUM > 20, which leaves rows 21 to 30. ROWNUM must be capped in the inner query, because
		// ROWNUM > n alone never matches.
		sql.append( new StringBuffer("WHERE ROWNUM <= ").append(pagingInfo.getStart()-1+pagingInfo.getScale() ).append("\n").toString());
		sql.append( new StringBuffer(") WHERE RNUM > ").append(pagingInfo.getStart()-1 ).toString());
		return sql.toString();
	
	}
	
	public int getRowSkip() {
		return 0;
	}
}
