/*
 * page builds one fixed query so that each supporter's output can be matched against literals. The
 * static block prepares the database properties before any test loads them.
 * emptyTablePrefixFallsBackToM2 puts the loaded properties back afterwards so later tests still
 * see them.
 */
package aiur.forge.rdbms;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsPagingQuery;
import aiur.forge.rdbms.supporter.DB2Supporter;
import aiur.forge.rdbms.supporter.InformixSupporter;
import aiur.forge.rdbms.supporter.MicrosoftSupporter;
import aiur.forge.rdbms.supporter.MySQLSupporter;
import aiur.forge.rdbms.supporter.OracleSupporter;
import aiur.forge.rdbms.supporter.PostgresSupporter;
import aiur.forge.rdbms.supporter.TiberoSupporter;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import m2.context.database.TestDb;
import m2.context.database.explorer.MetaQueryDB2;
import m2.context.database.explorer.MetaQueryMicrosoft;

import org.junit.Test;

/** The page SQL each supporter generates (rows 21 to 30 of a LIKE search), the meta query mains, the db encoding, the table prefix. */
public class PagingSqlTest {

	static {
		TestDb.databases();	// its class sets the M2 home and the database properties when none are given
	}

	/**
	 * 21 and 10 act as first row and page size, as the DB2 bounds of 21 to 30 below show. The
	 * second name carries LIKE, so it turns into KEYWORD LIKE ? instead of = ?.
	 */
	static RdbmsPagingQuery page() {
		RdbmsColumnParameter[] where = { new RdbmsStringColumnParameter("COLLECTION_ID", 1, "c1"),
				new RdbmsStringColumnParameter("KEYWORD LIKE", 2, "%A%") };
		return new RdbmsPagingQuery("KEYWORD", 21, 10, new String[] { "COLLECTION_ID", "KEYWORD" },
				new String[] { "M2_COLLECTION_STOPWORD" }, new String[] { "KEYWORD asc" }, null, where);
	}

	@Test
	public void pageBoundsOfEverySupporter() {
		String body = "COLLECTION_ID,KEYWORD\nFROM M2_COLLECTION_STOPWORD\nWHERE COLLECTION_ID = ?  AND KEYWORD LIKE ? \nORDER BY KEYWORD asc\n";
		// MySQL's LIMIT puts the offset first: 20 rows skipped (21 - 1), then 10 taken. PostgreSQL
		// states the same bounds in the other order.
		assertEquals("SELECT " + body + "LIMIT 20, 10", new MySQLSupporter().generateCriteriaQuery(page()));
		assertEquals("SELECT " + body + "LIMIT 10 OFFSET 20", new PostgresSupporter().generateCriteriaQuery(page()));
		String oracle = new OracleSupporter().generateCriteriaQuery(page());
		// Oracle nests ROWNUM: the inner bound is the last row, 20 + 10 = 30, and the outer query
		// drops the first 20.
		assertTrue(oracle, oracle.endsWith("WHERE ROWNUM <= 30\n) WHERE RNUM > 20"));
		String tibero = new TiberoSupporter().generateCriteriaQuery(page());
		// Tibero's inner bound is one higher, 31, with the same outer cut at 20.
		assertTrue(tibero, tibero.endsWith("WHERE ROWNUM <= 31\n) WHERE RNUM > 20"));
		assertTrue(new DB2Supporter().generateCriteriaQuery(page()).endsWith("WHERE ROW_ BETWEEN 21 AND 30"));
		InformixSupporter informix = new InformixSupporter();
		// Informix caps the rows with FIRST 30 only. The 20 rows to skip are not in the SQL;
		// getRowSkip reports them.
		assertEquals("SELECT FIRST 30 " + body, informix.generateCriteriaQuery(page()));
		assertEquals(20, informix.getRowSkip());
		String microsoft = new MicrosoftSupporter().generateCriteriaQuery(page());
		// SQL Server takes TOP 30 and excludes the KEYWORD values of the TOP 20 through NOT IN.
		assertTrue(microsoft, microsoft.startsWith("SELECT * FROM (\n  SELECT TOP 30 COLLECTION_ID,KEYWORD"));
		assertTrue(microsoft, microsoft.indexOf("NOT IN (\nSELECT TOP 20 KEYWORD\n") > 0);
	}

	@Test
	public void metaQueryMainsPrintSql() throws Exception {
		// printed collects what both mains write to standard out, so the checks below match their
		// SQL text.
		String printed = printed(() -> {
			MetaQueryMicrosoft.main(new String[0]);
			MetaQueryDB2.main(new String[0]);
		});
		assertTrue(printed, printed.indexOf(" a b bc cafawe j alk fjlk jfal tea tkl \n") > -1);
		// The same wrapped SELECT TOP 1 must appear twice in a row.
		assertTrue(printed, printed.indexOf("SELECT TOP 1 * FROM ( SELECT ORDEROFTERMINRESEARCHAREA FROM CATEGORYAREAOFTOPICTERM ) DQ_M2_METAINFO_TEMP_ALIAS \n"
				+ "SELECT TOP 1 * FROM ( SELECT ORDEROFTERMINRESEARCHAREA FROM CATEGORYAREAOFTOPICTERM ) DQ_M2_METAINFO_TEMP_ALIAS \n") > -1);
		assertTrue(printed, printed.indexOf("SELECT FIRST ROW ONLY WITH UR FETCH FIRST 1 ROW ONLY\n") > -1);
		assertTrue(printed, printed.indexOf("\nSELECT * FROM MARINER2 FETCH FIRST ROW ONLY WITH UR\n") > -1);
	}

	@Test
	public void dbEncodingRoundTrip() throws Exception {
		RdbmsProperties euckr = new RdbmsProperties("", "", "", "M2", "EUC-KR");
		// The expected length of 4 is two EUC-KR bytes for each of the two syllables, held one
		// char per byte.
		String stored = euckr.encode("\uD55C\uAE00");
		assertEquals(4, stored.length());
		assertEquals("\uD55C\uAE00", euckr.decode(stored));
		// decode also accepts raw bytes; here they are the stored string's ISO-8859-1 bytes.
		assertEquals("\uD55C\uAE00", euckr.decode(stored.getBytes("ISO-8859-1")));
		assertEquals(null, euckr.encode(null));
	}

	@Test
	public void emptyTablePrefixFallsBackToM2() throws Exception {
		// The current properties are saved first so that the finally block can put them back after
		// load reads the temporary file.
		RdbmsProperties loaded = RdbmsPropertiesFactory.load();
		File dir = Files.createTempDirectory("rdbms").toFile();
		FileWriter w = new FileWriter(new File(dir, "p.properties"));
		// The prefix key is present but empty, and getPrefix must still give M2.
		w.write("mariner2.jdbc.driver.class=org.postgresql.Driver\nmariner2.table.prefix=\n");
		w.close();
		try {
			assertEquals("M2", RdbmsPropertiesFactory.load(dir.getPath(), "p.properties").getPrefix());
		} finally {
			TestDb.restore(loaded);
		}
	}
}
