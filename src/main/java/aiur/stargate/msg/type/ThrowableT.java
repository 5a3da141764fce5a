package aiur.stargate.msg.type;

import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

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
        // Each serialize call opens a fresh ObjectOutputStream that writes its own stream header,
        // so a fresh ObjectInputStream is opened here to consume it.
        ObjectInputStream objectInputStream = new ObjectInputStream(in);
        try {
            boolean notNull = objectInputStream.readBoolean();
            if (notNull) {
                th = (Throwable) objectInputStream.readObject();
            } else {
                th = null;
            }
        } catch (ClassNotFoundException ne) {
            // Only the message of the missing-class error is carried on.
            throw new IOException(ne.getMessage());
        }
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
        // The flag lets a null throwable round-trip without writing an object.
        objectOutputStream.writeBoolean(th != null);
        if (th != null) {
            objectOutputStream.writeObject(th);
        }
    }
}
