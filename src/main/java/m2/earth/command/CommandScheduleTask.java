/*
 * Registers a job on the admin server that applies scheduled tasks, passing the caller's
 * JobDescription and the user id given at construction to AdminServerClient.registerJob.
 */
package m2.earth.command;

import aiur.stargate.msg.external.ExtRequest;

import m2.earth.util.EarthException;
import m2.earth.util.JobDescription;

public class CommandScheduleTask {
	String					userid;
	AdminServerClient 		client;

	public CommandScheduleTask(AdminServerClient client, String userid) {
		this.client = client;
		this.userid = userid;
	}

	public boolean applyScheduleTask(JobDescription description) throws EarthException
	{
		// The message carries no body, so null is passed as its data.
		ExtRequest request = new ExtRequest("m2.space.msg.management.schedule.ExtMessageScheduleTaskApply", null);

		return client.registerJob(request, description, userid);
	}
}
