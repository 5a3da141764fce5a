/*
 * Wraps an array of Transmitable values and writes it to a stream as a variable-length count
 * followed by each element, then reads it back in the same form. serialize and deserialize pass
 * the array to writeList and readList, which hand each element to Transmitable's writeTo and
 * readFrom, so an array can hold elements of mixed types. Equality compares the arrays element by
 * element, and the hash depends only on the array length.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayT extends Transmitable {
	/**
	 * Looked up once by class name when the class loads; typecode() passes it to the base class.
	 */
	protected static final int typecode = TransmitableKnownFactory.getType( ArrayT.class.getName() );
	protected int typecode() { return typecode; }
	public Transmitable[] value;

	public ArrayT(){}
	public ArrayT(Transmitable[] v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		writeList(out, value);
	}
	
	public void deserialize (InputStream in) throws IOException {
		value = readList(in);
	}

	private void writeList(OutputStream out, Transmitable[] value) throws IOException {
		int length = value.length;
		ByteUtil.writeVbInt(out, length);
		for (int i = 0; i < length; i++) {
			writeTo(out, value[i]);
		}
	}

	private Transmitable[] readList(InputStream in) throws IOException {
		int length = ByteUtil.readVbInt(in);
		// Rejects a negative count before any element is read.
		if (length < 0)
			throw new IOException("invalid array length: " + length);
		// The initial capacity is capped so that a huge count read from the stream does not
		// allocate up front; a count of 1,000,000 starts with 1024 slots and grows only as
		// elements arrive.
		List list = new ArrayList(Math.min(length, 1024));
		for (int i = 0; i < length; i++) {
			list.add(Transmitable.readFrom(in));
		}
		return (Transmitable[]) list.toArray(new Transmitable[list.size()]);
	}

	public boolean isNull(){ if(value == null) return true; else return false; }
	public Transmitable getInstance(){ return new ArrayT(); }

	/**
	 * Arrays of the same length share a hash, which fits equals because equal arrays always have
	 * equal lengths.
	 */
	public int hashCode(){ return (value == null) ? 0 : 5321 + value.length; }
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[ArrayT:");
		buffer.append(" value: ");
		for(int i = 0; value != null && i < value.length; i++){
			buffer.append(i + "th value : " + value[i] + ", ");
		}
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

		ArrayT castedObj = (ArrayT)o;

		// Arrays.equals treats two null arrays as equal and calls equals on each pair of elements.
		return Arrays.equals(value, castedObj.value); 

	}
}
