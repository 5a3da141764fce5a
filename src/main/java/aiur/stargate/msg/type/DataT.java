/*
 * Holds an ordered list of string keys paired with Transmitable values in two parallel arrays that
 * double in size when full. put always appends, so duplicate keys can exist side by side. get
 * scans in a circle starting just after its last hit, so lookups made in insertion order each
 * match on the first comparison. On the wire the pairs are a count, then for each pair the key as
 * a length-prefixed two-byte-per-char string and the value through writeTo; deserialize appends
 * the pairs read to whatever the object already holds.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class DataT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( DataT.class.getName() );
	protected int typecode() { return typecode; }
	private static final int DEFAULT_CAPACITY = 8;

	/** keyを追加順に格納した配列*/
	public String[] key;
	/** keyに対応するvalue*/
	private Transmitable[] value;
	/** keyとvalueの組数*/
	private int length;
	/** 次にget()で探し始める要素位置*/
	private int position;

	public DataT(){
		this(DEFAULT_CAPACITY);
	}

	/**
	 * Capacity must be positive; the key and value arrays always have the same size, and slots
	 * from length onward are null.
	 */
	public DataT(int capacity){
		assert capacity > 0 : capacity;
		length = 0;
		position = 0;
		key = new String[capacity];
		value = new Transmitable[capacity];
	}

	/**
	 * Keys are copied in the map's iteration order into arrays sized exactly m.size(); each value
	 * is looked up and cast, so a value that is not a Transmitable throws ClassCastException.
	 */
	public DataT(Map m){
		this(m.size());
		m.keySet().toArray(key);
		for(int i = 0; i < key.length; i++){
			value[i] = (Transmitable)m.get(key[i]);
		}
		length = key.length;
	}

	public DataT(Properties m){
		this(m.size());
		Iterator entryIter = m.entrySet().iterator();
		while(entryIter.hasNext()){
			Map.Entry e = (Map.Entry)entryIter.next();
			// Each property value is wrapped in a StringT.
			put((String)e.getKey(), new StringT((String)e.getValue()));
		}
		length = key.length;
	}

	public boolean isNull(){ return false; }

	/** 内部でnull以外のkeyの集合を返す*/
	public List keySet(){
		// Scans the whole key array rather than the first length slots and skips nulls, so unused
		// capacity is left out.
		List keySet = new ArrayList();
		for(int i = 0; i < key.length; i++){
			if(key[i] != null)
				keySet.add(key[i]);
		}
		return keySet;
	}

	/** 一次元配列のkeyListを返す*/
	public String[] keyList(){ return key; }

	/** 内部のキーと値の組数が格納容量を超えたらdoubleにする*/
	private void ensureCapacity(){
		if(length >= key.length){
			// The max turns a zero-size array, as an empty map gives, into 8 slots instead of 0; a
			// full array of 8 grows to 16.
			String newKey[] = new String[Math.max(length * 2, DEFAULT_CAPACITY)];
			System.arraycopy(key, 0, newKey, 0, length);
			key = newKey;
	
			Transmitable newValue[] = new Transmitable[newKey.length];
			System.arraycopy(value, 0, newValue, 0, length);
			value = newValue;
		}
	}

	/** 末尾に追加*/
	public void put(String key, Transmitable value){
		ensureCapacity();
		this.key[length] = key;
		this.value[length] = value;
		length++;
	}

	public Transmitable get(String k){
		// A position beyond the filled slots starts the scan again from the first pair.
		if(position > length)
			position = 0;
		
		// 前回の位置から循環して探す
		for(int i = 0; i < length; i++){
			if(key[position].equals(k)){
				Transmitable v = value[position];
				position = (position + 1) % length;
				return v;
			}
			position = (position + 1) % length;
		}
		// Also reached at once when the object is empty, since the loop does not run.
		return null;
	}

	/**	Writes the length as a VbInt, then each char as two bytes, high byte first.
	*/
	private void writeString(OutputStream out, String value) throws IOException {
		int length = value.length();
		ByteUtil.writeVbInt(out, length);
		for(int i = 0; i < length; i++){
			char c = value.charAt(i);
			// High byte first: 'A' (0x0041) is written as 0x00 then 0x41.
			out.write((c & 0xff00) >>> 8);
			out.write((c & 0x00ff) >>> 0);
		}
	}

	private String readString(InputStream in) throws IOException {
		int length = ByteUtil.readVbInt(in);
		if(length < 0)
			throw new IOException("invalid string length: " + length);
		// Capped as in ArrayT, so an oversized length does not allocate up front.
		StringBuffer buffer = new StringBuffer(Math.min(length, 1024));
		for(int i = 0; i < length; i++){
			int high = in.read();
			int low = in.read();
			// read() returns -1 at end of stream, so the OR is negative if either byte is missing
			// and a cut-off char raises EOFException.
			if((high | low) < 0)
				throw new EOFException();
			buffer.append((char)((high << 8) + (low << 0)));
		}
		return buffer.toString();
	}
	
	public void serialize(OutputStream out) throws IOException {
		// Only the first length pairs are written; spare capacity is not.
		ByteUtil.writeVbInt(out, length);
		for(int i = 0; i < length; i++){
			writeString(out, key[i]);
			writeTo(out, value[i]);
		}
	}
	
	public void deserialize (InputStream in) throws IOException {
		int inSize = ByteUtil.readVbInt(in);
		// A negative count reads nothing, because the loop does not run.
		for(int i = 0; i < inSize; i++){
			String key = readString(in);
			Transmitable value = Transmitable.readFrom(in);
			put(key, value);
		}
	}

	public Transmitable getInstance(){ return new DataT(); }
	public String toString(){
		StringBuffer buffer = new StringBuffer() ;
		buffer.append("[DataT : ");
		for(int i = 0; i < key.length; i++){
			if(key[i] != null){
				buffer.append("("+i + "th key: " + key[i]);
				buffer.append(" value: " + value[i] + "), ");
			}
		}
		buffer.append(" ]");
		return buffer.toString();
	}

	/**
	 * Depends only on the pair count, which equal objects always share.
	 */
	public int hashCode(){ return (value == null) ? 0 : 1111 + length; } 

	public boolean equals(Object o){
		if(this == o)
			return true;	//identity
		if(o == null)
			return false;
		if(o.getClass() != getClass())
			return false;

		DataT castedObj = (DataT)o;

		//Mapの要素数が異なる場合はfalseを返す
		if(length != castedObj.length)
			return false;

		for(int i = 0; i < length; i++){
			// Looking up through the other object's get makes the match independent of key order,
			// and its circular scan pairs duplicate keys in turn; it also moves the other object's
			// search position, though not its contents.
			Transmitable v = castedObj.get(key[i]);
			if(v == null && value[i] == null){
				continue;} 
			if(v == null || value[i] == null){
				return false;}
			//Transmitableクラスの equalsメソッド
			if(!value[i].equals(v)){
				return false;}
		}

		return true;
	}

	/** 内部のキーと値の組数が返す*/
	public int length(){ return length; }
}
