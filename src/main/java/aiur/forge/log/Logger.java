/*
 * Writes through a java.util.logging.Logger to root/component.log and rolls that file into
 * numbered backups component.1 to component.max. Rolling closes the handlers, shifts each backup
 * up by one with the highest number first, deletes any that would pass max, renames the base file
 * to .1 and reopens the handlers. A Timer runs rolling on a fixed schedule. Records carry
 * component and business as their source class and method.
 */
package aiur.forge.log;

import aiur.forge.util.CalendarUtil;
import aiur.forge.util.M2SEnv;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;

public class Logger {

	private final static int DAY_IN_MILLIS = 24 * 60 * 60 * 1000;

	public java.util.logging.Logger logger;
	private final String root;
	private final int max;
	/**
	 * Date as a YYYYMMDD integer, taken at construction; splitable compares today's value against
	 * it.
	 */
	public int yyyymmdd;
	private final LogCollections collections;

	private final boolean console;
	private final boolean bracket;

	private Date start;
	private long period;

	private String component;
	private String business;

	public String getName() {
		return this.collections.filter.component;
	}

	Timer timer = null;
	LogTimerTask timerTask = null;

	/**
	 * Runs rolling on the Timer thread; an IOException, such as a backup that cannot be deleted,
	 * is logged as SEVERE through this same logger.
	 */
	class LogTimerTask extends TimerTask {
		public void run() {

			try {
				rolling();
			} catch (IOException e) {
				severe(e.getMessage(), e);
			}
		}
	};

	public Logger(LogCollections collections, String root, boolean console, boolean bracket, int max)
			throws IOException {
		this(collections, root, console, bracket, max, null, 0);
	}

	public Logger(LogCollections collections, String root, boolean console, boolean bracket, int max, Date start,
			long period) throws IOException {
		this.collections = collections;

		this.root = root;
		yyyymmdd = CalendarUtil.parseInt(Calendar.getInstance(), CalendarUtil.YYYYMMDD_FORMAT);
		this.console = console;
		this.bracket = bracket;
		this.component = "";
		this.business = "";
		this.max = max;
		this.start = start;
		this.period = period;
		// java.util.logging returns one shared logger per name, so Loggers for the same component
		// under different roots share this instance and its handlers.
		logger = java.util.logging.Logger.getLogger(this.collections.filter.component);

		File rootdir = new File(root);
		if (!rootdir.isDirectory()) {
			rootdir.mkdirs();
		}

		// roll the existing log over if it was not written today
		if (!appendable(new File(nomeFile(-1))))
			rolling();

		addHandler();
		logger.setLevel(Level.ALL);
	}

	public void cancelRolling() {
		if (this.timerTask != null)
			this.timerTask.cancel();

		if (this.timer != null)
			this.timer.cancel();
	}

	/**
	 * A null start means the next midnight, a 0 period one day.
	 */
	public void schedule(Date start, long period) {
		if (timer != null) {
			timer.cancel();
		}

		// A new Timer is needed because a cancelled one takes no more tasks; its thread is not a
		// daemon, so it keeps the JVM running until cancelled.
		timer = new Timer();

		this.start = start;
		this.period = period;
		if (start == null) {
			this.start = midnight();
		}
		if (period == 0) {
			this.period = DAY_IN_MILLIS;
		}

		timerTask = new LogTimerTask();
		// At fixed rate, a start already in the past makes the missed runs fire back to back.
		timer.scheduleAtFixedRate(timerTask, this.start, this.period);
	}

	public void schedule() {
		schedule(this.start, this.period);
	}

