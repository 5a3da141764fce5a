/*
 * Formats java.util.logging records as the time of formatting, then the source class, method and
 * level, closed by "]", then the message. With bracket on, each record ends in a newline. SEVERE
 * records also get the thrown exception's chain, set between --> and <-- markers when bracket is
 * on.
 */
package aiur.forge.log;

import aiur.forge.util.TraverseException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class LogFormatter extends Formatter {

	/**
	 * SimpleDateFormat is not thread-safe and this one instance is shared by every formatter, so it
	 * is used only while holding its lock.
	 */
	static SimpleDateFormat formatter = new SimpleDateFormat("[yyyy/MM/dd HH:mm:ss", Locale.KOREA);

	private final boolean bracket;

	public LogFormatter(boolean bracket) {
		this.bracket = bracket;
	}

	public String format(LogRecord rec) {
		StringBuffer buf = new StringBuffer(1000);

		// The timestamp is taken when format runs, not from the record's own time.
		Date currentTime = new Date();
		synchronized (formatter) {
			buf.append(formatter.format(currentTime));
		}

		// With both source names empty the header reads like "[yyyy/MM/dd HH:mm:ss,INFO]";
		// otherwise it reads "...,Class,method,INFO]".
		if ("".equals(rec.getSourceClassName()) && "".equals(rec.getSourceMethodName())) {
			buf.append(new StringBuffer(",").append(rec.getLevel()).append("]").toString());
		} else {
			buf.append(
					new StringBuffer(",").append(rec.getSourceClassName()).append(",").append(rec.getSourceMethodName())
							.append(",").append(rec.getLevel()).append("]").toString());
		}
		buf.append(formatMessage(rec));
		// Without bracket no newline is added, so records follow one another on the same line
		// unless the message ends with one.
		if (bracket)
			buf.append('\n');
		// Levels are compared by intValue, so any level with SEVERE's value of 1000 takes this
		// path.
		if (rec.getLevel().intValue() == Level.SEVERE.intValue()) {
			if (bracket) {
				buf.append('\n');
				buf.append(" -->");
				buf.append('\n');
			}
			if (rec.getThrown() != null) {
				buf.append(new TraverseException(rec.getThrown()).chain());
			}

			if (bracket) {
				buf.append(" <--");
			}
		}
		return buf.toString();
	}

	public String getHead(Handler h) {
		return ("");
	}

	public String getTail(Handler h) {
		return ("");
	}
}
