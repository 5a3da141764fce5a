package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * <dl>
 * <dt>Purpose:</dt>
 * <dd>a field, keyword, filter function.</dd>
 *
 * <dt>Description:</dt>
 * <dd>
 * The purpose of this class is to provide a single data object, which contains
 * a function and it's relevant data. The data contained includes operation, 
 * field, keyword and weight. The purpose of this class is to have a single transmit 
 * able object to filter a query.
 * </dd>
 * </dl>
 *
 */

public class FilterSet {

    /** The filter operation. */
    private byte operation;

    /** The field to filter on. */
    private char[] field;

    /** The term to process the filter. */
    private char[][] keyword;

    /** The weight of the filter this set is holding. */
    private int weight;



   /**
    * Constructs a filterset instance using the given operation, field,
    * keywords and weight
    * @param operation byte the operation
    * @param field char[] the field to compare.
    * @param keyword char[][] the char representation of the values to compare.
    * @param weight int the weight of the filter
    */
    public FilterSet(byte operation, char[] field, char[][] keyword, int weight){
        // The arrays are stored as given, not copied, and the getters return them directly.
        // Changes made by the caller show up in this set.
        this.operation = operation;
        this.field = field;
        this.keyword = keyword;
        this.weight = weight;
    }

   /**
    * Constructs a filterset instance using the given operation, field
    * and keywords with a weight of zero
    * @param operation byte the operation
    * @param field char[] the field to compare.
    * @param keyword char[][] the char representation of the values to compare.
    */
    public FilterSet(byte operation, char[] field, char[][] keyword){
       this(operation, field, keyword, 0);
    }

    public FilterSet(byte operation, String field, String[] keyword, int weight){
        // A null entry in keyword throws NullPointerException here.
        this(operation, field.toCharArray(), new char[keyword.length][], weight);
        for(int i=0; i < keyword.length; i++){
           this.keyword[i] = keyword[i].toCharArray();
        }
    }

    public FilterSet(byte operation, String field, String[] keyword){
        this(operation, field, keyword, 0);
    }

   /**
    * Constructs a filterset instance using the given operation, field,
    * a single keyword and weight
    * @param operation byte the operation
    * @param field char[] the field to compare.
    * @param keyword String the value to compare.
    * @param weight int the weight of the filter
    */
    public FilterSet(byte operation, char[] field, String keyword, int weight){
        this(operation, field, new char[1][],weight);
        // In the single-keyword form the keyword list always has exactly one entry.
        this.keyword[0] = keyword.toCharArray();
    }

   /**
    * Constructs a filterset instance using the given operation, field
    * and a single keyword with a weight of zero
    * @param operation byte the operation
    * @param field char[] the field to compare.
    * @param keyword String the value to compare.
    */
    public FilterSet(byte operation, char[] field, String keyword){
        this(operation, field, keyword, 0);
    }

    public FilterSet(byte operation, String field, String keyword){
        this(operation, field.toCharArray(), keyword, 0);
    }
    public FilterSet(byte operation, String field, String keyword, int weight){
        this(operation, field.toCharArray(), keyword, weight);
    }

    /**
     * Returns the field this set is holding.
     * @return char[] this field this set is holding.
     */
    public char[] getField(){
        return this.field;
    }

    /**
     * returns the operator this set is holding.
     * @return byte this the operator this set is holding.
     */
    public byte getOperation(){
        return this.operation;
    }

    /**
     * returns the keyword this set is holding.
     * @return char[][] this the keyword this set is holding.
     */
    public char[][] getKeyword(){
        return this.keyword;
    }

    /**
     * Returns the weight of this set
     * @return the weight of this set
     */
    public int getWeight(){
        return this.weight;
    }

    /**
     * Overrides the equality operator to determne equivilence between two instances.
     *
     * @param o a <code> java.lang.Object </code> object to compare to.
     * @return boolean true if the object are of the same class and properties; otherwise false;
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

        FilterSet castedObj = (FilterSet) o;

        // Keywords are compared in order, so the same keywords in a different order are not equal.
        if (this.keyword.length != castedObj.keyword.length){
            return false;
        }

        for (int i = 0; i < this.keyword.length; i++){
            if (!Arrays.equals(this.keyword[i], castedObj.keyword[i])){
                return false;
            }
        }

        return (((this.operation == castedObj.operation) &&
                 (this.weight == castedObj.weight) &&
                 Arrays.equals(this.field, castedObj.field)
                    ));
    }

    public int size(){
        // One unit for the operation, four for the weight and one per char of field and keywords.
        // The keyword count written by serialize is not included.
        int size = 1 + this.field.length + 4;
        for(int i=0; i < this.keyword.length; i++){
           size += this.keyword[i].length;
        }
        return size;
    }


    public String toString(){
        String keywords = "";
        for(int i=0; i < this.keyword.length; i++){
            // Null keywords are left out of the text.
            keywords += ((this.keyword[i] != null ? new String(this.keyword[i])+"\n": ""));
        }
        return "[FilterSet [operation = " + this.operation + "]"+
               "[field = " + (new String(this.field)) + "]" +
               "\n[keywords = " + keywords+ "]"+
               "\n[weight = " + this.weight + "]";
    }


    //***********************************************************
    //***********************************************************
    /**
     * Writes this instance to an OuputStream.
     * @param out the OutputStream.
     */
	public void serialize(OutputStream out) throws IOException {
		//operation
		ByteUtil.writeByte(out,   this.operation);
		//field
		ByteUtil.writeChars(out,  this.field);
		//keyword count
		ByteUtil.writeInt(out,   keyword.length);
		//keyword
		for(int k=0; k<this.keyword.length; k++){
			ByteUtil.writeChars(out,  this.keyword[k]);
		}
		//weight
		ByteUtil.writeInt(out,   this.weight);
	}

    /**
     * Reads an instance of this class from an InputStream.
     * @return the instance
     */
	public static FilterSet deserialize(InputStream in) throws IOException {
		// Reads in the order serialize writes: operation byte, field, keyword count, each keyword,
		// then weight. Both methods must change together.
		byte    operation = ByteUtil.readByte(in);
		char[]  fields   = ByteUtil.readChars(in);
		int     keywordSize = ByteUtil.readInt(in);
		// A negative count from the stream throws NegativeArraySizeException here.
		char[][] keyword = new char[keywordSize][];
		for(int k=0; k < keywordSize; k++){
			keyword[k] = ByteUtil.readChars(in);
		}
		int     weight  = ByteUtil.readInt(in);
		return new FilterSet(operation, fields, keyword, weight);
	}

}
