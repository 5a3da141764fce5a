/*
 * Keeps scheduled task rows in one table, named by the configured prefix followed by
 * "_SCHEDULE_TASK" and looked up by task name. Each public method pairs a prebuilt SQL string with
 * parameters bound by 1-based position, wraps them in an RdbmsGeneralQuery and runs it through an
 * RdbmsSupporter built from the caller's connection, which no method here closes or commits. A row
 * starts from insert with no status and zeroed run times. Later, updateTaskResult records a run
 * outcome, and update or updateUseYN change the task's definition or flag and refresh UPDATED.
 */
package m2.context.database.handler;

import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import m2.context.database.entity.ScheduleTask;
import m2.context.database.entity.factory.ScheduleTaskFactory;

public class ScheduleTaskDB {
	/**
	 * Single-character codes written to TASK_TYPE and USE_YN; insert, update and updateUseYN take
	 * any char and do not check it against these.
	 */
	public static final char TASK_TYPE_CMD = 'C';
	public static final char TASK_TYPE_INTERNAL = 'I';
	public static final char USE_YN_Y = 'Y';
	public static final char USE_YN_N = 'N';
	
	/**
	 * insert always writes TASK_STATUS_NONE; updateTaskResult takes the status as a String, so a
	 * caller passes for example String.valueOf(TASK_STATUS_SUCCESS), which is "S".
	 */
	public static final char TASK_STATUS_SUCCESS = 'S';
	public static final char TASK_STATUS_FAIL = 'F';
	public static final char TASK_STATUS_NONE = 'N';
	
	public static final String HOTKEYWORD_RESERVED = "hotkeyword_";
	
	/**
	 * Loaded once at class initialization and read by every SQL constant below, so a prefix of
	 * "M2" makes every statement target M2_SCHEDULE_TASK. Static initializers run in textual
	 * order, so this field must stay above those constants or they would read it as null.
	 */
	static final RdbmsProperties properties = RdbmsPropertiesFactory.load();
	
	static final String GET_ALL_SCHEDULE_TASK =  new StringBuffer( " SELECT * FROM " ) //$NON-NLS-1$
	.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
	.toString();
	/**
	 * Returns the supporter's list as is, with no ScheduleTaskFactory conversion as in
	 * getScheduleTask; the parameters are null because the statement has no placeholders.
	 */
	public List getAllScheduleTask(Connection conn)
	throws SQLException {
		RdbmsGeneralQuery query = new 
			RdbmsGeneralQuery(GET_ALL_SCHEDULE_TASK, null);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		return supporter.fetchItems(conn, query);
	}
	
	
	static final String GET_SCHEDULE_TASK =  new StringBuffer( " SELECT * FROM " ) //$NON-NLS-1$
	.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
	.append( " WHERE TASK_NAME=?" )//$NON-NLS-1$
	.toString();
	
	/**
	 * Binds the name to the single placeholder, fetches one row as an array of column values and
	 * lets ScheduleTaskFactory turn it into an entity.
	 */
	public ScheduleTask getScheduleTask(Connection conn, 
			String taskName)
	throws SQLException {
		RdbmsColumnParameter[] parameters = {
				new RdbmsStringColumnParameter("TASK_NAME", 1, taskName)
		};
		RdbmsGeneralQuery query = new RdbmsGeneralQuery(GET_SCHEDULE_TASK, parameters);
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter( conn );
		
		RdbmsColumnValue[] item = supporter.fetchItem(conn, query);
		
		return ScheduleTaskFactory.create(item);
	}

