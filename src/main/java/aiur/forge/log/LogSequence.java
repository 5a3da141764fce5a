/*
 * Reads the rolling sequence number from a log file's path: -1 for a path ending in ".log", and N
 * for a path ending in ".N".
 */
package aiur.forge.log;

import java.io.File;

public class LogSequence {

	public int parse(File log) {
		int sequence = -1;

		boolean base = log.getAbsolutePath().endsWith(".log");

		if (base) {

			return sequence;
		}

		int ssidx = log.getAbsolutePath().lastIndexOf(".") + 1;

		if (ssidx > 0) {
			sequence = Integer.parseInt(log.getAbsolutePath().substring(ssidx));
		}

		return sequence;
	}
}
