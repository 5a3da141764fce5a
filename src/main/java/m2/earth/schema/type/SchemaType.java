/*
 * Describes a column type by a name, a minimum, a maximum, an indexing flag and a variable flag,
 * with six shared instances declared below.
 */
package m2.earth.schema.type;

public class SchemaType {
	
	public String name;
	public int min;
	public int max;
	public boolean isIndexing;
	public boolean isVariable;

	public SchemaType(String name, int min, int max, boolean isIndexing, boolean isVariable) {
		this.name = name;
		this.min = min;
		this.max = max;
		this.isIndexing = isIndexing;
		this.isVariable = isVariable;
	}

	/**
	 * Returning only the name makes a constant print as, for example, INTEGER when it is shown in
	 * a list or concatenated.
	 */
	@Override
	public String toString() {
		return name;
	}
	
	public static SchemaType INTEGER = new SchemaType("INTEGER", 1, 10, false, false);
	public static SchemaType LONG = new SchemaType("LONG", 0, 19, false, false);
	public static SchemaType CHAR = new SchemaType("CHAR", 0, 128, true, false);
	public static SchemaType VARCHAR = new SchemaType("VARCHAR", 0, 0, true, true);
	public static SchemaType DATE = new SchemaType("DATE", 0, 6, false, false);
	public static SchemaType ENUM = new SchemaType("ENUM", 0, 1, false, false);

}
