/*
 * Small int helpers: parsing with a default for null or empty text, clamping, and a half-open
 * range test.
 */
package aiur.forge.util;

/**
 * IntegerUtil
 */
public class IntegerUtil {
	
	public static int parseInt(String value, int defaultValue) {
		
		int returnValue;
		
		if (value == null || "".equals(value)) {
			returnValue = defaultValue;
		}
		else {
			returnValue = Integer.parseInt(value);
		}
		return returnValue;
	}
	
	/**
	 * Clamps value into [min, max], so getBounded(0, 10, 15) returns 10.
	 */
	public static int getBounded(int min, int max, int value) {
	    return value <= min ? min : (value >= max ? max : value);
	}
	
	/**
	 * max is exclusive, so checkRange(0, 10, 10) is false.
	 */
	public static boolean checkRange(int min, int max, int value) {
	    if (min <= value && value < max) {
	        return true;
	    }
	    return false;
	}
}
