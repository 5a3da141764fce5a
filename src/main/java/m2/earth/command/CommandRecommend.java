/*
 * Registers jobs on the admin server that apply recommendation data, either the integrated set or
 * the per-collection sets. Every method sends the same message with a two-entry DataT holding
 * isIntegration and collectionID. It passes that message, the JobDescription and the stored user
 * id to AdminServerClient.registerJob and returns its result.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandRecommend {
	String					userid;
	AdminServerClient 		client;

	public CommandRecommend(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	public boolean applyIntegratedRecommends(JobDescription description) throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(true));
		// No collection applies to the integrated set, so collectionID is sent as an empty string.
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendApply", data);

		return client.registerJob(request, description, userid);
	}

	/**
	 * Differs from the overload below only in sending an empty collectionID; how the server reads
	 * an empty id is decided on its side.
	 */
	public boolean applyCollectionRecommends(JobDescription jobDescription) throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(""));

		ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendApply", data);

		return client.registerJob(request, jobDescription, userid);
	}

	public boolean applyCollectionRecommends(JobDescription jobDescription, String collectionID)  throws EarthException
	{
		DataT data = new DataT(2);
		data.put("isIntegration", new BooleanT(false));
		data.put("collectionID", new StringT(collectionID));

		ExtRequest request = new ExtRequest("m2.space.msg.management.recommend.ExtMessageRecommendApply", data);

		return client.registerJob(request, jobDescription, userid);
	}
}
