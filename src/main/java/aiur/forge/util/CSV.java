package aiur.forge.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This class reads and writes files of comma separated values.
 * All the records must have the same number of fields or a read error will
 * occurr.
 */
public class CSV implements TabularDataFormat {

	private final static String _2DQUOTE = "\"\"";
	private final static char COMMA = (char)0x2C;
	private final static char DQUOTE = (char)0x22;
	private final static char LF = (char)0xA;
	private final static char CR = (char)0xD;

	boolean useHeader;
	String charset;

	class LookupReader extends Reader {

		/**
		 * Sentinel meaning no character has been peeked yet; -1 is kept for end of stream, so this
		 * must be a value read() never returns.
		 */
		final static int UNCHECKED = -2;
		Reader reader;
		int lookup = UNCHECKED;

		public LookupReader(Reader reader) {
			this.reader = reader;
		}

		public void close() throws IOException {
			reader.close();
		}

		/**
		 * A peeked character is handed out first, then the rest is filled from the wrapped reader;
		 * with nothing peeked this is a plain pass-through.
		 */
		public int read(char[] cbuf, int off, int len) throws IOException {
			if (lookup == UNCHECKED) {
				return reader.read(cbuf, off, len);
			}

			// Once end of stream has been peeked, every later read reports -1 and the wrapped
			// reader is not touched again.
			if (lookup == -1) {
				return -1;
			}

			int read = 0;
			if (len > 0) {
				cbuf[off++] = (char)lookup;
				len--;
				read++;
				lookup = UNCHECKED;
			}
			// If the wrapped reader is already at its end it returns -1 here, which would subtract
			// one from the count of the peeked character.
			read += reader.read(cbuf, off, len);

			return read;
		}

		/**
		 * Peeks one character without consuming it; repeated calls return the same value until a
		 * read takes it.
		 */
		public int lookup() throws IOException {
			if (lookup == UNCHECKED) {
				return lookup = reader.read();
			}
			return lookup;
		}

	}

	/**
	 * Reads one field and stops before the comma, CR or end of stream that follows it, leaving
	 * that delimiter for the caller.
	 */
	private String readField(LookupReader reader) throws IOException {
		StringBuffer sb = new StringBuffer();
		// if it begins with a double quote symbol
		if (reader.lookup() == DQUOTE) {
			// skip the first double quote symbol
			reader.read();
			int c;
			while ((c = reader.read()) != -1) {

				// Inside quotes a doubled quote stands for one literal quote, and a single quote
				// closes the field.
				if (c == DQUOTE) {
					if (reader.lookup() == DQUOTE) {
						reader.read();
						sb.append(DQUOTE);
					} else {
						return sb.toString();
					}
				} else if (c < 0x20) {
					// Line breaks are kept inside quoted fields; any other control character below
					// 0x20 is rejected.
					if (c == LF || c == CR) {
						sb.append((char)c);
					} else {
						String hexa = Integer.toHexString((char)c).toUpperCase();
						throw new IOException("Unreadable character: 0x" + hexa);
					}
				} else {
					sb.append((char)c);
				}

			}

			// The stream ended while a quoted field was still open.
			throw new EOFException("A field is unexpectedly ended without noticing an ending double quote symbol.");
		} else {
			int c = reader.lookup();
			// An unquoted field takes every character from 0x20 upward except comma (0x2C) and
			// double quote (0x22); it stops at any control character, which includes CR and end of
			// stream (-1).
			while ((0x20 <= c && c <= 0x21) || (0x23 <= c && c <= 0x2B) || (0x2D <= c)) {
				sb.append((char)reader.read());
				c = reader.lookup();
			}
		}

		return sb.toString();
	}

	/**
	 * Returns whether this will use a header row.
	 * If a header is not used, the table's header object will be null.
	 *
	 * @return
	 */
	public final boolean isUseHeader() {
		return useHeader;
	}

	/**
	 * Sets whether this will use a header row.
	 * If a header is not used, the table's header object will be null.
	 *
	 * @param header
	 */
	public final void setUseHeader(boolean header) {
		this.useHeader = header;
	}

	/**
	 * Returns the charset name used to read, write or process the records.
	 *
	 * @return
	 */
	public final String getCharset() {
		return charset;
	}

	/**
	 * Sets the charset name used to read, write or process the records.
	 *
	 * @param charset
	 */
	public final void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * Reads a CSV record from the specified input stream as {@link TabularData}.
	 *
	 * If a header is not used, the table's header object will be null.
	 */
	public TabularData read(InputStream in) throws IOException {
		return read(charset == null ? new InputStreamReader(in) : new InputStreamReader(in, charset));
	}

