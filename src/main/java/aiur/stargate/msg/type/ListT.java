/*
 * Wraps a java.util.List of Transmitable elements and writes its size followed by each element
 * through writeTo; reading rebuilds an ArrayList with Transmitable.readFrom. The count goes
 * through ByteUtil.writeInt and readInt, not the VbInt form that ArrayT uses, so the two types
 * encode their counts differently. Equality and hashing rest on the wrapped list.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ListT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( ListT.class.getName() );
	protected int typecode() { return typecode; }
	public List value;

	public ListT(){}
	public ListT(List v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		writeList(out, value);
	}

	public void deserialize (InputStream in) throws IOException {
		value = readList(in);
	}

	private void writeList(OutputStream out, List value) throws IOException {
		int length = value.size();
		ByteUtil.writeInt(out, length);
		for (int i = 0; i < length; i++) {
			// Each element is cast, so a list holding anything other than a Transmitable throws
			// ClassCastException.
			writeTo(out, (Transmitable) value.get(i));
		}
	}

	private List readList(InputStream in) throws IOException {
		int offset = 0;

		List list = new ArrayList();

		int length = ByteUtil.readInt(in);
		offset += 4;
		for (int i = 0; i < length; i++) {
			list.add(i, Transmitable.readFrom(in));
		}
		return list;
	}

	public boolean isNull(){ if(value == null) return true; else return false; }
	public Transmitable getInstance(){ return new ListT(); }

	/**
	 * Lists of the same size share a hash, which fits equals because equal lists have equal sizes.
	 */
	public int hashCode(){ return (value == null) ? 0 : 4232 + value.size(); }
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[ArrayT:");
		buffer.append(" value: ");
		buffer.append(value);
		buffer.append("]");
		return buffer.toString();
	}
	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;
		if(o.getClass() != getClass())
			return false;

		ListT castedObj = (ListT)o;

		// Two null lists are equal; otherwise List.equals compares the elements in order.
		return (value == null) ? (castedObj.value == null) : value.equals(castedObj.value); 

	}
}
