/*
 * Command-line entry point that builds one stop-server request carrying a server key, sends it to
 * the service on localhost port 5555, and returns.
 */
package integration.m2.earth;

import aiur.stargate.client.ExternalClient;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.io.IOException;

import m2.context.msg.ext.body.common.ServerKeyFactory;

public class StopServer {

	public static void main(String[] args) {
		ExtRequest request = new ExtRequest(
				"m2.space.msg.management.system.ExtMessageStopServer",
				ServerKeyFactory.create(65, 0));
		ExtResponse response = null;
		try {
			response = ExternalClient.invoke("localhost", 5555, request);
		} catch (IOException e) {
		}

		return;
	}

}
