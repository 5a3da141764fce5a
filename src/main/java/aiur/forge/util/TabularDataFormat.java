package aiur.forge.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * 
 * as interface about i/o implements tabular data
 *
 */
public interface TabularDataFormat {
    /**
     * set use header or not
     */
    void setUseHeader(boolean useHeader);

    /**
     * set charset
     * @param charset
     */
    void setCharset(String charset);

    /**
     * is using header or not
     * @return true if using
     */
    boolean isUseHeader();

    /**
     * get use charset
     * @return use charset
     */
    String getCharset();

    /**
     * read from input stream as charset, tabular data
     * @throws IOException
     */
    TabularData read(InputStream is) throws IOException;

    /**
     * write to output stream as charset, tabular data
     * @throws IOException
     */
    void write(TabularData writer, OutputStream os) throws IOException;

    /**
     * read from reader, tabular data
     * @throws IOException
     */
    TabularData read(Reader reader) throws IOException;

    /**
     * write to writer, tabular data
     * @throws IOException
     */
    void write(TabularData data, Writer writer) throws IOException;

    /**
     * write one record to writer
     * @param fields
     * @param buffer
     * @throws IOException
     */
    void writeRecord(String[] fields, Writer buffer) throws IOException;
}
