/*
 * Checked exception for this layer that carries a service name and a module name alongside the
 * message. These are taken either from the constructor arguments or from a wrapped
 * ContextException.
 */
package m2.earth.util;

import java.io.PrintStream;

import m2.context.common.ContextException;

public class EarthException extends Exception {
	private static final long serialVersionUID = 7377715131454856624L;

	private final String service;
	private final String module;

	/**
	 * Explicit Constructor
	 */
	public EarthException(String service, String module, String message) {
		super(message);
		
		this.service = service;
		this.module = module;
	}
	
	public EarthException(String service, String module, String message, Throwable cause) {
		super(message, cause);
		
		this.service = service;
		this.module = module;
	}
	
	/**
	 * The message and cause are copied from the ContextException, so the chain continues from that
	 * exception's cause rather than from the ContextException itself.
	 */
	public EarthException(ContextException ce) {
		super(ce.getMessage(), ce.getCause());
		
		this.service = ce.getService();
		this.module = ce.getModule();
	}
	
	public String getBusinessMessage() {

		this.getLocalizedMessage();
		return null;
	}
	
	/**
	 * Prints one line, as [service] module : message, for each EarthException in the cause chain.
	 * It then lets the first cause of any other type print its full trace and stops. Locking the
	 * stream keeps these lines together when threads share it.
	 */
	public void printStackTrace(PrintStream s) {

		synchronized(s) {
			EarthException current = this;
			while(current != null) {
				s.println(new StringBuffer("[").append(current.service).append("] ").append(current.module).append(" : ").append(current.getMessage()).toString());

				Throwable cause = current.getCause();
				if(cause == null)
					break;

				if(cause instanceof EarthException)
					current = (EarthException)cause;
				else {
					cause.printStackTrace(s);
					break;
				}
			}
		}
	}

}
