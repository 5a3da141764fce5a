/*
 * Wraps one long as a Transmitable: serialize and deserialize move the value through ByteUtil, and
 * equals, hashCode and toString depend only on it.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Long type
 */
public final class LongT extends Transmitable {

    /**
     * Resolved once, at class load, by asking the factory for the code registered under this
     * class's fully qualified name.
     */
    protected static final int typecode = TransmitableKnownFactory.getType(LongT.class.getName());

    @Override
    protected int typecode()
    {
        return typecode;
    }
    
    public long value;

    public LongT() { }
    
    public LongT(long v) {
        value = v;
    }
    
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeLong(out, value);
    }
    
    /**
     * Overwrites value in place, so a blank object from getInstance can be filled from a stream.
     */
    public void deserialize(InputStream in) throws IOException {
        value = ByteUtil.readLong(in);
    }

    /**
     * A primitive field cannot hold null, so this instance never reports itself as null.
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
        if (o.getClass() != this.getClass()) {
            return false;
        }
        LongT castedObj = (LongT) o;
        if (this.value == castedObj.value) {
            return true;
        }
        return false;

    }

    @Override
    public Transmitable getInstance() {
        return new LongT();
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so 1 and 4294967297 both hash to 1; equal values
        // still hash equally.
        return (int) value;
    }

    
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("[").append("LongT").append(":");

        buffer.append(" ").append("value").append(": ").append(value);
        buffer.append("]");

        return buffer.toString();
    }
}
