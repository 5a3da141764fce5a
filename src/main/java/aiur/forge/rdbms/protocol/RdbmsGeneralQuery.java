/*
 * Holds a SQL string and its column parameters as given, and returns both unchanged through the
 * getters.
 */
package aiur.forge.rdbms.protocol;

import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;

public class RdbmsGeneralQuery {
	
	String sql;
	RdbmsColumnParameter [] parameters;
	
	public RdbmsGeneralQuery(String sql, RdbmsColumnParameter[] parameters) {
		this.sql= sql;
		this.parameters= parameters;
	}
	
	public String getSql() {
		return sql;
	}
	
	public RdbmsColumnParameter[] getParameters() {
		return parameters;
	}
}
