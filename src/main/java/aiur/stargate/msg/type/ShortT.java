/*
 * Wraps one short as a Transmitable: serialize and deserialize move the value through ByteUtil,
 * and equals, hashCode and toString depend only on it.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Short type
 */
public final class ShortT extends Transmitable {

    /**
     * Looked up once at class load from the factory under this class's fully qualified name.
     */
    protected static final int typecode = TransmitableKnownFactory.getType(ShortT.class.getName());

    @Override
    protected int typecode()
    {
        return typecode;
    }
    
    public short value;

    public ShortT() {
    }

    public ShortT(short v) {
        value = v;
    }

    /**
     * The cast keeps only the low 16 bits, so 65537 becomes 1 and 32768 becomes -32768.
     */
    public ShortT(int v) {
        value = (short)v;
    }
    
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeShort(out, value);
    }

    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readShort(in);
    }

    /**
     * A primitive short cannot be null, so this returns false for every instance.
     */
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class comparison, so a ShortT never equals a LongT holding the same number.
        if (o.getClass() != this.getClass()) {
            return false;
        }
        ShortT castedObj = (ShortT) o;
        if (this.value == castedObj.value) {
            return true;
        }
        return false;

    }

    @Override
    public Transmitable getInstance() {
        return new ShortT();
    }

    @Override
    public int hashCode() {
        // Widening keeps the sign, so value -1 hashes to -1.
        return (int) value;
    }

    
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("[").append("ShortT").append(":");

        buffer.append(" ").append("value").append(": ").append(value);
        buffer.append("]");

        return buffer.toString();
    }
}
