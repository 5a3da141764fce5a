/*
 * Runs the database tools against a live database for each parameterized driver, URL and user,
 * using the connection and connection parameters kept by TestDb. Each test saves the global
 * RdbmsProperties first and puts them back afterwards, because documentExport reloads them with
 * other values. Some tests build their own connections from the run's parameters. Others redirect
 * the tool's home to a scratch directory holding generated scripts, dumps and mapping files. Each
 * test then checks the outcome with plain SQL on the shared connection.
 */
package m2.context.database;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.M2SEnv;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import m2.context.common.ContextException;
import m2.context.common.PageAuthorityDB;
import m2.context.common.SchemaExporter;
import m2.context.database.explorer.MetaQueryGenerator;
import m2.context.database.explorer.Query;
import m2.context.database.explorer.QueryComparator;
import m2.context.database.handler.AuthorityDB;
import m2.context.database.migrate.document.DocumentDBExporter;
import m2.context.database.migrate.document.DocumentSchemaExporter;
import m2.context.database.migrate.document.DocumentSyntax;
import m2.context.database.modify.QueryExecuter;
import m2.context.setting.manager.DocumentExporterSettingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** The explorer, QueryExecuter.main, PageAuthorityDB.main, SchemaExporter, the row-by-row fetch and the document migration (syntax from its settings file) on MariaDB and PostgreSQL. */
@RunWith(Parameterized.class)
public class ToolsTest extends TestDb {

	/**
	 * Properties in force before the test; restoreProperties hands them back so a reload inside
	 * one test cannot leak into the next.
	 */
	RdbmsProperties loaded;

	public ToolsTest(String driver, String url, String user) throws Exception {
		super(driver, url, user);
	}

	@Before
	public void keepProperties() {
		loaded = RdbmsPropertiesFactory.load();
	}

	@After
	public void restoreProperties() {
		restore(loaded);
	}

	/**
	 * Each Query gets its own connection made from this run's parameters rather than the shared
	 * conn, so the two sides of a comparator do not share one.
	 */
	Query query(String sql) throws Exception {
		return new Query(ConnectionFactory.create(TestDb.properties(connected)), sql);
	}

	@Test
	public void explorer() throws Exception {
		String sql = "SELECT USER_ID, NAME FROM M2_MEMBER ORDER BY USER_ID";
		// The meta query generated for this SELECT must yield exactly one row: one next()
		// succeeds, the second fails.
		ResultSet one = conn.createStatement().executeQuery(MetaQueryGenerator.generate(conn, sql));
		assertTrue(one.next());
		assertFalse(one.next());
		Query q = query(sql);
		List rows = q.executeQuery();
		// Ordered by USER_ID, the first row's first column is "super"; the column is looked up by
		// the name Query reports, since its case may differ per database.
		assertEquals("super", ((Map) rows.get(0)).get(q.getColumnName().get(0)));
		assertEquals(2, q.getQueryMetaData().getColumnCount());
		assertEquals("NAME", ((String) q.getColumnList().get(1)).toUpperCase());
		q.release();
		// The same two columns in another order compare as a success, so column order is not part
		// of the match.
		assertTrue(new QueryComparator(query("SELECT NAME, USER_ID FROM M2_MEMBER"), query(sql)).compare().isSuccess());
		// Swapping NAME for PASSWORD fails the comparison, and so does a query on another table
		// whose aliases repeat the expected column names.
		assertFalse(new QueryComparator(query("SELECT PASSWORD, USER_ID FROM M2_MEMBER"), query(sql)).compare().isSuccess());
		assertFalse(new QueryComparator(query("SELECT ERROR_ID AS USER_ID, SERVER_NAME AS NAME FROM M2_ERRORTRACKING"), query(sql)).compare().isSuccess());
		// With fewer columns than the expected query, compare throws ContextException instead of
		// returning an unsuccessful result.
		try {
			new QueryComparator(query("SELECT USER_ID FROM M2_MEMBER"), query(sql)).compare();
			fail();
		} catch (ContextException e) {
		}
	}

	@Test
	public void queryExecuterAndPageAuthorityMains() throws Exception {
		QueryExecuter.main(new String[] { connected[1], connected[2], "", "UPDATE M2_MEMBER SET DESCRIPTION='changed' WHERE USER_ID='super'", connected[0] });
		assertEquals("changed", new AuthorityDB().getMember(conn, "super").getDescription());
		// A statement on a missing table does not throw out of main; the failure is printed, and
		// the test looks for it in standard output.
		assertTrue(printed(() -> QueryExecuter.main(new String[] { connected[1], connected[2], "", "UPDATE NO_SUCH_TABLE SET A=1", connected[0] }))
				.contains("success \t: \tfalse"));
		// Emptying the table first means the "R" read below can only come from rows
		// PageAuthorityDB.main writes itself.
		conn.createStatement().executeUpdate("DELETE FROM M2_PAGE_AUTHORITY");
		PageAuthorityDB.main(new String[] { connected[1], connected[2], "" });
		assertEquals("R", new PageAuthorityDB().select(conn, "accountMain.jsp")[2].toString());
	}

