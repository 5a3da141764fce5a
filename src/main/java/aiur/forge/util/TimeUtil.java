/*
 * Splits a millisecond count into days, hours, minutes, seconds and milliseconds with the unit
 * constants and formats them as Korean or English text or as a 24-hour clock. Each part is taken
 * from the remainder of the next larger unit, so the parts never overlap.
 */
package aiur.forge.util;

public class TimeUtil {
    public static final long SEC = 1000L;
    public static final long MIN = SEC * 60;
    public static final long HOUR = MIN * 60;
    public static final long DAY = HOUR * 24;
    private static final long WEEK = DAY * 7;

    public static final int getDay(long millisec) {
        return (int) (millisec / DAY);
    }

    public static final int getHour(long millisec) {
        return (int) (millisec / HOUR);
    }

    public static final int getMin(long millisec) {
        return (int) (millisec / MIN);
    }

    public static final int getSec(long millisec) {
        return (int) (millisec / SEC);
    }

    /**
     * make time as Korean like 12 시간 1분 2 초
     * @param millisec
     * @return
     */
    public static final String getTimeStringKOR(long millisec) {
        StringBuffer buf = new StringBuffer();

        // Example: 90061001 ms is 1 day, 1 hour, 1 minute, 1 second and 1 ms, giving "1일 1시간 1분 1초
        // 1ms".
        int day = getDay(millisec);
        int hour = getHour(millisec % DAY);
        int min = getMin(millisec % HOUR);
        int sec = getSec(millisec % MIN);
        int millis = (int) (millisec % SEC);

        // Leading zero units are left out, but once a larger unit is shown every smaller one is,
        // so 3600000 gives "1시간 0분 0초 0ms"; milliseconds always appear.
        if(day > 0) {
            buf.append(day).append('일').append(' ');
        }
        if(day > 0 || hour > 0) {
            buf.append(hour).append("시간").append(' ');
        }
        if(day > 0 || hour > 0 || min > 0) {
            buf.append(min).append('분').append(' ');
        }
        if(day > 0 || hour > 0 || min > 0 || sec > 0) {
            buf.append(sec).append('초').append(' ');;
        }
        buf.append(millis).append("ms");

        return buf.toString();
    }

    /**
     * make time as English like 12HOURS 1MINUTES 2SECONDS
     * @param millisec
     * @return
     */
    public static final String getTimeStringEng(long millisec) {
        StringBuffer buf = new StringBuffer();

        // Same rules as the Korean version; 61000 gives "1MINUTES 1SECONDS 0ms".
        int day = getDay(millisec);
        int hour = getHour(millisec % DAY);
        int min = getMin(millisec % HOUR);
        int sec = getSec(millisec % MIN);
        int millis = (int) (millisec % SEC);

        if(day > 0) {
            buf.append(day).append("DAYS").append(' ');
        }
        if(day > 0 || hour > 0) {
            buf.append(hour).append("HOURS").append(' ');
        }
        if(day > 0 || hour > 0 || min > 0) {
            buf.append(min).append("MINUTES").append(' ');
        }
        if(day > 0 || hour > 0 || min > 0 || sec > 0) {
            buf.append(sec).append("SECONDS").append(' ');;
        }
        buf.append(millis).append("ms");

        return buf.toString();
    }

    /**
     * make time as HH:MM:SS (24h)
     * @param millisec
     * @return
     */
    public static final String getTimeString(long millisec) {
        StringBuffer buf = new StringBuffer();

        // Days are dropped by the remainder, so 25 hours shows as 01:00:00; 3723000 ms gives
        // 01:02:03.
        int hour = getHour(millisec % DAY);
        int min = getMin(millisec % HOUR);
        int sec = getSec(millisec % MIN);

        // zero-pad each part to two digits
        if(hour < 10) buf.append('0');
        buf.append(hour).append(':');
        if(min < 10) buf.append('0');
        buf.append(min).append(':');
        if(sec < 10) buf.append('0');
        buf.append(sec);

        return buf.toString();
    }
}
