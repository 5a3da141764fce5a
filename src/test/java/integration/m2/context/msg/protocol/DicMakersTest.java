/*
 * Parameterized over TestDb.databases, so each test runs once for each database. The constructor
 * calls start. On first use, start copies m2home, starts a StandInServer and points M2SEnv at the
 * copy. For each new parameter array it opens TestDb.fresh and reloads the properties. The tools
 * are called through their mains, and run strips their banner lines so that the result line can be
 * compared. stop restores the saved home and properties after the class.
 */
package integration.m2.context.msg.protocol;

import m2.TestSupport;
import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.util.M2SEnv;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import m2.context.database.TestDb;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import stub.StandInServer;

/**
 * The dictionary tools run through their mains as an operator runs them: text to the stand-in
 * server, text to the tables and back, on MariaDB and PostgreSQL; SynonymExpander on what both kept.
 */
@RunWith(Parameterized.class)
public class DicMakersTest {

	/**
	 * Lets each tool's static main be passed as a method reference, such as
	 * StopwordDicMaker::main, and called with one argument list.
	 */
	public interface Main {
		void main(String[] args) throws Exception;
	}

	/**
	 * Each entry is one run of the class; its three values reach the constructor as driver, url
	 * and user.
	 */
	@Parameters
	public static Collection databases() {
		return TestDb.databases();
	}

	/**
	 * These fields are static, so they outlive test instances and parameter runs, and the server
	 * is started once until stop.
	 */
	static StandInServer server;
	static File home;
	/**
	 * Compared by reference: the constructor passes a new array each time, so TestDb.fresh and the
	 * property reload run before every test.
	 */
	static String[] connected;
	static String oldHome;
	static RdbmsProperties oldProperties;

	/** The stand-in on a free loopback port with a temp copy of m2home, the tools' M2 home and database pointed at db. */
	public static String start(String[] db) throws Exception {
		// Only the first call sets up. It saves the current home and properties before changing
		// them, so stop can restore them.
		if (server == null) {
			TestDb.databases();	// its class sets the M2 home when none is given
			oldHome = M2SEnv.getHome();
			oldProperties = RdbmsPropertiesFactory.load();
			home = TestSupport.copy("m2home");
			// The first 0 asks for a free port, and getPort(0) reports back the port taken.
			server = StandInServer.start(0, 0, home.getPath());
			M2SEnv.fill(home.getPath());
		}
		if (db != null && connected != db) {
			TestDb.fresh(db).close();
			RdbmsPropertiesFactory.load(db[1], db[2], "", "M2");
			connected = db;
		}
		return String.valueOf(server.getPort(0));
	}

	@AfterClass
	public static void stop() {
		// Clearing server and connected means a later start call sets everything up again.
		server.stop();
		server = null;
		connected = null;
		M2SEnv.fill(oldHome);
		TestDb.restore(oldProperties);
	}

	/** What the main printed, without its start/end lines. */
	public static String run(Main tool, String... args) throws Exception {
		// printed captures standard out. Removing the start/end banners leaves only the tool's
		// result, for example "Success : 3 is imported".
		return printed(() -> tool.main(args)).replace("start...\n", "").replace("end...\n", "").trim();
	}

	public static String file(String... lines) throws Exception {
		// Files.write ends each line with the platform separator. Called with no lines, it gives
		// an empty file to use as an export target.
		File f = File.createTempFile("tool", ".txt");
		Files.write(f.toPath(), Arrays.asList(lines));
		return f.getPath();
	}

	static List lines(String file) throws Exception {
		return Files.readAllLines(new File(file).toPath());
	}

	final String port;

	public DicMakersTest(String driver, String url, String user) throws Exception {
		port = start(new String[] { driver, url, user });
	}

	/** Sends the file (types in send), imports it (in) and exports it again (out); returns the export. */
	List roundTrip(Main tool, String[] send, String sent, String in, String out, String imported, String... lines) throws Exception {
		// The arguments are host, port, collection, type and file. Each type in send must print
		// sent, in must print imported, and out writes the export into back.
		String text = file(lines), back = file();
		for (int i = 0; i < send.length; i++) {
			assertEquals(sent, run(tool, "127.0.0.1", port, "news", send[i], text));
		}
		assertEquals(imported, run(tool, "127.0.0.1", port, "news", in, text));
		run(tool, "127.0.0.1", port, "news", out, back);
		return lines(back);
	}

