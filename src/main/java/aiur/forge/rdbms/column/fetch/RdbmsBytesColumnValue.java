/*
 * Reads a binary column in a single getBytes call instead of copying from a stream.
 */
package aiur.forge.rdbms.column.fetch;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBytesColumnValue extends RdbmsBinaryStreamColumnValue{
    
    
    public RdbmsBytesColumnValue(String name, int index) {
        super(name, index);         
    }
    
    public void set(ResultSet rs) throws SQLException {
        // Looks the column up by position `index` rather than by name, and SQL NULL leaves `value`
        // null.
        value = rs.getBytes(index);
    }
}
