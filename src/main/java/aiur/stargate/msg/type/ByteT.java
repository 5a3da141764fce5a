/*
 * Wraps a single byte as a Transmitable, written and read through ByteUtil's byte helpers, with
 * equality and hashing on the value.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( ByteT.class.getName() );
	protected int typecode() { return typecode; }
	public byte value;
	public ByteT(){}
	public ByteT(byte v){ value = v; }
	/**
	 * Keeps only the low eight bits of the int, so 300 (0x12C) is stored as 44 (0x2C) and 255 as
	 * -1.
	 */
	public ByteT(int v){ value = (byte)v; }

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeByte(out, value);
	}
	
	public void deserialize (InputStream in ) throws IOException {
		value = ByteUtil.readByte(in);
	}

	public boolean isNull(){ return false; }
	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;	//無効なオブジェクト
		if(o.getClass() != getClass())
			return false;	//クラスが違う

		ByteT castedObj = (ByteT)o;

		if(value == castedObj.value)
			return true;
		else
			return false;

	}
	public Transmitable getInstance(){ return new ByteT(); }
	/**
	 * The byte is sign-extended to int, so a value of -1 hashes to -1, and equal values always
	 * give equal hashes.
	 */
	public int hashCode(){ return value; } 
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[ByteT:");
		buffer.append(" value: ");
		buffer.append(value);
		buffer.append("]");
		return buffer.toString();
	}
}
