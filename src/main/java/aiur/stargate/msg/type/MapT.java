/*
 * Wraps a map of Transmitable keys to Transmitable values so it can travel as one Transmitable
 * message type. The wire form is an entry count followed by each key and its value in turn.
 * deserialize reads that form back into the map already held, which getInstance and the
 * no-argument constructor supply as an empty HashMap.
 */
package aiur.stargate.msg.type;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapT extends Transmitable {

    /**
     * Resolved once, at class load, by looking up this class's name among the factory's known
     * types.
     */
    protected static final int typecode = TransmitableKnownFactory.getType(MapT.class.getName());

    @Override
    protected int typecode()
    {
        return typecode;
    }
    
    public Map value_ = null;

    public MapT() {
        // Starts empty rather than null, so put and deserialize have a map to add to.
        value_ = new HashMap();
    }

    public MapT(Map m) {
        value_ = m;
    }

    public boolean isNull() {
        if (value_ == null) {
            return true;
        }
        return false;
    }

    public void put(Transmitable key, Transmitable val) {
        value_.put(key, val);
    }

    public Object get(Object key) {
        return value_.get(key);
    }

    public void serialize(OutputStream out) throws IOException {
        int length = value_.size();

        // The count goes first so deserialize knows how many pairs follow; an empty map writes
        // only the count 0.
        ByteUtil.writeInt(out, length);

        Set keys = value_.keySet();
        Iterator iter = keys.iterator();
        // Iterates by the count taken above, so the map must not change while it is being written.
        for (int i = 0; i < length; i++) {
            Transmitable key = (Transmitable) iter.next();
            key.writeTo(out);

            Transmitable value = (Transmitable) value_.get(key);
            writeTo(out, value);
        }
    }

    public void deserialize(InputStream in) throws IOException {
        int length = ByteUtil.readInt(in);
        // Each key is read before its value, matching the order serialize uses; a key read twice
        // keeps the later value.
        for (int i = 0; i < length; i++) {
            Transmitable key = Transmitable.readFrom(in);
            Transmitable value = Transmitable.readFrom(in);
            value_.put(key, value);
        }
    }

    @Override
    public Transmitable getInstance() {
        return new MapT();
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("[").append("MapT").append(":");

        buffer.append(" ").append("value_").append(": ").append(
                value_);
        buffer.append("]");

        return buffer.toString();
    }

    @Override
    public int hashCode() {
        // Hashes on size only, so equal maps always hash alike: a three-entry map gives 6232 + 3 =
        // 6235, and a null map gives 0.
        return (value_ == null) ? 0 : 6232 + value_.size();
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
        MapT castedObj = (MapT) o;
        return (this.value_ == null) ? (castedObj.value_ == null) : this.value_.equals(castedObj.value_);
    }
}
