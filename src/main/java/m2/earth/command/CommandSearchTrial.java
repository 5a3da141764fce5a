/*
 * Asks the admin server to run a trial search on one collection and returns the server's code, or
 * -60000 when no response arrives.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.msg.ext.body.collection.ReqGetSingleCollection;
import m2.context.msg.ext.body.common.ErrorMessage;
import m2.earth.util.EarthException;

public class CommandSearchTrial {
	AdminServerClient client = null; 
	ErrorMessage failMsg;

	public CommandSearchTrial(AdminServerClient client) throws EarthException {
		this.client = client;
	}

	public int searchTrial(String collectionID) throws EarthException {
		ReqGetSingleCollection requestData = new ReqGetSingleCollection(collectionID);
		ExtRequest request = new ExtRequest("m2.space.msg.management.ExtMessageSearchTrial", requestData);

		ExtResponse response = client.invoke(request);
		if (response == null) {
			failMsg = new ErrorMessage("Cannot connect to Server");
			return -60000;
		}
		// Any negative code is treated as a failure with an ErrorMessage body. failMsg is not
		// cleared on success, so it may still hold an earlier error.
		if (response.getErrorCode() < 0) {
			failMsg = (ErrorMessage)response.getData();
		}

		return response.getErrorCode();
	}
	
	public ErrorMessage getException() {
		return failMsg;
	}
	
}
