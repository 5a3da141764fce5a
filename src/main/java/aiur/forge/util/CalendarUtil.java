/*
 * Turns a Calendar into a yyyymmdd integer, such as 20110305, and returns -1 for any other format
 * name.
 */
package aiur.forge.util;

import java.util.Calendar;

public class CalendarUtil {

	public static String YYYYMMDD_FORMAT = "yyyymmdd";

	public static int parseInt(Calendar cal, String format) {
		if (YYYYMMDD_FORMAT.equalsIgnoreCase(format)) {
			// Calendar.MONTH counts from zero, hence the +1.
			return Integer.parseInt(cal.get(Calendar.YEAR)
					+ StringUtil.lpadding("0",
							String.valueOf(cal.get(Calendar.MONTH) + 1), 2)
					+ StringUtil.lpadding("0",
							String.valueOf(cal.get(Calendar.DATE)), 2));
		} else {
			return -1;
		}
	}
}
