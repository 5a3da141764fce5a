package aiur.forge.util;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class StringUtil {

    /**
     * Joins the values with the separator between them, none at the ends: {"a","b"} gives "a,b".
     */
    public static String format(String[] values, char separator) {
        return format(Arrays.asList(values), separator);
    }

    /**
     * An empty collection gives "". A null element is appended as "null".
     */
    public static String format(Collection values, char separator) {
        StringBuffer buf = new StringBuffer();
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            buf.append(iterator.next());
            if (iterator.hasNext()) {
                buf.append(separator);
            }
        }
        return buf.toString();
    }

    /**
     * Puts pad in front of value until it is length characters long: ("0", "5", 2) gives "05".
     */
    public static String lpadding(String pad, String value, int length) {
        StringBuffer buf = new StringBuffer();
        // Only whole copies of pad are added, so a longer pad can overshoot: ("ab", "x", 4) gives
        // "ababx". A value already length long comes back as is.
        for (int i = value.length(); i < length; i += pad.length()) {
            buf.append(pad);
        }
        return buf.append(value).toString();
    }

    /**
     * The text as the database holds it: its bytes in the encoding, one char a byte.
     */
    public static String encodeTo(String value, String encoding) {
        try {
            // ISO-8859-1 maps each byte to one char and back, so the bytes survive as a String.
            // Two Hangul syllables in EUC-KR become four chars.
            return value == null ? null : new String(value.getBytes(encoding), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(encoding);
        }
    }

    /**
     * The reverse of encodeTo.
     */
    public static String decodeFrom(String value, String encoding) {
        try {
            return value == null ? null : new String(value.getBytes("ISO-8859-1"), encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(encoding);
        }
    }

    public static String replaceWhiteSpaceToSingleSpace(String value) {
        // Runs of any whitespace, tabs and newlines included, become one space. The ends are not
        // trimmed.
        return value.replaceAll("\\s+", " ");
    }

    /**
     * n copies of the value.
     */
    public static String[] rolling(String value, int n) {
        // n of 0 gives an empty array.
        String[] values = new String[n];
        for (int i = 0; i < n; i++) {
            values[i] = value;
        }
        return values;
    }

    /**
     * The first max characters of the value (all of it when shorter).
     */
    public static String cut(String value, int max) {
        // A null value comes back null. Lengths count UTF-16 units.
        return value == null || value.length() <= max ? value : value.substring(0, max);
    }
}
