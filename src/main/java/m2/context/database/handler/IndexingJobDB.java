/*
 * Stores and reads indexing-job rows in the table named by the configured prefix plus
 * "_INDEX_JOB", keyed in practice by collection ID and job-type code. enable and disable are
 * upserts: each looks the row up with get(conn, collection, type), inserts a new row if none
 * exists or updates it in place otherwise, and then reads the row back so the caller sees the
 * stored state. insert takes its JOB_ID from getNextID, which reads MAX(JOB_ID)+1 from the same
 * table. Every method builds a fresh RdbmsSupporter from the caller's connection and leaves commit
 * and close to the caller.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsLongColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import m2.context.database.entity.IndexingJob;
import m2.context.database.entity.factory.IndexingJobFactory;

public class IndexingJobDB {
	/**
	 * Value written to the ENABLE column; the job-type and start-date-type codes below reuse the
	 * same letters, so a letter only has meaning together with its column.
	 */
	public static final char ENABLE = 'A';

	public static final char DISABLE = 'B';

	/**
	 * Job-type codes, stored in JOB_TYPE and used with COLLECTION_ID to pick out one row.
	 */
	public static final char JOB_TYPE_INDEX_ALL = 'A';

	public static final char JOB_TYPE_INDEX_ADD = 'B';

	public static final char JOB_TYPE_INDEX_UPDATE = 'C';

	/**
	 * Start-date-type codes, stored in START_DATE_TYPE; disable uses NONE when it has to create a
	 * row.
	 */
	public static final char START_DATE_TYPE_AFTER = 'A';

	public static final char START_DATE_TYPE_FROM = 'B';

	public static final char START_DATE_TYPE_NONE = 'C';

	/**
	 * Loaded once when the class initializes, so every SQL string below carries the prefix that
	 * was configured at that moment.
	 */
	final static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * Placeholders 1 to 3 set the new values and 4 to 5 match the row, which is the index order
	 * disable binds.
	 */
	final static String SQL_DISABLE = new StringBuffer(" UPDATE ").append(properties.getPrefix())
			.append("_INDEX_JOB SET ENABLE=?, LAST_UPDATED=?, EXECUTOR=? ")
			.append(" WHERE COLLECTION_ID = ? AND JOB_TYPE = ? ").toString();

	public IndexingJob disable(Connection conn, String collectionID, char job_type, String executor)
			throws Exception {

		// This lookup decides between insert and update; without it a second call would add a
		// duplicate row for the same collection and type.
		IndexingJob exist_index_job = get(conn, collectionID, job_type);
		if (exist_index_job == null) {
			int job_id = getNextID(conn);
			// A newly created disabled row gets an index cycle of 0, start type NONE and the
			// current time as its start date.
			IndexingJob insertTarget = new IndexingJob(job_id, DISABLE, job_type, collectionID, 0, START_DATE_TYPE_NONE,
					System.currentTimeMillis(), new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()), executor);
			insert(conn, insertTarget);
		} else {
			// Only the flag, the timestamp and the executor change, so an existing row keeps its
			// cycle and start settings while disabled.
			RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
					new RdbmsStringColumnParameter("ENABLE", 1, DISABLE),
					new RdbmsStringColumnParameter("LAST_UPDATED", 2, String.valueOf(System.currentTimeMillis())),
					new RdbmsStringColumnParameter("EXECUTOR", 3, executor),
					new RdbmsStringColumnParameter("COLLECTION_ID", 4, collectionID),
					new RdbmsStringColumnParameter("JOB_TYPE", 5, job_type) };

			RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DISABLE, parameters);
			RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
			supporter.executeUpdate(conn, query);
		}
		// Re-reading returns the row as stored, including the JOB_ID that insert assigned.
		return get(conn, collectionID, job_type);
	}

	final static String SQL_ENABLE = new StringBuffer(" UPDATE ").append(properties.getPrefix())
			.append("_INDEX_JOB ")
			.append(" SET ENABLE=?, INDEX_CYCLE=?, START_DATE_TYPE=?, START_DATE=?, LAST_UPDATED=?, EXECUTOR=? ")
			.append(" WHERE COLLECTION_ID = ? AND JOB_TYPE = ? ").toString();

	/**
	 * Unlike disable, both the insert and the update paths write index_cycle, start_date_type and
	 * start_date, so re-enabling replaces the earlier schedule.
	 */
	public IndexingJob enable(Connection conn, String collection_id, char job_type, long index_cycle,
			char start_date_type, long start_date, String executor) throws Exception {

		IndexingJob exist_index_job = get(conn, collection_id, job_type);

		if (exist_index_job == null) {
			int job_id = getNextID(conn);
			IndexingJob insertTarget = new IndexingJob(job_id, ENABLE, job_type, collection_id, index_cycle,
					start_date_type, start_date, new Date(System.currentTimeMillis()),
					new Date(System.currentTimeMillis()), executor);
			insert(conn, insertTarget);
		} else {
			// Indices 1 to 8 must follow the placeholder order in SQL_ENABLE; numeric values are
			// bound as strings.
			RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
					new RdbmsStringColumnParameter("ENABLE", 1, ENABLE),
					new RdbmsStringColumnParameter("INDEX_CYCLE", 2, String.valueOf(index_cycle)),
					new RdbmsStringColumnParameter("START_DATE_TYPE", 3, start_date_type),
					new RdbmsStringColumnParameter("START_DATE", 4, String.valueOf(start_date)),
					new RdbmsStringColumnParameter("LAST_UPDATED", 5, String.valueOf(System.currentTimeMillis())),
					new RdbmsStringColumnParameter("EXECUTOR", 6, executor),
					new RdbmsStringColumnParameter("COLLECTION_ID", 7, collection_id),
					new RdbmsStringColumnParameter("JOB_TYPE", 8, job_type) };

			RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_ENABLE, parameters);
			RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
			supporter.executeUpdate(conn, query);
		}

		return get(conn, collection_id, job_type);
	}

	final static String GET_ALL_ENABLED_INDEXING_JOB = new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix()).append("_INDEX_JOB WHERE ENABLE = ? ").toString();

	/**
	 * Returns every row whose ENABLE column equals the given flag, for example ENABLE for active
	 * jobs, as the raw list from fetchItems.
	 */
	public List getAllIndexingJob(Connection conn, char enable) throws SQLException {

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("ENABLE", 1, enable) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(GET_ALL_ENABLED_INDEXING_JOB, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		return supporter.fetchItems(conn, query);
	}

	final static String GET_ALL_INDEXING_JOB = new StringBuffer(" SELECT * FROM ").append(properties.getPrefix())
			.append("_INDEX_JOB ").toString();

	/**
	 * Same as the filtered form but with no WHERE clause and a null parameter array, so rows of
	 * every state come back.
	 */
	public List getAllIndexingJob(Connection conn) throws SQLException {

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(GET_ALL_INDEXING_JOB, null);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		return supporter.fetchItems(conn, query);
	}

	/**
	 * Columns are named in a fixed order because IndexingJobFactory.create receives them as a
	 * positional array.
	 */
	final static String SQL_GET = new StringBuffer(
			" SELECT JOB_ID, ENABLE, JOB_TYPE, COLLECTION_ID, INDEX_CYCLE,  START_DATE_TYPE, START_DATE, CREATED, LAST_UPDATED, EXECUTOR  FROM ")
					.append(properties.getPrefix()).append("_INDEX_JOB ").append(" WHERE JOB_ID = ? ").toString();

	/**
	 * Looks a row up by its numeric JOB_ID, the key that insert assigns.
	 */
	public IndexingJob get(Connection conn, int job_id) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter("JOB_ID", 1, job_id) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		return IndexingJobFactory.create(item);
	}

	final static String SQL_INSERT = new StringBuffer(" INSERT INTO ").append(properties.getPrefix())
			.append("_INDEX_JOB ")
			.append(" (JOB_ID, ENABLE, JOB_TYPE, COLLECTION_ID, INDEX_CYCLE, START_DATE_TYPE, START_DATE, CREATED, LAST_UPDATED, EXECUTOR)")
			.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").toString();

	/**
	 * Returns the update count from executeUpdate, not the new ID.
	 */
	public int insert(Connection conn, IndexingJob expected) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		// The stored JOB_ID comes from this query made at insert time.
		int next_id = getNextID(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsIntColumnParameter("JOB_ID", 1, next_id),
				new RdbmsStringColumnParameter("ENABLE", 2, expected.isEnable()),
				new RdbmsStringColumnParameter("JOB_TYPE", 3, expected.getJobType()),
				new RdbmsStringColumnParameter("COLLECTION_ID", 4, expected.getCollectionID()),
				new RdbmsLongColumnParameter("INDEX_CYCLE", 5, expected.getIndexCycle()),
				new RdbmsStringColumnParameter("START_DATE_TYPE", 6, String.valueOf(expected.getStartDateType())),
				new RdbmsLongColumnParameter("START_DATE", 7, expected.getStartDate()),
				new RdbmsStringColumnParameter("CREATED", 8, String.valueOf(expected.getCreated().getTime())),
				new RdbmsStringColumnParameter("LAST_UPDATED", 9, String.valueOf(expected.getLastUpdated().getTime())),
				new RdbmsStringColumnParameter("EXECUTOR", 10, expected.getExecutor()) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_INSERT, parameters);
		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Deletes the rows of every job type for the collection and returns how many were removed; 0
	 * means the collection had none.
	 */
	public int removeCollection(Connection conn, String collection) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collection) };

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(
				new StringBuffer("DELETE FROM ").append(properties.getPrefix()).append("_INDEX_JOB WHERE COLLECTION_ID=?")
						.toString(),
				parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * The next ID is one more than the largest ID already stored.
	 */
	final static String SQL_GET_NEXT_ID = new StringBuffer("SELECT MAX(JOB_ID)+1 as JOB_ID from ")
			.append(properties.getPrefix()).append("_INDEX_JOB").toString();

	public int getNextID(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_NEXT_ID, null);
		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);

		// An empty text result gives 0; otherwise the value is parsed, so a stored maximum of 41
		// yields 42, and non-numeric text throws NumberFormatException.
		int job_id = "".equals(item[0].toString()) ? 0 : Integer.parseInt(item[0].toString());
		return job_id;
	}

	/**
	 * The lookup used by enable and disable to find the single row for a collection and job type.
	 */
	final static String SQL_GET_BY_COLLECTION_ID_AND_JOB_TYPE = new StringBuffer(
			" SELECT JOB_ID, ENABLE, JOB_TYPE, COLLECTION_ID, INDEX_CYCLE, START_DATE_TYPE, START_DATE, CREATED, LAST_UPDATED, EXECUTOR  FROM ")
					.append(properties.getPrefix()).append("_INDEX_JOB ")
					.append(" WHERE COLLECTION_ID = ? AND JOB_TYPE = ? ").toString();

	/**
	 * Returns whatever IndexingJobFactory.create builds from the fetched columns; enable and
	 * disable treat a null result as no existing row.
	 */
	public IndexingJob get(Connection conn, String collection_id, char job_type) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = new RdbmsColumnParameter[] {
				new RdbmsStringColumnParameter("COLLECTION_ID", 1, collection_id),
				new RdbmsStringColumnParameter("JOB_TYPE", 2, job_type) };
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_BY_COLLECTION_ID_AND_JOB_TYPE, parameters);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		return IndexingJobFactory.create(item);
	}
}
