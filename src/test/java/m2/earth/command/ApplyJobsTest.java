package m2.earth.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aiur.forge.rdbms.ConnectionFactory;

import java.sql.Connection;

import m2.context.database.entity.Job;
import m2.context.database.handler.IndexingJobDB;
import m2.context.database.handler.JobDB;
import m2.earth.util.JobDescription;

import org.junit.Test;

/** Every apply and index job queued through the JOB table is carried out by the stand-in; the index schedules. */
public class ApplyJobsTest {

	static final JobDescription D = new JobDescription("console");

	@Test
	public void applyJobs() throws Exception {
		AdminServerClient c = StandIn.client();
		Connection conn = ConnectionFactory.getConnection();
		try {
			int first = new JobDB().getNextID(conn);
			CommandStopword stopword = new CommandStopword(c, "super");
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
			assertTrue(new CommandUserDic(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_chi(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_eng(c, "super").request(conn, D, now, now));
			assertTrue(new CommandUserDic_jap(c, "super").request(conn, D, now, now));
			assertCarriedOut(first, 24);
		} finally {
			conn.close();
		}
	}

	@Test
	public void indexJobsAndSchedules() throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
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
			assertCarriedOut(first, 7);
			conn.setAutoCommit(true);

			assertEquals(3600000, m.scheduleIndexAll(conn, "sample", 3600000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			assertEquals(60000, m.scheduleIndexAdd(conn, "sample", 60000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			assertEquals(1000, m.scheduleIndexUpdate(conn, "sample", 1000, IndexingJobDB.START_DATE_TYPE_FROM, now, "super").getIndexCycle());
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexAll(conn, "sample", "super").isEnable());
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexAdd(conn, "sample", "super").isEnable());
			assertEquals(IndexingJobDB.DISABLE, m.notScheduleIndexUpdate(conn, "sample", "super").isEnable());
		} finally {
			conn.close();
		}
	}

	/** Rows first .. first+n-1 are complete with an OK response, seen through a connection of their own. */
	static void assertCarriedOut(int first, int n) throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			JobDB jobs = new JobDB();
			assertEquals(first + n, jobs.getNextID(conn));
			for (int id = first; id < first + n; id++) {
				Job job = jobs.get(conn, id);
				assertEquals(job.toString(), JobDB.STATUS_COMPLETE, job.getJobStatus());
				assertEquals(job.toString(), JobDB.RESPONSE_OK, job.getResponseCode());
			}
		} finally {
			conn.close();
		}
	}
}
