package aiur.forge.util;

/**
 *
 * VectorUtil
 *
 * This class supports methods that handle bits data.
 *
 */
public final class VectorUtil {

	/**
	 * Write to bits data.
	 * 
	 */
	public static final void write(byte[] vector, int position, byte[] a) {
		for(int i = 0; i < a.length; i++) {
			vector[position++] = a[i];
		}
	}

	/**
	 * Write to variable byte integer value. 
	 * 
	 */
	public static final void writeVbInt(byte[] vector, int position, int n) {
		assert n >= 0 : n;
		// 7 bits per byte, low bits first; only the last byte has the high bit set
		while (n >= 128) {
			vector[position++] = (byte) (n & 0x7F);
			n >>>= 7;
		}
		vector[position++] = (byte) (n | (1 << 7));	
	}

	/**
	 * Read from variable byte integer value. 
	 * 
	 */
	public static final int readVbInt(byte[] vector, int position) {
		int shift = 0;
        int n = 0;
        
        // The bytes before the end one have a clear high bit, so they are shifted in as they are
        // without masking.
        while ((vector[position] & 0x80) == 0) {
        	n |= (vector[position++] << shift);
        	shift += 7;
        }
        n |= ((vector[position++] & 0x7F) << shift);
        return n;
	}
	
	/** Write four bytes as a 32-bit value. 
	 * 
	 */
	public static final void writeInt(byte[] vector, int pos, int value) {
	   // Big-endian: the most significant byte goes first, at pos.
	   vector[pos+0] = (byte) ((value & 0xFF000000) >>> 24);
	   vector[pos+1] = (byte) ((value & 0x00FF0000) >>> 16);
	   vector[pos+2] = (byte) ((value & 0x0000FF00) >>>  8);
	   vector[pos+3] = (byte) ((value & 0x000000FF) >>>  0); 
	}
	
	/** Write four bytes as a 32-bit value. 
	 * 
	 */
	public static final byte[] intToByte(int value) {
		byte[] vector = new byte[4];
		vector[0] = (byte) ((value & 0xFF000000) >>> 24);
		vector[1] = (byte) ((value & 0x00FF0000) >>> 16);
		vector[2] = (byte) ((value & 0x0000FF00) >>>  8);
		vector[3] = (byte) ((value & 0x000000FF) >>>  0);
		
		return vector;
	}
	
	/** Read four bytes as a 32-bit value. 
	 * 
	 */
	public static final int readInt(byte[] vector, int pos) {
        // The & 0xFF masks stop a negative byte from sign-extending into the higher bits.
        return ((vector[pos+3] & 0xFF) <<  0) + 
               ((vector[pos+2] & 0xFF) <<  8) + 
               ((vector[pos+1] & 0xFF) << 16) + 
               ((vector[pos+0] & 0xFF) << 24);
	}
	
	/** Write two bytes as a 16-bit unsigned short int value. 
	 * 
	 */
	public static final void writeShortInt(byte[] vector, int pos, int value) {
		// Only checked when assertions are enabled; otherwise only the low 16 bits are written.
		assert value >= 0 && value <= 0xFFFF : value;
		vector[pos+0] = (byte) ((value & 0xFF00) >>> 8);
	    vector[pos+1] = (byte) ((value & 0x00FF) >>> 0); 
	}
	
	/** Write two bytes as a 16-bit unsigned short int value. 
	 * @param value : unsigned short int
	 */
	public static final byte[] shortIntToByte(int value) {
		assert value >= 0 && value <= 0xFFFF : value;
		byte[] vector = new byte[2];
		vector[0] = (byte) ((value & 0xFF00) >>> 8);
		vector[1] = (byte) ((value & 0x00FF) >>> 0);
		
		return vector;
	}
	
	/** Read two bytes as a 16-bit unsigned short int value. 
	 * 
	 */
	public static final int readShortInt(byte[] vector, int pos) {
        return ((vector[pos+0] & 0xFF) <<  8) +
               ((vector[pos+1] & 0xFF) <<  0);  
	}

