/*
 * Runs a full migration for one collection. The schema step drops and recreates the NEWS table
 * from the static syntax, and the data step then loads every document from the file into it. The
 * schema step must come first because the loader inserts into the table that step creates.
 */
package m2.context.database.migrate.document;

import java.io.IOException;
import java.sql.SQLException;

public class DocumentExporter {

	/**
	 * The document tag "DATE" maps to column SDATE, since lookups go by position in the id array
	 * and not by the tuple's first entry.
	 */
	static DocumentSyntax syntax = new DocumentSyntax(new String[]{
			"ID", "TITLE", "WRITER", "DATE", "PNAME", "PID", "CONTENT" },
			new String[][]{
					new String[]{"ID", "VARCHAR(2000)"},
					new String[]{"TITLE", "VARCHAR(2000)"},
					new String[]{"WRITER", "VARCHAR(200)"},
					new String[]{"SDATE", "TIMESTAMP"},
					new String[]{"PNAME", "VARCHAR(200)"},
					new String[]{"PID", "int4"},
					new String[]{"CONTENT", "VARCHAR(2000)"},
			}
	);

	public static void main(String[] args) throws IOException, SQLException {

		String database = "./data/database.properties";
		String irt = "C:\\M2S\\servers\\adminServer\\collections\\news\\news.irt.ms949";
		String tableName = "NEWS";
		DocumentSchemaExporter exportor = new DocumentSchemaExporter(database, syntax, tableName);
		exportor.export();

		DocumentDBExporter dataExporter = new DocumentDBExporter(irt, "./data/database.properties", tableName, syntax);
		dataExporter.run();

	}
}
