/*
 * Recognises a driver whose upper-cased name contains the literal below and reports the label
 * "cubrid".
 */
package aiur.forge.rdbms.driver;

public class CubridDriver extends RdbmsDriver {

	public boolean match(String drivername) {
		if (drivername.toUpperCase().indexOf("CUBRID") > -1) {
			return true;
		}

		return false;
	}

	public String toString() {
		return "cubrid";
	}
}
