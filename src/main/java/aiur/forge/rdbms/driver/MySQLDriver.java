/*
 * Matches a driver by case-insensitive substring search of its name; its label is "mysql".
 */
package aiur.forge.rdbms.driver;

public class MySQLDriver extends RdbmsDriver {

	public boolean match(String drivername) {
		if (drivername.toUpperCase().indexOf("MYSQL") > -1) {
			return true;
		}
		return false;
	}

	public String toString() {
		return "mysql";
	}
}
