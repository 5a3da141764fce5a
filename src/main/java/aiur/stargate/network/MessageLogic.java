package aiur.stargate.network;

import aiur.forge.io.FastByteArrayInputStream;
import aiur.forge.io.FastByteArrayOutputStream;
import aiur.forge.util.VectorUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Logic of fast networking
 */
public class MessageLogic {
    
    public static final int HEADER_SIZE =
            4;  // packet size header
    public static final int INTEGER_SIZE =
            4;  // Integer
    public static final byte HEADER_PACKET[] = {(byte) 'a', (byte) 'e', (byte) 'c', (byte) '5'};
    public static final byte START_PACKET[] =  {(byte) 'd', (byte) 'q', (byte) 'm', (byte) '2'};
    public static final byte CLOSE_PACKET[] =  {(byte) '2', (byte) 'm', (byte) 'q', (byte) 'd'};

    public static final int NO_HEADER = 0;
    public static final int MSG_HEADER = 1;
    public static final int START_HEADER = 2;
    public static final int CLOSE_HEADER = 3;
    
    /**
     * Checks the message header
     */
    public static int headerCheck(byte header[]) {
        if ((header == null) || (header.length < HEADER_SIZE)) {
            return NO_HEADER;
        }

        // Only the first four bytes are compared, so longer arrays are accepted; anything matching
        // none of the three magic values is NO_HEADER.
        if (oneHeaderCheck(header, HEADER_PACKET)) {
            return MSG_HEADER;
        }

        if (oneHeaderCheck(header, CLOSE_PACKET))
        {
            return CLOSE_HEADER;
        }

        if (oneHeaderCheck(header, START_PACKET))
        {
            return START_HEADER;
        }

        return NO_HEADER;
    }
    
    private static boolean oneHeaderCheck(byte header[], byte want[])
    {
        assert( (header.length >= HEADER_SIZE) && (want.length == HEADER_SIZE)):
        "header.length=" + header.length + ",want.length=" + want.length;

        for (int i = 0; i < HEADER_SIZE; i++) {
            if (header[i] != want[i]) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * Marshalls object into FastByteArrayOutputStream
     */
    public static void makePacket(FastByteArrayOutputStream baos, Transmitable msg) throws IOException {
        // This local value of 8 hides the class constant of 4: four magic bytes plus a four-byte
        // length.
        final int HEADER_SIZE =
                4 + 4; // make room for packet size to FastByteArrayOutputStream

        // The body is written past the reserved header first, because its length is unknown until
        // it has been written.
        baos.position(HEADER_SIZE);
        msg.writeTo(baos);

        byte array[] = baos.array();
        int size = baos.position();

        VectorUtil.write(array, 0, HEADER_PACKET);
        // The stored length excludes the header: a 100-byte body leaves position at 108 and stores
        // 100.
        VectorUtil.writeInt(array, HEADER_PACKET.length, size - HEADER_SIZE);
    }

    /**
     * Utility routine to fill byte[] from InputStream
     * 
     * @param in InputStream
     * @param buffer byte array
     * @param offset offset of buffer array
     * @param size bytes to read
     */
    public static void readFromSocket(InputStream in, byte buffer[], int offset, int size) throws IOException {
        // One read may return fewer bytes than asked, so this loops until size bytes arrive; end
        // of stream or a zero read raises IOException. buffer needs room for offset + size bytes.
        int left = size;
        while (left > 0) {
            final int read = in.read(buffer, offset, left);
            if (read <= 0) {
                throw new IOException("Cannot read from socket : " + read);
            }

            left -= read;
            offset += read;
        }
    }

    /**
     * Utility routine to read a message packet from a socket
     * 
     * @param bais FastByteArrayInputStream to be filled
     * @param is InputStream to read
     * @return header type of the packet read
     */
    public static int readPacket(FastByteArrayInputStream bais, InputStream is) throws IOException {
        byte buffer[] = bais.array;
        if (buffer == null) {
            // Eight bytes hold the magic and the length field, both read at offset 0.
            buffer = new byte[8];
        }

        readFromSocket(is, buffer, 0, HEADER_PACKET.length);

        int headerType =
                headerCheck(buffer);

        if (headerType == MSG_HEADER) {
            // The length overwrites the magic bytes, which are no longer needed.
            readFromSocket(is, buffer, 0, INTEGER_SIZE);
            int size = VectorUtil.readInt(buffer, 0);
            if (size > 0) {
                // The buffer is replaced only when too small; init limits the stream to size, so
                // stale bytes past it stay out of the message.
                if (buffer.length < size) {
                    buffer = new byte[size];
                }

                readFromSocket(is, buffer, 0, size);
                bais.init(buffer, 0, size);
            } else {
                // A zero or negative length is reported as NO_HEADER and no body is read.
                headerType = NO_HEADER;
            }
        }

        return headerType;
    }
}
