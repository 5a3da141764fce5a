/*
 * Reads a character column by name through its Reader into the parent's growable char buffer.
 */
package aiur.forge.rdbms.column.fetch;

import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsCharStreamColumnValue extends RdbmsStreamColumnValue {

	public RdbmsCharStreamColumnValue(String name, int index) {
		super(name, index);
	}

	public void set(ResultSet rs) throws SQLException {
		// A null reader leaves the parent buffer empty, with size 0.
		Reader reader = rs.getCharacterStream(name);
		read(reader);
	}

}
