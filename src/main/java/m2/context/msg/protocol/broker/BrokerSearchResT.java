/*
 * Carries a search result and its paging info back as one response message. Each part is preceded
 * by a boolean flag so that either one may be null. serialize writes flag, result, flag, info, and
 * deserialize must read them in exactly that sequence.
 */
package m2.context.msg.protocol.broker;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import m2.context.msg.protocol.result.Result;

/**
 * Broker에서 Search
 *
 */
public class BrokerSearchResT extends Transmitable {
  private Result result;
  private BrokerPagingInfo info;

  public BrokerSearchResT(Result result, BrokerPagingInfo info) {
    this.result = result;
    this.info = info;
  }

  public BrokerSearchResT() {

  }

  public boolean isNull() {
    return false;
  }

  public void serialize(OutputStream out) throws IOException {
    //result, info null check
    if(result == null) {
      ByteUtil.writeBoolean(out, false);
    } else {
      ByteUtil.writeBoolean(out, true);
      result.serialize(out);
    }
    
    if(info == null) {
      ByteUtil.writeBoolean(out, false);
    }else {
      ByteUtil.writeBoolean(out, true);
      info.serialize(out);
    }
  }

  public void deserialize(InputStream in) throws IOException {
    // result, info null check
    boolean isNull = ByteUtil.readBoolean(in);
    if(isNull) {
      result = new Result();
      result.deserialize(in);
    }
    
    isNull = ByteUtil.readBoolean(in);
    if(isNull) {
      info = new BrokerPagingInfo();
      info.deserialize(in);
    }
    
  }

  public Transmitable getInstance() {
    return new BrokerSearchResT();
  }
  
  public BrokerPagingInfo getInfo() {
    return this.info;
  }
  
  public Result getResult() {
    return result;
  }
}
