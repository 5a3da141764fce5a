/*
 * Registers field-stopword apply jobs through the shared AdminServerClient, under the user id
 * given at construction. Every method sends the same message name with a two-entry DataT of
 * isIntegration and collectionID. Each returns the boolean that registerJob gives back.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandFieldStopword {

	String userid = null;
	AdminServerClient client = null;

	public CommandFieldStopword(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	/**
	 * This is the only variant with isIntegration set to true, and its collectionID is left empty.
	 */
	public boolean applyIntegratedFieldStopwords(JobDescription description) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(true));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageFieldStopwordApply", data);
		return client.registerJob(request, description, userid);
	}

	/**
	 * Sends isIntegration as false with an empty collectionID; the overload below sends the given
	 * collectionID instead.
	 */
	public boolean applyCollectionFieldStopwords(JobDescription jobDescription) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageFieldStopwordApply", data);
		return client.registerJob(request, jobDescription, userid);
	}

	/**
	 * The collectionID is wrapped in a StringT exactly as given.
	 */
	public boolean applyCollectionFieldStopwords(JobDescription jobDescription, String collectionID) throws EarthException {
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(collectionID));

		ExtRequest request = new ExtRequest("m2.space.msg.management.stopword.ExtMessageFieldStopwordApply", data);
		return client.registerJob(request, jobDescription, userid);
	}
}
