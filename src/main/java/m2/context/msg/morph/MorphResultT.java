/*
 * Holds a term count plus three int arrays and one string array, and moves them across a stream.
 * serialize writes termCount, then each array as its length followed by its elements. deserialize
 * reads them back in that same order, using readCount to check each length and readInts for the
 * int arrays. An instance is filled either by deserialize or by init.
 */
package m2.context.msg.morph;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MorphResultT extends Transmitable {
  /**
   * Starting size of arrays built while reading. They grow from here only as elements actually
   * arrive, so a large declared count uses memory only once the stream delivers the elements.
   */
  private static final int INITIAL_CAPACITY = 16;

  int termCount;
  
  int[] tags;
  int[] lefts;
  int[] rights;
  String[] tagNames;

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append('[');
    buf.append("MorphResultT");
    buf.append(' ');
    buf.append("tags=[");
    for (int i = 0; i < tags.length; i++) {
      if (i != 0) {
        buf.append(", ");
      }
      buf.append(tags[i]);
    }
    buf.append("], ");
    buf.append("lefts=[");
    for (int i = 0; i < lefts.length; i++) {
      if (i != 0) {
        buf.append(", ");
      }
      buf.append(lefts[i]);
    }
    buf.append("], ");
    buf.append("rights=[");
    for (int i = 0; i < rights.length; i++) {
      if (i != 0) {
        buf.append(", ");
      }
      buf.append(rights[i]);
    }
    buf.append("], ");
    buf.append("tagNames=[");
    for (int i = 0; i < tagNames.length; i++) {
      if (i != 0) {
        buf.append(", ");
      }
      buf.append(tagNames[i]);
    }
    buf.append("]");
    buf.append(']');
    return buf.toString();
  }


  
  public int[] getTags() {
    return tags;
  }
  public int[] getLefts() {
    return lefts;
  }
  public int[] getRights() {
    return rights;
  }
  public String[] getTagNames() {
    return tagNames;
  }
  
  public int getTermCount() {
    return termCount;
  }
  
  public void deserialize(InputStream in) throws IOException {
    termCount = ByteUtil.readInt(in);
    tags = readInts(in);
    lefts = readInts(in);
    rights = readInts(in);
    int count = readCount(in);
    String[] names = new String[Math.min(count, INITIAL_CAPACITY)];
    for (int i = 0; i < count; i++) {
      if (i == names.length) {
        // Doubles the size, capped at count, with the product computed in long so it cannot
        // overflow int; for count 40 the array goes 16, 32, 40.
        String[] grown = new String[(int) Math.min((long) count, names.length * 2L)];
        System.arraycopy(names, 0, grown, 0, names.length);
        names = grown;
      }
      names[i] = ByteUtil.readString(in);
    }
    tagNames = names;
  }

  /**
   * Rejects a negative length with IOException before any array is allocated.
   */
  private static int readCount(InputStream in) throws IOException {
    int count = ByteUtil.readInt(in);
    if (count < 0) {
      throw new IOException("Negative array length: " + count);
    }
    return count;
  }

  private static int[] readInts(InputStream in) throws IOException {
    int count = readCount(in);
    // A count of 0 gives an empty array and no reads.
    int[] values = new int[Math.min(count, INITIAL_CAPACITY)];
    for (int i = 0; i < count; i++) {
      if (i == values.length) {
        int[] grown = new int[(int) Math.min((long) count, values.length * 2L)];
        System.arraycopy(values, 0, grown, 0, values.length);
        values = grown;
      }
      values[i] = ByteUtil.readInt(in);
    }
    return values;
  }

  public Transmitable getInstance() {
    return new MorphResultT();
  }

  public boolean isNull() {
    return false;
  }

  /**
   * The layout must stay in step with deserialize: any change to the field order here must be
   * matched there.
   */
  public void serialize(OutputStream out) throws IOException {
    ByteUtil.writeInt(out, termCount);
    
    ByteUtil.writeInt(out, tags.length);
    for (int i = 0; i < tags.length; i++) {
      ByteUtil.writeInt(out, tags[i]);
    }
    ByteUtil.writeInt(out, lefts.length);
    for (int i = 0; i < lefts.length; i++) {
      ByteUtil.writeInt(out, lefts[i]);
    }
    ByteUtil.writeInt(out, rights.length);
    for (int i = 0; i < rights.length; i++) {
      ByteUtil.writeInt(out, rights[i]);
    }
    ByteUtil.writeInt(out, tagNames.length);
    for (int i = 0; i < tagNames.length; i++) {
      ByteUtil.writeString(out, tagNames[i]);
    }
  }
  
  /**
   * Stores copies of the given arrays, so later changes to the caller's arrays do not reach this
   * object; the copies are shallow and hold the same String references.
   */
  public void init(int termCount, int[] tags, int[] lefts, int[] rights, String[] tagNames) {
    this.termCount = termCount;
    this.tags = tags.clone();
    this.lefts = lefts.clone();
    this.rights = rights.clone();
    this.tagNames = tagNames.clone();
  }
}
