/*
 * STAND-IN for the search engine's admin server and server manager, which are not part of the project.
 * It speaks the project's own protocol (aiur.stargate) so that the client code can be run and tested.
 */
package stub;

import aiur.forge.io.FastByteArrayInputStream;
import aiur.forge.io.FastByteArrayOutputStream;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.network.MessageLogic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aiur.forge.util.M2SEnv;

import m2.context.msg.ext.body.common.ErrorMessage;

/**
 * Stand-in server: one listening socket for the admin server, one for the server manager.
 * Each connection carries many request/response pairs; every request gets exactly one ExtResponse.
 * Usage: java stub.StandInServer [adminPort(5555)] [managerPort(5005)] [m2Home(m2home)]
 */
public class StandInServer {

	/** Answers one request; an exception becomes an INTERNAL_SERVER_ERROR reply. */
	public interface Handler {
		ExtResponse handle(String label, Transmitable data) throws Exception;
	}

	private final List sockets = new ArrayList();
	private final List open = new ArrayList();
	/** open connection -> time of its last request */
	private final Map lastUsed = new HashMap();
	private volatile boolean stopped;
	final long startTime = System.currentTimeMillis();

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 5555;
		int mgrPort = args.length > 1 ? Integer.parseInt(args[1]) : 5005;
		String home = args.length > 2 ? args[2] : "m2home";
		StandInServer server = start(port, mgrPort, home);
		System.out.println("stand-in admin server on " + server.getPort(0) + ", server manager on "
				+ server.getPort(1) + ", home " + new File(home).getAbsolutePath());
	}

	/** Starts both listeners on loopback; port 0 takes a free port (see getPort). */
	public static StandInServer start(int port, int mgrPort, String home) throws IOException {
		try {
			M2SEnv.getHome();	// in-process: share the client's home (its rdbms/ names the JOB table)
		} catch (RuntimeException unset) {
			M2SEnv.fill(home);
		}
		StandInServer server = new StandInServer();
		AdminServer admin = new AdminServer(server, new File(home));
		server.listen(port, admin);
		server.listen(mgrPort, new ServerManager(admin));
		return server;
	}

	/** @param which 0 admin server, 1 server manager */
	public int getPort(int which) {
		return ((ServerSocket) sockets.get(which)).getLocalPort();
	}

	public boolean isStopped() {
		return stopped;
	}

	public synchronized void stop() {
		stopped = true;
		for (int i = 0; i < sockets.size(); i++) {
			close((ServerSocket) sockets.get(i));
		}
		for (int i = 0; i < open.size(); i++) {
			close((Socket) open.get(i));
		}
		open.clear();
	}

	/** remote address -> number of open connections */
	synchronized Map peers() {
		Map peers = new HashMap();
		for (int i = 0; i < open.size(); i++) {
			String ip = ((Socket) open.get(i)).getInetAddress().getHostAddress();
			peers.put(ip, new Integer(peers.containsKey(ip) ? ((Integer) peers.get(ip)).intValue() + 1 : 1));
		}
		return peers;
	}

	/** Closes the connections idle for longer than timeout ms; returns how many. */
	synchronized int disconnect(long timeout) {
		long now = System.currentTimeMillis();
		int n = 0;
		for (int i = open.size() - 1; i >= 0; i--) {
			Long t = (Long) lastUsed.get(open.get(i));
			if (t != null && now - t.longValue() > timeout) {
				close(open.get(i));
				n++;
			}
		}
		return n;
	}

	private void listen(int port, final Handler handler) throws IOException {
		final ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		sockets.add(ss);
		Thread t = new Thread("stand-in " + port) {
			public void run() {
				while (!stopped) {
					try {
						final Socket s = ss.accept();
						synchronized (StandInServer.this) {
							if (stopped) { close(s); return; }
							open.add(s);
						}
						Thread c = new Thread("stand-in connection") {
							public void run() { serve(s, handler); }
						};
						c.setDaemon(true);
						c.start();
					} catch (IOException e) {
						if (!stopped) e.printStackTrace();
					}
				}
			}
		};
		t.start();
	}

	/** Reads frames until the close notice or the end of the stream. */
	void serve(Socket s, Handler handler) {
		FastByteArrayInputStream bais = new FastByteArrayInputStream();
		FastByteArrayOutputStream baos = new FastByteArrayOutputStream(256);
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			while (!stopped) {
				int header = MessageLogic.readPacket(bais, in);
				if (header != MessageLogic.MSG_HEADER) break;
				ExtResponse response;
				String label = null;
				try {
					ExtRequest request = (ExtRequest) Transmitable.readFrom(bais);
					label = request.getReflectionLabel();
					synchronized (this) {
						lastUsed.put(s, new Long(System.currentTimeMillis()));
						response = handler.handle(label, request.getData());
					}
				} catch (Exception e) {
					String text = e.getMessage() == null ? e.toString() : e.getMessage();
					response = new ExtResponse(ErrorMessage.INTERNAL_SERVER_ERROR, new ErrorMessage(text, e));
				}
				MessageLogic.makePacket(baos, response);
				out.write(baos.array(), 0, baos.position());
				out.flush();
				if ("m2.space.msg.management.system.ExtMessageStopServer".equals(label) && response.getErrorCode() > 0) stop();
			}
		} catch (IOException e) {
			// the peer went away
		} finally {
			close(s);
			synchronized (this) { open.remove(s); lastUsed.remove(s); }
		}
	}

	static void close(Object o) {
		try {
			if (o instanceof Socket) ((Socket) o).close();
			else ((ServerSocket) o).close();
		} catch (IOException e) { }
	}
}
