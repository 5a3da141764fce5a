/*
 * Recognises a driver by a case-insensitive substring search of its name; toString gives the label
 * "db2".
 */
package aiur.forge.rdbms.driver;

public class DB2Driver extends RdbmsDriver {

	@Override
	public boolean match(String drivername) {
		if (drivername.toUpperCase().indexOf("DB2") > -1) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "db2";
	}
}
