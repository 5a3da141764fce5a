/*
 * Wraps a single char as a Transmitable, written and read through ByteUtil's char helpers, with
 * equality and hashing on the char value.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CharT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( CharT.class.getName() );
	protected int typecode() { return typecode; }
	/**
	 * Public and mutable; deserialize replaces it, and the no-arg constructor leaves it as char 0.
	 */
	public char value;

	public CharT(){}
	public CharT(char v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeChar(out, value);
	}
	
	public void deserialize (InputStream in) throws IOException {
		value = ByteUtil.readChar(in);
	}

	public boolean isNull(){ return false; }
	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;	//無効なオブジェクト
		// Requires an exact class match, so other Transmitable types never compare equal.
		if(o.getClass() != getClass())
			return false;	//クラスが違う

		CharT castedObj = (CharT)o;

		if(value == castedObj.value)
			return true;
		else
			return false;

	}
	public Transmitable getInstance(){ return new CharT(); }
	/**
	 * The char widens to its unsigned code, so 'A' hashes to 65.
	 */
	public int hashCode(){ return value; } 
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[CharT:");
		buffer.append(" value: ");
		buffer.append(value);
		buffer.append("]");
		return buffer.toString();
	}
}
