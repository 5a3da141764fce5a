/*
 * Caches one Logger per root directory and component. On first request it creates the Logger with
 * seven numbered backups and daily rolling at the next midnight. The main method writes 100 info
 * lines every second, with rolling every minute from the current time.
 */
package aiur.forge.log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogManager { 

	/**
	 * The key joins root, "[Super]" and component, for example "logs[Super]app".
	 */
	static Map loggers = new HashMap();
	static LogComparator comparator = new LogComparator();

	public static Logger getLogger(String root, String component) {

		Logger logger = (Logger) loggers.get(new StringBuffer(String.valueOf(root)).append("[Super]").append(component).toString());

		if (logger == null) {
			try {
				LogFilter filter = new LogFilter(component);
				LogCollections collections = new LogCollections(comparator, filter);

				logger = new Logger(collections, root, false, true, 7);
				logger.schedule(null, 0);

				loggers.put(new StringBuffer(String.valueOf(root)).append("[Super]").append(component).toString(), logger);
			} catch (Exception e) {
				// On failure the stack trace is printed, nothing is cached and null is returned,
				// so the next call tries again.
				e.printStackTrace();
			}
		}
		return logger;
	}

	public static Logger getLogger(String root, String component, Date start, long period) {
		Logger logger = getLogger(root, component);
		// Replaces the midnight timer set at creation with the given start and period, even for a
		// logger that was already cached.
		logger.schedule(start, period);

		return logger;
	}

	public static void main(String[] args) {

		if (args == null || args.length < 2) {
			System.out.println("java aiur.forge.log.LogManager $root $component");
			return;
		}

		String root = args[0];
		String component = args[1];
		Logger logger = getLogger(root, component, new Date(), 60000);

		while (true) {
			for (int i = 0; i < 100; i++) {
				logger.info(new Date().toString());
			}

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
