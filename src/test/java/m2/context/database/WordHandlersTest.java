/*
 * Checks the dictionary handlers on each database in TestDb.DATABASES, with the schema and
 * connection shared from TestDb as in the other handler tests. Each test adds words through one
 * handler and reads them back by keyword, by filtered page and by count. It then moves them
 * between the integrated list and collection c1, and deletes them so the next test starts empty.
 * The checks show that keywords are stored upper case and matched without regard to case.
 */
package m2.context.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiur.forge.util.PageNavigator;

import java.util.Arrays;
import java.util.List;

import m2.context.database.entity.CollectionFieldStopword;
import m2.context.database.entity.CollectionRedirect;
import m2.context.database.entity.CollectionStopword;
import m2.context.database.entity.IntegratedBannedWord;
import m2.context.database.entity.IntegratedFieldStopword;
import m2.context.database.entity.IntegratedRecommend;
import m2.context.database.entity.IntegratedStopword;
import m2.context.database.entity.UserDic;
import m2.context.database.handler.BannedWordDB;
import m2.context.database.handler.FieldStopwordDB;
import m2.context.database.handler.RecommendDB;
import m2.context.database.handler.RedirectDB;
import m2.context.database.handler.StopwordDB;
import m2.context.database.handler.SynonymDB;
import m2.context.database.handler.UserDicDB;
import m2.context.database.handler.UserDicDB_chi;
import m2.context.database.handler.UserDicDB_eng;
import m2.context.database.handler.UserDicDB_jap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** The dictionary handlers on MariaDB and PostgreSQL: add, get, page, count, list, update, delete, move. */
@RunWith(Parameterized.class)
public class WordHandlersTest extends TestDb {

	public WordHandlersTest(String driver, String url, String user) throws Exception {
		super(driver, url, user);
	}

	@Test
	public void stopwords() throws Exception {
		StopwordDB db = new StopwordDB();
		// The names are zero-padded (w00 to w11), so alphabetical order matches numeric order.
		// They are stored as W00 to W11.
		for (int i = 0; i < 12; i++) {
			db.push(conn, "w" + (i < 10 ? "0" : "") + i);
		}
		assertEquals("W03", db.get(conn, "w03").getKeyword());
		// Page 2 at 10 rows per page holds the last two words, W10 first.
		List page = db.getIntegratedStopwordPage(conn, "w", new PageNavigator(2, 10));
		assertEquals(2, page.size());
		assertEquals("W10", ((IntegratedStopword) page.get(0)).getKeyword());
		// The int form of the page call with filter "W" returns a full first page of 10.
		assertEquals(10, db.getIntegratedStopwordPage(conn, "W", 1).size());
		db.delete(conn, "W00");
		// An empty filter counts every word: 12 added minus W00.
		assertEquals(11, db.getTotalIntegratedStopwordCount(conn, ""));
		// All 11 integrated words move into c1, which leaves the integrated list empty.
		db.moveIntegrated2Collection(conn, "c1");
		assertEquals(0, db.getAllIntegratedStopword(conn).size());
		assertEquals(11, db.getTotalCollectionStopwordCount(conn, "c1"));
		// Descending keyword order puts W11 first on the collection page.
		db.setOrder("keyword", "desc");
		assertEquals("W11", ((CollectionStopword) db.getCollectionStopwordPage(conn, "c1", "w", new PageNavigator(1, 10)).get(0)).getKeyword());
		// The lower-case "w11" deletes W11.
		db.delete(conn, "c1", "w11");
		assertNull(db.get(conn, "c1", "W11"));
		db.moveCollection2Integrated(conn, "c1");
		// Moving back brings the 10 remaining words into the integrated list.
		assertEquals(10, db.getAllIntegratedStopword(conn).size());
		assertTrue(!db.isCollectionBase(conn));
	}

	@Test
	public void bannedWordsAndFieldStopwords() throws Exception {
		BannedWordDB banned = new BannedWordDB();
		// One word goes to c1 and one to the integrated list. The lookup with "Bad" still finds
		// BAD.
		banned.push(conn, "c1", "bad");
		banned.push(conn, "worse");
		assertEquals("BAD", banned.get(conn, "c1", "Bad").getKeyword());
		assertEquals(1, banned.getCollectionBannedWordPage(conn, "c1", "a", new PageNavigator(1, 10)).size());
		assertEquals("WORSE", ((IntegratedBannedWord) banned.getIntegratedBannedWordPage(conn, "", new PageNavigator(1, 10)).get(0)).getKeyword());
		banned.moveCollection2Integrated(conn, "c1");
		// The integrated count is WORSE plus BAD moved from c1.
		assertEquals(2, banned.getTotalIntegratedBannedWordCount(conn, ""));
		banned.deleteAllIntegratedBannedWord(conn);
		assertEquals(0, banned.getAllIntegratedBannedWord(conn).size());

		FieldStopwordDB field = new FieldStopwordDB();
		// The field name is upper-cased as well as the keyword.
		CollectionFieldStopword cfs = field.push(conn, "c1", "the", "title");
		assertEquals("TITLE", cfs.getField());
		field.push(conn, "an");
		List page = field.getIntegratedFieldStopwordPage(conn, "a", new PageNavigator(1, 10));
		assertEquals("AN", ((IntegratedFieldStopword) page.get(0)).getKeyword());
		// The int form of the collection page call, with filter "th".
		assertEquals(1, field.getCollectionFieldStopwordPage(conn, "c1", "th", 1).size());
		assertEquals(1, field.getTotalCollectionFieldStopwordCount(conn, "c1", "t"));
		field.delete(conn, "c1", "the", "title");
		// The delete used lower case and the lookup uses upper case, and the row is gone.
		assertNull(field.get(conn, "c1", "THE", "TITLE"));
		// AN moves into c1 and then back, so the integrated list holds one word again.
		field.moveIntegrated2Collection(conn, "c1");
		assertEquals("AN", ((CollectionFieldStopword) field.getCollectionFieldStopwordList(conn, "c1").get(0)).getKeyword());
		field.moveCollection2Integrated(conn, "c1");
		assertEquals(1, field.getAllIntegratedFieldStopword(conn).size());
	}

