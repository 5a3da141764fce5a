/*
 * Keeps string keys and values as char arrays in two parallel arrays, searched linearly. put
 * replaces the value of an existing key in place or appends a new pair, doubling storage when
 * full. get and getKeys share a cursor that moves around the entries. serialize writes a
 * variable-length count followed by each key and value.
 */
package m2.context.msg.protocol;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.DataT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StringKeyValueSet {
  private static final int DEFAULT_CAPACITY = 8;
  
  /**
   * Entry i is key[i] with value[i]; slots from length upward are unused.
   */
  private char[][] key;
  private char[][] value;
  private int length;
  /**
   * Cursor shared by get and getKeys; both advance it with wrap-around modulo length.
   */
  private int position;
  
  public StringKeyValueSet() {
    this(DEFAULT_CAPACITY);
  }
  
  public StringKeyValueSet(int capacity) {
    assert capacity > 0 : capacity;
    length = 0;
    position = 0;
    key = new char[capacity][];
    value = new char[capacity][];
  }
  
  private void ensureCapacity() {
    // Doubles both arrays together, e.g. from 8 to 16 slots when the ninth distinct key is added.
    if (length >= key.length) {
      {
        char[][] newKey = new char[length * 2][];
        System.arraycopy(key, 0, newKey, 0, length);
        key = newKey;
      }
      
      {
        char[][] newValue = new char[length * 2][];
        System.arraycopy(value, 0, newValue, 0, length);
        value = newValue;
      }
    }
  }
  
  public void put(String key, String value) {
    put(key.toCharArray(), value.toCharArray());
  }
  
  public void put(char[] k, char[] v) {
    // A matching key keeps its slot, so first-insertion order is kept; two null keys count as a
    // match.
    for (int i = 0; i < length; i++) {
      if (compareChars(key[i], k)) {
        value[i] = v;
        return;
      }
    }
    
    ensureCapacity();
    key[length] = k;
    value[length] = v;
    length++;
  }
  
  // Search starts at the slot after the last hit, so keys read in order are found quickly.
  public String get(String k) {
    if (position > length) {
      position = 0;
    }
    
    // Visits each slot once, wrapping: with length 3 and position 2 it checks 2, 0, 1. A miss
    // advances the cursor length times, leaving it where it began.
    for (int i = 0; i < length; i++) {
      if (compareCharAndString(key[position], k)) {
        if (value == null || value.length == 0) {
          return null;
        }
        String v = new String(value[position]);
        position = (position+1) % length;
        return v;
      }
      position = (position+1) % length;
    }
    return null;
  }
  
  public String[] getKeys() {
    if (position > length) {
      position = 0;
    }
    
    String[] keys = new String[length];
    // Keys come out rotated from the cursor, e.g. a, b, c with position 1 gives b, c, a, and the
    // cursor ends back where it started.
    for (int i = 0; i < length; i++) {
      keys[i] = String.valueOf(key[position]);
      position = (position+1) % length;
    }
    return keys;
  }
  
  private boolean compareCharAndString(char[] ch, String str) {
    // A null on either side never matches, so get cannot find a null key.
    if (ch == null || str == null) {
      return false;
    }
    if (ch.length != str.length()) {
      return false;
    }
    for (int i = 0; i < ch.length; i++) {
      if (ch[i] != str.charAt(i)) {
        return false;
      }
    }
    return true;
  }
  
  private boolean compareChars(char[] first, char[] second) {
    if (first == null && second == null) {
      return true;
    }
    
    if (first == null || second == null) {
      return false;
    }
    
    if (first.length != second.length) {
      return false;
    }
    for (int i = 0; i < first.length; i++) {
      if (first[i] != second[i]) {
        return false;
      }
    }
    return true;
  }
  
  public void serialize(OutputStream out) throws IOException {
    ByteUtil.writeVbInt(out, length);
    for (int i = 0; i < length; i++) {
      ByteUtil.writeChars(out, key[i]);
      ByteUtil.writeChars(out, value[i]);
    }
  }

  public void deserialize(InputStream in) throws IOException {
    int inSize = ByteUtil.readVbInt(in);
    // A negative count from the stream is rejected with IOException before any pair is read.
    if (inSize < 0) {
      throw new IOException("Negative entry count: " + inSize);
    }
    for (int i = 0; i < inSize; i++) {
      char[] key;
      char[] value;
      
      key = ByteUtil.readChars(in);
      value = ByteUtil.readChars(in);
      put(key, value);
    }
    length = inSize;
  }

  public Transmitable getInstance() {
    return new DataT();
  }
  
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("[StringKeyValueSet length[" + length + "]: ");
    for (int i = 0; i < length; i++) {
      if (key[i] == null) {
        continue;
      }

      buffer.append("(" + i + "th key: " + new String(key[i]));
      buffer.append(" value: " + new String(value[i]) + "), ");
    }
    buffer.append(" ]");
    return buffer.toString();
  }
  
  /**
   * Equal sets have equal length, so hashing on length alone stays consistent with equals.
   */
  public int hashCode() {
    return (value == null ? 0 : 1575 + length);
  }
  
  
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    
    if (o == null) {
      return false;
    }
    
    if (o.getClass() != getClass()) {
      return false;
    }
    
    StringKeyValueSet castedObj = (StringKeyValueSet) o;
    if (length != castedObj.length) {
      return false;
    }
    // Compares slot by slot, so the same pairs held in a different order are unequal.
    for (int i = 0; i < length; i++) {
      char[] k = castedObj.key[i];
      
      if (!compareChars(key[i], castedObj.key[i])) {
        return false;
      }
      
      if (!compareChars(value[i], castedObj.value[i])) {
        return false;
      }
    }
    
    return true;
  }
  
  public int size() {
    int size = 0;
    for (int i=0; i<length; i++) {
      size += key[i].length;
      size += value[i].length;
    }
    // Doubles the char total, then adds 80 per entry; e.g. one entry with key "ab" and value "xyz"
    // gives (2 + 3) * 2 + 80 = 90.
    size = size * 2;
    size = size + (length*2) * 40;
    
    return size;
  }
}
