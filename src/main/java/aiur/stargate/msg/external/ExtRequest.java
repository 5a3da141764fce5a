/*
 * Carries a reflector label and an optional nested Transmitable payload as one request message.
 * serialize writes the label as a length-prefixed string of two-byte chars, then a flag byte of 0
 * or 1, then the payload only when the flag is 1. deserialize reads the same fields in the same
 * order into an empty instance such as the one getInstance returns.
 */
package aiur.stargate.msg.external;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**	Request object to reflector.
*
*/
public class ExtRequest extends Transmitable{
	/**
	 * The type code is looked up once per class from the factory by fully qualified class name,
	 * and typecode() hands it to the base class.
	 */
	protected static final int typecode = TransmitableKnownFactory.getType( ExtRequest.class.getName() );
	protected int typecode() { return typecode; }

	/** attributes to send */
	private String reflector;
	/**
	 * Null means no payload and is encoded as flag byte 0.
	 */
	private Transmitable data;

	public ExtRequest( ){}
	public ExtRequest(String reflector) { this(reflector, null); }
	public ExtRequest(String reflector, Transmitable data){
		this.reflector = reflector;
		this.data = data;
	}
	public String getReflectionLabel(){ return reflector; }
	public Transmitable getData(){ return data; }
	public Transmitable getInstance(){ return new ExtRequest(); }
	public boolean isNull(){ return false; }

	/**	Writes the length as a VbInt, then each char as two bytes, high byte first.
	*/
	private void writeString(OutputStream out, String value) throws IOException {
		int length = value.length();
		ByteUtil.writeVbInt(out, length);
		for(int i = 0; i < length; i++){
			char c = value.charAt(i);
			// For 'A' (0x0041) this writes 0x00 and then 0x41.
			out.write((c & 0xff00) >>> 8);
			out.write((c & 0x00ff) >>> 0);
		}
	}

	private String readString(InputStream in) throws IOException {
		int length = ByteUtil.readVbInt(in);
		if(length < 0)
			throw new IOException("invalid string length: " + length);
		StringBuffer buffer = new StringBuffer(Math.min(length, 1024));
		for(int i = 0; i < length; i++){
			int high = in.read();
			int low = in.read();
			// read returns -1 at end of stream, so the OR is negative when either byte is missing.
			if((high | low) < 0)
				throw new EOFException();
			buffer.append((char)((high << 8) + (low << 0)));
		}
		return buffer.toString();
	}

	public void serialize( OutputStream out ) throws IOException {
		writeString(out, reflector);
		if(data == null){
			out.write(0);
		} else {
			out.write(1);
			data.writeTo(out);
		}
	}

	public void deserialize (InputStream in ) throws IOException {
		reflector = readString(in);
		int isNull = in.read();

		if(isNull == 0){
			data = null;
		} else {
			data = Transmitable.readFrom(in);
		}
	}

	public String toString(){
		StringBuffer buffer = new StringBuffer ();
		buffer.append("[ExtRequest:");
		buffer.append(" reflector: ");
		buffer.append(reflector);
		buffer.append(" data: ");
		buffer.append(data);
		buffer.append("]");

		return buffer.toString();
	}
}
