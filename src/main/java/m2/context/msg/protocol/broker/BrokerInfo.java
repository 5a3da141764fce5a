/*
 * Holds a broker id and an array of collections, each with a collection id, ip and port, and
 * converts it to and from a byte stream. serialize writes the id, then the count, then each
 * collection's id, ip and port, and deserialize reads them back in that same order into new
 * CollectionImpl objects. equals treats two brokers as equal when their ids match and they hold
 * the same collections in any order. hashCode uses only the id, so equal objects hash alike.
 */
package m2.context.msg.protocol.broker;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import m2.context.setting.broker.Collection;
import m2.context.setting.broker.impl.CollectionImpl;

public class BrokerInfo extends Transmitable {

  private String id;
  private Collection[] clist;

  public BrokerInfo(String id, Collection[] clist) {
    this.id = id;
    this.clist = clist;
  }

  public BrokerInfo() {

  }

  public Collection[] getClist() {
    return clist;
  }

  public String getId() {
    return id;
  }

  public boolean isNull() {
    return false;
  }

  public void serialize(OutputStream out) throws IOException {
    ByteUtil.writeString(out, id);
    ByteUtil.writeInt(out, clist.length);

    for(int i = 0; i < clist.length; i++) {
      ByteUtil.writeString(out, clist[i].getCollectionId());
      ByteUtil.writeString(out, clist[i].getIp());
      ByteUtil.writeInt(out, clist[i].getPort());
    }
  }

  /**
   * The count is checked before any collection is read, so a negative count fails at once. A count
   * of zero gives an empty array rather than null.
   */
  public void deserialize(InputStream in) throws IOException {
    id = ByteUtil.readString(in);

    int size = ByteUtil.readInt(in);
    if(size < 0) {
      throw new IOException("Invalid collection count: " + size);
    }
    List list = new ArrayList();
    for(int i = 0; i < size; i++) {
      String cid = ByteUtil.readString(in);
      String ip = ByteUtil.readString(in);
      int port = ByteUtil.readInt(in);

      Collection c = new CollectionImpl();
      c.setCollectionId(cid);
      c.setIp(ip);
      c.setPort(port);

      list.add(c);
    }
    clist = (Collection[]) list.toArray(new Collection[list.size()]);
  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }

    if (o == null) {
      return false;
    }

    if ((o instanceof BrokerInfo) == false) {
      return false;
    }

    BrokerInfo cast = (BrokerInfo) o;
    if(id.equals(cast.id) == false) {
      return false;
    }

    if(clist.length != cast.clist.length) {
      return false;
    }
    
    // Sort copies of both collection lists so that their order does not matter
    int length = clist.length;
    Collection[] tempSource = new Collection[length];
    Collection[] tempDest = new Collection[length];
    System.arraycopy(clist, 0, tempSource, 0, length);
    System.arraycopy(cast.clist, 0, tempDest, 0, length);
    
    Comparator collectionComparator = new Comparator() {
      public int compare(Object o1, Object o2) {
        Collection c1 = (Collection)o1;
        Collection c2 = (Collection)o2;
        int diff = c1.getCollectionId().compareTo(c2.getCollectionId());
        if(diff == 0) {
          diff = c1.getIp().compareTo(c2.getIp());
        }
        if(diff == 0) {
          diff = c1.getPort() - c2.getPort();
        }
        return diff;
      }      
    };
    Arrays.sort(tempSource, collectionComparator);
    Arrays.sort(tempDest, collectionComparator);

    // Once both copies are sorted, position i must match on all three fields. So [A, B] and [B, A]
    // compare equal.
    for(int i = 0; i < length; i++) {
      int diff = collectionComparator.compare(tempSource[i], tempDest[i]);
      if(diff != 0) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    // Masking with Integer.MAX_VALUE clears the sign bit, so the hash is never negative. For
    // example, -5 becomes 2147483643.
    return id.hashCode() & Integer.MAX_VALUE;
  }

  /**
   * Returns a new empty BrokerInfo whose fields stay null until deserialize fills them.
   */
  public Transmitable getInstance() {
    return new BrokerInfo();
  }

}
