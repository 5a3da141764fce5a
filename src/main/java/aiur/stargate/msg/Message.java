/*
 * Holds a fixed-size, positional array of Transmitable values and sends them as one Transmitable.
 * Typed setters wrap a plain Java value in the matching wrapper type and store it at an index.
 * Typed getters unwrap it and throw IllegalArgumentException when the slot holds a different
 * wrapper type. serialize writes the value count followed by each value with its own tag, and
 * deserialize reads that layout back into a new array. An instance made by getInstance therefore
 * gets its values only from deserialize.
 */
package aiur.stargate.msg;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.type.ArrayT;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.ByteT;
import aiur.stargate.msg.type.CharT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.IntegerT;
import aiur.stargate.msg.type.ListT;
import aiur.stargate.msg.type.LongT;
import aiur.stargate.msg.type.MapT;
import aiur.stargate.msg.type.ShortT;
import aiur.stargate.msg.type.StringT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Message extends Transmitable {
    
	/**
	 * Slots may be null; a null slot is written as a null tag and read back as null. The length is
	 * fixed by the constructor or replaced by deserialize.
	 */
	public Transmitable[] values;
 
	/**
	 * Leaves values null so that deserialize can supply the array; getInstance relies on this.
	 */
	protected Message() { }
	
	
	public Message(int size) {
		values = new Transmitable[size];
	}

	/**
	 * Positions outside 0..size-1 throw ArrayIndexOutOfBoundsException; there is no growth.
	 */
	public final void set(int pos, Transmitable v) {
		values[pos] = v;
	}

	public final void setInt(int pos, int v) {
		set(pos, new IntegerT(v));
	}

	public final void setLong(int pos, long v) {
		set(pos, new LongT(v));
	}

	public final void setShort(int pos, short v) {
		set(pos, new ShortT(v));
	}

	public final void setByte(int pos, byte v) {
		set(pos, new ByteT(v));
	}

	public final void setChar(int pos, char v) {
		set(pos, new CharT(v));
	}

	public final void setBoolean(int pos, boolean v) {
		set(pos, new BooleanT(v));
	}

	public final void setString(int pos, String v) {
		set(pos, new StringT(v));
	}

	public final void setArray(int pos, Transmitable[] v) {
		set(pos, new ArrayT(v));
	}

	public final void setList(int pos, List v) {
		set(pos, new ListT(v));
	}
	
	public final void setMap(int pos, Map v) {
		set(pos, new MapT(v));
	}
	
	/**
	 * set data
	 */
	public final void setData(int pos, Map v) {
		set(pos, new DataT(v));
	}
	
	/**
	 * set data
	 */
	public final void setData(int pos, DataT v) {
		set(pos, v);
	}
	
	/**
	 * Returns null both for an empty slot and for any pos at or past the end, while a negative pos
	 * still throws.
	 */
	public final Transmitable get(int pos) {		
		if(pos < values.length) 
			return values[pos];
		
		return null;
	}

	/**
	 * The exact wrapper type is required: a slot filled by setShort fails here instead of widening
	 * to int. The same pattern holds for every typed getter below.
	 */
	public final int getInt(int pos) {
		if (values[pos] instanceof IntegerT) {
			return ((IntegerT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a IntegerT : " + pos + "th value of " + getClass().getName() + 
        " : " + values[pos].getClass().getName() );
	}

	public final long getLong(int pos) {
		if (values[pos] instanceof LongT) {
			return ((LongT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a LongT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}

	public final short getShort(int pos) {
		if (values[pos] instanceof ShortT) {
			return ((ShortT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a ShortT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}

	public final byte getByte(int pos) {
		if (values[pos] instanceof ByteT) {
			return ((ByteT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a ByteT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}

	public final char getChar(int pos) {
		if (values[pos] instanceof CharT) {
			return ((CharT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a CharT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());

	}

	public final boolean getBoolean(int pos) {
		if (values[pos] instanceof BooleanT) {
			return ((BooleanT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a BooleanT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());

	}

	public final String getString(int pos) {
		if (values[pos] instanceof StringT) {
			return ((StringT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a StringT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}

	public final List getList(int pos) {
		if (values[pos] instanceof ListT) {
			return ((ListT)values[pos]).value;
		}
        
		throw new IllegalArgumentException(
		"Not a ListT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}
	
	public final Transmitable[] getArray(int pos) {
		if (values[pos] instanceof ArrayT) {
			return ((ArrayT)values[pos]).value;
		}

		throw new IllegalArgumentException(
		"Not a ArrayT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}
	
	/**
	 * MapT exposes its map as value_, unlike the other wrappers, which use value.
	 */
	public final Map getMap(int pos) {	
		if (values[pos] instanceof MapT) {
			return ((MapT)values[pos]).value_;
		}
		
		throw new IllegalArgumentException(
		"Not a MapT : " + pos + "th value of " + getClass().getName() + 
		" : " + values[pos].getClass().getName());
	}
	   
	/**
	 * Writes the count with ByteUtil.writeInt, then each value through writeTo, which adds that
	 * value's tag or the null tag. For example, three slots give the count 3 followed by three
	 * tagged entries. The Message's own tag is not written here; Transmitable.writeTo adds it
	 * before calling this.
	 */
	public void serialize(OutputStream out) throws IOException {    	
		int length;
	    length = values.length;
		ByteUtil.writeInt(out, values.length);
		for (int i = 0; i < length; i++) {
			writeTo(out, values[i]);
		}
	}

	/**
	 * Reads the count written by serialize and rejects a negative one, then reads that many tagged
	 * values. values is replaced only after every value is read, so a failure partway through
	 * leaves the previous array in place.
	 */
	public void deserialize(InputStream in) throws IOException {    	
		int length;
		length = ByteUtil.readInt(in);
		if (length < 0) {
			throw new IOException("Invalid number of values : " + length);
		}
		List read = new ArrayList();
		for (int i = 0; i < length; i++) {
			read.add(Transmitable.readFrom(in));		
		}               		
		values = (Transmitable[])read.toArray(new Transmitable[read.size()]);
	}
	
	
	 /**
	  * A Message is never written as a bare null tag, even when all its slots are empty.
	  */
	 public boolean isNull() {
		 return false;
	 }


	/**
	 * Empty slots print as null because each entry goes through get.
	 */
	public String toString() {
		StringBuffer buffer;
		buffer = new StringBuffer();
		buffer.append("[Message] :");
		buffer.append(" size = ");
		buffer.append(values.length);
		for (int i = 0; i <= values.length-1; i++) {
			buffer.append(", ");
			buffer.append(i).append("th value : ");
			buffer.append(get(i));
		}
		return buffer.toString();
	}	

	/**
	 * Returns a blank prototype with no array; readFrom calls deserialize on it to fill values.
	 */
	public Transmitable getInstance() {
		return new Message();
	}
	
	/**
	 *  equals
	 */
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(o == null)
			return false;
		if(o.getClass() != this.getClass())
			return false;
		Message castedObj = (Message)o;

		// Compares element-wise: each pair is compared with Transmitable.equals, that is, by class
		// and serialized bytes, and two null slots count as equal.
		return Arrays.equals(values, castedObj.values);
	}
	
	/**
	 *  hashCode
	 */
	public int hashCode() {
		// Uses the same formula as Arrays.hashCode, so arrays that are equal element-wise give
		// equal hashes; a null values array yields 1.
		int hashCode = 1;
		for(int i=0; values != null && i<values.length; i++) {
			hashCode = 31*hashCode + (values[i]==null ? 0:values[i].hashCode());
		}

		return hashCode;
	}
}
