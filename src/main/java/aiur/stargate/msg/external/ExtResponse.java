/*
 * Carries an int error code and an optional nested Transmitable payload as one response message.
 * serialize writes the code through ByteUtil.writeInt, then a flag byte of 1 when data is present
 * or 0 when it is null, and then the payload. deserialize must read these fields back in this same
 * order.
 */
package aiur.stargate.msg.external;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Response object to client.
*
*/
public class ExtResponse extends Transmitable {
	protected static final int typecode = TransmitableKnownFactory.getType( ExtResponse.class.getName() );
	protected int typecode() { return typecode; }

	/** attributes to send */
	private int errorCode;
	private Transmitable data;

	public ExtResponse(){}
	public ExtResponse(int errorCode) {this(errorCode, null); }
	public ExtResponse(int errorCode, Transmitable data){
		this.errorCode = errorCode;
		this.data = data;
	}
	public int getErrorCode(){ return errorCode; }
	/**
	 * The setters let a response built with only a code have its code or payload filled in after
	 * construction.
	 */
	public void setErrorCode(int value){ errorCode = value; }
	public void setData(Transmitable value){ data = value; }
	public Transmitable getData() { return data; }
	public Transmitable getInstance(){ return new ExtResponse(); }
	public boolean isNull(){ return false; }


	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, errorCode);
		if(data == null){
			out.write(0);
		} else {
			out.write(1);
			data.writeTo(out);
		}
	}

	public void deserialize(InputStream in) throws IOException {
		errorCode = ByteUtil.readInt(in);
		int isNull = in.read();

		// Any flag value other than 0 is taken as a payload that follows.
		if(isNull == 0){
			data = null;
		} else {
			data = Transmitable.readFrom(in);
		}
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("[errorCode = " + errorCode + "]\n");
		// A null payload is appended as the text null.
		buf.append(data);

		return buf.toString();
	}
}
