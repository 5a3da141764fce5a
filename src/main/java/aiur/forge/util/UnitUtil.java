package aiur.forge.util;

/**
 *
 * UnitUtil
 *
 * This class supports methods that extract values from strings representating K, M, G
 * unit.
 *
 */
public final class UnitUtil {
	/**
	 *	Checks if space size of Chunk used in large file server is normal. 
	 * 
	 */
	public static final boolean assertLargeFileChunksize(String input) {
		try {
			// Empty, null or one-character input returns 0, so it fails this check instead of
			// throwing.
			long v = toLong(input);
			if(v > 0)
				return true;
			else
				return false;
		} catch(NumberFormatException e) {
			return false;
		}
	}
	
	/**
	 *	Checks if btree page size is normal. 
	 * 
	 */
	public static final boolean assertBTreePageSize(String input) {
		try {
			int v = toInt(input);
			if(v > 0)
				return true;
			else
				return false;
		} catch(NumberFormatException e) {
			return false;
		}		
	}
	
    /**
     * 
     *  Extract an value from strings representating K, M, G unit and returns a unit value. 
     * 
     * @param input
     *          A string representating K, M, G unit
     * @return
     *          A unit value
     */
	public static final int toInt(String input) {
		// Input shorter than 2 characters returns 0, so a single digit like "5" gives 0, not 5.
		if(input == null || input.length() < 2) return 0;
		// The suffix may be upper or lower case and uses 1024-based units. For example, "4k" gives
		// 4096 and "2M" gives 2097152. In int, the multiply wraps past 2^31-1, so "2G" gives a
		// negative number.
		if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'G')
			return (new Integer(input.substring(0, input.length() - 1))).intValue() * 1024 * 1024 * 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'M')
			return (new Integer(input.substring(0, input.length() - 1))).intValue() * 1024 * 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'K')
			return (new Integer(input.substring(0, input.length() - 1))).intValue() * 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'B')
			return (new Integer(input.substring(0, input.length() - 1)));
		else if((Character.toUpperCase(input.charAt(input.length() - 1)) >= '0') && (Character.toUpperCase(input.charAt(input.length() - 1)) <= '9'))
			return (new Integer(input));
		else
			throw new NumberFormatException("[ " + input.charAt(input.length() - 1) + 
					" ], Illegal Unit.");
	}
	
    /**
     * 
     *  Extract an value from strings representating K, M, G unit and returns a unit value. 
     * 
     * @param input
     *          A string representating K, M, G unit
     * @return
     *          A unit value
     */
	public static final long toLong(String input) {
		if(input == null || input.length() < 2) return 0L;
		// The same rules as toInt, but in long. The first factor is cast, so "8G" gives 8589934592
		// without overflow.
		if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'G')
			return (new Long(input.substring(0, input.length() - 1))).longValue() * (long) 1024 * 1024 * 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'M')
			return (new Long(input.substring(0, input.length() - 1))).longValue() * (long) 1024 * 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'K')
			return (new Long(input.substring(0, input.length() - 1))).longValue() * (long) 1024;
		else if(Character.toUpperCase(input.charAt(input.length() - 1)) == 'B')
			return (new Long(input.substring(0, input.length() - 1)));
		else if((Character.toUpperCase(input.charAt(input.length() - 1)) >= '0') && (Character.toUpperCase(input.charAt(input.length() - 1)) <= '9'))
			return (new Long(input));
		else
			throw new NumberFormatException("[ " + input.charAt(input.length() - 1) + 
					" ], Illegal Unit.");
	}
}
