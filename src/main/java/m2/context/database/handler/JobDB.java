/*
 * Stores and queries job records in a table named by the configured prefix plus "_JOB". Each
 * method binds positional column parameters to an SQL string built once at class load, then runs
 * it through an RdbmsSupporter created for the caller's Connection. Jobs enter through push in the
 * waiting, enabled state with the initial response code. Later they are moved by status and
 * response updates, hidden, or deleted by ID, by status or all at once. Picking the next waiting
 * job takes two queries in order: first the smallest LAST_UPDATED among waiting enabled rows, then
 * the row carrying that value.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsBinaryStreamColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsIntColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.stargate.msg.external.ExtRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.Job;
import m2.context.database.entity.factory.JobFactory;

public class JobDB {
	/**
	 * Values stored in JOB_STATUS; push writes STATUS_WAIT, and failAllStatus moves every row not
	 * already STATUS_COMPLETE to STATUS_COMPLETE.
	 */
	public static final char STATUS_WAIT = 'A';
	public static final char STATUS_EXECUTE = 'C';
	public static final char STATUS_COMPLETE = 'D';
	public static final char STATUS_QUEUEING = 'E';

	/* response_code */
	public static final char RESPONSE_INIT = 'I';
	public static final char RESPONSE_OK = 'A';
	public static final char RESPONSE_WARN = 'B';
	public static final char RESPONSE_FATAL = 'C';
	public static final char RESPONSE_ERROR = 'D';
	public static final char RESPONSE_FAIL = 'E';
	/**
	 * Written by failAllStatus, together with a fixed message, for rows that were still pending or
	 * running.
	 */
	public static final char RESPONSE_NEVER_EXECUTED = 'F';

	/* JOB_ENABLE */
	public static final char ENABLE = 'E';
	/**
	 * hide and failAllStatus write DISABLE; both list queries filter on ENABLE, so a disabled row
	 * drops out of them but can still be read by get.
	 */
	public static final char DISABLE = 'D';

	/**
	 * Must stay declared above every SQL string, because static initializers run in textual order
	 * and each string reads the prefix while being built. A prefix change after class load is
	 * therefore not seen by the static queries.
	 */
	static RdbmsProperties properties = RdbmsPropertiesFactory.load();

	/**
	 * The database computes the next ID. For an existing maximum of 41 this yields 42. On an empty
	 * table MAX gives NULL, NULL+1 is NULL, and JDBC getInt returns 0 for SQL NULL, so the first
	 * ID is 0.
	 */
	static String SQL_GET_NEXT_ID =
		new StringBuffer("select max(job_id)+1 as job_id from ")
			.append(properties.getPrefix()).append("_JOB").toString();

	public int getNextID(Connection conn) throws SQLException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			pstmt = conn.prepareStatement(SQL_GET_NEXT_ID);
			rs = pstmt.executeQuery();

			// Stays -1 only if the query returns no row at all.
			int max = -1;
			if (rs.next()) {
				max = rs.getInt("job_id");
			}
			return max;
		}
		finally {
			if (pstmt != null) {
				pstmt.close();
			}
			if (rs != null) {
				rs.close();
			}
		}

	}

	/**
	 * Nine placeholders in the listed column order; the tab characters are only whitespace inside
	 * the SQL.
	 */
	static final String SQL_PUSH = new StringBuffer(
		" INSERT INTO ")
		.append(properties.getPrefix())
		.append("_JOB (\t\t")
		.append(" JOB_ID, JOB_DESCRIPTION, JOB_STATUS, JOB_ENABLE,\t")
		.append(" REQUEST_MESSAGE, RESPONSE_CODE, CREATED,\t\t\t")
		.append(" LAST_UPDATED, EXECUTER )\t\t\t\t\t\t\t")
		.append(" VALUES ( ?,?,?,?,?,?,?,?,? )")
		.toString();

	/**
	 * Serializes the request first, so an IOException stops the call before any ID is read or row
	 * is written. It then inserts and re-reads the row through get, so the returned Job holds what
	 * the database stored.
	 */
	public Job push(
		Connection conn,
		ExtRequest ext_request,
		String description,
		String executor,
		long created,
		long last_updated)
		throws IOException, SQLException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ext_request.serialize(baos);

		int job_id = getNextID(conn);
		// The indices 1 to 9 must match the placeholder order in SQL_PUSH. The char constants go
		// through the string parameter type, and the long timestamps are stored as decimal text,
		// for example 1500 becomes "1500".
		RdbmsColumnParameter[] parameters = {
			new RdbmsIntColumnParameter("JOB_ID", 1, job_id),
			new RdbmsStringColumnParameter("JOB_DESCRIPTION", 2, description),
			new RdbmsStringColumnParameter("JOB_STATUS", 3, STATUS_WAIT),
			new RdbmsStringColumnParameter("JOB_ENABLE", 4, ENABLE),
			new RdbmsBinaryStreamColumnParameter(
				"REQUEST_MESSAGE",
				5,
				baos.toByteArray()),
			new RdbmsStringColumnParameter(
				"RESPONSE_CODE",
				6,
				RESPONSE_INIT),
			new RdbmsStringColumnParameter(
				"CREATED",
				7,
				String.valueOf(created)),
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				8,
				String.valueOf(last_updated)),
			new RdbmsStringColumnParameter("EXECUTER", 9, executor)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_PUSH, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		supporter.executeUpdate(conn, query);
		return get(conn, job_id);
	}

	static final String SQL_GET =
		new StringBuffer(" SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_JOB WHERE JOB_ID = ? ")
			.toString();

	/**
	 * The single row fetched for the ID is passed unchanged to JobFactory.create, which builds the
	 * Job.
	 */
	public Job get(Connection conn, int jobID) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters =
			{ new RdbmsIntColumnParameter("JOB_ID", 1, jobID)};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET, parameters);

		return JobFactory.create(supporter.fetchItem(conn, query));
	}

	static final String SQL_SET_RESPONSE =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
			.append("_JOB SET JOB_STATUS=? , RESPONSE_CODE=?, RESPONSE_MESSAGE=?, LAST_UPDATED=? ")
			.append(" WHERE JOB_ID=? ")
			.toString();
	/**
	 * Sets status, response code, message and timestamp in one statement. JOB_ID is bound last
	 * because its placeholder sits in the WHERE clause after the four SET placeholders.
	 */
	public int setResponse(
		Connection conn,
		int job_id,
		char status,
		char response_code,
		String response_message,
		long last_updated)
		throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_STATUS", 1, status),
			new RdbmsStringColumnParameter("RESPONSE_CODE", 2, response_code),
			new RdbmsStringColumnParameter(
				"RESPONSE_MESSAGE",
				3,
				response_message),
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				4,
				String.valueOf(last_updated)),
			new RdbmsIntColumnParameter("JOB_ID", 5, job_id)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_RESPONSE, parameters);

		return supporter.executeUpdate(conn, query);
	}

	public static final String SQL_GET_MIN_LAST_UPDATED =
		new StringBuffer(
			" SELECT MIN(LAST_UPDATED) AS MIN FROM ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" WHERE ")
			.append(" JOB_STATUS \t = 'A' ")
			.append(" AND JOB_ENABLE = 'E' ")
			.toString();
	/**
	 * Returns the first column of the fetched row as text. getLatestJob binds that text unchanged
	 * as the LAST_UPDATED value of its second query.
	 */
	public String getMinLastUpdated(Connection conn) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_STATUS", 1, STATUS_WAIT),
			new RdbmsStringColumnParameter("JOB_ENABLE", 2, ENABLE)};

		// the status and enable values are written into the SQL itself
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_MIN_LAST_UPDATED, null);

		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		return item[0].toString();
	}

	static final String SQL_GET_WAITING_JOB_BY_LASTUPDATED =
		new StringBuffer(
			" SELECT *  FROM ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" WHERE ")
			.append(" LAST_UPDATED = ? ")
			.append(" AND JOB_STATUS = ? ")
			.append(" AND JOB_ENABLE = ? ")
			.toString();

	/**
	 * Two steps: find the smallest LAST_UPDATED among waiting enabled rows, then fetch a row with
	 * that value. The second query repeats the status and enable filters, so a row that shares the
	 * timestamp but is in another state is not picked. For example, waiting rows stamped 100 and
	 * 250 give "100", and the row stamped 100 is returned.
	 */
	public Job getLatestJob(Connection conn) throws Exception {
		String min_last_updated = getMinLastUpdated(conn);

		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				1,
				min_last_updated),
			new RdbmsStringColumnParameter("JOB_STATUS", 2, STATUS_WAIT),
			new RdbmsStringColumnParameter("JOB_ENABLE", 3, ENABLE)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(
			SQL_GET_WAITING_JOB_BY_LASTUPDATED, parameters);

		return JobFactory.create(supporter.fetchItem(conn, query));
	}

	/**
	 * Reads the full row through get and compares only its status char with the expected one.
	 */
	public boolean assertJobStatus(Connection conn, int job_id, char job_status)
		throws Exception {
		Job job = get(conn, job_id);
		char status = job.getJobStatus();
		if (status == job_status) {
			return true;
		}
		return false;
	}

	public static final String SQL_GET_ALL_JOB_LIST =
		new StringBuffer("SELECT * FROM ")
			.append(properties.getPrefix())
			.append("_JOB WHERE JOB_ENABLE = ? ")
			.append("ORDER BY LAST_UPDATED DESC ")
			.toString();
	/**
	 * Enabled rows only, newest LAST_UPDATED first; the raw List is whatever fetchItems returns.
	 */
	public List getAllJobList(Connection conn) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters =
			{ new RdbmsStringColumnParameter("JOB_ENABLE", 1, ENABLE)};

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_ALL_JOB_LIST, parameters);

		return supporter.fetchItems(conn, query);
	}

	public static final String SQL_GET_USERS_JOB_LIST =
		new StringBuffer(" SELECT *  FROM ")
			.append(properties.getPrefix())
			.append("_JOB")
			.append(" WHERE JOB_ENABLE = ? ")
			.append(" and EXECUTER = ?")
			.append(" ORDER BY LAST_UPDATED DESC ")
			.toString();

	/**
	 * Same ordering as getAllJobList, further limited to rows whose EXECUTER equals the given
	 * name, i.e. the executor passed to push.
	 */
	public List getUsersJobList(Connection conn, String username)
		throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_ENABLE", 1, JobDB.ENABLE),
			new RdbmsStringColumnParameter("EXECUTER", 2, username)};

		RdbmsGeneralQuery query =
			new RdbmsGeneralQuery(SQL_GET_USERS_JOB_LIST, parameters);
		return supporter.fetchItems(conn, query);
	}

	static final String SQL_MODIFY_STATUS =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" SET JOB_STATUS = ?, LAST_UPDATED=? ")
			.append(" WHERE JOB_ID=? ")
			.toString();
	/**
	 * Changes only status and timestamp; response code and message keep their values, unlike in
	 * setResponse.
	 */
	public int modifyStatus(
		Connection conn,
		int job_id,
		char status,
		long last_updated)
		throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_STATUS", 1, status),
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				2,
				String.valueOf(last_updated)),
			new RdbmsIntColumnParameter("JOB_ID", 3, job_id)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_MODIFY_STATUS, parameters);

		return supporter.executeUpdate(conn, query);
	
	}

	static final String SQL_SET_ENABLE =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" SET JOB_ENABLE = ?, LAST_UPDATED=? ")
			.append(" WHERE JOB_ID=? ")
			.toString();
	/**
	 * Accepts any char for JOB_ENABLE; hide is the same update with DISABLE fixed.
	 */
	public int setEnable(
		Connection conn,
		int job_id,
		char enable,
		long last_updated)
		throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_ENABLE", 1, enable),
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				2,
				String.valueOf(last_updated)),
			new RdbmsIntColumnParameter("JOB_ID", 3, job_id)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_SET_ENABLE, parameters);

		return supporter.executeUpdate(conn, query);
	
	}

	static final String SQL_DELETE_JOB =
		new StringBuffer(" DELETE FROM ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" WHERE JOB_ID=? ")
			.toString();
	public int delete(Connection conn, int job_id) throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsColumnParameter[] parameters =
			{ new RdbmsIntColumnParameter("JOB_ID", 1, job_id)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_JOB, parameters);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * Removes every row with the given status, whether it is enabled or not.
	 */
	String SQL_DELETE_BY_STATUS =
		new StringBuffer(" DELETE FROM ")
			.append(properties.getPrefix())
			.append("_JOB")
			.append(" WHERE JOB_STATUS = ?")
			.toString();

	public int deleteByStatus(Connection conn, char job_status)
		throws SQLException {
			RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters =
			{ new RdbmsStringColumnParameter("JOB_STATUS", 1, job_status)};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_BY_STATUS, parameters);
		
		return supporter.executeUpdate(conn, query);
	}

	/**
	 * No WHERE clause: removes every row in the table.
	 */
	String SQL_DELETE_ALL =
		new StringBuffer(" DELETE FROM ")
			.append(properties.getPrefix())
			.append("_JOB")
			.toString();

	public int deleteAll(Connection conn) throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_DELETE_ALL, null);

		return supporter.executeUpdate(conn, query);
	}

	/**
	 * The status, enable and response constants are written into the SQL as quoted literals at
	 * class load, so only the timestamp is bound. The WHERE clause skips completed rows, so
	 * finished jobs keep their own response. A waiting row and a running row both end up complete,
	 * disabled and marked never executed.
	 */
	public static final String SQL_FAIL_ALL_STATUS =
		new StringBuffer(" UPDATE  ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" \tSET ")
			.append(" JOB_STATUS       =  '")
			.append(STATUS_COMPLETE)
			.append("' ")
			.append(" ,JOB_ENABLE       =  '")
			.append(DISABLE)
			.append("' ")
			.append(" ,RESPONSE_CODE    =  '")
			.append(RESPONSE_NEVER_EXECUTED)
			.append("' ")
			.append(" ,RESPONSE_MESSAGE =  'Failed, Server restarted.' ")
			.append(" ,LAST_UPDATED =  ? ")
			.append(" WHERE ")
			.append(" JOB_STATUS!='")
			.append(STATUS_COMPLETE)
			.append("'")
			.toString();
	/**
	 * Binds the single timestamp placeholder and returns the result of executeUpdate.
	 */
	public int failAllStatus(Connection conn, long last_updated)
		throws SQLException {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				1,
				String.valueOf(last_updated))};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_FAIL_ALL_STATUS, parameters);

		return supporter.executeUpdate(conn, query);
	}

	public static final String SQL_HIDE =
		new StringBuffer(" UPDATE ")
			.append(properties.getPrefix())
			.append("_JOB ")
			.append(" SET ")
			.append(" JOB_ENABLE=?")
			.append(" ,LAST_UPDATED=?")
			.append(" WHERE ")
			.append(" JOB_ID=? ")
			.toString();
	/**
	 * Sets DISABLE and the new timestamp on the single job with the given ID.
	 */
	public int hide(Connection conn, int jobID, long last_updated)
		throws Exception {
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("JOB_ENABLE", 1, JobDB.DISABLE),
			new RdbmsStringColumnParameter(
				"LAST_UPDATED",
				2,
				String.valueOf(last_updated)),
			new RdbmsIntColumnParameter("JOB_ID", 3, jobID)};

		RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_HIDE, parameters);

		return supporter.executeUpdate(conn, query);
	}
}
