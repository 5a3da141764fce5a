package aiur.forge.rdbms.column.parameter;

/**
 * A bound parameter: the column name (a paging query turns it into "name = ?", or "name ?" when
 * it holds LIKE) and its 1-based index in the statement.
 */
public abstract class RdbmsColumnParameter {

	protected String name;
	protected int index;

	protected RdbmsColumnParameter(String name, int index) {
		this.name = name;
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Renumbering changes which placeholder this binds. Indices stay 1-based, as PreparedStatement
	 * setters take them.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

}
