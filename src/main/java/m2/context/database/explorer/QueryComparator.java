/*
 * Checks that two queries expose the same columns: it probes both for result metadata, requires
 * equal column counts, then requires each target column to find a compared column with the same
 * label and type name, ignoring case. A count mismatch or SQLException is raised as
 * ContextException, while a column not found is returned as a failed result.
 */
package m2.context.database.explorer;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import m2.context.common.ContextException;

public class QueryComparator {

	private final Query q1;
	private final Query q2;
	
	
	public QueryComparator(Query target, Query compare)
	{
		q1 = target;
		q2 = compare;
	}
	
	public QueryComparatorResult compare() throws ContextException
	{
	
		try {
			ResultSetMetaData r1 = q1.getQueryMetaData();	
		
			ResultSetMetaData r2 = q2.getQueryMetaData();
			
			// Equal counts plus containment decide the result, so target columns (A, A) against
			// compared columns (A, B) still pass, since each A finds the same A.
			if(r1.getColumnCount()!=r2.getColumnCount()) throw new ContextException("QueryComparator", "[WARN] compare sql queries", 
					new StringBuffer("Meta data is not equal ").append(q1).append(" and ").append(q2).toString());
						
			for(int i=1; i<r1.getColumnCount()+1; i++)
			{
				QueryComparatorResult result = compareMeta(r1.getColumnLabel(i), r1.getColumnTypeName(i));
				
				if(!result.isSuccess()) return result;
			}
			
			return new QueryComparatorResult(true, 
					new StringBuffer("Meta data is equal ").append(q1).append(" and ").append(q2).toString());
		}catch(SQLException e) {
			// Any SQLException from probing, including those thrown inside compareMeta, is wrapped
			// with both queries' text taken from Query.toString.
			throw new ContextException("QueryComparator", "[ERROR] compare sql queries", 
						new StringBuffer("An error has been occurred during compare sql queries ")
						.append(q1).append(" and ").append(q2).toString(), e);
		}
		
	}

	private QueryComparatorResult compareMeta(String columnLabel, String columnType) throws SQLException
	{
		// Re-probes q2 on every call, closing the result set behind the earlier r2, so q2's query
		// runs once per target column.
		ResultSetMetaData r2 = q2.getQueryMetaData();
	
		for(int j=1; j<r2.getColumnCount()+1; j++)
		{
			String compareLabel = r2.getColumnLabel(j);
			// A null type name matches only another null, while a null columnLabel makes
			// equalsIgnoreCase throw NullPointerException.
			String compareType = r2.getColumnTypeName(j);
			
			// Labels and type names are compared without case.
			if(columnLabel.equalsIgnoreCase(compareLabel)
					&& (columnType == null ? compareType == null : columnType.equalsIgnoreCase(compareType)))
 			{
				return new QueryComparatorResult(true,
					new StringBuffer("Meta data of column lable(").append(columnLabel).append(") and column type(").append(columnType).append(") is contained in SQL query").toString());
 			}
		}
		
		return new QueryComparatorResult(false,
			new StringBuffer("Meta data of column lable(").append(columnLabel).append(") and column type(").append(columnType).append(") is not contained in SQL query").toString());
	}
	
}
