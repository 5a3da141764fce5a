/*
 * Checks that the console's apply, index and user-dictionary commands each leave a row in the JOB
 * table, and that the server started by StandIn completes each row with an OK response. Each
 * job-counting test reads the next job id before it issues anything. It then hands that id and its
 * expected job count to assertCarriedOut, which checks the whole run of ids. The synonym test
 * writes table rows and shows that lookups change only after the apply jobs. The
 * unknown-collection test follows the failure paths: the commander's printout, two status
 * exceptions, and a job row marked FAIL.
 */
package m2.earth.command;

import static m2.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import aiur.forge.rdbms.ConnectionFactory;

import java.sql.Connection;

import integration.m2.earth.command.IndexTaskCommander;
import m2.context.database.entity.Job;
import m2.context.database.handler.IndexingJobDB;
import m2.context.database.handler.JobDB;
import m2.context.database.handler.SynonymDB;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

import org.junit.Test;

/**
 * Every apply and index job queued through the JOB table is carried out by the stand-in; the synonym job takes up
 * its table; the index schedules; index tasks and indexing status for a collection that does not exist.
 */
public class ApplyJobsTest {

	/**
	 * One description shared by every job these tests queue, so the rows differ only in what the
	 * command itself writes.
	 */
	static final JobDescription D = new JobDescription("console");

