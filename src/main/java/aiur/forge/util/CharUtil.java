/*
 * Static helpers for char arrays: copying, digit parsing, ASCII class tests, trimming and
 * whitespace filtering, case changes, comparison and searching. Methods named to* change the given
 * array in place and return it. copyOf, get*Case, subChar, trim, removeWhitespace, replace and
 * compactWhitespace build new arrays and leave the input as it is. Most ranges are given as a
 * start plus a length, but substring takes an exclusive end index.
 */
package aiur.forge.util;

import java.util.Arrays;

public final class CharUtil {

	public final static char[] copyOf(char[] src) {
		return copyOf(src, 0, src.length);
	}

	public final static char[] copyOf(char[] src, int start, int count) {
		char[] copy = new char[count];
		System.arraycopy(src, start, copy, 0, count);
		return copy;
	}

	/**
	 * Subtracts the code of '0', so only '0' to '9' give 0 to 9. Any other char gives a value
	 * outside that range without an error.
	 */
	public final static int digit(char ch) {
		return ch - 48;
	}

	public final static int digit(char[] ca) {
		return digit(ca, 0, ca.length);
	}

	/**
	 * Works from the most significant digit. pow here yields 10 to the power length-i-1, so "123"
	 * gives 1*100 + 2*10 + 3*1 = 123.
	 */
	public final static int digit(char[] ca, int start, int length) {
		int val = 0;
		for (int i = 0; i < length; ++i) {
			val += digit(ca[start + i]) * pow(10, length - i);
		}
		return val;
	}

	/**
	 * Returns a raised to t-1, not t, because the loop runs t-1 times. digit relies on this offset
	 * by one.
	 */
	private final static int pow(int a, int t) {
		int val = 1;
		for (int i = 0; i < t - 1; ++i) {
			val *= a;
		}
		return val;
	}

	public final static boolean isDigit(char ch) {
		if (ch >= '0' && ch <= '9') {
			return true;
		}
		return false;
	}

	public final static boolean isAlpha(char ch) {
		if ((ch >= 'a' && ch <= 'z') || ch >= 'A' && ch <= 'Z') {
			return true;
		}
		return false;
	}

	/**
	 * Accepts ASCII letters and digits only, by the code ranges 0x30-0x39, 0x41-0x5A and
	 * 0x61-0x7A. '_' (0x5F) passes the outer bounds but fails the final test.
	 */
	public final static boolean isAlphaNumeric(char ch) {
		if (ch > 0x7A || ch < 0x30) {
			return false;
		}

		if (ch <= 0x39) {
			return ch >= 0x30;
		} else if (ch <= 0x5A) {
			return ch >= 0x41;
		}

		return ch >= 0x61;
	}

