/*
 * Reads a BLOB column by name through its binary stream and reuses the parent's chunked copy into
 * `value`.
 */
package aiur.forge.rdbms.column.fetch;

import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBlobColumnValue extends RdbmsBinaryStreamColumnValue {

    public RdbmsBlobColumnValue(String name, int index) {
        super(name, index);
    }

    public void set(ResultSet rs) throws SQLException {
        Blob blob = rs.getBlob(name);
        // A null Blob is passed on as a null stream, so `value` ends up null.
        readFromInputStream(blob == null ? null : blob.getBinaryStream());
    }

}
