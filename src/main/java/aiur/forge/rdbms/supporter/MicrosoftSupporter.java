/*
 * Builds TOP-based paging queries, runs them and maps each row to column value objects. The outer
 * select takes the TOP start-1+scale rows, and a NOT IN on the primary column drops the TOP
 * start-1 keys before the page. fetchCriteria generates the SQL, encodes it through properties and
 * binds the where parameters twice. It then reads at most scale rows.
 */
package aiur.forge.rdbms.supporter;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.column.fetch.RdbmsBinaryStreamColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsDateColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsIntColumnValue;
import aiur.forge.rdbms.column.fetch.RdbmsStringColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.driver.MicrosoftDriver;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class MicrosoftSupporter extends RdbmsSupporter {

	public MicrosoftSupporter(){
		super(new MicrosoftDriver());
	}
	/**
	 * Fetches one page of rows. The where parameters are bound twice,
	 * because the generated query repeats the where clause in its
	 * NOT IN subquery.
	 */
	public List fetchCriteria(Connection conn, RdbmsPagingQuery query)
			throws SQLException {

		List items= new ArrayList();
		
		String sql= generateCriteriaQuery(query);
		sql= properties.encode(sql);
		PreparedStatement pstmt= conn.prepareStatement(sql);
		ResultSet rs= null;
		try {
			RdbmsColumnParameter[] rdbms_column_parameters= query.getWhereSet();
		
			int index= 0;
			if( rdbms_column_parameters!=null ){
				/**
				 * 要使用兩次
				 */
				for( int i=0; i< 2; i++){
					for( int j=0; j< rdbms_column_parameters.length; j++){
						// Indices keep rising across both passes, so with two parameters the first
						// pass sets 1 and 2 and the second sets 3 and 4. This matches the outer
						// where placeholders followed by the subquery's. The shared parameter
						// objects keep the second-pass indices afterwards.
						rdbms_column_parameters[j].setIndex(++index);
					}
					setPreparedStatement( pstmt, rdbms_column_parameters);
				}
			}
		
			rs=  pstmt.executeQuery();
			rs.setFetchSize(query.getScale());
			// Value classes come from the supporter created for conn, which may not be this
			// instance.
			RdbmsSupporter rdbmsSupporter= RdbmsSupporter.createRdbmsSupporter(conn);
			// Rows are skipped here only for supporters whose query cannot drop them itself. This
			// class returns 0 because NOT IN already removes them.
			int skip= getRowSkip();
			while (rs.next()) {
				if(skip!=0){
					skip-= 1;
					continue;
				}
				RdbmsColumnValue[] columnValues = new RdbmsColumnValue[query.getColumns().length];
				for (int i = 0; i < columnValues.length; i++) {
					String column= query.getColumns()[i].toUpperCase();
					int resultset_column_index= i+1;
					String rs_column_name= rs.getMetaData().getColumnName(resultset_column_index).toUpperCase();
					/**
					 * To fetch the result by proper name, move on to the
					 * next result set column when the names do not match.
					 */
					if(!column.equalsIgnoreCase(rs_column_name)){
						// When the names differ, the current result column is kept only if "AS"
						// comes before the result name, as in "X AS TOTAL" with result TOTAL.
						// Otherwise the next result column is read. The shift lasts for this
						// column only.
						int as_index= column.indexOf("AS");
						int rs_column_index= column.indexOf(rs_column_name);
						if(as_index< 0 || rs_column_index< 0 || (as_index>rs_column_index)){
							/*
							 * follow the sql for 'PRICE_$gt', no AS 
							 * select INVO700F.REAL_PRICE as PRICE, INVO700F.REAL_PRICE as PRICE_$gt........
							 */
							resultset_column_index++;
							rs_column_name= rs.getMetaData().getColumnName(resultset_column_index).toUpperCase();
						}
					}
					int columnType= rs.getMetaData().getColumnType(resultset_column_index);
					columnValues[i]= rdbmsSupporter.getDbColumnValue(rs_column_name, resultset_column_index, columnType);
					columnValues[i].set(rs);				
				}
				items.add(columnValues);
				if(query.getScale()==items.size())
					break;
			}
			return items;
		} finally {
			ConnectionFactory.release( rs, pstmt);
		}
	}
	
	/**
	 * For example, start 21 and scale 10 give TOP 30 rows outside and TOP 20 keys inside, which
	 * leaves rows 21 to 30. With start 1 the subquery is TOP 0. The where clause appears twice,
	 * which is why fetchCriteria binds twice.
	 */
	public String generateCriteriaQuery(RdbmsPagingQuery info) {
			
		StringBuffer query= new StringBuffer();
		query.append( "SELECT * FROM ("+"\n");
		query.append( "  SELECT TOP ");
		query.append( new StringBuffer(""+( info.getStart()-1 +info.getScale() )).append(" ").toString() );
		query.append( info.getSelectSet() );
		query.append( new StringBuffer(" ").append(info.getFromSet()).toString());
		query.append( new StringBuffer(" ").append(info.getWhereString()).toString());
		query.append( new StringBuffer(" ").append(info.getGroupString()).toString());
		query.append( new StringBuffer(" ").append(info.getOrderString()).toString());		
		query.append( new StringBuffer(")_LIST00"+" where _LIST00.").append(info.getPrimaryColumn()).append(" NOT IN (\n").toString());
		query.append( "SELECT TOP ");
		query.append( new StringBuffer(""+(info.getStart()-1)).append(" ").append( info.getPrimaryColumn() ).append("\n").toString());
		query.append( new StringBuffer(" ").append(info.getFromSet()).toString());
		query.append( new StringBuffer(" ").append(info.getWhereString()).toString());
		query.append( new StringBuffer(" ").append(info.getGroupString()).toString());
		query.append( new StringBuffer(" ").append(info.getOrderString()).toString());
		query.append(")");

		return query.toString();
	}
	
	/**
	 * Small integer types map to int values, and BIGINT, numeric, character and NULL types map to
	 * strings. Date and time types map to dates, and every other type maps to a binary stream.
	 */
	public RdbmsColumnValue getDbColumnValue(String name, int index, int type){		
		
		switch(type){
		
		case Types.BIT:
		case Types.TINYINT:
		case Types.INTEGER:
		case Types.SMALLINT:
			return new RdbmsIntColumnValue(name, index);

		case Types.BIGINT:
		case Types.NULL:
		case Types.CHAR:
		case Types.NUMERIC:
		case Types.DECIMAL:
		case Types.FLOAT:
		case Types.REAL:
		case Types.DOUBLE:
		case Types.VARCHAR:
			return new RdbmsStringColumnValue(name, index);			

		case Types.LONGVARCHAR:
		case Types.CLOB:
			return new RdbmsStringColumnValue(name, index);

		case Types.DATE:
		case Types.TIME:
		case Types.TIMESTAMP:
			return new RdbmsDateColumnValue(name, index);
		}	
		return new RdbmsBinaryStreamColumnValue(name, index);
	}
	public int getRowSkip() {
		return 0;
	}
}
