/*
 * Accepts only the file names component.log or component.N, where N is a positive integer; these
 * are the names Logger writes and rolls.
 */
package aiur.forge.log;

import java.io.File;
import java.io.FilenameFilter;

public class LogFilter implements FilenameFilter {

	public String component = null;
	public final static String TEMP_LOG_INDICATOR = ".log.";
	
	public LogFilter(String component) {
		this.component = component;
	}
	
	public boolean accept(File dir, String name) {
		// String.valueOf turns a null component into "null", so the prefix becomes "null.".
		String prefix = new StringBuffer(String.valueOf(component)).append(".").toString();
		
		if ( !name.startsWith(prefix) ) {
			return false;
		}
		
		String lastPart = name.substring(prefix.length());
		
		if ( lastPart.equals("log") ) {
			return true;
		}
		else {	
			try {
	    		int parsed = Integer.parseInt(lastPart);

	    		// For component "app", app.3 passes, while app.0, app.-1, app.x and app.log.1 are
	    		// rejected.
	    		if ( parsed > 0 ) {
	    			return true;
	    		}
	    		else {
	    			return false;
	    		}
	    	}
	    	catch (NumberFormatException e) {    		
	    		return false;
	    	}	
		}
	}
}
