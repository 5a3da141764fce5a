/*
 * Carries a request made of the clazz string, a DataT and a sentence string, and writes or reads
 * all three on a stream in that fixed order.
 */
package m2.context.msg.morph;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.DataT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MorphRequestT extends Transmitable {
  String clazz;
  DataT data;
  String sentence;



  public MorphRequestT(String clazz, DataT data, String sentence) {
    this.clazz = clazz;
    this.data = data;
    this.sentence = sentence;
  }

  /**
   * Empty instance, to be filled by deserialize.
   */
  public MorphRequestT() {
  }

  /**
   * Reads the fields in the order serialize writes them; a payload that is not a DataT fails the
   * cast with ClassCastException.
   */
  public void deserialize(InputStream in) throws IOException {
    clazz = ByteUtil.readString(in);
    data = (DataT) Transmitable.readFrom(in);
    sentence = ByteUtil.readString(in);
  }

  public Transmitable getInstance() {
    return new MorphRequestT();
  }

  public boolean isNull() {
    return false;
  }

  public void serialize(OutputStream out) throws IOException {
    ByteUtil.writeString(out, clazz);
    data.writeTo(out);
    ByteUtil.writeString(out, sentence);
  }

  public DataT getData() {
    return data;
  }

  public String getClazz() {
    return clazz;
  }

  public String getSentence() {
    return sentence;
  }
}