	static final String INSERT = new StringBuffer(" INSERT INTO ") //$NON-NLS-1$
			.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
			.append( " (TASK_NAME, TASK_TYPE, TASK_CMD, TASK_PARAM, TASK_STATUS, SCHEDULE_START_DATE, SCHEDULE_END_DATE, SCHEDULE_PERIOD, RESPONSE_CODE, USE_YN, RUN_START_TIME, RUN_END_TIME, CREATED, UPDATED)" ) //$NON-NLS-1$
			.append( " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ) //$NON-NLS-1$
			.toString();

	public int insert(Connection conn, 
			String taskName,
			char taskType, 
			String taskCmd, 
			String taskParam,
			long scheduleStartDate,
			long scheduleEndDate,
			long schedulePeriod,
			char useYN
	) throws SQLException {
		// Read once so that CREATED and UPDATED hold the same value on a new row.
		long currentTime = System.currentTimeMillis();
		
        // Indexes 1 to 14 must follow the INSERT column list, so a new column needs both a "?" and
        // a parameter with the next index. Numbers are bound as decimal strings, for example a
        // period of 5000 becomes "5000". An empty RESPONSE_CODE and run times of "0" stand until
        // updateTaskResult writes a run.
        RdbmsColumnParameter[] parameters = {
        		new RdbmsStringColumnParameter("TASK_NAME", 1, taskName),
        		new RdbmsStringColumnParameter("TASK_TYPE", 2, taskType),
        		new RdbmsStringColumnParameter("TASK_CMD", 3, taskCmd),
        		new RdbmsStringColumnParameter("TASK_PARAM", 4, taskParam),
        		new RdbmsStringColumnParameter("TASK_STATUS", 5, ScheduleTaskDB.TASK_STATUS_NONE),
        		new RdbmsStringColumnParameter("SCHEDULE_START_DATE", 6, String.valueOf(scheduleStartDate)),
        		new RdbmsStringColumnParameter("SCHEDULE_END_DATE", 7, String.valueOf(scheduleEndDate)),
        		new RdbmsStringColumnParameter("SCHEDULE_PERIOD", 8, String.valueOf(schedulePeriod)),
        		new RdbmsStringColumnParameter("RESPONSE_CODE", 9, ""),
        		new RdbmsStringColumnParameter("USE_YN", 10, useYN),
        		new RdbmsStringColumnParameter("RUN_START_TIME", 11, String.valueOf(0)),
        		new RdbmsStringColumnParameter("RUN_END_TIME", 12, String.valueOf(0)),
        		new RdbmsStringColumnParameter("CREATED", 13, String.valueOf(currentTime)),
        		new RdbmsStringColumnParameter("UPDATED", 14, String.valueOf(currentTime))
        		};
        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( INSERT, parameters );
        
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        
        return supporter.executeUpdate( conn, query );
	}
	
	/**
	 * Leaves TASK_STATUS, RESPONSE_CODE, the run times and CREATED alone, so editing a task keeps
	 * its last run result.
	 */
	static final String UPDATE = new StringBuffer( " UPDATE " ) //$NON-NLS-1$
			.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
			.append( " SET TASK_TYPE=?, TASK_CMD=?, TASK_PARAM=?, SCHEDULE_START_DATE=?, SCHEDULE_END_DATE=?, SCHEDULE_PERIOD=?, USE_YN=?, UPDATED=?" ) //$NON-NLS-1$
			.append( " WHERE TASK_NAME = ?" ) //$NON-NLS-1$
			.toString();

	public int update(Connection conn, 
			String taskName,
			char taskType, 
			String taskCmd, 
			String taskParam,
			long scheduleStartDate,
			long scheduleEndDate,
			long schedulePeriod,
			char useYN
	) throws SQLException {
        // TASK_NAME takes index 9 because the WHERE placeholder comes after the eight SET
        // placeholders.
        RdbmsColumnParameter[] parameters = {
        		new RdbmsStringColumnParameter("TASK_TYPE", 1, taskType),
        		new RdbmsStringColumnParameter("TASK_CMD", 2, taskCmd),
        		new RdbmsStringColumnParameter("TASK_PARAM", 3, taskParam),
        		new RdbmsStringColumnParameter("SCHEDULE_START_DATE", 4, String.valueOf(scheduleStartDate)),
        		new RdbmsStringColumnParameter("SCHEDULE_END_DATE", 5, String.valueOf(scheduleEndDate)),
        		new RdbmsStringColumnParameter("SCHEDULE_PERIOD", 6, String.valueOf(schedulePeriod)),
        		new RdbmsStringColumnParameter("USE_YN", 7, useYN),
        		new RdbmsStringColumnParameter("UPDATED", 8, String.valueOf(System.currentTimeMillis())),
        		new RdbmsStringColumnParameter("TASK_NAME", 9, taskName)
        		};
        
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( UPDATE, parameters );
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        return supporter.executeUpdate( conn, query );
	}

	/**
	 * Shares its name with the method below, which Java allows because fields and methods are
	 * looked up separately.
	 */
	static final String updateUseYN = new StringBuffer( " UPDATE " ) //$NON-NLS-1$
	.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
	.append( " SET USE_YN=?, UPDATED=?" ) //$NON-NLS-1$
	.append( " WHERE TASK_NAME = ?" ) //$NON-NLS-1$
	.toString();

	/**
	 * Changes only the flag and the UPDATED time, and returns whatever executeUpdate reports for
	 * the statement.
	 */
	public int updateUseYN(Connection conn, 
		String taskName,
		char useYN
	) throws SQLException {
		RdbmsColumnParameter[] parameters = {
			new RdbmsStringColumnParameter("USE_YN", 1, useYN),
			new RdbmsStringColumnParameter("UPDATED", 2, String.valueOf(System.currentTimeMillis())),
			new RdbmsStringColumnParameter("TASK_NAME", 3, taskName)
		};
		
		RdbmsGeneralQuery query = new RdbmsGeneralQuery( updateUseYN, parameters );
		RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
		return supporter.executeUpdate( conn, query );
}
	

	/**
	 * Does not set UPDATED, so that column changes only when the definition or flag is edited, not
	 * on every run.
	 */
	static final String UPDATE_TASK_RESULT = new StringBuffer( " UPDATE " ) //$NON-NLS-1$
			.append( properties.getPrefix() ).append( "_SCHEDULE_TASK" ) //$NON-NLS-1$
			.append( " SET TASK_STATUS=?, RESPONSE_CODE=?, RUN_START_TIME=?, RUN_END_TIME=?" ) //$NON-NLS-1$
			.append( " WHERE TASK_NAME = ?" ) //$NON-NLS-1$
			.toString();

	public int updateTaskResult(Connection conn,
			String taskName,
			String taskStatus,
			int responseCode,
			long runStartTime,
			long runEndTime			
	) throws SQLException {
		// responseCode and the run times are stored as decimal strings, so a code of -1 becomes
		// "-1" and 404 becomes "404". The status is bound as given.
		RdbmsColumnParameter[] parameters = {
	        		new RdbmsStringColumnParameter("TASK_STATUS", 1, taskStatus),
	        		new RdbmsStringColumnParameter("RESPONSE_CODE", 2, String.valueOf(responseCode)),
	        		new RdbmsStringColumnParameter("RUN_START_TIME", 3, String.valueOf(runStartTime)),
	        		new RdbmsStringColumnParameter("RUN_END_TIME", 4, String.valueOf(runEndTime)),
	        		new RdbmsStringColumnParameter("TASK_NAME", 5, taskName) 
	        	};
	        
	        RdbmsGeneralQuery query = new RdbmsGeneralQuery( UPDATE_TASK_RESULT, parameters );
	        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
	        return supporter.executeUpdate( conn, query );
	}
	

	static final String DELETE = new StringBuffer( " DELETE FROM " ) //$NON-NLS-1$
			.append( properties.getPrefix() ).append( "_SCHEDULE_TASK " ) //$NON-NLS-1$
			.append( " WHERE TASK_NAME = ? " ) //$NON-NLS-1$
			.toString();

	/**
	 * Removes the row whose TASK_NAME equals the argument and returns the executeUpdate result.
	 */
	public int delete(Connection conn, 
			String taskName
	) throws SQLException {
        RdbmsColumnParameter[] parameters = {	
        		new RdbmsStringColumnParameter("TASK_NAME", 1, taskName)
        	};
        RdbmsGeneralQuery query = new RdbmsGeneralQuery( DELETE, parameters );
        RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
        return supporter.executeUpdate( conn, query );
	}

}
