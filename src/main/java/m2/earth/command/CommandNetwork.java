/*
 * Asks a server to disconnect its external network. The server is reached directly through the
 * ExternalClientPool looked up by its ip and port. The timeout travels in the message, in
 * milliseconds according to main's usage text. The server's code is returned, and a failure leaves
 * an ErrorMessage for getException.
 */
package m2.earth.command;

import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.LongT;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.earth.util.EarthException;

public class CommandNetwork {

	private final String	ip;
	private final int		port;

	ErrorMessage			failMsg;

	public CommandNetwork(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	public int disconnectExtNetwork(long timeout) throws EarthException {
		ExtRequest req = new ExtRequest("m2.space.msg.management.system.ExtMessageDisconnectExtNetwork", new LongT(timeout));
		ExternalClientPool targetPool = ExternalClientPool.getInstance(ip, port);
		// The pool's own wait timeout bounds this call; the timeout argument only rides in the
		// message body.
		ExtResponse res = targetPool.invoke(req, targetPool.getPoolWaitTimeout());
		if (res == null)
		{
			failMsg = new ErrorMessage("Cannot connect to Server.");
			return -60000;
		}
		// Only code 1 counts as success here. Any other code, including other non-negative ones,
		// has its body read as an ErrorMessage.
		if (res.getErrorCode() == 1)
			return 1;
		else
			failMsg = (ErrorMessage) res.getData();

		return res.getErrorCode();
	}

	public ErrorMessage getException() {
		return failMsg;
	}

	public static void main(String[] args) throws EarthException {
		if(args.length < 3) {
			System.out.println("$usage : [ADMIN-IP] [ADMIN-PORT] [TIMEOUT(ms)]");
			// The exit status is the number of arguments given: 0, 1 or 2.
			System.exit(args.length);
		}

		String ip = args[0].trim();
		int port  = Integer.parseInt(args[1].trim());
		long timeout       = Long.parseLong(args[2].trim());

		CommandNetwork com = new CommandNetwork(ip, port);
		com.disconnectExtNetwork(timeout);

	}
}
