/*
 * Sends job messages to the external server at ip and port. Each method builds an ExtRequest named
 * by a message type and invokes it through the client pool for that address. The response then
 * goes to ResponseFilterWorker.accept, and a ContextException from that check becomes an
 * EarthException. The methods return true otherwise, so failures show up only as exceptions.
 */
package m2.earth.job;

import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.common.ContextException;
import m2.context.filter.io.ResponseFilterWorker;
import m2.context.msg.ext.body.job.ReqJobID;
import m2.earth.util.EarthException;

public class JobCommand {

	protected final String ip;
	protected final int port;
	
	public JobCommand(String ip, int port) {
		super();
		this.ip = ip;
		this.port = port;
	}
	
	public boolean notifyJob() throws EarthException {
		
		ExtRequest notify = new ExtRequest("m2.space.msg.ExtMessageNotifyJob");

		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(notify);

		try {
			ResponseFilterWorker.accept(response);
			
			return true;
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}

	public boolean removeJob(int jobID) throws EarthException {

		// The job ID travels in the request body, while notifyJob sends a request with no body.
		ReqJobID reqData = new ReqJobID(jobID);

		ExtRequest request = new ExtRequest("m2.space.msg.ExtMessageRemoveJob", reqData);

		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		try {
			ResponseFilterWorker.accept(response);

			return true;
		} catch (ContextException ce) {
			throw new EarthException(ce);
		}
	}
}