	/**
	 * Tomorrow at 00:00:00 local time; milliseconds keep their current value.
	 */
	public Date midnight() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTime();
	}

	/**
	 * These are kept in shared fields, so later log calls from any thread report them as source
	 * class and method.
	 */
	public void entering(String component, String business) {
		this.component = component;
		this.business = business;
		return;
	}

	private void addHandler() throws IOException {
		// Opens root/component.log in append mode, so a restart on the same day continues that
		// file.
		FileHandler fh = new FileHandler(nomeFile(-1), true);
		logger.setUseParentHandlers(false);
		Formatter fmt = new LogFormatter(bracket);
		fh.setFormatter(fmt);
		fh.setEncoding(M2SEnv.ENCODING);
		logger.addHandler(fh);
		if (console) {
			ConsoleHandler ch = new ConsoleHandler();
			ch.setFormatter(fmt);
			logger.addHandler(ch);
		}
	}

	/**
	 * Closing each handler releases the file so rolling can rename it.
	 */
	private void removeHandler() {
		Handler[] handlers = logger.getHandlers();
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].close();
			logger.removeHandler(handlers[i]);
		}
	}

	/**
	 * True when the file is missing or was last modified today; false when it was last modified on
	 * an earlier day.
	 */
	private boolean appendable(File base) {

		if (base.exists()) {
			Calendar last = Calendar.getInstance();
			Calendar current = Calendar.getInstance();

			Date lastmodified = new Date(base.lastModified());

			last.setTime(lastmodified);

			// Uses the same YYYYMMDD_FORMAT as elsewhere.
			int last_yymmdd = CalendarUtil.parseInt(last, CalendarUtil.YYYYMMDD_FORMAT);
			int current_yymmdd = CalendarUtil.parseInt(current, CalendarUtil.YYYYMMDD_FORMAT);

			if (last_yymmdd == current_yymmdd) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public boolean appendable() {
		File base = new File(nomeFile(-1));
		return appendable(base);
	}

	private boolean splitable() {
		// Date integers order like dates because the digits run year, month, day, so this is true
		// only once the day has moved past yyyymmdd.
		if (yyyymmdd < CalendarUtil.parseInt(Calendar.getInstance(), CalendarUtil.YYYYMMDD_FORMAT)) {
			return true;
		} else {
			return false;
		}
	}

	// file rolling
	public void splite() throws IOException {
		if (splitable())
			rolling();
	}

	public void rolling() throws IOException {
		removeHandler();
		File dir = new File(root);

		File[] logfiles = dir.listFiles(collections.filter);

		// The descending order matters: with max 7, app.7 gets nextSeq 8 and is deleted, then
		// app.6 moves to app.7 and so on, down to app.log moving to app.1, so no rename targets a
		// file still in place.
		collections.sort(logfiles);

		for (int i = 0; i < logfiles.length; i++) {

			File logFile = logfiles[i];
			File toFile = null;

			int sequence = collections.comparator.sequence.parse(logFile);

			int nextSeq = -1;

			if (sequence > -1) {
				// log.1, log.3

				nextSeq = sequence + 1; // log.1 => 2, log.3 => 4

				// remove and continue
				if (max < nextSeq || nextSeq < 0) {
					boolean deleted = logFile.delete();
					if (!deleted) {
						// The handler is restored before the throw, so logging continues to the
						// base file.
						addHandler();
						throw new IOException(new StringBuffer(512).append("Cannot delete file : ")
								.append(logFile.getAbsolutePath()).toString());
					}
				}

				toFile = new File(nomeFile(nextSeq));
			} else {
				// log
				toFile = new File(nomeFile(1));
			}

			if (logFile.exists()) {
				logFile.renameTo(toFile);
			}
		}
		addHandler();
	}

	public void setLastModified(long time) {
		File file = new File(nomeFile(-1));
		file.setLastModified(time);
	}

	/**
	 * seq -1 gives root/component.log, and any other value gives root/component.seq; for example
	 * root "logs", component "app" and seq 3 give "logs/app.3".
	 */
	private String nomeFile(int seq) {

		if (seq == -1) {
			return new StringBuffer(String.valueOf(root)).append("/").append(collections.filter.component).append(".").append("log")
					.toString();
		} else {
			return new StringBuffer(String.valueOf(root)).append("/").append(collections.filter.component).append(".").append(seq)
					.toString();
		}
	}

	public void log(String msg, Level level) {
		logger.logp(level, component, business, msg);
	}

	public void log(String msg, Level level, Throwable e) {
		logger.logp(level, component, business, msg, e);
	}

	public void warn(String msg) {
		log(msg, Level.WARNING);
	}

	public void severe(String msg) {
		log(msg, Level.SEVERE);
	}

	public void info(String msg) {
		log(msg, Level.INFO);
	}

	public void severe(String msg, Throwable e) {
		log(msg, Level.SEVERE, e);
	}

	public void close() {
		removeHandler();
	}

	/**
	 * Cancels the timer before closing, so no scheduled roll reopens a handler afterwards.
	 */
	public void stop() {
		cancelRolling();
		close();
	}

}