	public final static boolean isSpace(char ch) {
		if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
			return true;
		}
		return false;
	}

	/**
	 * Drops leading and trailing chars at or below the space code, which covers every control
	 * character. An all-blank array gives an empty one.
	 */
	public final static char[] trim(char[] ca) {
		int len = ca.length;
		int st = 0;
		char[] val = ca;
		while ((st < len) && (val[st] <= ' ')) {
			st++;
		}
		while ((st < len) && (val[len - 1] <= ' ')) {
			len--;
		}
		char[] nca = new char[len - st];
		if (len > st) {
			System.arraycopy(ca, st, nca, 0, len - st);
			return nca;
		}
		return new char[0];
	}

	/**
	 * Accepts only ASCII letters, digits, '_' and '-'. An empty string passes, since the loop
	 * finds nothing to reject.
	 */
	public final static boolean isValidId(String s) {
		int i;
		int len = s.length();
		for (i = 0; i < len; i++) {
			char ch = s.charAt(i);
			if (((ch < 'A') || (ch > 'Z')) && ((ch < 'a') || (ch > 'z'))
					&& ((ch < '0') || (ch > '9')) && (ch != '_') && (ch != '-')) {
				return false;
			}
		}
		return true;
	}

	public static int compareToIgnoreCase(char[] left, char[] right) {
		int len1 = left.length;
		int len2 = right.length;
		int limit = Math.min(len1, len2);

		int k = 0;
		while (k < limit) {
			char c1 = left[k];
			char c2 = right[k];
			if (c1 != c2) {
				// Compares by upper case and returns the difference of the upper-case forms, so
				// both the order and equality ignore case.
				if (Character.toUpperCase(c1) != Character.toUpperCase(c2)) {
					return Character.toUpperCase(c1) - Character.toUpperCase(c2);
				}
			}
			k++;
		}
		// When one array is a prefix of the other, the shorter one sorts first.
		return len1 - len2;
	}

	/**
	 * This method keeps the case of the string.
	 *
	 * @param left
	 * @param right
	 * @return
	 */
	public static int compareTo(char[] left, char[] right) {
		int len1 = left.length;
		int len2 = right.length;
		int limit = Math.min(len1, len2);

		int k = 0;
		while (k < limit) {
			char c1 = left[k];
			char c2 = right[k];
			if (c1 != c2) {
				return c1 - c2;
			}
			k++;
		}
		return len1 - len2;
	}

	public static int indexOf(char[] chars, char ch) {
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == ch) {
				return i;
			}
		}
		return -1;
	}

	public final static char[] getUpperCaseCopy(char[] ca) {
		char[] copy = new char[ca.length];
		for (int i = 0; i < ca.length; ++i) {
			copy[i] = Character.toUpperCase(ca[i]);
		}
		return copy;
	}

	/**
	 * Unlike toUpperCase, returns a new array and leaves the argument unchanged.
	 */
	public final static char[] getUpperCase(char[] ca) {
		return getUpperCase(ca, 0, ca.length);
	}

	/**
	 * Overwrites the given array itself, so any other reference to it sees the change.
	 */
	public final static char[] toUpperCase(char[] ca) {
		for (int i = 0; i < ca.length; ++i) {
			ca[i] = Character.toUpperCase(ca[i]);
		}
		return ca;
	}

	public final static char[] toUpperCase(char[] ca, int offset, int length) {
		for (int i = offset; i < (offset + length); ++i) {
			ca[i] = Character.toUpperCase(ca[i]);
		}
		return ca;
	}

	public final static char[] getUpperCase(char[] ca, int offset, int length) {
		char[] out = new char[length];
		for (int i = 0; i < length; ++i) {
			out[i] = Character.toUpperCase(ca[i + offset]);
		}
		return out;
	}

	public final static char[] toLowerCase(char[] ca) {
		for (int i = 0; i < ca.length; ++i) {
			ca[i] = Character.toLowerCase(ca[i]);
		}
		return ca;
	}

	public final static char[] toLowerCase(char[] ca, int offset, int length) {
		for (int i = offset; i < (offset + length); ++i) {
			ca[i] = Character.toLowerCase(ca[i]);
		}
		return ca;
	}

	/**
	 * Removes space, tab, LF and CR, the same set isSpace accepts, and trims the result to the
	 * count kept.
	 */
	public final static char[] removeWhitespace(char[] ca) {
		char[] new_ca = new char[ca.length];
		int i = 0, index = 0;
		for (i = 0; i < ca.length; i++) {
			char ch = ca[i];
			if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r') {
				new_ca[index++] = ca[i];
			}
		}

		char[] result = new char[index];
		System.arraycopy(new_ca, 0, result, 0, index);

		return result;
	}

	/**
	 * Sorts a copy of changee so each char can be looked up by binary search. The output keeps the
	 * input's length, so "a-b_c" with "-_" and ' ' becomes "a b c".
	 */
	public final static char[] replace(char[] ca, char[] changee, char rchar) {
		char[] chars = changee.clone();
		Arrays.sort(chars);

		char[] new_ca = new char[ca.length];
		int i = 0, index = 0;
		for (i = 0; i < ca.length; i++) {
			char ch = ca[i];
			if (Arrays.binarySearch(chars, ch) >= 0) {
				new_ca[index++] = rchar;
			} else {
				new_ca[index++] = ch;
			}
		}

		char[] result = new char[index];
		System.arraycopy(new_ca, 0, result, 0, index);

		return result;
	}

	/**
	 * Keeps only the first whitespace char of each run, whatever kind it is, so "x\t \ny" becomes
	 * "x\ty".
	 */
	public final static char[] compactWhitespace(char[] ca) {
		boolean flag = false;
		char[] new_ca = new char[ca.length];
		int i = 0, index = 0;

		for (i = 0; i < ca.length; i++) {
			char ch = ca[i];
			// tab, LF, FF, CR and space
			if (ch <= ' ' && ((1L << ch) & (0x100003600L)) != 0L) {
				if (flag == false) {
					new_ca[index++] = ca[i];
					flag = true;
				}
			} else {
				flag = false;
				new_ca[index++] = ca[i];
			}
		}

		char[] result = new char[index];
		System.arraycopy(new_ca, 0, result, 0, index);

		return result;
	}

	/**
	 * Gives the same result as equals: false for different lengths, otherwise a char-by-char match
	 * of the two ranges.
	 */
	public final static boolean isCharEquals(char[] a, int sStart, int sLength,
			char[] b, int dStart, int dLength) {
		if (sLength != dLength)
			return false;

		for (int i = sStart; i < (sStart + sLength); ++i)
			if (a[i] != b[dStart++])
				return false;

		return true;
	}

	public final static boolean equals(char[] a, int sStart, int sLength,
			char[] b, int dStart, int dLength) {
		if (sLength != dLength)
			return false;

		int n = sStart, d = dStart, i = sLength;
		while (i-- > 0) {
			if (a[n++] != b[d++]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * As with String.regionMatches ignoring case, a pair that still differs after upper-casing is
	 * tried again in lower case, since some characters match only that way.
	 */
	public final static boolean equalsIgnoreCase(char[] a, int sStart,
			int sLength, char[] b, int dStart, int dLength) {
		if (sLength != dLength)
			return false;

		int n = sStart, d = dStart, i = sLength;
		while (i-- > 0) {
			char aChar = a[n++];
			char bChar = b[d++];
			if (aChar != bChar) {
				char aCharUpperCase = Character.toUpperCase(aChar);
				char bCharUpperCase = Character.toUpperCase(bChar);
				if (aCharUpperCase != bCharUpperCase) {
					aCharUpperCase = Character.toLowerCase(aChar);
					bCharUpperCase = Character.toLowerCase(bChar);
					if (aCharUpperCase != bCharUpperCase) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final static char[] subChar(char[] s, int offset, int len) {
		char[] r = new char[len];
		System.arraycopy(s, offset, r, 0, len);
		return r;
	}

	/**
	 * endIndex is exclusive, so the length is endIndex - offset.
	 */
	public static final String substring(char[] s, int offset, int endIndex) {
		return new String(s, offset, endIndex - offset);
	}

	/**
	 * Searches from offset onward and returns an index into the whole array, or -1 if f is absent.
	 */
	public static final int indexOf(char[] s, char f, int offset) {
		for (int i = offset; i < s.length; i++) {
			if (s[i] == f) {
				return i;
			}
		}
		return -1;
	}
}
