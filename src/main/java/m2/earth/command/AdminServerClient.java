/*
 * Sends management requests to an admin server through a pooled external client and passes each
 * response to ResponseFilterWorker before returning it. Most operations have an overload taking an
 * explicit ip and port, so one instance can address another server, while the plain forms use the
 * constructor's address. Job registration and removal pair a job row, written through JobDB on a
 * caller's Connection, with a notification or removal sent by JobCommand to the same address as
 * this client.
 */
package m2.earth.command;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;

import java.sql.Connection;

import m2.context.common.ContextException;
import m2.context.database.entity.Job;
import m2.context.database.handler.JobDB;
import m2.context.filter.io.ResponseFilterWorker;
import m2.context.setting.manager.ClientProperties;
import m2.earth.job.JobCommand;
import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class AdminServerClient {
	/**
	 * Database handler used to insert and delete job rows; one is created per client.
	 */
	JobDB jobRepository;
	/**
	 * Built with the same ip and port as this client, so job notifications and removals go to the
	 * constructor's address and not to an address passed to the overloads.
	 */
	JobCommand jobCommand;
	
	protected final String ip;
	protected final int port;
	
	public AdminServerClient(ClientProperties properties) {
		// The admin server setting is read as a two-element array: element 0 must be the host
		// String and element 1 an Integer port, or the casts throw ClassCastException.
		this((String)properties.getAdminServer()[0], ((Integer)properties.getAdminServer()[1]).intValue());
	}
	
	public AdminServerClient(String ip, int port) {
		this.ip = ip;
		this.port = port;
		
		this.jobRepository = new JobDB();
		jobCommand = new JobCommand(ip, port);
	}
	
	public String getHostAddress() {
		return ip;
	}
	
	public int getPort() {
		return port;
	}
	
	/**
	 * Looks up the pooled client for the given address on every call; a ContextException from the
	 * response filter is rethrown wrapped in EarthException.
	 */
	public ExtResponse invoke(ExtRequest request, String ip, int port) throws EarthException {
		ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
		try {
			ResponseFilterWorker.accept(response);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
		
		return response;
	}
	
	// retrial == 0 retries until a response arrives; otherwise retries at most 'retrial' times
	public ExtResponse invokeRetrial(ExtRequest request, String ip, int port, int retrial) throws EarthException, InterruptedException {
		// The first attempt comes before any retry, so with retrial 3 there is one immediate call,
		// then up to three more, each one second after the last, stopping at the first non-null
		// response.
		ExtResponse response = ExternalClientPool.getInstance(ip, port).invoke(request);
		
		// With 0 the loop has no bound, so the calling thread blocks for as long as the server
		// returns null; an interrupt during the sleep surfaces as InterruptedException.
		if(retrial == 0) {
			while(response == null) {
				Thread.sleep(1000);
				response = ExternalClientPool.getInstance(ip, port).invoke(request);
			}
		} else {			
			for(int i=0; i<retrial; i++) {
				Thread.sleep(1000);
				response = ExternalClientPool.getInstance(ip, port).invoke(request);
				if(response != null) {
					break;
				}
			}
		}
		
		// In the bounded branch the response can still be null here when every attempt returned
		// null.
		try {
			ResponseFilterWorker.accept(response);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
		
		return response;
	}
	
	public ExtResponse invoke(ExtRequest request) throws EarthException {
		return invoke(request, ip, port);
	}
	
	/**
	 * Inserts the job row through push, commits it, then asks JobCommand to notify; if that
	 * returns false the row is deleted and false is returned. The caller owns conn and must
	 * release it. Any failure, including the EarthException from push, is wrapped again.
	 */
	public boolean registerJob(Connection conn, ExtRequest request, JobDescription description, String userid, long created, long last_updated) throws EarthException {
		Job job = null;
		boolean notified = false;
		try {
			job = push(conn, request, description.toString(), userid, created, last_updated);
			
			// The commit runs before notifyJob, so the deletion below comes after it, on a
			// connection now left with autocommit off.
			conn.setAutoCommit(false);
			conn.commit();
			
			notified = jobCommand.notifyJob();
			
			if(!notified) {
				jobRepository.delete(conn, job.getJobID());
			}
			
			return notified;
		} catch(Exception e) {
			throw new EarthException("AdminServerClient", "[ERROR] register a job", "An Exception is occurred during registering a job.", e);
		}
	}
	
	/**
	 * Takes a connection from ConnectionFactory, stamps created and last_updated with the current
	 * time in milliseconds, and releases the connection in finally whether registration succeeds
	 * or throws.
	 */
	public boolean registerJob(ExtRequest request, JobDescription description, String userid) throws EarthException {
		Connection conn = null;
		try {
			conn = ConnectionFactory.getConnection();
			
			return registerJob(conn, request, description, userid, System.currentTimeMillis(), System.currentTimeMillis());
		} catch(Exception e) {
			throw new EarthException("AdminServerClient", "[ERROR] register a job", "An Exception is occurred during registering a job.", e);
		} finally {
			if(conn != null) { ConnectionFactory.release(conn); }
		}
	}
	
	/**
	 * Rewraps any insert failure so the message names the RDBMS step.
	 */
	private Job push(Connection conn, ExtRequest request, String description, String userid, long created, long last_updated) throws EarthException {
		try {
			Job job = jobRepository.push(conn, request, description, userid, created, last_updated);
			
			return job;
		} catch(Exception e) {
			throw new EarthException("AdminServerClient", "[ERROR] register a job", "An Exception is occurred during inserting a job to RDBMS table.", e);
		}
	}
	
	public boolean isLocked() throws EarthException {
		return isLocked(ip, port);
	}
	
	/**
	 * invoke has already run the response filter, and it runs again here before the data is read
	 * as a BooleanT.
	 */
	public boolean isLocked(String ip, int port) throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageIsLocked");
		ExtResponse response = invoke(request, ip, port);
		
		try {
			ResponseFilterWorker.accept(response);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
		
		BooleanT isSettingState = (BooleanT)response.getData();
		return isSettingState.value;
	}
	
	public boolean lock() throws EarthException {
		return lock(ip, port);
	}
	
	/**
	 * Returns the server's BooleanT answer to the lock message.
	 */
	public boolean lock(String ip, int port) throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageLock");
		ExtResponse response = invoke(request, ip, port);
		
		try {
			ResponseFilterWorker.accept(response);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
		
		boolean isChanged = ((BooleanT) response.getData()).value;
		
		return isChanged;
	}
	
	public boolean unlock() throws EarthException, InterruptedException {
		return unlock(ip, port);
	}
	
	/**
	 * Unlike lock, this uses invokeRetrial with 0, so it keeps retrying once a second until the
	 * server answers.
	 */
	public boolean unlock(String ip, int port) throws EarthException, InterruptedException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageUnlock");
		ExtResponse response = invokeRetrial(request, ip, port, 0);
		
		try {
			ResponseFilterWorker.accept(response);
		} catch (ContextException e) {
			throw new EarthException(e);
		}
		
		return ((BooleanT) response.getData()).value;
	}
	
	public boolean alive() throws EarthException {
		return alive(ip, port);
	}
	
	/**
	 * Relies on the filtering inside invoke alone and returns the server's BooleanT answer.
	 */
	public boolean alive(String ip, int port) throws EarthException {
		ExtRequest request = new ExtRequest("m2.space.msg.management.system.ExtMessageAlive");
		ExtResponse response = invoke(request, ip, port);
		
		return ((BooleanT) response.getData()).value;
	}
	
	public boolean isSettingState() throws EarthException {
		return isSettingState(ip, port);
	}
	
	/**
	 * Sends the same lock-query request as isLocked.
	 */
	public boolean isSettingState(String ip, int port) throws EarthException {
		return isLocked(ip, port);
	}
	
	/**
	 * Asks JobCommand to remove the job first and deletes the row on conn only when that returns
	 * true, so a refused removal leaves the row in place; conn is not released here.
	 */
	public boolean removeJob(Connection conn, int jobID) throws EarthException {
		boolean removed = false;
		
		try {
			removed = jobCommand.removeJob(jobID);
			if(removed) { jobRepository.delete(conn, jobID); }
			
			return removed;
		} catch(Exception e) {
			throw new EarthException("AdminServerClient", "[ERROR] remove a job", "An Exception is occurred during removing a job.", e);
		} 
	}
}
