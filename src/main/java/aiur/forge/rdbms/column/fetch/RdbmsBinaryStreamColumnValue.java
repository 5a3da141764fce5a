/*
 * Reads a binary column into the byte array `value`. `set` fetches the column's stream by name and
 * passes it to `readFromInputStream`. That method drains the stream in 2048-byte chunks into a
 * growing buffer, then closes the stream. Subclasses reuse the same method with streams taken from
 * other sources.
 */
package aiur.forge.rdbms.column.fetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsBinaryStreamColumnValue extends RdbmsStreamColumnValue {

    protected byte[] value;

    public RdbmsBinaryStreamColumnValue(String name, int index) {
        super(name, index);
    }

    public void set(ResultSet rs) throws SQLException {
        InputStream stream = rs.getBinaryStream(name);
        readFromInputStream(stream);
    }

    /**
     * A null stream stands for SQL NULL, so `value` becomes null and the inherited character count
     * is reset. An IOException while reading is rethrown as an SQLException.
     */
    protected void readFromInputStream(InputStream stream) throws SQLException {
        if (stream == null) {
            clearValue();
            value = null;
            return;
        }

        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                byte[] buffer = new byte[2048];
                int read = stream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    break;
                }

                baos.write(buffer, 0, read);
            }

            value = baos.toByteArray();

        } catch (IOException e) {
            throw new SQLException("RdbmsBinaryStreamColumnValue, Cannot read : " + e);
        } finally {
            // Errors from closing are ignored, so they never replace the array already read or the
            // SQLException thrown above.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public byte[] getValue() {
        return value;
    }

}
