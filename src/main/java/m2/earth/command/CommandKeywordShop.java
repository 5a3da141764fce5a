/*
 * Registers a job with AdminServerClient.registerJob that applies keyword-shop data to one
 * collection. The job carries the collection id under the key collectionID, together with the
 * caller's JobDescription and the user id given at construction.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.StringT;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandKeywordShop {
	String					userid;
	AdminServerClient 		client;

	public CommandKeywordShop(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	public boolean applyCollection(JobDescription jobDescription, String collectionID) throws EarthException
	{	
		DataT data = new DataT(1);
		data.put("collectionID", new StringT(collectionID));

		ExtRequest request = new ExtRequest("m2.space.msg.management.keywordshop.ExtMessageKeywordShopApply", data);

		return client.registerJob(request, jobDescription, userid);
	}
}
