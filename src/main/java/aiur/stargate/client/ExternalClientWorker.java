/*
 * Owns one TCP connection to a host and port and performs a blocking request/response exchange on
 * it. invoke reconnects when no live socket exists, then transmit serializes the request with
 * MessageLogic into a reusable output buffer, writes it, reads one packet back into a reusable
 * input buffer and decodes the response. Because these buffers and streams are fields, one worker
 * serves one call at a time.
 */
package aiur.stargate.client;

import aiur.forge.io.FastByteArrayInputStream;
import aiur.forge.io.FastByteArrayOutputStream;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.network.MessageLogic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ExternalClientWorker {
	
	private final String ip;
	private final int port;	  
	private Socket socket;
	private InputStream is;
	private OutputStream os;
	private FastByteArrayOutputStream baos;
	private FastByteArrayInputStream bais;
	
	public ExternalClientWorker(String ip, int port) {
		this.ip = ip;
		this.port = port;
		baos = new FastByteArrayOutputStream(256);
		bais = new FastByteArrayInputStream();		
	}
	    
	public void connect() throws IOException {  
		    socket = new Socket(ip, port);
		    is = socket.getInputStream();
		    os = socket.getOutputStream();
	}
	
	public void connect(int timeout) throws IOException {
		socket = new Socket();
		InetSocketAddress isa = new InetSocketAddress(InetAddress.getByName(ip), port);
	    socket.connect(isa, timeout);
	    // The same timeout bounds both the connect and each later read, which then fails with an
	    // IOException.
	    socket.setSoTimeout(timeout);
	    is = socket.getInputStream();
	    os = socket.getOutputStream();
	}
        
	/**	
	 * for test (check if Extserver is alive !)
	 */
	public static void main(String[] args) {
		// arguments: [host [port]]
		ExternalClientWorker worker = new ExternalClientWorker(args.length > 0 ? args[0] : "203.0.113.6", args.length > 1 ? Integer.parseInt(args[1]) : 5000);
		ExtRequest checkAlive = new ExtRequest("m2.space.msg.management.system.ExtMessageAlive");
		boolean isAlive = false;
	     try {	    	
	    	 ExtResponse response = worker.invoke(checkAlive, 2000);
	    	 if(response.getErrorCode() > 0) {
	    		 isAlive = true;
	    	 }
	     } catch (Exception ex) {
	    	 isAlive = false;
	     }
	     System.out.println(isAlive);
	}
	    
	
	    
	public void close() {
		if(socket == null) {
			return;
		}
		// Sending the close packet is best effort; the fields are cleared regardless, so
		// isConnected turns false and the next invoke reconnects.
		try {
			if(os != null) {
				os.write(MessageLogic.CLOSE_PACKET);
				os.flush();
			}
		} catch(IOException e) {
		} finally {
			if(socket != null) {
				try {
					socket.close();
				} catch(IOException e) { }
			}
			socket = null;
			is = null;
			os = null;
		}
	}
	   
	public boolean isConnected() {
		if(socket != null &&
			   !socket.isClosed() &&
			   socket.isConnected())
		{
			return true;
		}
		return false;
	}

	public boolean available() throws IOException {
		if(isConnected()) {
			// Unread bytes waiting on an idle worker make it unusable: the socket is closed and
			// false returned. An unconnected worker counts as available since invoke will connect
			// it.
			if(socket.getInputStream().available() > 0) {
				socket.close();
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	public ExtResponse invoke(ExtRequest request) throws IOException {
		if(isConnected()) {
			return transmit(request);
		} else {
			close();
			connect();
			return transmit(request);
		}
	}
	
	/**
	 * The timeout only applies when a new connection is made; an already connected worker
	 * transmits with whatever settings it was connected with.
	 */
	public ExtResponse invoke(ExtRequest request, int timeout) throws IOException {
		if(isConnected()) {
			return transmit(request);
		} else {
			close();
			connect(timeout);
			return transmit(request);
		}
	}

	private ExtResponse transmit(ExtRequest request) throws IOException {
		int headerType;
		assert socket.isConnected() : "Not connected.";
		MessageLogic.makePacket(baos, request);
		// Only the first position() bytes of the buffer hold the packet just made.
		os.write(baos.array(), 0, baos.position());
		os.flush();
		headerType = MessageLogic.readPacket(bais, is);
		// 1 marks a message header packet
		if(headerType != 1) {
			throw new IOException("Message Header packet is not received.");
		}
		ExtResponse response = (ExtResponse)Transmitable.readFrom(bais);
		return response;

	}
}
