/*
 * Sends each request over a fresh ExternalClientWorker and closes it afterwards, so no connection
 * outlives a call; the worker connects lazily inside its own invoke.
 */
package aiur.stargate.client;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.io.IOException;

public class ExternalClient {
	
	private final String ip;
	private final int port;  
	
	/**
	 * @param ip
	 * @param port
	 */
	public ExternalClient(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}
	
	public ExtResponse invoke(ExtRequest request) throws IOException {
	        ExternalClientWorker worker = new ExternalClientWorker(ip, port);
	        ExtResponse response = null;
	        try {
	            response = worker.invoke(request);
	        } finally {
	            // Closing in finally sends the close packet and drops the socket even when the
	            // request throws, so a failed call leaves no open connection behind.
	            worker.close();
	        }
	        return response;
	}
        
	public static ExtResponse invoke(String ip, int port, ExtRequest request) throws IOException {
	    return new ExternalClient(ip, port).invoke(request);
	}
}
