/*
 * Orders a component's log files by sequence, highest first: the filter picks the files from a
 * directory, and the comparator sorts them.
 */
package aiur.forge.log;

import java.io.File;
import java.util.Arrays;

public class LogCollections {

	public LogComparator comparator = null;
	
	public LogFilter filter = null;
	
	public LogCollections(LogComparator comparator, LogFilter filter) {
		super();
		this.comparator = comparator;
		this.filter = filter;
	}
	
	public File[] sort(File[] logs) {
		// The array is sorted in place, so the returned array is the one passed in.
		Arrays.sort(logs, this.comparator);
		return logs;
	}
	
	public File[] sort(File parent) {
		File[] childs = parent.listFiles(filter);
		return sort(childs);
	}
}
