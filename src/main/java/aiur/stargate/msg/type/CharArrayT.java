/*
 * Wraps a char array as a Transmitable, where a null array is the null state that isNull reports.
 * The wire form is a VbInt element count followed by each char as two bytes, high byte first, the
 * same layout ExtRequest uses for its reflector label.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class CharArrayT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( CharArrayT.class.getName() );
	protected int typecode() { return typecode; }
	public char[] value;

	public CharArrayT(){}
	public CharArrayT(char[] v){ value = v; }

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeVbInt(out, value.length);
		for(int i = 0; i < value.length; i++){
			out.write((value[i] & 0xff00) >>> 8);
			out.write((value[i] & 0x00ff) >>> 0);
		}
	}
	
	public void deserialize(InputStream in ) throws IOException {
		int length =ByteUtil.readVbInt(in);
		if(length < 0)
			throw new IOException("invalid array length: " + length);
		// Initial capacity is capped at 1024 so a large declared length does not allocate up
		// front; the buffer grows as chars arrive.
		StringBuffer buffer = new StringBuffer(Math.min(length, 1024));
		for(int i = 0; i < length; i++){
			int high = in.read();
			int low = in.read();
			if((high | low) < 0)
				throw new EOFException();
			// High byte 0x12 and low byte 0x34 rebuild the char 0x1234.
			buffer.append((char)((high << 8) + (low << 0)));
		}
		value = new char[buffer.length()];
		buffer.getChars(0, buffer.length(), value, 0);
	}

	public boolean isNull(){ if(value == null) return true; else return false; }
	public Transmitable getInstance(){ return new CharArrayT(); }
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("[CharArrayT:");
		buffer.append(" value: ");
		if(value != null) buffer.append(value);
		buffer.append("]");
		return buffer.toString();
	}
	
	/**
	 * Hashes only on length, which stays consistent with equals because equal arrays always have
	 * equal length.
	 */
	public int hashCode(){ return (value == null) ? 0 : 1233 + value.length; } 
	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;
		if(o.getClass() != getClass())
			return false;

		CharArrayT castedObj = (CharArrayT)o;

		return Arrays.equals(value, castedObj.value); 
	}
}
