/*
 * Holds byte codes that tag column value types (string, long, integer, date, timestamp and char)
 * as shared Byte constants in SelectSet.
 */
package aiur.forge.rdbms;

public class Protocol {

	public Protocol() {
		super();
	}

	public static class SelectSet {
		public static final Byte STRING_TYPE = new Byte((byte) 1);
		public static final Byte LONG_TYPE = new Byte((byte) 2);
		public static final Byte INTEGER_TYPE = new Byte((byte) 3);
		public static final Byte DATE_TYPE = new Byte((byte) 4);
		public static final Byte TIMESTAMP_TYPE = new Byte((byte) 5);
		public static final Byte CHAR_TYPE = new Byte((byte) 6);
	}
}
