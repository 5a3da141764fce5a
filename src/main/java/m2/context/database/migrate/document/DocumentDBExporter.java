/*
 * Loads documents from a tagged text file into a database table, one row per document. The
 * constructor opens a DocumentReader over the file and reads connection settings from a properties
 * file. run then prepares one INSERT built from the same DocumentSyntax, binds each document's
 * fields according to that syntax's type strings, and sends the rows in batches. Column order in
 * the statement and parameter order in the loop both follow syntax.keySet(), which keeps the
 * placeholders aligned with the values.
 */
package m2.context.database.migrate.document;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.util.DateUtil;
import aiur.forge.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Map;
import java.util.Properties;

public class DocumentDBExporter {
	DocumentSyntax syntax;

	String sql = null;

	private final DocumentReader reader;
	private final String targetTable;
	private final RdbmsProperties dbInfo;

	/**
	 * documentUri and databaseUri are file paths: the first is the document file, and the second
	 * is a properties file whose mariner2.jdbc url, username and password entries, plus table
	 * prefix and db encoding, become the connection settings.
	 */
	public DocumentDBExporter(String documentUri, String databaseUri, String targetTable, DocumentSyntax syntax) throws IOException {
		this.targetTable = targetTable;
		this.syntax = syntax;
		this.reader = new DocumentReader(syntax, new File(documentUri));
		Properties props = new Properties();
		props.load(new FileInputStream(new File(databaseUri)));
		this.dbInfo = new RdbmsProperties(props.getProperty("mariner2.jdbc.url"), props.getProperty("mariner2.jdbc.username"),
				props.getProperty("mariner2.jdbc.password"), props.getProperty("mariner2.table.prefix"), props.getProperty("mariner2.db.encoding"));
	}

	public int run() throws IOException, SQLException {
		Map document = null;
		PreparedStatement pstmt = null;
		int count = 0;

		Connection conn = ConnectionFactory.create(dbInfo);
		System.out.println(DocumentSchema.generateInsertSql(syntax, targetTable));
		// The SQL text is passed through dbInfo.encode before it is prepared; the printed copy
		// above is the text before encode.
		pstmt = conn.prepareStatement(dbInfo.encode(DocumentSchema.generateInsertSql(syntax, targetTable)));

		try {
			while ((document = reader.read()) != null) {
				String fields[] = syntax.keySet();
				for (int i = 0; i < fields.length; i++) {
					String type = syntax.getType(fields[i]);
					String value = (String) document.get(fields[i]);
					int colIdx = i + 1;
					if (value == null) {
						pstmt.setNull(colIdx, Types.NULL);
					} else if (type.toUpperCase().indexOf(DocumentSyntax.NUMBER) > -1 || type.toUpperCase().indexOf(DocumentSyntax.INT) > -1) {
						pstmt.setInt(colIdx, Integer.parseInt(value));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.VARCHAR) > -1) {
						// Text values go through StringUtil.cut with 512 and then dbInfo.encode
						// before they are bound.
						String tempVal = StringUtil.cut(value, 512);
						pstmt.setString(colIdx, dbInfo.encode(tempVal));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.TIMESTAMP) > -1) {
						pstmt.setTimestamp(colIdx, new Timestamp(DateUtil.getDate(value).getTime()));
					} else if (type.toUpperCase().indexOf(DocumentSyntax.DATE) > -1) {
						pstmt.setTimestamp(colIdx, new Timestamp(DateUtil.getDate(value).getTime()));
					}
				}
				pstmt.addBatch();
				count++;
				// Rows are sent every 10000 documents: for 25000 documents, batches go at 10000
				// and 20000, and the final executeBatch after the loop sends the last 5000.
				if (count % 10000 == 0 && count != 0) {
					pstmt.executeBatch();
					System.out.println(new StringBuffer(String.valueOf(count)).append(" documents are inserted.").toString());
				}
			}
			pstmt.executeBatch();
			System.out.println(new StringBuffer(String.valueOf(count)).append(" documents are inserted.").toString());
		} finally {
			if (pstmt != null) {
				pstmt.close();
			}
			if (conn != null) {
				conn.close();
			}
		}
		return count;
	}
}
