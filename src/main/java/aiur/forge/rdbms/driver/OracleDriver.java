/*
 * Detects a driver by upper-casing its name and looking for the literal below; labels it "oracle".
 */
package aiur.forge.rdbms.driver;

public class OracleDriver extends RdbmsDriver{

	@Override
	public boolean match(String drivername) {
		boolean match = drivername.toUpperCase().indexOf("ORACLE") > -1;
		return match;
	}

	public String toString() {
		return "oracle";
	}
}
