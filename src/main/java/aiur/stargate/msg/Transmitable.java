/*
 * Base type for values that write and read themselves in a tagged binary form. writeTo emits one
 * tag byte and then the subclass payload from serialize; readFrom reads the tag, obtains a blank
 * instance, and lets its deserialize consume the payload. Tag 0 marks null, and tag 1 is followed
 * by a class name whose prototype is built by reflection and cached in factories. Higher tags map
 * to built-in types through TransmitableKnownFactory. Subclasses supply isNull, serialize,
 * deserialize and getInstance, and may override typecode to use the short form.
 */
package aiur.stargate.msg;

import aiur.forge.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Hashtable;

public abstract class Transmitable {

    /**
     * For known types the tag is VALUE_KNOWN_START plus typecode: typecode 3 is written as 5, and
     * reconstructKnownType subtracts 2 to get 3 back.
     */
    public final static int VALUE_NULL = 0;
    public final static int VALUE_WITH_NAME = 1;
    public final static int VALUE_KNOWN_START = 2;
	/**
	 * Maps a class name to a prototype instance that is only used to call getInstance, so one
	 * reflective construction per name serves all later reads. Hashtable's synchronized methods
	 * let threads share it.
	 */
	private static Hashtable factories = new Hashtable();
	
	public final void writeTo(OutputStream out) throws IOException {
		// A null value writes only the tag with no payload, and readFrom returns a null reference
		// for it.
		if (isNull()) {
			out.write(VALUE_NULL);
			return;
		} else if (typecode() < 0) {
			out.write(VALUE_WITH_NAME);
			ByteUtil.writeString(out, getClass().getName());
		} else {
			out.write(VALUE_KNOWN_START + typecode());
		}
		serialize(out);
		return;
	}

	/** Writes value, or VALUE_NULL for a null reference, which readFrom reads back as null. */
	protected final static void writeTo(OutputStream out, Transmitable value) throws IOException {
		if (value == null) {
			out.write(VALUE_NULL);
		} else {
			value.writeTo(out);
		}
	}

    /**
	 * @param in
	 * @return Transmitable
	 * @throws IOException
	 */
	public final static Transmitable readFrom(InputStream in)
	throws IOException {
		int type;
		String type_name;
		Transmitable factory;
		Transmitable instance;

		// read returns -1 only at the end of the stream, so a missing tag raises EOFException
		// rather than being taken as a value.
		type = in.read();
		if (type == -1) {
			throw new EOFException(
			"Cannot read data, reach to the end of input.");
		}
		switch (type) {
		    case VALUE_NULL: return null;
		    case VALUE_WITH_NAME :
			    type_name = ByteUtil.readString(in);
			    factory = (Transmitable)factories.get(type_name);
			    if (factory == null) {
				    try {
				    	// the name comes from the stream: only load and instantiate Transmitable subclasses
				    	Class klass = Class.forName(type_name, false, Transmitable.class.getClassLoader());
				    	// Checking before newInstance means a non-Transmitable class is never
				    	// constructed; the ClassCastException becomes an IOException below.
				    	if (!Transmitable.class.isAssignableFrom(klass)) {
				    		throw new ClassCastException(type_name);
				    	}
				    	// Needs an accessible no-argument constructor; otherwise
				    	// InstantiationException or IllegalAccessException becomes an IOException
				    	// carrying only the message.
				    	factory = (Transmitable)klass.newInstance();
				    	factories.put(type_name, factory);
				    	} catch (ClassNotFoundException ex) {
				    		throw new IOException(ex.getMessage());
				    	} catch (InstantiationException ex) {
				    		throw new IOException(ex.getMessage());
				    	} catch (IllegalAccessException ex) {
				    		throw new IOException(ex.getMessage());
				    	} catch (ClassCastException ex) {
				    		throw new IOException(ex.getMessage());
				    	}
				    }
				    // A fresh instance is made for each read, so the cached prototype never holds
				    // data.
				    instance = factory.getInstance();
				    instance.deserialize(in);
				    return instance;
			    default : return reconstructKnownType(in, type);
		             }
	}
    
    
    /**
     * @param in
     * @param explicitName
     * @return
     * @throws IOException
     */
    public final static Transmitable readFrom(InputStream in, String explicitName)
    throws IOException {
        int type;
        String type_name;
        Transmitable factory;
        Transmitable instance;

        type = in.read();
        if (type == -1) {
            throw new EOFException(
            "Cannot read data, reach to the end of input.");
        }
        switch (type) {
            case VALUE_NULL: return null;
            case VALUE_WITH_NAME :
                type_name = ByteUtil.readString(in);
                // The name in the stream is still read so that the stream position advances past
                // it, but explicitName decides which class is built. Null and known-type tags are
                // handled as in readFrom and ignore explicitName.
                type_name = explicitName;
                factory = (Transmitable)factories.get(type_name);
                if (factory == null) {
                    try {
                        Class klass = Class.forName(type_name);
                        factory = (Transmitable)klass.newInstance();
                        factories.put(type_name, factory);
                    } catch (ClassNotFoundException ex) {
                        throw new IOException(ex.getMessage());
                    } catch (InstantiationException ex) {
                        throw new IOException(ex.getMessage());
                    } catch (IllegalAccessException ex) {
                        throw new IOException(ex.getMessage());
                    } catch (ClassCastException ex) {
                        throw new IOException(ex.getMessage());
                    }
                }
                instance = factory.getInstance();
                instance.deserialize(in);
                return instance;
            default : return reconstructKnownType(in, type);
                     }
    }
    

	/**
	 * @param in
	 * @param type
	 * @return
	 * @throws IOException
	 */
	public final static Transmitable	
	reconstructKnownType(InputStream in, int type) throws IOException {
		Transmitable t;
		
		// Undoes the tag offset added in writeTo; the exception message reports the typecode, not
		// the raw tag.
		type -= VALUE_KNOWN_START;
		t = TransmitableKnownFactory.getKnownInstance(type);
		
		if( t == null ) {
			throw new IOException("Unknown type of Transmitable : " + type);
		}
		t.deserialize(in);
		return t;
	}
	
	public boolean equals(Object o) {
		if(this == o) {
			return true;			
		}
		if(o == null) {
			return false;		
		}
		if(o.getClass() != this.getClass()) {
			return false;		
		}
		
		// Classes already match, so the two values are equal exactly when their serialize output,
		// without the tag, is the same byte for byte.
		Transmitable castedObj=(Transmitable)o;    	
		try {
			ByteArrayOutputStream out1=new ByteArrayOutputStream();
			ByteArrayOutputStream out2=new ByteArrayOutputStream();
			this.serialize(out1);
			castedObj.serialize(out2);
			byte[] b1=out1.toByteArray();
			byte[] b2=out2.toByteArray();
			
			return Arrays.equals(b1, b2);
		} catch (java.io.IOException e) {//can't happen...
			// ByteArrayOutputStream does not throw on write, so this branch is reached only if a
			// subclass's serialize throws on its own.
			assert false : "Cannot be happened.";
			return false;
		}
		
	}
	
	public abstract boolean isNull();
	public abstract void serialize(OutputStream out) throws IOException;
	public abstract void deserialize(InputStream in) throws IOException;
	/**
	 * Must be overridden by subclasses.
	 */
	public abstract Transmitable getInstance();
    

	/**
	 * Override with a non-negative code that TransmitableKnownFactory.getKnownInstance resolves,
	 * to get a one-byte tag instead of a class name.
	 */
	protected int typecode() {
		return -1;
	}
}
