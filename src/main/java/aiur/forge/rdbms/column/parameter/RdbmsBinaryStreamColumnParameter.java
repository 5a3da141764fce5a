/*
 * Carries a byte array to bind as a binary parameter at the given name and index; the array is
 * kept as passed, not copied.
 */
package aiur.forge.rdbms.column.parameter;

public class RdbmsBinaryStreamColumnParameter extends RdbmsColumnParameter {

    byte[] value;

    public RdbmsBinaryStreamColumnParameter(String name, int index, byte[] value) {
        super(name, index);
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }

}