	@Test
	public void stopwordsAndBannedWords() throws Exception {
		// The blank line is not counted, so 3 of the 4 lines import. The export comes back
		// upper-cased, trimmed and sorted.
		String[] words = { "the", " of ", "", "after the blank line" };
		Main[] tools = { StopwordDicMaker::main, BannedWordDicMaker::main };
		for (int i = 0; i < tools.length; i++) {
			assertEquals(Arrays.asList("AFTER THE BLANK LINE", "OF", "THE"), roundTrip(tools[i], new String[] { "1", "2" }, "Success : 3 is imported", "3", "4", "Success : 3 is imported", words));
			// With no send types the loop does not run, so sent is never checked; types 5 and 6
			// must give the same three words.
			assertEquals(Arrays.asList("AFTER THE BLANK LINE", "OF", "THE"), roundTrip(tools[i], new String[0], null, "5", "6", "Success : 3 is imported", words));
		}
	}

	/** A blank line between entries is skipped; the entries after it are read too. */
	@Test
	public void blankLineBetweenEntries() throws Exception {
		Main[] tools = { RecommendDicMaker::main, SynonymDicMaker::main, RedirectDicMaker::main };
		// One text per tool, in its format: tab-separated recommendations, space-separated
		// synonyms, and redirects with two dates and a URL. Each has a blank line between two
		// entries and must report 2.
		String[] texts = { file("apple\tiphone", "", "sea\tocean"), file("car auto", "", "phone mobile"),
				file("news\t20260101\t20261231\thttp://localhost/news", "", "mail\t20260101\t20261231\thttp://localhost/mail") };
		for (int i = 0; i < tools.length; i++) {
			for (String type : new String[] { "1", "3", "5" }) {
				assertEquals("Success : 2 is imported", run(tools[i], "127.0.0.1", port, "blank", type, texts[i]));
			}
		}
		String words = file("seoul", "", "busan");
		Main[] users = { UserDicMaker::main, UserDicMaker_chi::main, UserDicMaker_eng::main, UserDicMaker_jap::main };
		for (int i = 0; i < users.length; i++) {
			assertEquals("Success : 2 is imported", run(users[i], "127.0.0.1", port, "1", words));
		}
		assertEquals("Success : 2 is imported", run(UserDicMakerLang::main, "127.0.0.1", port, "1", words, "KOREA"));
		// The field stopword file opens with a blank line, then a FIELD_NAME header and two words.
		assertEquals("Success : 2 is imported", run(FieldStopwordDicMaker::main, "127.0.0.1", port, "blank", "2", file("", "FIELD_NAME:title", "the", "a")));
	}

	@Test
	public void fieldStopwords() throws Exception {
		List back = roundTrip(FieldStopwordDicMaker::main, new String[] { "1", "2" }, "Success : 3 is imported", "3", "4", "",
				"FIELD_NAME: title", "the", "a", "FIELD_NAME:BODY", "of");
		// The header loses its space after the colon and is upper-cased. Only the first three of
		// the five exported lines are compared.
		assertEquals(Arrays.asList("FIELD_NAME:BODY", "OF", "FIELD_NAME:TITLE"), back.subList(0, 3));
		assertEquals(5, back.size());
	}

	@Test
	public void synonymsThenExpander() throws Exception {
		String[] syn = { "car auto vehicle", "phone mobile phone" };
		Main tool = SynonymDicMaker::main;
		for (int t = 1; t <= 4; t++) {
			// The same two-line file reports 2 for odd types and 5 for even ones: t = 1 gives 2, t
			// = 2 gives 5.
			assertEquals("Success : " + (t % 2 == 1 ? 2 : 5) + " is imported", run(tool, "127.0.0.1", port, "sample", "" + t, file(syn)));
		}
		// On export the head word is upper-cased, and the second "phone" after "mobile" is gone.
		assertEquals(Arrays.asList("CAR auto vehicle", "PHONE mobile"), roundTrip(tool, new String[0], null, "5", "7", "Success : 2 is imported", syn));
		assertEquals(5, roundTrip(tool, new String[0], null, "9", "10", "Success : 5 is imported", syn).size());
		// the dictionary the stand-in saved for sample (type 4, multi-way) chained with the table rows of sample;
		// the expander keeps the database loaded when its class is first used, MariaDB's
		if (!connected[1].equals(TestDb.DATABASES[0][1])) return;
		String out = file();
		run(tool, "127.0.0.1", port, "sample", "5", file(syn));
		SynonymExpander.main(new String[] { "servers/adminServer", "sample", out });
		// Each expanded line ends with the head word again in lower case.
		assertEquals(Arrays.asList("CAR auto vehicle car", "PHONE mobile phone"), lines(out));
	}