	@Test
	public void synonymsRecommendsRedirects() throws Exception {
		SynonymDB synonym = new SynonymDB();
		long now = System.currentTimeMillis();
		synonym.insertIntegratedSynonym(conn, "car", "auto vehicle", now, now);
		// The lookup is by "CAR", but the synonym list keeps the case it was given ("auto").
		synonym.modifyIntegratedSynonym(conn, "CAR", "auto", now);
		assertEquals("auto", synonym.getIntegratedSynonym(conn, "car").getSynonymList());
		// The filter "a" matches CAR.
		assertEquals(1, synonym.getIntegratedSynonymList(conn, "a", 1, 10).size());
		// The move returns the entries it moved, one here.
		assertEquals(1, synonym.moveIntegrated2Collection(conn, "c1", now, now).size());
		assertEquals(1, synonym.getCollectionSynonymCount(conn, "c1", "C"));
		synonym.deleteCollectionSynonym(conn, "c1", "car");
		assertNull(synonym.getCollectionSynonym(conn, "c1", "CAR"));

		RecommendDB recommend = new RecommendDB();
		recommend.push(conn, "c1", "java", Arrays.asList(new String[] { "jdk", "jvm" }));
		recommend.modify(conn, "c1", "java", Arrays.asList(new String[] { "jre" }));
		// modify replaces the list; unlike synonyms, the recommend list comes back upper case
		// ("JRE").
		assertEquals("JRE", recommend.get(conn, "c1", "JAVA").getRecommendList());
		assertEquals(1, recommend.getCollectionRecommendPage(conn, "c1", "j", new PageNavigator(1, 10)).size());
		recommend.moveCollection2Integrated(conn, "c1");
		assertEquals("JAVA", ((IntegratedRecommend) recommend.getIntegratedRecommendPage(conn, "", new PageNavigator(1, 10)).get(0)).getKeyword());
		// The delete with no collection removes JAVA from the integrated list after the move.
		recommend.delete(conn, "java");
		assertEquals(0, recommend.getTotalIntegratedRecommendCount(conn, ""));

		RedirectDB redirect = new RedirectDB();
		// Dates are yyyyMMdd strings. The keyword is matched as HOME below, while the URL keeps
		// its case.
		redirect.push(conn, "c1", "home", "20200101", "20301231", "http://localhost/");
		redirect.modify(conn, "c1", "home", "20210101", "20301231", "http://localhost/home");
		CollectionRedirect r = redirect.get(conn, "c1", "HOME");
		assertEquals("20210101", r.getStartDate());
		assertEquals("http://localhost/home", r.getRedirectURL());
		// The filter "o" matches HOME.
		assertEquals(1, redirect.getCollectionRedirectPage(conn, "c1", "o", new PageNavigator(1, 10)).size());
		redirect.moveCollection2Integrated(conn, "c1");
		assertEquals(1, redirect.getIntegratedRedirectPage(conn, "", new PageNavigator(1, 10)).size());
		redirect.delete(conn, "home");
		assertEquals(0, redirect.getTotalIntegratedRedirectCount(conn, ""));
	}

	@Test
	public void userDictionaries() throws Exception {
		long now = System.currentTimeMillis();
		UserDicDB kor = new UserDicDB();
		UserDic first = kor.insert(conn, "one", now);
		UserDic second = kor.insert(conn, "two", now);
		// IDs are handed out one after another.
		assertEquals(first.getUserdic_id() + 1, second.getUserdic_id());
		assertEquals("TWO", kor.get(conn, second.getUserdic_id()).getKeyword());
		// The filter "w" matches only TWO; the empty filter counts both words.
		assertEquals(1, kor.getUserDicList(conn, "w", 1, 10).size());
		assertEquals(2, kor.getUserDicListCount(conn, ""));
		kor.delete(conn, "two");
		assertEquals(1, kor.getAllUserDic(conn).size());
		// The chi, eng and jap handlers also accept "one", which is already in the Korean
		// handler's list, and return it upper-cased.
		assertEquals("ONE", new UserDicDB_chi().insert(conn, "one", now).getKeyword());
		assertEquals("ONE", new UserDicDB_eng().insert(conn, "one", now).getKeyword());
		assertEquals("ONE", new UserDicDB_jap().insert(conn, "one", now).getKeyword());
	}
}
