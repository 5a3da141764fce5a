/*
 * Carries one paging request, meaning the first row and page size plus the parts of a SELECT, and
 * turns each part into SQL text. Each clause getter returns its ready-made fragment when that
 * fragment is non-blank. Otherwise it gives the clause keyword followed by the array as formatted
 * by StringUtil.format with a comma, and a newline. A null array gives an empty string.
 */
package aiur.forge.rdbms.protocol;

import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.util.StringUtil;

public class RdbmsPagingQuery {

	private int scale;
	/**
	 * First row of the page, counted from 1. The supporters take start-1 as the number of rows
	 * before the page, so start 21 with scale 10 covers rows 21 to 30.
	 */
	private int start;
	
	private String[] columns;
	private String[] fromSet;
	private String[] orderSet;
	private String[] groupSet;
	private RdbmsColumnParameter [] whereSet;
	
	private final String primaryColumn;
	
	/**
	 * Ready-made clause texts, set only by the second constructor. The getters return them
	 * verbatim and add no keyword or newline.
	 */
	private String from_statement;
	private String where_statement;
	private String group_statement;
	private String order_statement;
	
	/**
	 * Paging query built from lists of tables, order and group columns.
	 * @param primaryColumn
	 * @param start
	 * @param scale
	 * @param columns
	 * @param fromSet
	 * @param orderSet
	 * @param groupSet
	 * @param whereSet
	 */
	public RdbmsPagingQuery(
			String primaryColumn, 
			int start, int scale,
			String[] columns, String[] fromSet,
			String[] orderSet, String[] groupSet, RdbmsColumnParameter[] whereSet) {		

		this.primaryColumn = primaryColumn;
		this.start = start;
		this.scale = scale;

		this.columns = columns;
		this.fromSet= fromSet;
		this.orderSet = orderSet;
		this.groupSet = groupSet;
		this.whereSet = whereSet;
	}
	/**
	 * Paging query built from ready-made statement fragments.
	 * @param primaryColumn
	 * @param start
	 * @param scale
	 * @param columns
	 * @param from_statement
	 * @param where_statement
	 * @param group_statement
	 * @param order_statement
	 * @param parameters
	 */
	
	public RdbmsPagingQuery(
			String primaryColumn,
			int start, int scale,
			String[] columns,
			String from_statement,
			String where_statement,
			String group_statement,
			String order_statement,
			RdbmsColumnParameter[] parameters) {		

		this.primaryColumn = primaryColumn;
		this.start = start;
		this.scale = scale;

		this.columns = columns;
		this.from_statement= from_statement;
		this.where_statement = where_statement;
		this.group_statement = group_statement;
		this.order_statement = order_statement;
		// The parameters go into whereSet, so getWhereSet still returns them for binding while
		// getWhereString returns where_statement.
		this.whereSet = parameters;
	}	
	public String getSelectSet() {
		
		if(columns==null)
			return "";
		return StringUtil.format(columns, ',');
	}
	
	public String[] getColumns() {
		return columns;
	}
	
	public int getColumnSize() {
		return columns.length;
	}
	
	public String getFromSet() {
		
		if(isNotNull(from_statement))
			return from_statement;
		if(fromSet==null)
			return "";
		return new StringBuffer("FROM ").append(StringUtil.format(fromSet, ','))
			.append("\n").toString();		
	}
	
	public RdbmsColumnParameter [] getWhereSet() {
		return whereSet;
	}
	
	/**
	 * Makes one condition per parameter name, joined by AND. A name containing LIKE in any case
	 * gets a bare placeholder, and any other name gets "= ?". For example, names A.ID and B.NAME
	 * LIKE give "WHERE A.ID = ?  AND B.NAME LIKE ? " plus a newline. A null or empty array gives
	 * an empty string.
	 */
	public String getWhereString() {
		
		if(isNotNull(where_statement))
			return where_statement;
		String where= "";		
		
		if(whereSet == null || whereSet.length <= 0){

			return where;
		}else{
			where= "WHERE ";
			for( int i=0; i< whereSet.length; i++){

				String where_token= whereSet[i].getName();
				int like_index= where_token.toUpperCase().indexOf("LIKE");
				
				
				/**
				 * X like "a || %" or "a.x" X LIKE "%a ||"
				 */
				if( like_index>-1){
					where= where + where_token+" ? ";
				}else{
					where= where + where_token+" = ? ";
				}
				if(i!= whereSet.length-1)
					where= where+" AND ";
			}
			where+="\n";
		}
		return where;
	}
	
	public String getGroupString() {
		
		if(isNotNull(group_statement))
			return group_statement;
		if(groupSet==null)
			return ""; 
		
		return new StringBuffer("GROUP BY ").append(StringUtil.format(groupSet, ',')
				).append("\n").toString();		
	}
	
	public String getOrderString() {
		
		if(isNotNull(order_statement))
			return order_statement;
		if(orderSet==null)
			return "";
		return new StringBuffer("ORDER BY ")
			.append(StringUtil.format(orderSet, ','))
			.append("\n").toString();
	}	
	
	public String getPrimaryColumn() {
		
		return primaryColumn;
	}	
		
	public int getScale() {
		return scale;
	}
	
	public int getStart() {
		return start;
	}
	
	/**
	 * Returns false for null or whitespace-only text, which makes a blank fragment fall back to
	 * the array form.
	 */
	public boolean isNotNull(String statement){
		
		if((statement==null) || ("".equals(statement.trim())))
			return false;
		
		return true;
	}
}
