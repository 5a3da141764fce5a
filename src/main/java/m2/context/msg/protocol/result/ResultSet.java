/*
 * Holds a fixed number of Result slots together with an error code and a running size total, and
 * sends them as one message. A caller builds it with a capacity and then fills slots through
 * either addResult, which updates the count and the size. serialize writes the size, the error
 * code and the capacity, then one entry per slot. deserialize reads them back in that order
 * through Transmitable.readFrom.
 */
package m2.context.msg.protocol.result;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 여러 개의 Result를 담아 함께 전송한다.
 */
public final class ResultSet extends Transmitable {
  protected static final int typecode;
  protected int typecode() {return typecode;}

  private int size;
  
	// 저장되는 결과의 건 수
	private int resultSize;

	// 저장된 결과의 건 수, 저장된 결과의 인덱스를 가리킨다.
	private int resultCount = 0;

	private int errorCode;

	private Result[] resultList;

  public ResultSet() {}

  public int size() { return size;}

	public ResultSet(int resultSize) {
		this.resultSize = resultSize;
		// The size total starts at 16 and grows by each stored Result's size(); for example,
		// results of 100 and 40 give 156.
		size = 16;
		resultList = new Result[resultSize];
	}

	// 결과를 저장한다.
	public void addResult(Result result) {
		// 지정된 결과 수를 넘지 않도록
		if (resultCount < resultSize) {
			resultList[resultCount++] = result;
			size += result.size();
		}
	}

	public Result addResult(int index, Result result) {
		Result old = null;
		// Replaces the slot at index: filling an empty slot raises the count, while replacing an
		// occupied one swaps the old size out of the total.
		if ( index < resultSize ) {
			old = resultList[index];
			resultList[index] = result;
			size += result.size();
			if (old != null) {
				size -= old.size();
			} else {
				resultCount++;
			}
		}
		return old;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Result[] getResultList() {
		return resultList;
	}

	public int resultSize() {
		return resultCount;
	}

	/**
	 * 인덱스를 사용하여 저장된 결과를 가져온다.
	 */
	public Result getResult(int index) {
		return resultList[index];
	}
	public boolean isNull() {return false;}

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, size);
		ByteUtil.writeInt(out, errorCode);
		ByteUtil.writeInt(out, resultSize);
		// Every slot up to the capacity is written, not just the resultCount filled ones.
		for (int i = 0; i < resultSize; i++) {
			writeTo(out, resultList[i]);
		}
	}
	public void deserialize(InputStream in) throws IOException {
		size = ByteUtil.readInt(in);
		errorCode = ByteUtil.readInt(in);
		int n = ByteUtil.readInt(in);
		if (n < 0) {
			throw new IOException("Invalid size : " + n);
		}
		resultSize = n;
		resultList = new Result[resultSize];
		// After reading, all slots are filled, so the count equals the capacity.
		resultCount = resultSize;
		for (int i = 0; i < resultSize; i++) {
			resultList[i] = (Result)Transmitable.readFrom(in);
		}
	}
	public Transmitable getInstance() { return new ResultSet(); }
	public String toString()
	{
		return "";
	}
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (o.getClass() != this.getClass())
			return false;
		
		ResultSet castedObj = (ResultSet)o;
		if ((resultSize != castedObj.resultSize)
				|| (resultCount != castedObj.resultCount)
				|| (errorCode != castedObj.errorCode))
			return false;
		
		// Compares the results slot by slot across the whole array, in order.
		for( int i = 0; i < resultList.length; ++i)
			if (! resultList[i].equals(castedObj.resultList[i]))
				return false;
		
		return true;
	}
  
  static Class resultSetClass;

  static {
    Class c = resultSetClass;
    if (c == null) {
      try {
        c = Class.forName("m2.context.msg.protocol.result.ResultSet");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      resultSetClass = c;
    }
    typecode = TransmitableKnownFactory.getType(c.getName());
  }
}
