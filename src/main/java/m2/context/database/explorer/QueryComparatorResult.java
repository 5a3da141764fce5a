/*
 * Immutable pair of a success flag and a message, returned by the comparisons in Query and
 * QueryComparator.
 */
package m2.context.database.explorer;

public class QueryComparatorResult {

	private final boolean success;
	private final String message;
	
	public QueryComparatorResult(boolean isSuccess, String message)
	{
		this.success = isSuccess;
		this.message = message;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	public boolean isSuccess()
	{
		return this.success;
	}
}
