/*
 * Builds one indexed collection in @BeforeClass and runs every test against it through the shared
 * client, ip and port. The setup creates LIBRARY_BOOK with three rows and a collection "library"
 * keyed by ID with TITLE as its title field. It adds a word index I_TITLE over TITLE and a DB
 * watcher whose full-collect SQL reads that table, then runs a full index build job. The titles
 * fix the expected hits: "search" is in b1 and b2, "cooking" in b3, and "java" in b2. The tests
 * also cover document frequencies, where-clause operators, ordering, morph analysis and synonyms.
 */
package m2.earth.command;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Properties;

import m2.context.msg.SynonymDictionary;
import m2.context.msg.morph.MorphResultT;
import m2.context.msg.protocol.query.QueryParser;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.result.Result;
import m2.context.setting.dbwatcher.DbWatcherSetting;
import m2.earth.command.collection.CommandCollection;
import m2.earth.command.collection.CommandIndexSetting;
import m2.earth.command.collection.CommandSchemaSetting;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A collection "library" whose DB watcher collects three rows of m2test, indexed by a job; then the
 * key list, document list, DF, search, search trial, morph analysis, synonym and network commands.
 */
public class IndexSearchTest {

	/**
	 * Set once by library() and read by every test; port is the one the client connects to.
	 */
	static AdminServerClient client;
	static String ip = "127.0.0.1";
	static int port;

	@BeforeClass
	public static void library() throws Exception {
		client = StandIn.client();
		port = client.getPort();
		Connection conn = ConnectionFactory.getConnection();
		// Dropping first means a rerun starts from exactly three rows, which the hit counts below
		// depend on.
		conn.createStatement().execute("DROP TABLE IF EXISTS LIBRARY_BOOK");
		conn.createStatement().execute("CREATE TABLE LIBRARY_BOOK (ID VARCHAR(10), TITLE VARCHAR(100))");
		String[][] rows = {{"b1", "Search engine basics"}, {"b2", "Java search servers"}, {"b3", "Cooking at home"}};
		PreparedStatement insert = conn.prepareStatement("INSERT INTO LIBRARY_BOOK VALUES (?, ?)");
		for (int i = 0; i < rows.length; i++) {
			insert.setString(1, rows[i][0]);
			insert.setString(2, rows[i][1]);
			insert.executeUpdate();
		}
		new CommandCollection(client, "super").addCollection("library", "books", "searchServer", true);
		CommandSchemaSetting schema = new CommandSchemaSetting(client, "super", "library");
		schema.addSchemaSetting("ID", "key", false, true, false, false, 0, false, "VARCHAR", "", "", 0);
		schema.addSchemaSetting("TITLE", "title", true, false, false, true, 0, false, "VARCHAR", "", "", 0);
		schema.modifyCollectionSetting();
		new CommandIndexSetting(client, "super", "library").addIndex("I_TITLE", "searchServer", "title", "WORD", 1,
				new String[] {"TITLE"}, false, false, false, 1f);
		CommandDBWatcher watcher = new CommandDBWatcher(client, "super");
		// The watcher is added, fetched, given its full-collect SQL on the fetched copy, then
		// written back with modifyDBWatcherSetting.
		watcher.addDBWatcherSetting("library", "books", "books", "sampleDB", "default", "INFO");
		DbWatcherSetting setting = watcher.getDBWatcherSetting("library", "books");
		watcher.setFullCollectSql(setting, "SELECT ID, TITLE FROM LIBRARY_BOOK");
		watcher.modifyDBWatcherSetting(setting);
		long now = System.currentTimeMillis();
		// Every test depends on this build having indexed the three rows.
		assertTrue(new CommandIndexDBManagement(client, "super").indexBuildAll(conn, "library", "super", new JobDescription("build"), now, now));
		conn.close();
	}

	@Test
	public void keyListAndDocList() throws Exception {
		CommandIndexKeyList command = new CommandIndexKeyList(client, "super");
		// The prefix "se" matches the title words SEARCH (in two titles, listed once) and SERVERS.
		// "ENGINE" and the rest do not start with SE. The keys come back in upper case. A return
		// of 1 means success.
		assertEquals(1, command.request("library", "I_TITLE", "se", 0, 10));
		assertArrayEquals(new String[] {"SEARCH", "SERVERS"}, command.getKeyList());
		// "search" hits b1 and b2, so the total is 2; row 0 column 0 is b1's ID.
		assertEquals(1, command.search(new CommandCollection(client, "super").getCollection("library"), "I_TITLE", "search", 0, 10, 50, new String[] {"TITLE"}));
		Result result = command.getSearchResult().getResult(0);
		assertEquals(2, result.getTotalSize());
		assertEquals("b1", new String(result.getResult(0, 0)));
		assertEquals("Java search servers", new String(result.getResult(1, 3)));
		// An index the collection lacks gives -1 rather than an exception.
		assertEquals(-1, command.search(new CommandCollection(client, "super").getCollection("library"), "NO_INDEX", "x", 0, 10, 50, null));
	}

	@Test
	public void dfInfoAndItsMain() throws Exception {
		CommandDFInfo command = new CommandDFInfo(ip, port);
		// Document frequencies: "search" is in b1 and b2 (2), "cooking" in b3 (1), and "opera" in
		// none (0).
		assertEquals(1, command.request("library", "I_TITLE", new String[] {"search", "cooking", "opera"}));
		assertArrayEquals(new int[] {2, 1, 0}, command.getResult().getDfs());
		// An unknown collection gives -100, and the exception kept on the command names it.
		assertEquals(-100, command.request("nowhere", "I_TITLE", new String[] {"search"}));
		assertTrue(command.getException().getErrorMessage().indexOf("nowhere") >= 0);
		// main prints the term and its DF in brackets; "java" appears only in b2, hence 1.
		assertEquals("[java][1]", printed(() -> CommandDFInfo.main(new String[] {ip, String.valueOf(port), "library", "I_TITLE", "java"})).trim());
	}

