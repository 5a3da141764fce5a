/*
 * Wraps a single boolean as a Transmitable, writing and reading it through ByteUtil's boolean
 * helpers, with value-based equality so equal instances hash alike.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BooleanT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( BooleanT.class.getName() );
	protected int typecode() { return typecode; }
	/**
	 * Public and mutable; deserialize overwrites it, and the no-arg constructor leaves it false.
	 */
	public boolean value;

	public BooleanT(){};
	public BooleanT(boolean v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeBoolean(out, value);
	}
	
	public void deserialize (InputStream in ) throws IOException {
		value = ByteUtil.readBoolean(in);
	}

	public boolean isNull(){ return false; }
	public Transmitable getInstance(){ return new BooleanT(); }
	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;
		// Requires an exact class match, so an instance of another type never compares equal even
		// if it holds the same value.
		if(o.getClass() != getClass())
			return false;

		BooleanT castedObj = (BooleanT)o;

		if(value == castedObj.value)
			return true;
		else
			return false;

	}
	/**
	 * Uses the same constants as Boolean.hashCode, so true hashes to 1231 and false to 1237.
	 */
	public int hashCode(){ return value ? 1231 : 1237;} 
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[BooleanT:");
		buffer.append(" value: ");
		buffer.append(value);
		buffer.append("]");
		return buffer.toString();
	}
}
