/*
 * Carries a char array to bind as a character-stream parameter, keeping the reference exactly as
 * passed.
 */
package aiur.forge.rdbms.column.parameter;

public class RdbmsCharStreamColumnParameter extends RdbmsColumnParameter {
	
	private char[] value;
	
	public RdbmsCharStreamColumnParameter(String name, int index, char[] value) {
		super(name, index);
		
		this.value = value;
	}
	
	public char[] getValue() {
		return value;
	}

}
