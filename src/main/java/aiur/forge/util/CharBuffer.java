/*
 * Grows a char array as values are appended in text form, then copies out the used part with
 * toCharArray or toString. count marks how many chars are in use, and each append reserves room
 * through ensureCapacity before it writes.
 */
package aiur.forge.util;

public class CharBuffer {
	private char[] value;
	private int count;

	public CharBuffer(int length) {
		value = new char[length];
		count = 0;
	}

	public CharBuffer() {
		this(16);
	}

	/**
	 * Takes the number of extra chars needed, not a total, and adds count to it before comparing
	 * with the array length.
	 */
	private void ensureCapacity(int minimum) {
		minimum = count + minimum;

		if (value.length < minimum) {
			expandCapacity(minimum);
		}
	}

	private void expandCapacity(int minimum) {
		// Doubles the length plus one, so 16 grows to 34. If that overflows int it becomes
		// Integer.MAX_VALUE, and if one append needs even more, the requested minimum is used
		// instead.
		int newCapacity = (value.length + 1) * 2;

		if (newCapacity < 0) {
			newCapacity = Integer.MAX_VALUE;
		} else if (minimum > newCapacity) {
			newCapacity = minimum;
		}

		char[] newValue = new char[newCapacity];
		System.arraycopy(value, 0, newValue, 0, count);
		value = newValue;
	}

	public CharBuffer append(char[] chars, int off, int len) {
		ensureCapacity(len);
		System.arraycopy(chars, off, value, count, len);
		count += len;
		return this;
	}

	public CharBuffer append(char[] chars) {
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(String v) {
		char[] chars = v.toCharArray();
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(int v) {
		char[] chars = String.valueOf(v).toCharArray();
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(char v) {
		ensureCapacity(1);
		value[count] = v;
		count++;
		return this;
	}

	public CharBuffer append(long v) {
		char[] chars = String.valueOf(v).toCharArray();
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(double v) {
		char[] chars = String.valueOf(v).toCharArray();
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(float v) {
		char[] chars = String.valueOf(v).toCharArray();
		return append(chars, 0, chars.length);
	}

	public CharBuffer append(Object object) {
		char[] chars = object.toString().toCharArray();
		return append(chars, 0, chars.length);
	}

	/**
	 * Returns a copy sized to count, so later appends leave it unchanged.
	 */
	public char[] toCharArray() {
		char[] newCharArray = new char[count];
		System.arraycopy(value, 0, newCharArray, 0, count);
		return newCharArray;
	}

	public String toString() {
		return new String(toCharArray());
	}
}
