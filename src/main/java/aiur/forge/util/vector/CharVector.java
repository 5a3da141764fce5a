package aiur.forge.util.vector;

/**
 * A slice of a char array: length chars of vector from start.
 */
public class CharVector {

	public char[] vector;
	public int start;
	public int length;

	public CharVector() {
	}

	/**
	 * The result does not share vector, so later changes to either one do not show in the other.
	 */
	public char[] toCharArray() {
		char[] result = new char[length];
		System.arraycopy(vector, start, result, 0, length);
		return result;
	}

	public String toString() {
		return new String(vector, start, length);
	}
}
