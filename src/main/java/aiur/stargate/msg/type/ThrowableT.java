/*
 * Carries one Throwable, or none, inside a Transmitable by using Java object serialization.
 * serialize writes a presence flag and then the throwable. deserialize reads the same two steps
 * back through an input filter that limits which classes the peer's bytes may create.
 */
package aiur.stargate.msg.type;

import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ThrowableT extends Transmitable {

    Throwable th;

    public ThrowableT(Throwable th) {
        this.th = th;
    }

    public ThrowableT() {
        this(null);
    }

    public Throwable getThrowable() {
        return th;
    }

    public void deserialize(InputStream in) throws IOException {
        ObjectInputStream objectInputStream = new ObjectInputStream(in);
        // The filter must be installed before the first read; when accept returns UNDECIDED the
        // class is let through, and when it returns REJECTED readObject fails.
        objectInputStream.setObjectInputFilter(ThrowableT::accept);
        try {
            // The flag written by serialize tells whether an object follows; false leaves th null.
            boolean notNull = objectInputStream.readBoolean();
            if (notNull) {
                th = (Throwable) objectInputStream.readObject();
            } else {
                th = null;
            }
        } catch (ClassNotFoundException ne) {
            // Only the message is carried over into the IOException, not the original cause.
            throw new IOException(ne.getMessage());
        }
    }

    /**
     * The stream comes from a peer, so only what a throwable is made of may be read from it: throwables,
     * their stack trace elements, strings, primitives, arrays of these, and the lists that hold
     * suppressed exceptions (whose elements are checked in turn).
     */
    private static ObjectInputFilter.Status accept(ObjectInputFilter.FilterInfo info) {
        Class c = info.serialClass();
        // Array types are reduced to their element class, so StackTraceElement[] is judged as
        // StackTraceElement.
        while (c != null && c.isArray()) {
            c = c.getComponentType();
        }
        // A null class means the callback concerns stream limits such as depth rather than a
        // class, so it is let through.
        if (c == null || c.isPrimitive() || c == Object.class || c == String.class || c == StackTraceElement.class || Throwable.class.isAssignableFrom(c)
                || c == ArrayList.class || c.getName().startsWith("java.util.Collections$")) {
            return ObjectInputFilter.Status.UNDECIDED;
        }
        return ObjectInputFilter.Status.REJECTED;
    }

    public Transmitable getInstance() {
        return new ThrowableT();
    }

    public boolean isNull() {
        if (th == null) {
            return true;
        }
        return false;
    }

    public void serialize(OutputStream out) throws IOException {
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
        objectOutputStream.writeBoolean(th != null);
        if (th != null) {
            objectOutputStream.writeObject(th);
        }
    }
}
