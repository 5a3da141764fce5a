/*
 * Carries a string parameter value; the second constructor turns a single char into a
 * one-character string.
 */
package aiur.forge.rdbms.column.parameter;

public class RdbmsStringColumnParameter extends RdbmsColumnParameter {

	private String value;

	public RdbmsStringColumnParameter(String name, int index, String value) {
		super(name, index);

		this.value = value;
	}

	public RdbmsStringColumnParameter(String name, int index, char value) {
		// Example: the char 'Y' is stored as the string "Y".
		this(name, index, String.valueOf(value));
	}

	public String getValue() {
		return value;
	}
}
