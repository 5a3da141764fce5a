/*
 * Carries one String, possibly null, as a Transmitable. serialize and deserialize hand the value
 * to ByteUtil.writeString and readString, so the wire form is a variable byte length, -1 for null,
 * followed by two bytes per char. typecode is fetched from TransmitableKnownFactory by class name
 * once, when the class initializes, and getInstance returns a fresh empty StringT.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringT extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( StringT.class.getName() );
	protected int typecode() { return typecode; }
	public String value;
	public StringT(){}
	public StringT(String v){ value = v; }

	public static Transmitable[] convert(String[] v) {
		Transmitable[] result = new Transmitable[v.length];
		for(int i = 0; i < v.length; i++)
			result[i] = new StringT(v[i]);
		return result;
	}

	public static String[] convert(Transmitable[] v) {
		String[] result = new String[v.length];
		for(int i = 0; i < v.length; i++)
			result[i] = (v[i] == null) ? null : ((StringT)v[i]).value;
		return result;
	}

	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeString(out, value);
	}

	public void deserialize (InputStream in ) throws IOException {
		value = ByteUtil.readString(in);
	}

	public boolean isNull(){ return value == null; }
	public Transmitable getInstance(){ return new StringT(); }
	public int hashCode(){ return (value == null) ? 0 : value.hashCode(); } 
	public String toString(){
		StringBuffer buffer = new StringBuffer(); 
		buffer.append("[StringT:");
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

		StringT castedObj = (StringT)o;

		// Two null values count as equal, which matches hashCode giving 0 for null.
		return (value == null) ? castedObj.value == null : value.equals(castedObj.value);
	}
}
