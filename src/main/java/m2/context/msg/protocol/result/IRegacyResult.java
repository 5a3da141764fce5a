/*
 * Declares accessors for a result made of queries, a char grid read by row and column, size, page
 * and link counters, previous query and result, and a message code, plus a log-level setter.
 */
package m2.context.msg.protocol.result;

public interface IRegacyResult {
	public void setLogLevel(char [] logLevel);
	public int getNumQuery();
	public char[] getQuery(int index);
	public int getTotalSize();
	public int getPageSize();
	public int getRealSize();
	public int getNumField();
	public char[] getResult(int index,int col);
	public int getLinkStart();
	public int getLinkNow();
	public int getLinkEnd();
	public char[] getPrevQuery();
	public char[] getPrevResult();
	public int getMessage();
}
