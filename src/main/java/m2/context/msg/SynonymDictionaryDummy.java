/*
 * Stores synonym pairs as two parallel arrays, String keys and char-array values, filled in order
 * by add and searched by a linear, case-insensitive scan in get. keyLen and valueLen always move
 * together, and expand and trim resize both arrays at once. serialize first trims the arrays to
 * size, then writes both counts, the keys and the values; deserialize reads that layout and
 * rejects mismatched or negative counts.
 */
package m2.context.msg;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.vector.CharVector;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SynonymDictionaryDummy extends Transmitable {
	private final static int defaultSize = 32;
	private String[] keys;
	private char[][] values;
	/**
	 * Number of entries in use; kept equal to valueLen, as the asserts check.
	 */
	private int keyLen = 0; 
	private int valueLen = 0;
	
	public SynonymDictionaryDummy() {
		keys = new String[defaultSize];
		values = new char[defaultSize][];
	}

	public SynonymDictionaryDummy(int size) {
		keys = new String[size];
		values = new char[size][];
	}
	
	public int size() {
		assert (keyLen == valueLen):"keyLen = " + keyLen + " valueLen = " + valueLen;
		return keyLen;
	}
	/**
	 * Grows both arrays by half, and by at least one slot. Example: 32 becomes 48.
	 */
	private void expand() {
		assert (keyLen == valueLen):"keyLen = " + keyLen + " valueLen = " + valueLen;
		// The keyLen+1 floor matters for a zero-length array, where half of zero adds nothing.
		int newSize = Math.max(keys.length + keys.length/2, keyLen + 1);
		String[] newKeys = new String[newSize];
		char[][] newValues = new char[newSize][];
		System.arraycopy(keys, 0, newKeys, 0, keyLen);
		System.arraycopy(values, 0, newValues, 0, valueLen);
		keys = newKeys;
		values = newValues;
		assert (keyLen == valueLen):"keyLen = " + keyLen + " valueLen = " + valueLen;
	}
	
	/**
	 * Shrinks both arrays to exactly keyLen, so the next add will have to expand.
	 */
	public void trim() {
		assert keyLen == valueLen : "keyLen = " + keyLen + " valueLen = " + valueLen;
		if (keys.length == keyLen) return;
		String[] newKeys = new String[keyLen];
		char[][] newValues = new char[valueLen][];
		System.arraycopy(keys, 0, newKeys, 0, keyLen);
		System.arraycopy(values, 0, newValues, 0, valueLen);
		keys = newKeys;
		values = newValues;
		assert keyLen == valueLen : "keyLen = " + keyLen + " valueLen = " + valueLen;

	}
	
	/**
	 * The value array is stored by reference, not copied.
	 */
	public void add(String key, char[] value) {
		assert keyLen == valueLen : "keyLen = " + keyLen + " valueLen = " + valueLen;
		if (keyLen >= keys.length) {
			expand();
		}
		keys[keyLen++] = key;
		values[valueLen++] = value;
	}
	
	/**
	 * Copies the slice from begin for length chars, so the stored value does not share the
	 * caller's array.
	 */
	public void add(String key, char[] value, int begin, int length) {
		char[] v = new char[length];
		System.arraycopy(value, begin, v, 0, length);
		add(key, v);
	}

	/**
	 * Case-insensitive lookup of the first entry with the key; on a hit result is set to its value.
	 */
	public boolean get(String key, CharVector result) {
		for (int i=0;i<keyLen;i++) {
			if (keys[i].equalsIgnoreCase(key)) {
				// result points at the stored array itself, so changes through it alter the
				// dictionary.
				result.vector = values[i];
				result.start = 0;
				result.length = values[i].length;
				return true;
			}
		}
		return false;
	}

	/**
	 * i must be below size() to name a set entry.
	 */
	public String getKey(int i) {
		return keys[i];
	}

	public char[] getValue(int i) {
		return values[i];
	}
	/**
	 * Return a new instance of the class.
	 * @return Transmitable the new instance
	 */
	public Transmitable getInstance() {
		return new SynonymDictionaryDummy();
	}

	public boolean isNull() {
		return false;
	}

	public void serialize(OutputStream out) throws IOException {
		// Trimming first means serializing also shrinks the arrays to their used length.
		trim();
		ByteUtil.writeInt(out, keyLen);
		ByteUtil.writeInt(out, valueLen);
		for (int i=0;i<keyLen;i++)
			ByteUtil.writeString(out, keys[i]);
		for (int i=0;i<valueLen;i++)
			ByteUtil.writeChars(out, values[i]);
		
	}

	/**
	 * Arrays are allocated at exactly the read count, and keys are read before values, matching
	 * serialize.
	 */
	public void deserialize(InputStream in) throws IOException {
		int keyCount = ByteUtil.readInt(in);
		int valueCount = ByteUtil.readInt(in);
		if (keyCount < 0 || keyCount != valueCount)
			throw new IOException("Invalid entry count : " + keyCount + "," + valueCount);
		keyLen = keyCount;
		valueLen = valueCount;
		keys = new String[keyLen];
		values = new char[valueLen][];
		for (int i=0;i<keyLen;i++)
			keys[i] = ByteUtil.readString(in);
		for (int i=0;i<valueLen;i++)
			values[i] = ByteUtil.readChars(in);
	}
}
