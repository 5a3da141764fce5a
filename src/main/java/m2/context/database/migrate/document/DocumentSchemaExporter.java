/*
 * Recreates a table from a DocumentSyntax. The constructor reads connection settings from a
 * properties file. export drops the named table, then runs the CREATE TABLE text from
 * DocumentSchema on the same connection and statement, printing each step.
 */
package m2.context.database.migrate.document;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class DocumentSchemaExporter {
    
    RdbmsProperties dbInfo;

    private final DocumentSyntax syntax;
    private final String tablename;

    /**
     * The properties file supplies the mariner2.jdbc url, username and password, plus table prefix
     * and encoding; a missing file fails here with FileNotFoundException.
     */
    public DocumentSchemaExporter(File database, DocumentSyntax syntax, String tableName) throws FileNotFoundException, IOException, SQLException {
        this.syntax = syntax;
        this.tablename = tableName;

        Properties props = new Properties();
        props.load(new FileInputStream(database));
        this.dbInfo = new RdbmsProperties(props.getProperty("mariner2.jdbc.url"), props.getProperty("mariner2.jdbc.username"),
                props.getProperty("mariner2.jdbc.password"), props.getProperty("mariner2.table.prefix"), props.getProperty("mariner2.db.encoding"));
    }
    /**
     * Convenience form that treats the string as a file path.
     */
    public DocumentSchemaExporter(String database, DocumentSyntax syntax, String tableName) throws FileNotFoundException, IOException, SQLException {
        this(new File(database), syntax, tableName);
    }

    public boolean export() throws SQLException {
        final Connection conn = ConnectionFactory.create(dbInfo);
        String sql = DocumentSchema.generateCreateSql(syntax, tablename);
        sql = dbInfo.encode(sql);
        // One plain statement runs the drop first, then the create, each through execute with its
        // own string.
        final Statement stmt = conn.createStatement();
        System.out.println(new StringBuffer("DROP TABLE ").append(tablename).append(";").toString());
        // A failing drop, such as on a first run when the table does not exist yet, is reported
        // and skipped so that the create still runs.
        try {
            stmt.execute(new StringBuffer("DROP TABLE ").append(tablename).toString());
        } catch (SQLException e) {
            System.out.println(new StringBuffer("Table does not exist : ").append(tablename).toString());
        }

        System.out.println(sql);
        // Under JDBC, execute returns true only when the statement yields a result set, so a
        // CREATE normally takes the else branch; both branches print the SQL and a completion
        // line.
        boolean result = stmt.execute(sql);
        if (result) {
            System.out.println(new StringBuffer(String.valueOf(sql)).append(";").toString());
            System.out.println("complete");
        } else {
            System.out.println(new StringBuffer(String.valueOf(sql)).append(";").toString());
            System.out.println("status : complete");
        }
        conn.close();
        return result;
    }

}
