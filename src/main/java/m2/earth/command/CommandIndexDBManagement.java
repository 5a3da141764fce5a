/*
 * Starts index build and document jobs for a collection on the admin server, and turns periodic
 * index schedules on or off in the indexing job table. Each build and document method wraps its
 * arguments in a message body and names the server message. It then hands that message to
 * registerJob together with the caller's Connection, the job description, the user id, and the
 * created and updated times. The schedule methods instead call IndexingJobDB directly on the same
 * Connection, passing one type character per kind of index, and return the resulting IndexingJob.
 * The caller owns the Connection, since nothing here opens or closes it.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;

import java.sql.Connection;

import m2.context.database.entity.IndexingJob;
import m2.context.database.handler.IndexingJobDB;
import m2.context.msg.ext.body.indexdb.DocumentAddT;
import m2.context.msg.ext.body.indexdb.DocumentRemoveT;
import m2.context.msg.ext.body.indexdb.IndexBuildAddT;
import m2.context.msg.ext.body.indexdb.IndexBuildAllT;
import m2.context.msg.ext.body.indexdb.IndexBuildUpdateT;
import m2.context.msg.ext.body.indexdb.IndexChangeT;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandIndexDBManagement {
	/**
	 * Created once per command and shared by every schedule method.
	 */
	IndexingJobDB indexJobDB; 
	private final String userid;
	private final AdminServerClient client;
	
	/**
	 * The constructor declares a plain Exception, so creating the command passes on whatever
	 * building IndexingJobDB throws.
	 */
	public CommandIndexDBManagement(AdminServerClient client, String userid) throws Exception {
		this.client = client;
		this.userid = userid;
		indexJobDB = new IndexingJobDB();
	}
	
	/**
	 * The build methods differ only in body type and message name, and the boolean comes straight
	 * from registerJob.
	 */
	public boolean indexBuildAll(Connection conn, String collectionID, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		IndexBuildAllT body = new IndexBuildAllT(collectionID, executor);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageIndexBuildAll", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	/**
	 * Uses the same IndexBuildAllT body as indexBuildAll; only the message name marks this as a
	 * rebuild.
	 */
	public boolean indexRebuild(Connection conn, String collectionID, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		IndexBuildAllT body = new IndexBuildAllT(collectionID, executor);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageIndexRebuild", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	public boolean indexBuildAdd(Connection conn, String collectionID, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		IndexBuildAddT body = new IndexBuildAddT(collectionID, executor);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageIndexBuildAdd", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	public boolean indexBuildUpdate(Connection conn, String collectionID, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		IndexBuildUpdateT body = new IndexBuildUpdateT(collectionID, executor);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageIndexBuildUpdate", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	/**
	 * IndexChangeT takes the same collectionID and executor pair as the build bodies.
	 */
	public boolean indexChange(Connection conn, String collectionID, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		IndexChangeT body = new IndexChangeT(collectionID, executor);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageIndexChange", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	/**
	 * The body holds only collectionID and docIDArray, and executor does not enter it. userid
	 * still goes to registerJob as it does in the build methods.
	 */
	public boolean documentAdd(Connection conn, String collectionID, String[] docIDArray, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		DocumentAddT body = new DocumentAddT(collectionID, docIDArray);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageDocumentAdd", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	
	/**
	 * Mirrors documentAdd with a DocumentRemoveT body, and its message name ends in DocumentDel.
	 */
	public boolean documentRemove(Connection conn, String collectionID, String[] docIDArray, String executor, JobDescription jobDescription, long created, long updated) throws EarthException{
		DocumentRemoveT body = new DocumentRemoveT(collectionID, docIDArray);
		ExtRequest extRequest = new ExtRequest("m2.space.msg.management.indexdb.ExtMessageDocumentDel", body);
		return client.registerJob(conn, extRequest, jobDescription, userid, created, updated);
	}
	  
	/**
	 * Disables the schedule of type 'A', the code shared by the full-index pair. Any exception
	 * becomes an EarthException whose text carries the collection, for example
	 * [collectionID=news].
	 */
	public m2.context.database.entity.IndexingJob notScheduleIndexAll(Connection conn, String collectionID, String executor) throws EarthException {
		try {
			return indexJobDB.disable(conn, collectionID, 'A', executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling full index",
					new StringBuffer().append(
							"An Exception is occurred disable full index schedule. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}
	/**
	 * Enables type 'A' and passes the cycle, start date type and start date straight through, with
	 * no range checks made here.
	 */
	public m2.context.database.entity.IndexingJob scheduleIndexAll(Connection conn, String collectionID, long indexCycle, char startDateType, long startDate, String executor)
			throws EarthException {
		try {
			return indexJobDB.enable(conn, collectionID, 'A', indexCycle, startDateType, startDate, executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling full index",
					new StringBuffer().append(
							"An Exception is occurred scheduling full index. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}

	/**
	 * Type 'B' is shared by this pair, which is the incremental-index schedule according to its
	 * messages.
	 */
	public m2.context.database.entity.IndexingJob notScheduleIndexAdd(Connection conn, String collectionID, String executor) throws EarthException {
		try {
			return indexJobDB.disable(conn, collectionID, 'B', executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling incremental index",
					new StringBuffer().append(
							"An Exception is occurred disable incremental index schedule. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}
	/**
	 * Same as scheduleIndexAll but with type 'B', and the error title names the incremental index.
	 */
	public m2.context.database.entity.IndexingJob scheduleIndexAdd(Connection conn, String collectionID, long indexCycle, char startdate_type, long startDate, String executor) 
			throws EarthException {
		try {
			return indexJobDB.enable(conn,collectionID, 'B', indexCycle, startdate_type, startDate, executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling incremental index",
					new StringBuffer().append(
							"An Exception is occurred scheduling incremental index. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}

	/**
	 * Type 'C' marks the field update schedule pair.
	 */
	public m2.context.database.entity.IndexingJob notScheduleIndexUpdate(Connection conn, String collectionID, String executor) throws EarthException {
		try {
			return indexJobDB.disable(conn, collectionID, 'C', executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling field update index",
					new StringBuffer().append(
							"An Exception is occurred disable field update index schedule. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}
	/**
	 * Enables type 'C' and, like the other schedule methods, returns whatever IndexingJobDB.enable
	 * returns.
	 */
	public m2.context.database.entity.IndexingJob scheduleIndexUpdate(Connection conn, String collectionID,long indexCycle, char startdate_type,long startDate, String executor) 
			throws EarthException {
		try {
			return indexJobDB.enable(conn, collectionID, 'C', indexCycle, startdate_type, startDate, executor);
		} catch (Exception e) {
			throw new EarthException("CommandIndexDBManagement",
					"[ERROR] scheduling field update index",
					new StringBuffer().append(
							"An Exception is occurred scheduling field update index. ").append(
							"[collectionID=").append(collectionID).append(
							"]").toString(), e);
		}
	}
}
