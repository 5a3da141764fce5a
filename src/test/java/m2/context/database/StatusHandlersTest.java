/*
 * Checks SchemaExporter.main and the account, status, job, keyword shop and schedule handlers on
 * each database in TestDb.DATABASES. JUnit's Parameterized runner runs every test for one database
 * before the next, and makes a new instance per test. The TestDb constructor rebuilds the schema
 * only when the URL changes, so all tests on one database share conn and its rows. Most tests
 * remove what they add, and expected counts and IDs such as job 0 assume only the rows
 * SchemaExporter seeds. Two tests swap global state (the M2 home, the loaded properties,
 * System.out) and put it back in finally.
 */
package m2.context.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.util.M2SEnv;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.StringT;

import java.io.ByteArrayInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;

import m2.context.common.PageAuthorityDB;
import m2.context.common.SchemaExporter;
import m2.context.database.entity.CollectionStatus;
import m2.context.database.entity.IndexingJob;
import m2.context.database.entity.Job;
import m2.context.database.entity.KeywordShop;
import m2.context.database.entity.KeywordShopAdd;
import m2.context.database.entity.KeywordShopDel;
import m2.context.database.entity.Member;
import m2.context.database.entity.ScheduleTask;
import m2.context.database.handler.AuthorityDB;
import m2.context.database.handler.CollectionStatusDB;
import m2.context.database.handler.ErrorTrackingDB;
import m2.context.database.handler.IndexingJobDB;
import m2.context.database.handler.JobDB;
import m2.context.database.handler.KeywordShopAddDB;
import m2.context.database.handler.KeywordShopDB;
import m2.context.database.handler.KeywordShopDelDB;
import m2.context.database.handler.ScheduleTaskDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** SchemaExporter.main and the account, status, job, keyword shop and schedule handlers on MariaDB and PostgreSQL. */
@RunWith(Parameterized.class)
public class StatusHandlersTest extends TestDb {

	public StatusHandlersTest(String driver, String url, String user) throws Exception {
		// A new schema is made only on the first test of each database; later tests reuse conn and
		// whatever the earlier ones left in it.
		super(driver, url, user);
	}

	@Test
	public void schemaExporterMadeSuperTrustedClientAndPages() throws Exception {
		AuthorityDB db = new AuthorityDB();
		assertEquals(AuthorityDB.VALIDATE_MEMBER_SUCCESS, db.validateMember(conn, "super", "1111"));
		assertEquals("localhost", db.getTrustedClient(conn, "127.0.0.1").getDescription());
		RdbmsColumnValue[] page = new PageAuthorityDB().select(conn, "ipAdd.jsp");
		assertEquals("8", page[1].toString());
		assertEquals("W", page[2].toString());
	}

