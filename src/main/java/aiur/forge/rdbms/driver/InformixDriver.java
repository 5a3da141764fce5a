/*
 * Detects a driver by upper-casing its name and searching for the literal below; labels it
 * "informix".
 */
package aiur.forge.rdbms.driver;

public class InformixDriver extends RdbmsDriver {

	public boolean match(String driverName) {
		if (driverName.toUpperCase().indexOf("INFORMIX") > -1) {
			return true;
		}

		return false;
	}

	public String toString() {
		return "informix";
	}
}
