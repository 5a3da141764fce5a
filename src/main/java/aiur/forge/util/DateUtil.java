package aiur.forge.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * Reads a date written as yyyyMMddHHmmss, the form RdbmsDateColumnValue prints, e.g.
	 * 20210305143000.
	 */
	public static Date getDate(String value) {
		try {
			// A new format on each call, because SimpleDateFormat instances are not thread-safe to
			// share. The default time zone applies.
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(value);
		} catch (ParseException e) {
			throw new IllegalArgumentException(new StringBuffer("Not a date : ").append(value).toString());
		}
	}
}
