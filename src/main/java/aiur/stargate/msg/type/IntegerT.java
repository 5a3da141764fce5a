/*
 * Wraps a single int as a Transmitable, written and read through ByteUtil.writeInt and readInt,
 * with equality and hashing on the value.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IntegerT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( IntegerT.class.getName() );
	protected int typecode() { return typecode; }
	/**
	 * Public and mutable; deserialize overwrites it in place, and the no-arg constructor leaves it
	 * 0.
	 */
	public int value;
	public IntegerT(){}
	public IntegerT(int v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, value);
	}

	public void deserialize (InputStream in ) throws IOException {
		value = ByteUtil.readInt(in);
	}

	public boolean isNull(){ return false; }
	public Transmitable getInstance(){ return new IntegerT(); }
	/**
	 * The value itself is the hash, as with Integer.hashCode, so equal values always hash alike.
	 */
	public int hashCode(){ return value; } 
	public String toString(){
		StringBuffer buffer = new StringBuffer(); 
		buffer.append("[IntegerT:");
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
		// Requires an exact class match, so a ByteT or CharT holding the same number is never
		// equal.
		if(o.getClass() != getClass())
			return false;

		IntegerT castedObj = (IntegerT)o;

		if(value == castedObj.value)
			return true;
		else
			return false;

	}
}
