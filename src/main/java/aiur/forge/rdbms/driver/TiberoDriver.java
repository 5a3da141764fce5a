/*
 * Recognises a driver whose upper-cased name contains the literal below; toString gives the label
 * "tibero".
 */
package aiur.forge.rdbms.driver;

public class TiberoDriver extends RdbmsDriver {

    public boolean match(String drivername) {
        if (drivername.toUpperCase().indexOf("TIBERO") > -1) {
            return true;
        }

        return false;
    }

    public String toString() {
        return "tibero";
    }
}
