/*
 * Carries a long value together with its column name and index for binding; the field is
 * package-visible.
 */
package aiur.forge.rdbms.column.parameter;

public class RdbmsLongColumnParameter extends RdbmsColumnParameter {

    long value;

    public RdbmsLongColumnParameter(String name, int index, long value) {
        super(name, index);
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
