/*
 * Recognises a driver whose upper-cased name contains any one of four literals; toString gives the
 * label "sqlserver".
 */
package aiur.forge.rdbms.driver;

public class MicrosoftDriver extends RdbmsDriver {

	public String toString() {
		return "sqlserver";
	}

	public boolean match(String drivername) {
		drivername = drivername.toUpperCase();

		// Returns false only when all four searches fail, so a single hit is enough to match.
		if (drivername.indexOf("MICROSOFT SQL SERVER") < 0
				&& drivername.indexOf("SQLSERVER") < 0
				&& drivername.indexOf("I-NET UNA 2000") < 0
				&& drivername.indexOf("JTDS") < 0) {
			return false;
		}

		return true;

	}

}
