package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * <dl>
 * <dt>Purpose:</dt>
 * <dd>A set of ordering criteria.</dd>
 *
 * <dt>Description:</dt>
 * <dd>
 * The purpose of this class is to provide a single data object, which contains
 * the criteria to sort a set of data. The data contained includes the order,
 * field, and operation. The purpose of this class is to have a single transmit
 * able object to sort the returned results of a query.
 * </dd>
 * </dl>
 *
 */

public class OrderBySet {

    /** Represents to sort the content ascending or descending. */
    private boolean order;
    /** The field to sort the content with. */
    private char[] field;
    /** The operation applied to the field. */
    private byte operation;

    public OrderBySet(boolean order, char[] field, byte operation){
        this.order = order;
        this.field = field;
        this.operation = operation;
    }


    /**
     * Both constructors without an operation use (byte)99; keep the two in step.
     */
    public OrderBySet(boolean order, char[] field){
       this(order, field, (byte)99);
    }

    public OrderBySet(boolean order, String field, byte operation){
       this(order, field.toCharArray(), operation);
    }

    public OrderBySet(boolean order, String field){
       this(order, field.toCharArray(), (byte)99);
    }

    public int size(){
       // One unit for the order flag, one for the operation, plus one per field char. A null field
       // is allowed here.
       return (this.field != null ? 1+1+this.field.length:1+1);
    }



    /**
     * Returns the field this set is holding.
     * @return char[] this field this set is holding.
     */
    public char[] getField(){
        return this.field;
    }

    /**
     * Returns the order this set is holding.
     * @return boolean this order this set is holding.
     */
    public boolean getOrder(){
        return this.order;
    }

    /**
     * Returns the operation this set is holding.
     * @return byte this operation this set is holding.
     */
    public byte getOperation(){
        return this.operation;
    }

    /**
     * Overrides the equality operator to determne equivilence between two
     * instances.
     *
     * @param o a <code> java.lang.Object </code> object to compare to.
     * @return boolean true if the object are of the same class and properties;
     * otherwise false;
     */
    public boolean equals(java.lang.Object o){
        if (this == o){
            return true;
        } else if (o == null){
            return false;
        }
        if (o.getClass() != getClass()) {
            return false;
        }
        OrderBySet castedObj = (OrderBySet)o;
        return ((this.order == castedObj.order) &&
                 (this.operation == castedObj.operation) &&
                 Arrays.equals(this.field, castedObj.field)
                );
    }

    /**
     * Returns a String that represents the value of this object.
     * @return the String object.
     */
    public String toString(){
        // A null field throws NullPointerException here, unlike in size().
        return  "[OrderBySet [order = " + this.order + "]"+
                "[field = " + (new String(this.field)) + "]" +
                "[operation = " + this.operation + "]";
    }

    //***********************************************************
    //***********************************************************
    /**
     * Writes this instance to an OuputStream.
     * @param out the OutputStream.
     */
	public void serialize(OutputStream out) throws IOException {
		// Fields must stay in this order to match deserialize.
		ByteUtil.writeBoolean(out, order );
		ByteUtil.writeChars(out,   field );
		ByteUtil.writeByte(out,   operation );
	}

    /**
     * Reads an instance of this class from an InputStream.
     * @return the instance
     */
	public static OrderBySet deserialize(InputStream in) throws IOException {
		// Arguments are evaluated left to right, matching serialize: order flag, field, then
		// operation.
		return new OrderBySet(ByteUtil.readBoolean(in),
								 ByteUtil.readChars(in),
								 ByteUtil.readByte(in));
	}
}
