/*
 * Matches a driver only when its upper-cased name holds the full literal below; labels it
 * "postgres".
 */
package aiur.forge.rdbms.driver;

public class PostgresDriver extends RdbmsDriver {

	public boolean match(String drivername) {
		if (drivername.toUpperCase().indexOf("POSTGRESQL") > -1) {
			return true;
		}
		return false;
	}

	public String toString() {
		return "postgres";
	}
}