	/** Write eight bytes as a 64-bit value. 
	 * 
	 */
	public static final void writeLong(byte[] vector, int pos, long value) {
		   vector[pos+0] = (byte) ((value & 0xFF00000000000000L) >>> 56);
		   vector[pos+1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
		   vector[pos+2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
		   vector[pos+3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
		   vector[pos+4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
		   vector[pos+5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
		   vector[pos+6] = (byte) ((value & 0x000000000000FF00L) >>>  8);
		   vector[pos+7] = (byte) ((value & 0x00000000000000FFL) >>>  0);
	}
	
	/** Write eight bytes as a 64-bit value. 
	 * 
	 */
	public static final byte[] longToByte(long value) {
		byte[] vector = new byte[8];
		vector[0] = (byte) ((value & 0xFF00000000000000L) >>> 56);
		vector[1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
		vector[2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
		vector[3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
		vector[4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
		vector[5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
		vector[6] = (byte) ((value & 0x000000000000FF00L) >>> 8);
		vector[7] = (byte) ((value & 0x00000000000000FFL) >>> 0);
		
		return vector;
	}
	
	/** Read eight bytes as a 64-bit value. 
	 * 
	 */
	public static final long readLong(byte[] vector, int pos) {
		// The lowercase l makes 0xFFl a long mask, so the shifts past 32 keep their bits.
		return ((vector[pos + 0] & 0xFFl) << 56) +
        		((vector[pos + 1] & 0xFFl) << 48) +
        		((vector[pos + 2] & 0xFFl) << 40) +
        		((vector[pos + 3] & 0xFFl) << 32) +
        		((vector[pos + 4] & 0xFFl) << 24) +
        		((vector[pos + 5] & 0xFFl) << 16) +
        		((vector[pos + 6] & 0xFFl) << 8)  +
        		((vector[pos + 7] & 0xFFl) << 0);
	}
	
	/**
	 * Compare a source byte-array with a target byte-array
	 * 
	 */
	public static final boolean equalsByteString(byte[] a, byte[] b) {
		if(a.length != b.length)
			return false;
		else {
			for(int i = 0; i < a.length; i++) {
				if(a[i] != b[i])
					return false;
			}
			return true;
		}
	}
	
	/**
	 * Convert a byte-array to a string. 
	 * 
	 */
	public static final String toString(byte[] a) {
		return new String(VectorUtil.toChar(a));
	}
	
	/**
	 * Convert a big-endian UTF-16 byte-array to chars. 
	 * 
	 */
	public static final char[] toChar(byte[] a) {
		int len = a.length / 2;
		char[] carray = new char[len];
		for(int i = 0; i < len; i++) {
			// Two bytes make one char, high byte first. An odd trailing byte is ignored.
			carray[i] = (char) (((a[(i * 2 + 0)] & 0xFF) << 8) |
               (a[(i * 2 + 1)] & 0xFF));
		}
		return carray;
	}
	
	/**
	 * Convert a big-endian UTF-16 byte-array to chars. 
	 * 
	 */
	public static final char[] toChar(byte[] a, int offset, int length) {
		int len = length / 2;
		char[] carray = new char[len];
		int j = offset;
		for(int i = 0; i < len; i++) {
			carray[i] = (char) (((a[j++] & 0xFF) << 8) | (a[j++] & 0xFF));
		}
		return carray;
	}
	
	/**
	 * Convert a unicode string like UTF-16 to a byte-array 
	 * 
	 */
	public static final byte[] charToByte(char[] a, int offset, int len) {
		// Output is big-endian UTF-16, two bytes per char, which toChar and byteToChar read back.
		byte[] b = new byte[len * 2];
		int limit = offset + len;
		int pos = 0;
		for(int i = offset; i < limit; i++) {
			b[pos++] = (byte) ((a[i] & 0xFF00) >>> 8);
			b[pos++] = (byte) (a[i] & 0xFF);
		}
		return b;
	}
	
	/**
	 * Convert a big-endian UTF-16 byte-array to chars. 
	 * 
	 */
	public static final char[] byteToChar(byte[] a, int offset, int length) {
		int len = length / 2;
		char[] carray = new char[len];
		int pos = offset;
		for(int i = 0; i < len; i++) {
			carray[i] = (char) (((a[pos++] & 0xFF) << 8) | (a[pos++] & 0xFF));
		}
		return carray;
	}
}