	@Test
	public void searchRequestAndTrial() throws Exception {
		assertTrue(CommandSearchRequest.setProps(ip, port, 5000, 1, 4));
		CommandSearchRequest command = new CommandSearchRequest(ip, port);
		QuerySet set = new QuerySet(1);
		// HASANY over 'cooking' and 'java' hits b3 and b2, so two rows come back; row 1 holds b3's
		// title.
		set.addQuery(new QueryParser().parseQuery("@select ID, TITLE @from library(''|''|0|9|0) @where I_TITLE(HASANY|'cooking';'java'|1;1)"));
		assertEquals(1, command.request(set));
		Result result = command.getResultSet().getResult(0);
		assertEquals(2, result.getRealSize());
		assertEquals("Cooking at home", new String(result.getResult(1, 1)));
		// searchTrial returns 1 for a known collection and throws for an unknown one.
		assertEquals(1, new CommandSearchTrial(client).searchTrial("library"));
		try {
			new CommandSearchTrial(client).searchTrial("nowhere");
			fail();
		} catch (EarthException e) {
			assertTrue(e.getMessage().indexOf("nowhere") >= 0);
		}
	}

	/** and, or, not and braces in the where list; the hits sorted by @orderby before the range is cut; @filterby refused. */
	@Test
	public void whereOperatorsAndOrderBy() throws Exception {
		// Worked results: b3 or b2 gives "b2 b3". {b1,b2} not {b2} leaves b1. {b1,b2} and {b2,b3}
		// leaves b2. The last case has no where: its ID DESC order is b3 b2 b1, and the range 0|1
		// keeps two rows, so the range bounds are inclusive.
		String[][] cases = {{"(''|''|0|9|0) @where I_TITLE(HASANY|'cooking'|1) or I_TITLE(HASANY|'java'|1)", "b2 b3"},
				{"(''|''|0|9|0) @where I_TITLE(HASANY|'search'|1) not I_TITLE(HASANY|'java'|1)", "b1"},
				{"(''|''|0|9|0) @where I_TITLE(HASANY|'search'|1) and { I_TITLE(HASANY|'cooking'|1) or I_TITLE(HASANY|'java'|1) }", "b2"},
				{"(''|''|0|1|0) @orderby ID(DESC|NONE)", "b3 b2"}};
		CommandSearchRequest command = new CommandSearchRequest(ip, port);
		for (int i = 0; i < cases.length; i++) {
			QuerySet set = new QuerySet(1);
			set.addQuery(new QueryParser().parseQuery("@select ID @from library" + cases[i][0]));
			assertEquals(1, command.request(set));
			Result result = command.getResultSet().getResult(0);
			String ids = "";
			// IDs are joined with single spaces in result order so they compare against the
			// expected string.
			for (int r = 0; r < result.getRealSize(); r++) ids += (r == 0 ? "" : " ") + new String(result.getResult(r, 0));
			// The query fragment is the assertion message, so a failure shows which case broke.
			assertEquals(cases[i][0], cases[i][1], ids);
		}
		QuerySet set = new QuerySet(1);
		set.addQuery(new QueryParser().parseQuery("@select ID @from library(''|''|0|9|0) @filterby ID(MATCH|'b1'|1)"));
		// A @filterby clause makes the request return -100, with an error message that names the
		// clause.
		assertEquals(-100, command.request(set));
		assertTrue(command.getException().getErrorMessage().indexOf("@filterby") >= 0);
	}

	@Test
	public void morphSynonymAndNetwork() throws Exception {
		Properties props = new Properties();
		props.setProperty("mode", "simple");
		MorphResultT morph = new CommandMorphAnalyzer(client).request("오늘은 졸려운 날 2", "m2.core.index.morpher.korean.JianaCottonMorpher", props);
		assertEquals(4, morph.getTermCount());
		// The lefts are the character offsets where the four space-separated words of the input
		// start: 0, 4, 8 and 10.
		assertArrayEquals(new int[] {0, 4, 8, 10}, morph.getLefts());

		// The dictionary goes straight to the server as an ExtRequest for collection "library",
		// not through an apply job.
		SynonymDictionary dic = new SynonymDictionary();
		dic.add("SEARCH", "find seek".toCharArray());
		DataT apply = new DataT();
		apply.put("collectionID", new StringT("library"));
		apply.put("dic", dic);
		client.invoke(new ExtRequest("m2.space.msg.management.synonym.ExtMessageSynonymDicApply", apply));
		CommandSynonym synonym = new CommandSynonym(client, "super");
		// The lookup by lower-case "search" finds the entry stored under "SEARCH" for the
		// collection.
		assertEquals("find seek", synonym.getSynonym("search", "library"));
		// The integrated lookup stays empty because only the collection dictionary was sent; with
		// the flag true, the collection lookup is empty as well.
		assertEquals("", synonym.getSynonym("search"));
		assertEquals("", synonym.getSynonym("search", "library", true));

		// Returns 1 on success.
		assertEquals(1, new CommandNetwork(ip, port).disconnectExtNetwork(600000));
	}
}
