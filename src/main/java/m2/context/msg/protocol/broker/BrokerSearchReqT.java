/*
 * Pairs a query with its paging info as one request message. serialize writes the query and then
 * the paging info, and deserialize reads them back in that order into new objects.
 */
package m2.context.msg.protocol.broker;

import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import m2.context.msg.protocol.query.Query;

public class BrokerSearchReqT extends Transmitable {

  private Query query;
  private BrokerPagingInfo brokerPagingInfo;

  public BrokerSearchReqT(Query query, BrokerPagingInfo info) {
    this.query = query;
    this.brokerPagingInfo = info;
  }

  public BrokerSearchReqT() {

  }

  public boolean isNull() {
    return false;
  }

  /**
   * Both fields must be set here. Unlike the response messages, no presence flag is written.
   */
  public void serialize(OutputStream out) throws IOException {
    query.serialize(out);
    brokerPagingInfo.serialize(out);
  }

  public void deserialize(InputStream in) throws IOException {
    query = new Query();
    query.deserialize(in);
    brokerPagingInfo = new BrokerPagingInfo();
    brokerPagingInfo.deserialize(in);
  }

  public Transmitable getInstance() {
    return new BrokerSearchReqT();
  }

  public Query getQuery() {
    return query;
  }
  
  public BrokerPagingInfo getBrokerPagingInfo() {
    return brokerPagingInfo;
  }

}
