/*
 * Sends fixed external requests through a caller-supplied client worker. Each of the three methods
 * builds one request that holds only a message class name and no body. The methods differ only in
 * which message name they send. Nothing from the response is kept, and any EarthException or
 * IOException from invoke reaches the caller.
 */
package integration.m2.earth.command;

import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;

import java.io.IOException;
import java.net.UnknownHostException;

import m2.earth.util.EarthException;

public class CommandExceptionMaker {

	String userid;

	ExternalClientWorker client;

	public CommandExceptionMaker(ExternalClientWorker client, String userid) throws Exception {
		this.client = client;
		this.userid = userid;
	}

	public void request() throws UnknownHostException, IOException, EarthException {

		ExtRequest request = new ExtRequest("integration.m2.space.msg.ExtMessageMakeException");
		client.invoke(request);

		return;
	}

	public void request2() throws EarthException, IOException {
		ExtRequest request = new ExtRequest("integration.m2.space.msg.ExtMessageMakeException2");
		client.invoke(request);

		return;
	}

	public void request3() throws EarthException, IOException {
		ExtRequest request = new ExtRequest("integration.m2.space.msg.ExtMessageMakeException3");
		client.invoke(request);

		return;
	}

}
