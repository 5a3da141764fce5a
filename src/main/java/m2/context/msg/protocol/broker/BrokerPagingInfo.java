/*
 * Describes a paging window (start and end) across several servers. It keeps parallel arrays in
 * which index i ties an ip, a port, a start number and an end number together. The object travels
 * either as binary through serialize and deserialize or as a letter string through convertString
 * and getObject, which reverse each other. mergeActualInfo fills negative, unknown numbers from
 * given arrays. Lookups by ip and port return -1 when no server matches. The previous flag travels
 * only in the binary form and is not part of the letter string.
 */
package m2.context.msg.protocol.broker;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.CharBuffer;
import aiur.forge.util.CharUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BrokerPagingInfo extends Transmitable {

  /**
   * Added, together with the character's position, to every character that is not a separator
   * before it is folded into the letters 'A' to 'Z'.
   */
  private static int ENCSTART = 0x16;
  private static int ENCSC = 0x41;
  /**
   * Used by convertString only as an offset for separator letters. getObject treats any letter
   * from 'a' to 'z' as a separator and does not need it.
   */
  private int ENCEC = 0x5A;
  private static int ENCSL = 0x61;
  private static int ENCEL = 0x7A;
  /**
   * Marks a negative start or end number in the letter string. getObject turns it back into -1.
   */
  private static String NEGATIVE = "@";

  /**
   * ips, ports, startNums and endNums must have the same length. Every loop is bounded by
   * ips.length.
   */
  private String[] ips;
  private int start;
  private int end;
  private int[] ports; // port수만큼 array만들어 줘야함. startNum, endNum도 마찬가지. 같은 인덱스로 정보 찾아서 쓸 수 있도록
  private int[] startNums;
  private int[] endNums;
  private boolean previous = false; // previous page로 갈 때 사용

  public BrokerPagingInfo(int start, int end, String[] ips, int[] ports, int[] startNums, int[] endNums) {
    this.start = start;
    this.end = end;
    this.ips = ips;
    this.ports = ports;
    this.startNums = startNums;
    this.endNums = endNums;
  }

  public BrokerPagingInfo() {

  }

  /**
   * When first is false, any negative start or end number is replaced with that server's value
   * from starts or ends respectively.
   */
  public void mergeActualInfo(boolean first, int[] starts, int[] ends) {
    if(first) {
      return;
    }

    // starts and ends must be at least as long as ips and use the same server order.
    for(int i = 0; i < ips.length; i++) {
      if(startNums[i] < 0) {
        startNums[i] = starts[i];
      }
      if(endNums[i] < 0) {
        endNums[i] = ends[i];
      }
    }
  }

  public void setPrevious() {
    previous = true;
  }

  /**
   * Does a linear search for the first server whose ip and port both match. It returns -1 when
   * none matches, which cannot be told apart from a stored negative number.
   */
  public int getStartNum(String ip, int port) {
    for(int i = 0 ; i < ips.length; i++) {
      if(ip.equals(ips[i]) && port == ports[i]) {
        return startNums[i];
      }
    }
    return -1;
  }

  public int getEndNum(String ip, int port) {
    for(int i = 0 ; i < ips.length; i++) {
      if(ip.equals(ips[i]) && port == ports[i]) {
        return endNums[i];
      }
    }
    return -1;
  }

  public int[] getEndNums() {
    return endNums;
  }

  public int[] getStartNums() {
    return startNums;
  }

  public String[] getServers() {
    return ips;
  }

  public int[] getPorts() {
    return ports;
  }

  public boolean isPrevious() {
    return previous;
  }

  public int getStart() {
    return start;
  }

  public int getEnd() {
    return end;
  }
  
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append(new StringBuffer("[start =").append(start).append(" end = ").append(end).append("]\n").toString());
    for(int i = 0; i < ips.length; i++) {
      buf.append(new StringBuffer("[IP : ").append(ips[i]).append("\tPORT : ").append(ports[i]).append("\tstartNum : ").append(startNums[i]).append("\tendNum : ").append(endNums[i]).append("]").toString()).append('\n');
    }
    return buf.toString();
  }
  
  /**
   * Encodes the state as a letter string. For example "1|" becomes 'T' at position 0 ('1' is 49,
   * (49+22+0)%26 = 19, 'A'+19) and 'c' at position 1 ('a' + (90+1)%26). A negative number becomes
   * '@', written as '0'.
   */
  public String convertString() {
    CharBuffer buf = new CharBuffer();
    buf.append(start).append('|');
    buf.append(end).append('|');
    buf.append(ips.length).append('|');
    for(int i = 0; i < ips.length; i++) {
      buf.append(ips[i].replace('.', '|')).append('|');
      buf.append(ports[i]).append('|');
      if(startNums[i] >= 0) {
        buf.append(startNums[i]).append('|');
      } else {
        buf.append('@').append('|');
      }
      if(endNums[i] >= 0) {
        buf.append(endNums[i]).append('|');
      } else {
        buf.append('@').append('|');
      }
    }    
    char[] chars = buf.toCharArray();
    chars = CharUtil.toLowerCase(chars);
    char[] newChars = new char[chars.length];
    for(int i = 0; i < chars.length; i++) {
      // @ -> 0
      // | -> lowercase letter
      // other characters -> uppercase letter
      if(chars[i] == '@')
        newChars[i] = '0';
      else if(chars[i] == '|') {
        // The separator letter depends only on the position. At position 3 it is 'a' + (90+3)%26 =
        // 'a' + 15 = 'p'.
        newChars[i] = (char)(ENCSL + ( (ENCEC + i) % 26));
      }else {
        // For example, '2' (50) at position 2 gives (50+22+2)%26 = 22, which is 'W'.
        newChars[i] = (char)(ENCSC + ((chars[i] + ENCSTART + i) % 26));
      }      
    }
    return new String(newChars);
  }  

  /**
   * Decodes each letter back to a digit, '|' or '@', then reads the fields in the order
   * convertString wrote them. Each ip is rebuilt from exactly four fields joined by dots, so only
   * ips with four dot-separated parts survive the round trip.
   */
  public static BrokerPagingInfo getObject(String src) throws IOException {
    char[] srcc = src.toCharArray();
    char[] nsrcc = new char[srcc.length];
    for(int i = 0; i < srcc.length; i++) {
      // Digits are always encoded as uppercase letters, so '0' in the string can only stand for
      // '@'.
      if(srcc[i] == '0') {
        nsrcc[i] = '@';
      }else if(ENCSL <= srcc[i] && srcc[i] <= ENCEL) {
        nsrcc[i] = '|';
      }else {
        // The decoded value always lands between '0' and 25 above it. Digits therefore come back
        // exactly, but a character outside that span would not.
        int n;
        // For example 'T' at position 0 gives 84-65-22-0 = -3, and adding 26 twice gives 49, which
        // is '1'; the loop stops at the first value not below '0'.
        for(n = srcc[i] - ENCSC - ENCSTART - i; n < '0'; n = n + 26);
        nsrcc[i] = (char)n;
      }
    }
    int beginPos = 0;
    int endPos = 0;
    // An empty string returns null instead of an object.
    if (nsrcc != null && nsrcc.length != 0) {
      endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
      int start = Integer.parseInt(CharUtil.substring(nsrcc, beginPos, endPos));
      beginPos = endPos + 1;
      endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
      int end = Integer.parseInt(CharUtil.substring(nsrcc, beginPos, endPos));
      beginPos = endPos + 1;
      endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
      int size = Integer.parseInt(CharUtil.substring(nsrcc, beginPos, endPos));
      // A count larger than the decoded text is rejected before the four arrays are allocated.
      if(size < 0 || size > nsrcc.length) {
        throw new IOException("Invalid server count: " + size);
      }
      beginPos = endPos + 1;
      String[] ips = new String[size];
      int[] ports = new int[size];
      int[] startNums = new int[size];
      int[] endNums = new int[size];      
      for(int i = 0; i < size; i++) {
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        StringBuffer ipBuf = new StringBuffer();
        ipBuf.append(CharUtil.substring(nsrcc, beginPos, endPos)).append('.');
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        ipBuf.append(CharUtil.substring(nsrcc, beginPos, endPos)).append('.');
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        ipBuf.append(CharUtil.substring(nsrcc, beginPos, endPos)).append('.');
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        ipBuf.append(CharUtil.substring(nsrcc, beginPos, endPos));
        ips[i] = ipBuf.toString();
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        ports[i] = Integer.parseInt(CharUtil.substring(nsrcc, beginPos, endPos));
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        String ss = CharUtil.substring(nsrcc, beginPos, endPos);
        // Every negative number was written as '@', so all of them come back as -1. A value such
        // as -5 becomes -1.
        if(ss.equalsIgnoreCase(NEGATIVE)) {
          startNums[i] = -1;
        }else {
          startNums[i] = Integer.parseInt(ss);
        }
        beginPos = endPos + 1;
        endPos = CharUtil.indexOf(nsrcc, '|', beginPos);
        String ee = CharUtil.substring(nsrcc, beginPos, endPos);
        if(ee.equalsIgnoreCase(NEGATIVE)) {
          endNums[i] = -1;
        }else {
          endNums[i] = Integer.parseInt(ee);
        }
        beginPos = endPos + 1;
      }
      // The string carries no previous flag, so the new object has previous set to false.
      return new BrokerPagingInfo(start, end, ips, ports, startNums, endNums);
    }
    return null;    
  }  
  
  /**
   * Start, end and the previous flag come first. Then a boolean records whether the server arrays
   * are present; when it is false, deserialize leaves every array null.
   */
  public void serialize(OutputStream out) throws IOException {
    ByteUtil.writeInt(out, start);
    ByteUtil.writeInt(out, end);
    ByteUtil.writeBoolean(out, previous);
    if(ips != null) {
      ByteUtil.writeBoolean(out, true);
      ByteUtil.writeInt(out, ips.length);
      for(int i = 0; i < ips.length; i++) {
        ByteUtil.writeString(out, ips[i]);
        // The three per-server numbers go through writeVbInt, and deserialize reads them with
        // readVbInt in this same order.
        ByteUtil.writeVbInt(out, ports[i]);
        ByteUtil.writeVbInt(out, startNums[i]);
        ByteUtil.writeVbInt(out, endNums[i]);
      }
    }else {
      ByteUtil.writeBoolean(out, false);
    }
  }

  /**
   * A negative count fails before any server is read. When the presence flag is false, the four
   * arrays keep their current values, which are null on a new instance.
   */
  public void deserialize(InputStream in) throws IOException {
    start = ByteUtil.readInt(in);
    end = ByteUtil.readInt(in);
    previous = ByteUtil.readBoolean(in);
    boolean notNull = ByteUtil.readBoolean(in);
    if(notNull) {
      int size = ByteUtil.readInt(in);
      if(size < 0) {
        throw new IOException("Invalid server count: " + size);
      }
      List ipList = new ArrayList();
      List portList = new ArrayList();
      List startList = new ArrayList();
      List endList = new ArrayList();
      for(int i = 0; i < size; i++) {
        ipList.add(ByteUtil.readString(in));
        portList.add(Integer.valueOf(ByteUtil.readVbInt(in)));
        startList.add(Integer.valueOf(ByteUtil.readVbInt(in)));
        endList.add(Integer.valueOf(ByteUtil.readVbInt(in)));
      }
      ips = (String[]) ipList.toArray(new String[ipList.size()]);
      ports = toIntArray(portList);
      startNums = toIntArray(startList);
      endNums = toIntArray(endList);
    }
  }

  /**
   * Unboxes a list of Integer values into an int array of the same order and length.
   */
  private static int[] toIntArray(List list) {
    int[] values = new int[list.size()];
    for(int i = 0; i < values.length; i++) {
      values[i] = ((Integer) list.get(i)).intValue();
    }
    return values;
  }

  public Transmitable getInstance() {
    return new BrokerPagingInfo();
  }

  public boolean isNull() {
    return false;
  }  
  
  public static void main(String arg[]) throws IOException { 
    BrokerPagingInfo info = new BrokerPagingInfo(1, 2, new String[] { "127.0.0.1", "127.0.0.2", "127.0.0.3" }, 
        new int[] { 5555, 5555, 6666 }, new int[] { 1, 2, 3 }, new int[] { 11, 22, 33 });
    
    String str = info.convertString();
    BrokerPagingInfo newInfo = BrokerPagingInfo.getObject(str);
    String[] servers = newInfo.getServers();
    int[] ports = newInfo.getPorts();
    int[] startNums = newInfo.getStartNums();
    int[] endNums = newInfo.getEndNums();
    
    for(int i = 0; i < servers.length; i++) {
      System.out.println(new StringBuffer(String.valueOf(servers[i])).append(" ").append(ports[i]).append(" ").append(startNums[i]).append(" ").append(endNums[i]).toString());
    }
  }
}