	/** A statement without the table prefix runs as it is, and the statements after it still run. */
	@Test
	public void schemaExporterRunsPastAStatementWithoutThePrefix() throws Exception {
		File home = TestDb.home(connected);
		// A script is written under both names so the exporter finds one whichever database this
		// run uses; its first statement lacks the M2_ prefix.
		for (String script : new String[] { "mysql", "postgres" }) {
			FileWriter w = new FileWriter(new File(home, "rdbms/" + script + ".schema.export.sql"));
			w.write("SELECT 1;\nCREATE TABLE M2_LATER (A INT);\n");
			w.close();
		}
		// The old home is put back in finally so a failing export cannot leave later tests pointed
		// at the scratch directory.
		String old = M2SEnv.getHome();
		try {
			M2SEnv.fill(home.getPath());
			SchemaExporter.main(new String[0]);
		} finally {
			M2SEnv.fill(old);
		}
		// This DROP throws if the table was never made, which is the proof that the statement
		// after SELECT 1 still ran.
		conn.createStatement().execute("DROP TABLE M2_LATER");
	}

	/** The row-by-row fetch the synonym expander reads closes its statement once the rows run out. */
	@Test
	public void realTimeFetchClosesAtTheEnd() throws Exception {
		// A one-element array lets the proxy's lambda store the statement it sees.
		PreparedStatement[] made = new PreparedStatement[1];
		// The proxy forwards every call to conn and remembers the last PreparedStatement any call
		// returns, so the test can inspect the statement the fetch uses.
		Connection spy = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Connection.class }, (proxy, method, args) -> {
			Object result = method.invoke(conn, args);
			if (result instanceof PreparedStatement) made[0] = (PreparedStatement) result;
			return result;
		});
		// The supporter is chosen from the real connection, while the fetch itself goes through
		// the spy.
		Enumeration rows = RdbmsSupporter.createRdbmsSupporter(conn).fetchItemsRealTime(spy, new RdbmsGeneralQuery("SELECT USER_ID FROM M2_MEMBER", null));
		assertTrue(rows.hasMoreElements());
		rows.nextElement();
		// Still open after the one row is taken; it closes only when hasMoreElements finds no
		// further row, which assumes M2_MEMBER holds a single row.
		assertFalse(made[0].isClosed());
		assertFalse(rows.hasMoreElements());
		assertTrue(made[0].isClosed());
	}

	@Test
	public void documentExport() throws Exception {
		File dir = TestDb.home(connected);
		File database = new File(dir, "rdbms/mariner2.rdbms.properties");
		File dump = new File(dir, "news.irt");
		FileWriter w = new FileWriter(dump);
		for (int i = 1; i <= 2; i++) {
			// Two records in the bracketed tag format, n1 and n2, each with a TITLE, a
			// fourteen-digit DATE and a PID equal to its index.
			w.write("(DQ_DOC\n(ID\nn" + i + "\n)ID\n(TITLE\nNews " + i + "\n)TITLE\n(DATE\n2021030" + i + "143000\n)DATE\n(PID\n" + i + "\n)PID\n)DQ_DOC\n");
		}
		w.close();
		File xml = new File(dir, "documentExporter.xml");
		w = new FileWriter(xml);
		// Maps the four document fields to columns: DATE lands in a TIMESTAMP column named SDATE,
		// and PID in an int4 column.
		w.write("<documentExporter><mapping docID=\"ID\" dbField=\"ID\" dbType=\"VARCHAR(200)\"/><mapping docID=\"TITLE\" dbField=\"TITLE\" dbType=\"VARCHAR(2000)\"/>"
				+ "<mapping docID=\"DATE\" dbField=\"SDATE\" dbType=\"TIMESTAMP\"/><mapping docID=\"PID\" dbField=\"PID\" dbType=\"int4\"/></documentExporter>");
		w.close();
		DocumentSyntax syntax = DocumentExporterSettingManager.readFromFile(xml.getPath()).toSyntax();
		RdbmsPropertiesFactory.load("jdbc:none:", "", "", "M2");	// the given file, not the loaded properties, names the database
		new DocumentSchemaExporter(database.getPath(), syntax, "M2_NEWS").export();
		// run returns the number of records written, two for the two records in the dump.
		assertEquals(2, new DocumentDBExporter(dump.getPath(), database.getPath(), "M2_NEWS", syntax).run());
		ResultSet rs = conn.createStatement().executeQuery("SELECT TITLE, SDATE, PID FROM M2_NEWS WHERE ID='n2'");
		assertTrue(rs.next());
		assertEquals("News 2", rs.getString(1));
		// For n2, the fourteen digits are read as year, month, day, hour, minute and second, and
		// the timestamp comes back with a zero fraction.
		assertEquals("2021-03-02 14:30:00.0", rs.getTimestamp(2).toString());
		assertEquals(2, rs.getInt(3));
		// Exporting the schema again over the existing table leaves it with no rows.
		new DocumentSchemaExporter(database.getPath(), syntax, "M2_NEWS").export();
		assertFalse(conn.createStatement().executeQuery("SELECT * FROM M2_NEWS").next());
		w = new FileWriter(dump);
		w.write("(DQ_DOC\n(ID\nn3\n)ID\n(DATE\n20210303143000\n)DATE\n)DQ_DOC\n");	// no TITLE, no PID
		w.close();
		// Fields missing from a record are stored as SQL NULL, not as an empty string or zero.
		assertEquals(1, new DocumentDBExporter(dump.getPath(), database.getPath(), "M2_NEWS", syntax).run());
		rs = conn.createStatement().executeQuery("SELECT TITLE, PID FROM M2_NEWS WHERE ID='n3'");
		assertTrue(rs.next());
		assertNull(rs.getString(1));
		assertNull(rs.getObject(2));
	}
}
