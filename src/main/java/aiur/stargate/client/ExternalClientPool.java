/*
 * Keeps one shared set of reusable ExternalClientWorker connections per host and port, obtained
 * through getInstance. A call to invoke takes a worker from getWorker, which pops an idle one or
 * creates one up to maxPoolSize; the worker performs the exchange, and releaseWorker pushes it
 * back and wakes any waiting caller. Pool state is guarded by the instance monitor, and a null
 * response means either no worker became free in time or the request failed.
 */
package aiur.stargate.client;

import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class ExternalClientPool {
	
	private static final int DEFAULT_POOL_WAIT_TIMEOUT = 5*1000; 
	private static final int DEFAULT_MIN_POOL_SIZE = 1; 
	private static final int DEFAULT_MAX_POOL_SIZE=10;
	
	private int poolWaitTimeout = DEFAULT_POOL_WAIT_TIMEOUT; 
	private int minPoolSize = DEFAULT_MIN_POOL_SIZE; 
	private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
	
	/**
	 * Becomes true on the first setProps call or the first time the pool runs dry, after which
	 * setProps returns false and changes nothing.
	 */
	private boolean propset = false;	

	/**
	 * Maps "ip:port" keys to pools, e.g. getInstance("host", 5000) uses key "host:5000"; it is
	 * only touched inside the static synchronized getInstance.
	 */
	private static Map instance = new HashMap();
	private final String ip;
	private final int port;
	private Stack pool;
	/**
	 * Counts workers created and not yet discarded, whether idle on the stack or lent out to a
	 * caller.
	 */
	private int poolSize;
	
	private ExternalClientPool(String ip, int port) {
		this.ip = ip;
		this.port = port;
		pool = new Stack();
		// Workers start unconnected; each one opens its socket on its first invoke.
		for(int i=0; i<minPoolSize; i++) {
			ExternalClientWorker worker = null;		
	        worker = new ExternalClientWorker(ip, port);
	        pool.push(worker);
	        poolSize++;
		}
	}
	    
	
	
	public final int getPoolWaitTimeout() {
		    return poolWaitTimeout;
	}
	    
	public synchronized boolean setProps(int poolWaitTimeout, int minPoolSize, int maxPoolSize) {	    	
		    	if(propset == false) {		    		
		    		this.poolWaitTimeout = poolWaitTimeout;
		    		this.minPoolSize = minPoolSize;
		    		this.maxPoolSize = maxPoolSize;
		    		propset=true;
		    		return true;
		    	} else {
		    		return false;
		    	}	    	
	} 
	    
	public ExtResponse invoke(ExtRequest request) {
	        ExternalClientWorker worker = getWorker();
	        if(worker == null) { 
	        	return null; 
	        }	        
	        try {
	            ExtResponse response = worker.invoke(request);	           
	            return response;
	        } catch(IOException e) {
	        	// The failed worker is closed but still returned to the stack by the finally
	        	// block; its next invoke reconnects because isConnected is then false.
	        	worker.close();	           
	        	System.out.println("Request failed ["+ip+":"+port+"]");
	            return null;
	        } finally {
	            releaseWorker(worker);
	        }
	}   
	
	public ExtResponse invoke(ExtRequest request, int timeout) {
        ExternalClientWorker worker = getWorker();
        if(worker == null) { 
        	return null; 
        }	        
        try {
            ExtResponse response = worker.invoke(request, timeout);	           
            return response;
        } catch(IOException e) {
        	worker.close();	           
        	System.out.println("Request failed ["+ip+":"+port+"]");
            return null;
        } finally {
            releaseWorker(worker);
        }
	}
	
	/**
	 * With maxPoolSize 10 and all 10 workers lent out, a caller waits up to poolWaitTimeout (5000
	 * ms by default) once; if the stack is still empty on the next pass it gets null.
	 */
	private synchronized ExternalClientWorker getWorker() {
	        ExternalClientWorker worker = null;
	        boolean waited = false;
	        while(worker == null) {
	            if(pool.size() == 0) {	            	
	            	propset = true;
	                if(poolSize >= maxPoolSize) {	                
	                	if(waited) return worker;
	                    try {
	                        // The notifyAll in releaseWorker can end this wait early; the loop
	                        // then checks the stack again.
	                        wait(poolWaitTimeout);
	                    } catch(InterruptedException e) { }
	                    waited = true;
	                } else {
	                    worker = new ExternalClientWorker(ip, port);
	                    poolSize++;
	                }
	            } else {
	                worker = (ExternalClientWorker)pool.pop();
	            }
	            try {
	                // A stale worker is discarded and poolSize lowered, so the next pass of the
	                // loop may create a replacement.
	                if(worker != null && !worker.available()) {
	                    worker.close();
	                    worker = null;
	                    poolSize--;
	                }
	            } catch(IOException e) {
	                worker.close();
	                worker = null;
	                poolSize--;
	                e.printStackTrace();
	            }
	        }
	        return worker;
	    }
	 
	private synchronized void releaseWorker(ExternalClientWorker worker) {
	        pool.push(worker);
	        notifyAll();
	}
	  
	public static synchronized ExternalClientPool getInstance(String ip, int port) {
		String key = ip + ":" + port;
		ExternalClientPool pool = (ExternalClientPool)instance.get(key);
		if(pool == null) {
			pool = new ExternalClientPool(ip, port);
			instance.put(key, pool);
		}
		return pool;
	}



	public synchronized boolean isPropset() {
		return propset;
	}
}