	/** A second import into the table keeps its new rows though one keyword is there already (on PostgreSQL through autosave=always). */
	@Test
	public void reimportKeepsTheNewRows() throws Exception {
		Main tool = SynonymDicMaker::main;
		String back = file();
		// Hangul keywords show that non-ASCII text survives import and export.
		assertEquals("Success : 1 is imported", run(tool, "127.0.0.1", port, "cars", "5", file("자동차 car")));
		// Only two of the three lines count: the 자동차 keyword is already there, and the export
		// keeps its first value, car.
		assertEquals("Success : 2 is imported", run(tool, "127.0.0.1", port, "cars", "5", file("버스 bus", "자동차 vehicle", "기차 train")));
		run(tool, "127.0.0.1", port, "cars", "7", back);
		assertEquals(Arrays.asList("기차 train", "버스 bus", "자동차 car"), lines(back));
	}

	@Test
	public void recommendsAndRedirects() throws Exception {
		String[] rec = { "apple\tiphone\tipad", "sea\tocean" };
		Main tool = RecommendDicMaker::main;
		// Recommendations export upper-cased and tab-separated. The same file reports 5 for types
		// 2 and 4.
		assertEquals(Arrays.asList("APPLE\tIPHONE\tIPAD", "SEA\tOCEAN"),
				roundTrip(tool, new String[] { "1", "3" }, "Success : 2 is imported", "5", "7", "Success : 2 is imported", rec));
		assertEquals(5, roundTrip(tool, new String[] { "2", "4" }, "Success : 5 is imported", "9", "10", "Success : 5 is imported", rec).size());
		// "short\tline" has no dates or URL, so only 2 of the 3 redirects are imported.
		String[] redirect = { "help\t20260101\t20261231\thttp://localhost/help", "faq\t20260101\t20261231\thttp://localhost/faq", "short\tline" };
		List back = roundTrip(RedirectDicMaker::main, new String[] { "1", "2" }, "Success : 2 is imported", "3", "4", "Success : 2 is imported", redirect);
		assertEquals(Arrays.asList("FAQ\t20260101\t20261231\thttp://localhost/faq", "HELP\t20260101\t20261231\thttp://localhost/help"), back);
		// Types 5 and 6 must produce the same export as types 3 and 4.
		assertEquals(back, roundTrip(RedirectDicMaker::main, new String[0], null, "5", "6", "Success : 2 is imported", redirect));
	}

	@Test
	public void userDictionaries() throws Exception {
		String[] langs = { "KOREA", "CHINA", "ENGLISH", "JAPAN" };
		Main[] tools = { UserDicMaker::main, UserDicMaker_chi::main, UserDicMaker_eng::main, UserDicMaker_jap::main };
		// " busan " carries surrounding spaces, and the export trims them.
		String text = file("seoul", " busan ");
		for (int i = 0; i < tools.length; i++) {
			String back = file();
			assertEquals("Success : 2 is imported", run(tools[i], "127.0.0.1", port, "1", text));
			assertEquals("Success : 2 is imported", run(UserDicMakerLang::main, "127.0.0.1", port, "1", text, langs[i]));
			assertEquals("Success : 2 is imported", run(tools[i], "127.0.0.1", port, "2", text));
			assertEquals("Success : 2 is imported", run(UserDicMakerLang::main, "127.0.0.1", port, "2", text, langs[i]));
			// Four imports of the two words export as four lines, each word twice, sorted and
			// upper-cased.
			assertEquals("Success : 4 is exported", run(UserDicMakerLang::main, "127.0.0.1", port, "3", back, langs[i]));
			assertEquals("Success : 4 is exported", run(tools[i], "127.0.0.1", port, "3", back));
			assertEquals(Arrays.asList("BUSAN", "BUSAN", "SEOUL", "SEOUL"), lines(back));
		}
	}
}