	@Test
	public void schemaExporterWritesTheConfiguredPrefix() throws Exception {
		// home writes a properties file with the line "mariner2.table.prefix=M2". Replacing that
		// prefix with T9 makes SchemaExporter build a second full set of tables next to the M2
		// ones conn uses.
		File home = TestDb.home(connected);
		File properties = new File(home, "rdbms/mariner2.rdbms.properties");
		String text = new String(Files.readAllBytes(properties.toPath())).replace("prefix=M2", "prefix=T9");
		Files.write(properties.toPath(), text.getBytes());
		// SchemaExporter.main reads the global M2 home and properties. Both are saved here and
		// restored in finally, so later tests keep using the M2 tables.
		String before = M2SEnv.getHome();
		RdbmsProperties loaded = RdbmsPropertiesFactory.load();
		PrintStream out = System.out, err = System.err;
		// Both streams go to one discarded buffer, so the exporter's messages do not reach the
		// console.
		System.setOut(new PrintStream(new ByteArrayOutputStream()));
		System.setErr(System.out);
		try {
			M2SEnv.fill(home.getPath());
			SchemaExporter.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
			M2SEnv.fill(before);
			restore(loaded);
		}
		Statement stmt = conn.createStatement();
		// An empty T9_JOB table shows the changed prefix reached the created tables.
		ResultSet rs = stmt.executeQuery("SELECT COUNT(*) FROM T9_JOB");
		assertTrue(rs.next());
		assertEquals(0, rs.getInt(1));
		// The third space-separated word of each line in the MySQL script is taken as an M2 table
		// name, renamed to T9 and dropped. The T9 tables do not outlive the test, and this works
		// on PostgreSQL too because only the names are used.
		BufferedReader r = new BufferedReader(new FileReader(new File(home, "rdbms/mysql.schema.export.sql")));
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			stmt.execute("DROP TABLE " + line.split(" ")[2].replaceFirst("M2", "T9"));
		}
		r.close();
	}

	@Test
	public void membersClientsAndPrivileges() throws Exception {
		AuthorityDB db = new AuthorityDB();
		// The member reader gets 'R' in all ten privilege slots. That opens accountMain.jsp but
		// not accountAdd.jsp, which super can open.
		db.pushMember(conn, "reader", "Reader", "pw", 'R', 'R', 'R', 'R', 'R', 'R', 'R', 'R', 'R', 'R', "", 1, 1);
		assertEquals(AuthorityDB.VALIDATE_MEMBER_PASSWORD_NOT_EQUAL, db.validateMember(conn, "reader", "x"));
		assertEquals(AuthorityDB.VALIDATE_MEMBER_NOT_FOUND, db.validateMember(conn, "nobody", "pw"));
		Member reader = db.getMember(conn, "reader");
		assertTrue(db.hasPrivilege(conn, reader, "/m2/account/accountMain.jsp"));
		assertFalse(db.hasPrivilege(conn, reader, "/m2/account/accountAdd.jsp"));
		// A page missing from the page table is refused.
		assertFalse(db.hasPrivilege(conn, reader, "/m2/unknown.jsp"));
		assertTrue(db.hasPrivilege(conn, db.getMember(conn, "super"), "/m2/account/accountAdd.jsp"));
		assertTrue(db.acceptConnect(conn, "reader"));
		// Once the member is marked connected, acceptConnect refuses the same member again.
		db.setMemberConnected(conn, "reader");
		assertFalse(db.acceptConnect(conn, "reader"));
		// Raising the slots to 'W' grants accountAdd.jsp. The check below passes the bare page
		// name without its path and still matches.
		db.updateMember(conn, "reader", "Writer", "pw2", 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', 'W', "", 1, 2);
		assertTrue(db.hasPrivilege(conn, db.getMember(conn, "reader"), "accountAdd.jsp"));
		// The two members are the seeded super and reader.
		assertEquals(2, db.getAllMember(conn).size());
		assertEquals(1, db.removeMember(conn, "reader"));
		db.pushTrustedClient(conn, "127.0.0.2", "second", "super", 5);
		assertEquals("again", db.updateTrustedClient(conn, "127.0.0.2", "again", "super", 6).getDescription());
		assertEquals(2, db.getAllTrustedClient(conn).size());
		assertEquals(1, db.removeTrustedClient(conn, "127.0.0.2"));
	}

	@Test
	public void collectionStatusAndErrorTracking() throws Exception {
		CollectionStatusDB status = new CollectionStatusDB();
		// Both calls use the same collection and index type. getStatus then returns the second
		// call's values (state C, end 3000).
		status.modify(conn, new CollectionStatus("news", CollectionStatusDB.INDEX_ALL, CollectionStatusDB.TYPE_AUTO, CollectionStatusDB.STATE_INDEXING, 1, 2, 3, 40, 5, 1000, 2000, 6, 7, 8));
		status.modify(conn, new CollectionStatus("news", CollectionStatusDB.INDEX_ALL, CollectionStatusDB.TYPE_AUTO, CollectionStatusDB.STATE_COMPLETE, 1, 2, 3, 50, 5, 1000, 3000, 6, 7, 8));
		CollectionStatus read = status.getStatus(conn, "news", CollectionStatusDB.INDEX_ALL);
		assertEquals('C', read.getState());
		assertEquals(3000, read.getEndTime());
		assertEquals(8, read.getIndexElapsedTime());
		assertEquals(50, status.getMaxTotalSize(conn, "news"));
		// A collection with no status rows gives 0 rather than an error.
		assertEquals(0, status.getMaxTotalSize(conn, "none"));
		read.setInsertSize(9);
		// update and delete take no connection and use the globally loaded properties. Those are
		// pointed at the current database here and put back in finally.
		RdbmsProperties loaded = RdbmsPropertiesFactory.load();
		RdbmsPropertiesFactory.load(connected[1], connected[2], "", "M2");
		try {
			status.update(read);
			assertEquals(9, status.getStatus(conn, "news", CollectionStatusDB.INDEX_ALL).getInsertSize());
			assertEquals(1, status.delete("news"));
		} finally {
			restore(loaded);
		}

		ErrorTrackingDB errors = new ErrorTrackingDB();
		// The rows are read back below by IDs 0 and 1, in the order they were inserted.
		errors.insert(conn, 65, 0, "admin", "127.0.0.1", 1000, "failed", "service", "raw");
		errors.insert(conn, 65, 1, "search", "127.0.0.1", 2000, "failed again", "service", "raw");
		assertEquals(1, errors.getErrorTracking(conn, 1).getServerID());
		errors.updateConfirmCode(conn, 0, ErrorTrackingDB.VERTIFY_OK);
		assertEquals(ErrorTrackingDB.VERTIFY_OK, errors.getErrorTracking(conn, 0).getConfirmCode());
		// After row 0 is confirmed, only row 1 is still unconfirmed.
		assertEquals(1, errors.getErrorTrackingListByConfirmCode(conn, ErrorTrackingDB.VERTIFY_NO).size());
		assertEquals(1, errors.getErrorTrackingList(conn, 2, 10, "reported_time", "asc").size());
		errors.delete(conn, 0);
		// One row is left after row 0 is deleted.
		assertEquals(1, errors.getAllErrorTrackingCount(conn));
	}

	@Test
	public void jobs() throws Exception {
		IndexingJobDB indexing = new IndexingJobDB();
		// The first enable creates job 0. A second enable for the same collection and type reuses
		// that row: the disabled list below holds only 2 jobs, and disabling INDEX_ADD created one
		// of them as job 1.
		IndexingJob job = indexing.enable(conn, "news", IndexingJobDB.JOB_TYPE_INDEX_ALL, 3600000, IndexingJobDB.START_DATE_TYPE_FROM, 5000, "super");
		assertEquals(0, job.getJobID());
		assertEquals(3600000, indexing.enable(conn, "news", IndexingJobDB.JOB_TYPE_INDEX_ALL, 3600000, IndexingJobDB.START_DATE_TYPE_FROM, 6000, "super").getIndexCycle());
		assertEquals(IndexingJobDB.DISABLE, indexing.disable(conn, "news", IndexingJobDB.JOB_TYPE_INDEX_ALL, "super").isEnable());
		assertEquals(1, indexing.disable(conn, "news", IndexingJobDB.JOB_TYPE_INDEX_ADD, "super").getJobID());
		assertEquals(2, indexing.getAllIndexingJob(conn, IndexingJobDB.DISABLE).size());
		// Both jobs of the collection are removed.
		assertEquals(2, indexing.removeCollection(conn, "news"));

		JobDB jobs = new JobDB();
		ExtRequest request = new ExtRequest("m2.space.msg.ExtMessageNotifyJob", new StringT("news"));
		// The stored request is exactly what ExtRequest.serialize writes, and deserialize reads it
		// back.
		Job pushed = jobs.push(conn, request, "apply", "super", 1000, 2000);
		jobs.push(conn, new ExtRequest("m2.space.msg.ExtMessageNotifyJob"), "later", "super", 1000, 3000);
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		request.serialize(expected);
		assertArrayEquals(expected.toByteArray(), pushed.getRequestMessage());
		// getLatestJob gives job 0 at first, then job 1 once job 0 has a complete response, so
		// answered jobs are passed over.
		Job latest = jobs.getLatestJob(conn);
		assertEquals(0, latest.getJobID());
		ExtRequest read = new ExtRequest();
		read.deserialize(new ByteArrayInputStream(latest.getRequestMessage()));
		assertEquals("m2.space.msg.ExtMessageNotifyJob", read.getReflectionLabel());
		jobs.setResponse(conn, 0, JobDB.STATUS_COMPLETE, JobDB.RESPONSE_OK, "done", 4000);
		assertEquals("done", jobs.get(conn, 0).getResponseMessage());
		assertEquals(1, jobs.getLatestJob(conn).getJobID());
		assertEquals(2, jobs.getUsersJobList(conn, "super").size());
		// Hiding job 1 removes it from getAllJobList. getUsersJobList still counted both jobs
		// before this.
		jobs.hide(conn, 1, 5000);
		assertEquals(1, jobs.getAllJobList(conn).size());
		// Only job 1 is still unanswered, so failAllStatus touches one row.
		assertEquals(1, jobs.failAllStatus(conn, 6000));
		// Both jobs now have the complete status, including the one failAllStatus just changed.
		assertEquals(2, jobs.deleteByStatus(conn, JobDB.STATUS_COMPLETE));
	}

	@Test
	public void keywordShopAndScheduleTasks() throws Exception {
		KeywordShopDB shop = new KeywordShopDB();
		KeywordShopAddDB added = new KeywordShopAddDB();
		KeywordShopDelDB removed = new KeywordShopDelDB();
		// Adding a document for a keyword not yet in the shop is refused with -1. Inserting a
		// keyword that already exists also gives -1, and update is the way to change its field.
		assertEquals(-1, added.insertWithConstraints(conn, new KeywordShopAdd("news", "SHOE", "d1", 1)));
		shop.insertWithConstraints(conn, new KeywordShop("news", "SHOE", "TITLE", 1, 1));
		assertEquals(-1, shop.insertWithConstraints(conn, new KeywordShop("news", "SHOE", "BODY", 1, 1)));
		shop.update(conn, new KeywordShop("news", "SHOE", "BODY", 1, 2));
		assertEquals("BODY", shop.select(conn, "news", "SHOE").getIndexField());
		// The lower-case prefix "sho" finds SHOE, for both search and count.
		assertEquals(1, shop.search(conn, "news", "sho", 1, 10).size());
		assertEquals(1, shop.count(conn, "news", "sho"));
		added.insertWithConstraints(conn, new KeywordShopAdd("news", "SHOE", "d2", 10));
		// With ranks 10 (d2) and 2 (d1), select lists d1 first. refine with 9 then removes one
		// row, and d1 is still there for the update after it.
		added.insertWithConstraints(conn, new KeywordShopAdd("news", "SHOE", "d1", 2));
		assertEquals("d1", ((KeywordShopAdd) added.select(conn, "news", "SHOE").get(0)).getDocID());
		assertEquals(1, added.refine(conn, "news", "SHOE", 9));
		added.update(conn, new KeywordShopAdd("news", "SHOE", "d1", 3));
		assertEquals(3, added.select(conn, "news", "SHOE", "d1").getRank());
		removed.insertWithConstraints(conn, new KeywordShopDel("news", "SHOE", "d9"));
		assertEquals("d9", ((KeywordShopDel) removed.select(conn, "news").get(0)).getDocID());
		// Deleting the keyword also clears its added and deleted document rows, so all three
		// selects come back empty.
		shop.deleteWithConstraints(conn, "news", "SHOE");
		assertEquals(0, added.select(conn).size() + removed.select(conn).size() + shop.select(conn, "news").size());

		ScheduleTaskDB tasks = new ScheduleTaskDB();
		tasks.insert(conn, "backup", ScheduleTaskDB.TASK_TYPE_CMD, "cp", "-r", 1000, 2000, 60000, ScheduleTaskDB.USE_YN_Y);
		// update replaces the parameter and period. updateUseYN and updateTaskResult each change
		// only their own columns, as the checks below show.
		tasks.update(conn, "backup", ScheduleTaskDB.TASK_TYPE_CMD, "cp", "-a", 1000, 2000, 120000, ScheduleTaskDB.USE_YN_Y);
		tasks.updateUseYN(conn, "backup", ScheduleTaskDB.USE_YN_N);
		tasks.updateTaskResult(conn, "backup", "S", 0, 3000, 4000);
		ScheduleTask task = tasks.getScheduleTask(conn, "backup");
		assertEquals("-a", task.getTaskParam());
		assertEquals(120000, task.getSchedulePeriod());
		assertEquals(ScheduleTaskDB.USE_YN_N, task.getUseYN());
		assertEquals(4000, task.getRunEndTime().getTime());
		assertEquals(1, tasks.getAllScheduleTask(conn).size());
		tasks.delete(conn, "backup");
		// A missing task gives null rather than an exception.
		assertNull(tasks.getScheduleTask(conn, "backup"));
	}
}
