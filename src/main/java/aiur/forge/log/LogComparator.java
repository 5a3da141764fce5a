/*
 * Compares log files by the number LogSequence reads from their names, so higher sequence numbers
 * sort first.
 */
package aiur.forge.log;

import java.io.File;
import java.util.Comparator;

public class LogComparator implements Comparator {

	public LogSequence sequence = null;
	
	public LogComparator() {
		sequence = new LogSequence();
	}
	
	public int compare(Object first, Object second) {
		File source = (File)first;
		File compare = (File)second;
		
		int ss = sequence.parse(source);
		int cs = sequence.parse(compare);
		
		// Descending order: for .3 and .1, ss=3 > cs=1 gives -1, so .3 comes first; the base .log
		// file parses to -1 and sorts last.
		if ( ss > cs ) 
			return -1;
		else if ( ss < cs )
			return 1;
		else 
			return 0;
	}

}