	/**
	 * Reads a CSV record from the specified reader as {@link TabularData}.
	 *
	 * If a header is not used, the table's header object will be null.
	 */
	public TabularData read(Reader reader) throws IOException {
		// The header row starts with no names; each one is added as it is read.
		TabularData table = new TabularData(isUseHeader(), new String[isUseHeader() ? 1 : 0][0]);
		TabularData.Records records = table.getRecords();
		LookupReader lookupReader = new LookupReader(reader);
		// The header or the first record fixes this count, and every later record must have
		// exactly this many fields.
		int maxFieldCount = 0;

		if (isUseHeader()) {
			// First line will be header.
			if (lookupReader.lookup() != -1) {
				do {
					// read a header field from input stream.
					table.addField(maxFieldCount++, readField(lookupReader));

					// After a field only a comma, CR+LF or end of stream is expected; a control
					// character such as a lone LF, which readField never consumes, is rejected.
					if (lookupReader.lookup() == COMMA) {
						lookupReader.read();
						continue;
					} else if (lookupReader.lookup() == CR) {
						// skips the CR and expects the LF.
						lookupReader.read();

						if (lookupReader.read() == LF) {
							break;
						} else {
							throw new IOException("Unexpected record separator.");
						}
					} else if (lookupReader.lookup == -1) {
						break;
					} else if (lookupReader.lookup < 0x20) {
						throw new IOException("Unexpected record separator.");
					}
				} while(true);
			}
		} else {
			// without a header, the first record decides the number of fields
			if (lookupReader.lookup() != -1) {
				List<String> record = new ArrayList<String>();
				do {
					String field = readField(lookupReader);

					// Without a header every column gets an empty name, and the first record still
					// sets the column count.
					table.addField(maxFieldCount++, "");

					record.add(field);

					if (lookupReader.lookup() == COMMA) {
						lookupReader.read();
						continue;
					} else if (lookupReader.lookup() == CR) {
						// skips the CR and expects the LF.
						lookupReader.read();

						if (lookupReader.read() != LF) {
							throw new IOException("Unexpected record separator.");
						}
					} else if (lookupReader.lookup >= 0x20) {
						continue;
					} else if (lookupReader.lookup != -1) {
						throw new IOException("Unexpected record separator.");
					}
					records.add(record.toArray(new String[record.size()]));
					break;
				} while (true);
			}
		}

		do {
			if (lookupReader.lookup() == -1) {
				break;
			}

			int index = 0;
			// Index overflow is checked before each field, so a record longer than the first one
			// fails early.
			String[] out = new String[maxFieldCount];
			do {
				if (index >= maxFieldCount) {
					throw new IOException("A record with more than the maximum number of fields exists.");
				}

				String field = readField(lookupReader);
				out[index++] = field;

				if (lookupReader.lookup() == COMMA) {
					lookupReader.read();
					continue;
				} else if (lookupReader.lookup() == CR) {
					// skips the CR and expects the LF.
					lookupReader.read();

					if (lookupReader.read() != LF) {
						throw new IOException("Unexpected record separator.");
					}

					break;
				} else if (lookupReader.lookup == -1) {
					break;
				}
			} while (true);

			// A record shorter than the first one is rejected as well, so ragged rows never reach
			// the table.
			if (maxFieldCount != index) {
				throw new IOException("Unexpected end of record.");
			}

			records.add(out);
		} while (true);

		return table;
	}

	/**
	 * Writes the table to the specified output stream as CSV format.
	 *
	 * If a header is not used, the table's header object will be null.
	 *
	 */
	public void write(TabularData table, OutputStream out) throws IOException {
		write(table, charset == null ? new OutputStreamWriter(out) : new OutputStreamWriter(out, charset));
	}

	/**
	 * Writes the table to the specified writer as a CSV format.
	 */
	public void write(TabularData table, Writer out) throws IOException {
		TabularData.Header header = table.getHeader();
		TabularData.Records records = table.getRecords();

		// A null header means no header row, so the first line written is already data.
		if (header != null) {
			int index = 0;
			int length = header.getFieldCount();
			for (index = 0; index < length; index++) {
				String name = header.getFieldName(index);
				writeField(name, out);
				if (index + 1 < length) {
					out.write(COMMA);
				}
			}
			out.write(CR);
			out.write(LF);
		}

		// Rewinds the record cursor so the whole table is written even if it was iterated before.
		records.reset();
		while (records.hasNext()) {
			String[] record = records.next();
			int index = 0;

			for (index = 0; index < record.length; index++) {
				String field = record[index];
				writeField(field, out);
				if (index + 1 < record.length) {
					out.write(COMMA);
				}
			}
			out.write(CR);
			out.write(LF);
		}
		out.flush();
	}

	/**
	 * Writes the field to the given output stream.
	 *
	 * @param field the string to write on the record.
	 * @param out the output stream.
	 * @throws IOException
	 */
	public void writeField(String field, Writer out) throws IOException {
		char[] chars = field.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			switch(chars[index]) {
			case DQUOTE:
			case COMMA:
			case CR:
			case LF:
				out.write(DQUOTE);
				out.write(field.replaceAll("\\\"", _2DQUOTE));
				out.write(DQUOTE);
				return;
			default:
				if (chars[index] < 0x20) {
					throw new IllegalArgumentException("Cannot write a character with less than 0x20.");
				}
			}
		}
		out.write(field);
	}

	/**
	 * Constructs a CSV with the default charset.
	 */
	public CSV() {
		this(null);
	}

	/**
	 * Constructs a CSV with the specified charset.
	 *
	 * @param charset the charset name to use.
	 */
	public CSV(String charset) {
		this(charset, false);
	}

	/**
	 * Constructs a CSV with the header information if needed.
	 * The header information is a prolog which describes the meaning of each column.
	 * If the boolean value is true, the prolog must exist. Otherwise, the prolog must not exist.
	 *
	 * @param header
	 */
	public CSV(boolean header) {
		this(null, header);
	}

	/**
	 * Constructs a CSV with the specified charset name and the header information if needed.
	 *
	 * @param charset charset name.
	 * @param header the boolean value to use of whether a header is used or not.
	 */
	public CSV(String charset, boolean header) {
		this.charset = charset;
		this.useHeader = header;
	}

	/**
	 * Writes the record with the overwritting data format.
	 *
	 * @param fields the array of the strings.
	 * @param writer
	 * @throws IOException when an I/O error occurs
	 */
	public void writeRecord(String[] fields, Writer writer) throws IOException {
		if (fields.length > 0) {
			writeField(fields[0], writer);
			for (int i = 1; i < fields.length; i++) {
				writer.write(COMMA);
				writeField(fields[i], writer);
			}
		}

		writer.write(CR);
		writer.write(LF);
	}

}
