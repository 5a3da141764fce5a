/*
 * Builds banned-word apply requests and registers each one as a job through the shared
 * AdminServerClient, under the user id given at construction. Each method sends the same message
 * name with a two-entry DataT holding isIntegration and collectionID. The methods differ only in
 * those two values, and each returns the boolean that registerJob gives back.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandBannedWord {
	String userid = null;
	AdminServerClient client = null;

	public CommandBannedWord(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	/**
	 * This is the only variant that sends isIntegration as true, and its collectionID goes out
	 * empty.
	 */
	public boolean applyIntegratedBannedWords(JobDescription description) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(true));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.bannedword.ExtMessageBannedWordApply", data);
		return client.registerJob(request, description, userid);
	}

	/**
	 * Sends isIntegration as false with an empty collectionID; the three-argument overload below
	 * is the one that names a collection.
	 */
	public boolean applyCollectionBannedWords(JobDescription jobDescription) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.bannedword.ExtMessageBannedWordApply", data);
		return client.registerJob(request, jobDescription, userid);
	}

	/**
	 * The given collectionID is wrapped in a StringT exactly as passed.
	 */
	public boolean applyCollectionBannedWords(JobDescription jobDescription, String collectionID) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(collectionID));

		ExtRequest request = new ExtRequest("m2.space.msg.management.bannedword.ExtMessageBannedWordApply", data);
		return client.registerJob(request, jobDescription, userid);
	}
}
