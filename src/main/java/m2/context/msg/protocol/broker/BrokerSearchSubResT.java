/*
 * Holds one part of a search response: document ids, sort weights, raw sort keys, a start and end
 * document id, and an optional Result. serialize writes each array behind a presence flag and a
 * count, then both ids as plain ints, then the result behind its own flag. deserialize reads the
 * exact same sequence. The no-argument constructor sets both ids to -1.
 */
package m2.context.msg.protocol.broker;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import m2.context.msg.protocol.result.Result;

public class BrokerSearchSubResT extends Transmitable {

  private int[] docIDList;
  private int[] sortInfoWeight;
  private byte[][] sortInfo;
  private int startDocId;
  private int endDocId;
  private Result result;

  public BrokerSearchSubResT(int[] docIDList, int[] sortInfoWeight,
      byte[][] sortInfo, int startDocId, int endDocId, Result result) {
    this.docIDList = docIDList;
    this.sortInfoWeight = sortInfoWeight;
    this.sortInfo = sortInfo;
    this.startDocId = startDocId;
    this.endDocId = endDocId;
    this.result = result;
  }

  public BrokerSearchSubResT() {
    startDocId = -1;
    endDocId = -1;
  }

  public boolean isNull() {
    return false;
  }

  /**
   * Prints each int array's length followed by its values; for example, {4, 7} gives "[docIDList =
   * 2]4, 7". For sortInfo only the count is printed. result is appended through its own toString,
   * or as "null" when absent.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("[docIDList = ");
    
    if (docIDList != null) {
      buf.append(new StringBuffer(String.valueOf(docIDList.length)).append("]").toString());
      
      for (int i = 0; i < docIDList.length; i++) {
        buf.append(docIDList[i]);
        if (i != docIDList.length - 1) {
          buf.append(", ");
        }
      }      
    } else {
      buf.append("null]");
    }
    
    buf.append('\n');
    buf.append("[sortInfoWeight = ");
    
    if (sortInfoWeight != null) {
      buf.append(new StringBuffer(String.valueOf(sortInfoWeight.length)).append("]").toString());
            
      for (int i = 0; i < sortInfoWeight.length; i++) {
        buf.append(sortInfoWeight[i]);
        if (i != sortInfoWeight.length - 1) {
          buf.append(", ");
        }
      }      
    } else {
      buf.append("null]");
    }
    
    buf.append('\n');
    buf.append("[sortInfo = ");
    
    if (sortInfo == null) {
      buf.append("null]");      
    } else {
      buf.append(new StringBuffer(String.valueOf(sortInfo.length)).append("]").toString());
    }
    
    buf.append('\n');
    buf.append(result);
    return buf.toString();
  }

  public void serialize(OutputStream out) throws IOException {
    // A null array writes only a false flag. An empty array writes true followed by a count of 0,
    // so deserialize keeps the two cases apart.
    int resultSize = docIDList != null ? docIDList.length : 0;
    
    if (docIDList != null) {
      ByteUtil.writeBoolean(out, true);
      ByteUtil.writeInt(out, resultSize);
      
      for (int i = 0; i < resultSize; i++) {
        ByteUtil.writeVbInt(out, docIDList[i]);
      }
    } else {
      ByteUtil.writeBoolean(out, false);
    }
    
    if (sortInfoWeight != null) {
      ByteUtil.writeBoolean(out, true);
      int sortInfoWeightLength = sortInfoWeight.length;
      ByteUtil.writeInt(out, sortInfoWeightLength);
      for (int i = 0; i < sortInfoWeightLength; i++) {
        ByteUtil.writeVbInt(out, sortInfoWeight[i]);
      }      
    } else {
      ByteUtil.writeBoolean(out, false);
    }
    
    if (sortInfo != null) {
      ByteUtil.writeBoolean(out, true);
      int sortInfoLength = sortInfo.length;
      ByteUtil.writeInt(out, sortInfo.length);
      for (int i = 0; i < sortInfoLength; i++) {
        // Each key is written as its own byte array and read back one at a time with readBytes.
        ByteUtil.writeBytes(out, sortInfo[i]);
      }      
    } else {
      ByteUtil.writeBoolean(out, false);
    }
    
    // Both ids are always written, even when they hold -1.
    ByteUtil.writeInt(out, startDocId);
    ByteUtil.writeInt(out, endDocId);

    if (result == null) ByteUtil.writeBoolean(out, false);
    else {
      ByteUtil.writeBoolean(out, true);
      result.serialize(out);
    }
  }

  public void deserialize(InputStream in) throws IOException {
    
    // Each count is checked before its elements are read, so a negative count fails at once. Any
    // array whose flag is false stays null.
    if (ByteUtil.readBoolean(in)) {
      int resultSize = ByteUtil.readInt(in);
      if (resultSize < 0) {
        throw new IOException("Invalid docID count: " + resultSize);
      }
      List docIDs = new ArrayList();

      for (int i = 0; i < resultSize; i++) {
        docIDs.add(Integer.valueOf(ByteUtil.readVbInt(in)));
      }
      docIDList = toIntArray(docIDs);
    }    
        
    if (ByteUtil.readBoolean(in)) {
      int sortInfoWeightLength = ByteUtil.readInt(in);
      if (sortInfoWeightLength < 0) {
        throw new IOException("Invalid sortInfoWeight count: " + sortInfoWeightLength);
      }
      List weights = new ArrayList();
      for (int i = 0; i < sortInfoWeightLength; i++) {
        weights.add(Integer.valueOf(ByteUtil.readVbInt(in)));
      }
      sortInfoWeight = toIntArray(weights);
    }
    
    if (ByteUtil.readBoolean(in)) {
      int sortInfoLength = ByteUtil.readInt(in);
      if (sortInfoLength < 0) {
        throw new IOException("Invalid sortInfo count: " + sortInfoLength);
      }
      List infos = new ArrayList();
      for (int i = 0; i < sortInfoLength; i++) {
        infos.add(ByteUtil.readBytes(in));
      }      
      // toArray keeps the order in which the keys were read.
      sortInfo = (byte[][]) infos.toArray(new byte[infos.size()][]);
    }
    
    startDocId = ByteUtil.readInt(in);
    endDocId = ByteUtil.readInt(in);
    
    if (ByteUtil.readBoolean(in)) {
      result = new Result();
      result.deserialize(in);
    }
  }

  /**
   * Unboxes a list of Integer values into an int array of the same order and length.
   */
  private static int[] toIntArray(List list) {
    int[] values = new int[list.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = ((Integer) list.get(i)).intValue();
    }
    return values;
  }

  public Transmitable getInstance() {
    return new BrokerSearchSubResT();
  }
  
  /**
   * The getters return the held arrays themselves, so changes made through them change this
   * object.
   */
  public int[] getDocIDList() {
    return docIDList;
  }
  
  public Result getResult() {
    return result;
  }
  
  public byte[][] getSortInfo() {
    return sortInfo;
  }
  
  public int[] getSortInfoWeight() {
    return sortInfoWeight;
  }
  
  public int getEndDocId() {
    return endDocId;
  }
  
  public int getStartDocId() {
    return startDocId;
  }
}
