/*
 * Registers jobs on the admin server that apply redirect data, either the integrated set or the
 * per-collection sets. Each method sends the same message with a two-entry DataT holding
 * isIntegration and collectionID. It hands that message, the JobDescription and the stored user id
 * to AdminServerClient.registerJob and returns its result.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandRedirect {
	String					userid;
	AdminServerClient 		client;

	public CommandRedirect(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	public boolean applyIntegratedRedirects(JobDescription description) throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(true));
		// The integrated set belongs to no collection, so the id is an empty string.
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.redirect.ExtMessageRedirectApply", data);

		return client.registerJob(request, description, userid);
	}

	/**
	 * Matches the next overload but always sends an empty collectionID instead of a caller-given
	 * one.
	 */
	public boolean applyCollectionRedirects(JobDescription jobDescription) throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.redirect.ExtMessageRedirectApply", data);

		return client.registerJob(request, jobDescription, userid);
	}

	public boolean applyCollectionRedirects(JobDescription jobDescription, String collectionID) throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(collectionID));

		ExtRequest request = new ExtRequest("m2.space.msg.management.redirect.ExtMessageRedirectApply", data);

		return client.registerJob(request, jobDescription, userid);
	}
}
