package aiur.forge.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One cell of a fetched row: the column's name and its 1-based index in the result set. set reads
 * the cell from the current row; toString gives its text.
 */
public abstract class RdbmsColumnValue {

	protected String name;
	protected int index;

	protected RdbmsColumnValue(String name, int index) {
		this.name = name;
		this.index = index;
	}

	/**
	 * Reads this column from the row rs is positioned on, so call it only after next() returned
	 * true.
	 */
	public abstract void set(ResultSet rs) throws SQLException;

}