	@Test
	public void applyJobs() throws Exception {
		AdminServerClient c = StandIn.client();
		Connection conn = ConnectionFactory.getConnection();
		try {
			// Every job the commands below create gets an id from here upward; assertCarriedOut
			// needs this starting point to find them.
			int first = new JobDB().getNextID(conn);
			CommandStopword stopword = new CommandStopword(c, "super");
			// Each of the six rule commands issues three jobs: integrated, all collections, and
			// collection "sample". The && stops at the first false, and the assertion then fails.
			assertTrue(stopword.applyIntegratedStopwords(D) && stopword.applyCollectionStopwords(D) && stopword.applyCollectionStopwords(D, "sample"));
			CommandFieldStopword field = new CommandFieldStopword(c, "super");
			assertTrue(field.applyIntegratedFieldStopwords(D) && field.applyCollectionFieldStopwords(D) && field.applyCollectionFieldStopwords(D, "sample"));
			CommandBannedWord banned = new CommandBannedWord(c, "super");
			assertTrue(banned.applyIntegratedBannedWords(D) && banned.applyCollectionBannedWords(D) && banned.applyCollectionBannedWords(D, "sample"));
			CommandSynonym synonym = new CommandSynonym(c, "super");
			assertTrue(synonym.applyIntegratedSynonyms(D) && synonym.applyCollectionSynonyms(D) && synonym.applyCollectionSynonyms(D, "sample"));
			CommandRecommend recommend = new CommandRecommend(c, "super");
			assertTrue(recommend.applyIntegratedRecommends(D) && recommend.applyCollectionRecommends(D) && recommend.applyCollectionRecommends(D, "sample"));
			CommandRedirect redirect = new CommandRedirect(c, "super");
			assertTrue(redirect.applyIntegratedRedirects(D) && redirect.applyCollectionRedirects(D) && redirect.applyCollectionRedirects(D, "sample"));
			assertTrue(new CommandKeywordShop(c, "super").applyCollection(D, "sample"));
			assertTrue(new CommandScheduleTask(c, "super").applyScheduleTask(D));
			long now = System.currentTimeMillis();
			// The four user-dictionary requests write through the open connection and pass the
			// same timestamp for both time arguments.
			assertTrue(new CommandUserDic(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_chi(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_eng(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_jap(c, "super").request(conn, D, now, now));
			// 6 commands × 3 jobs = 18, plus keyword shop 1, schedule task 1 and four user
			// dictionaries 4, gives 24.
			assertCarriedOut(first, 24);
		} finally {
			conn.close();
		}
	}

	/** Rows of the synonym tables, the apply jobs, then the synonyms the server answers with. */
	@Test
	public void synonymApplyTakesUpTheTable() throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			long now = System.currentTimeMillis();
			// The key is stored as "CAR" and the value as "auto_vehicle". It is read back as "car"
			// and "auto vehicle", so both case and the underscore change on the way out.
			new SynonymDB().insertCollectionSynonym(conn, "sample", "CAR", "auto_vehicle", now, now);
			new SynonymDB().insertIntegratedSynonym(conn, "PHONE", "mobile", now, now);
			CommandSynonym synonym = new CommandSynonym(StandIn.client(), "super");
			// Before the apply jobs run, the server answers with an empty string even though the
			// row is already in the table.
			assertEquals("", synonym.getSynonym("car", "sample"));
			assertTrue(synonym.applyCollectionSynonyms(D, "sample") && synonym.applyIntegratedSynonyms(D));
			assertEquals("auto vehicle", synonym.getSynonym("car", "sample"));
			// The integrated synonym is looked up without a collection argument.
			assertEquals("mobile", synonym.getSynonym("phone"));
		} finally {
			conn.close();
		}
	}

	/** IndexTaskCommander, the indexing status and an index job for a collection that does not exist. */
	@Test
	public void unknownCollection() throws Exception {
		AdminServerClient c = StandIn.client();
		// Arguments are host, port, collection and index type, in that order.
		String[] args = {"127.0.0.1", String.valueOf(c.getPort()), "nosuch", "FULL"};
		// printed captures everything main writes; all three lines, including the failure line for
		// the type, must match exactly.
		assertEquals("start...\n[FULL] Cannot register task.\nend...\n", printed(() -> IndexTaskCommander.main(args)));
		CommandStatus status = new CommandStatus(StandIn.properties());
		try {
			// Both status calls must throw, and the message must name the collection; fail() is
			// reached only when no exception comes.
			status.requestIndexingStatus("nosuch");
			fail();
		} catch (EarthException e) {
			assertTrue(e.getMessage().indexOf("nosuch") >= 0);
		}
		try {
			status.requestSetCancelIndexStatus("nosuch");
			fail();
		} catch (EarthException e) {
			assertTrue(e.getMessage().indexOf("nosuch") >= 0);
		}
		Connection conn = ConnectionFactory.getConnection();
		try {
			int id = new JobDB().getNextID(conn);
			long now = System.currentTimeMillis();
			// The call still returns true because queuing the job succeeds; the missing collection
			// shows up only in the job row read next.
			assertTrue(new CommandIndexDBManagement(c, "super").indexBuildAll(conn, "nosuch", "super", D, now, now));
			Job job = new JobDB().get(conn, id);
			assertEquals(JobDB.RESPONSE_FAIL, job.getResponseCode());
			assertEquals("No collection: nosuch", job.getResponseMessage());
		} finally {
			conn.close();
		}
	}

	@Test
	public void indexJobsAndSchedules() throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			// The seven index and document jobs below take ids first to first+6.
			int first = new JobDB().getNextID(conn);
			CommandIndexDBManagement m = new CommandIndexDBManagement(StandIn.client(), "super");
			long now = System.currentTimeMillis();
			assertTrue(m.indexBuildAll(conn, "sample", "super", D, now, now));
			assertTrue(m.indexRebuild(conn, "sample", "super", D, now, now));
			assertTrue(m.indexBuildAdd(conn, "sample", "super", D, now, now));
			assertTrue(m.indexBuildUpdate(conn, "sample", "super", D, now, now));
			assertTrue(m.indexChange(conn, "sample", "super", D, now, now));
			assertTrue(m.documentAdd(conn, "sample", new String[] {"d1", "d2"}, "super", D, now, now));
			assertTrue(m.documentRemove(conn, "sample", new String[] {"d2"}, "super", D, now, now));
			// The JOB rows are checked through a separate connection before the schedule calls
			// below.
			assertCarriedOut(first, 7);
			// Under JDBC, turning auto-commit on also commits any open transaction, and from here
			// each schedule change on conn commits as it runs.
			conn.setAutoCommit(true);

			// Each schedule call returns the stored setting, and its cycle equals the value
			// passed: 3600000, 60000 and 1000.
			assertEquals(3600000, m.scheduleIndexAll(conn, "sample", 3600000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			assertEquals(60000, m.scheduleIndexAdd(conn, "sample", 60000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			assertEquals(1000, m.scheduleIndexUpdate(conn, "sample", 1000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			// Each unschedule call returns the setting with its enable flag set to
			// IndexingJobDB.DISABLE.
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexAll(conn, "sample", "super").isEnable());
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexAdd(conn, "sample", "super").isEnable());
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexUpdate(conn, "sample", "super").isEnable());
		} finally {
			conn.close();
		}
	}

	/** Rows first .. first+n-1 are complete with an OK response, seen through a connection of their own. */
	static void assertCarriedOut(int first, int n) throws Exception {
		// A connection of its own, so only rows visible outside the caller's connection are
		// counted.
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobDB jobs = new JobDB();
			// The next id must be exactly first+n; one job too many or too few fails here before
			// any row is read. For example, with first 40 and n 7, the next id must be 47.
			assertEquals(first + n, jobs.getNextID(conn));
			for (int id = first; id < first + n; id++) {
				Job job = jobs.get(conn, id);
				// The row's toString is the message, so a failed check shows the whole job.
				assertEquals(job.toString(), JobDB.STATUS_COMPLETE, job.getJobStatus());
				assertEquals(job.toString(), JobDB.RESPONSE_OK, job.getResponseCode());
			}
		} finally {
			conn.close();
		}
	}
}
