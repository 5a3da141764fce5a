package m2.context.msg.protocol.query;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * <dl>
 * <dt>Purpose:</dt>
 * <dd>a set of grouping and filter rules.</dd>
 *
 * <dt>Description:</dt>
 * <dd>
 * The purpose of this class is to provide a single data object, which contains
 * the rules to perform grouping and filtering on a set of data. The data 
 * contained includes group source field categories, operations with their
 * arguments, group filter, the category count, and operation count.
 * The purpose of this class is to have a single transmit able object to 
 * group/filter the returned results of a query.
 * </dd>
 *
 * <dt>Example:</dt>
 * <pre><tt>
 * GroupBySet gbs = new GroupBySet(1,1, "field 1 > 1000");
 * gbs.addCategory("field");
 * </tt></pre>
 * </dl>
 *
 */


public class GroupBySet {

    /** Denotes the maximum categories to be filtered on */
    private int categorySize = 0;
    /** Denotes the maximum operations to be filtered on */
    private int operationSize = 0;
    /** Represents the categories to be filtered on */
    private char[][] categories;
    /** Represents the operations to be filtered on */
    private byte[] operations;
    /** The terms to process the operations on */
    private char[][] arguments;
    /** The group filter **/
    private char[] groupFilter;

    /** The number of categories that has been added to this instance */
    private int categoryCount = 0;
    /** The number of operations that has been added to this instance */
    private int operationCount = 0;

    /**
     * categorySize and operationSize fix the capacity. The arrays are allocated once and never
     * grow.
     */
    public GroupBySet(int categorySize, int operationSize, char[] groupFilter){
        this.categorySize = categorySize;
        this.operationSize = operationSize;
        this.groupFilter = groupFilter;
        this.categories = new char[categorySize][];
        this.operations = new byte[operationSize];
        this.arguments = new char[operationSize][];
    }

    public GroupBySet(int categorySize, int operationSize, String groupFilter){
        this(categorySize, operationSize, groupFilter.toCharArray());
    }

    /**
     * Holds exactly one category and has room for one operation.
     */
    public GroupBySet(char[] groupFilter, char[] category){
        this.groupFilter = groupFilter;
        this.categorySize = 1;
        this.operationSize = 1;
        this.categories = new char[categorySize][];
        this.operations = new byte[operationSize];
        this.arguments = new char[operationSize][];
        this.addCategory(category);
    }

    public GroupBySet(String groupFilter, String category){
        this(groupFilter.toCharArray(),category.toCharArray());
    }

    public GroupBySet(String groupFilter, char[] category){
        this(groupFilter.toCharArray(),category);
    }

    public GroupBySet(char[] groupFilter, String category){
        this(groupFilter ,category.toCharArray());
    }

    public void addCategory(char[] category){
        // Once capacity is reached, further categories are dropped silently with no error.
        if(this.categoryCount < this.categorySize){
            this.categories[this.categoryCount++]=category;
        }
    }
    
    public void addCategory(String category){
       this.addCategory(category.toCharArray());
    }
    
    public void addOperation(byte operation, char[] argument){
        // As with addCategory, operations beyond operationSize are dropped. An operation and its
        // argument share one index.
        if(this.operationCount < this.operationSize){
            this.operations[this.operationCount] = operation;
            this.arguments[this.operationCount++] = argument;
        }
    }

    public void addOperation(byte operation, String argument){
        this.addOperation(operation, argument.toCharArray());
    }

    /**
     * The returned array includes unused null slots past getCategoryCount().
     */
    public char[][] getCategories(){
        return this.categories;
    }

    public int getCategoryCount(){
        return this.categoryCount;
    }

    public char[] getGroupFilter(){
        return this.groupFilter;
    }

    public int getOperationCount(){
        return this.operationCount;
    }

    public byte[] getOperations(){
        return this.operations;
    }

    public char[][] getArguments(){
        return this.arguments;
    }

    public byte getOperation(int index){
        return this.operations[index];
    }

    public char[] getArgument(int index){
        return this.arguments[index];
    }

    public char[] getCategory(int index){
        return this.categories[index];
    }

    /**
     * Overrides the equality operator to determne equivilence between two instances.
     *
     * @param o a <code> java.lang.Object </code> object to compare to.
     * @return boolean true if the object are of the same class and properties; 
     * otherwise false;
     */
    public boolean equals(java.lang.Object o){
        if (this == o){
            return true;
        } else if (o == null) {
            return false;
        }
        if (o.getClass() != getClass()) {
            return false;
        }

        GroupBySet castedObj = (GroupBySet) o;

        // Counts and array lengths are compared, so sets with the same content but different
        // capacities are not equal. Unused operation slots hold 0 and take part in the comparison.
        return ((this.categoryCount == castedObj.categoryCount) &&
                 (this.operationCount == castedObj.operationCount) &&
                 Arrays.equals(this.groupFilter, castedObj.groupFilter) &&
                 Arrays.equals(this.operations, castedObj.operations))?
                ((this.categories.length == castedObj.categories.length) &&
                 Arrays.deepEquals(this.categories, castedObj.categories))?
                ((this.arguments.length == castedObj.arguments.length) &&
                 Arrays.deepEquals(this.arguments, castedObj.arguments))?true:false:false:false;
    }


    /**
     * Returns a String that represents the value of this object.
     * @return the String object.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[GroupBySet:");

        buffer.append( " categorySize: " );
        buffer.append( this.categorySize );
        buffer.append( " operationSize: " );
        buffer.append( this.operationSize );
        buffer.append( " { " );
        for(int i=0; this.categories != null && i < this.categories.length; i++){
                buffer.append( " categories[" ).append( i ).append( "]: " );
                buffer.append( this.categories[i] != null ? this.categories[i] : "null".toCharArray() );
        }
        buffer.append(" } ");

        buffer.append( " { " );
        for(int i=0; this.operations != null && i < this.operations.length; i++){
                buffer.append( " operations[" ).append( i ).append( "]: " );
                buffer.append( this.operations[i] );
        }
        buffer.append(" } ");

        buffer.append( " { " );
        for(int i=0; this.arguments != null && i < this.arguments.length; i++){
                buffer.append( " arguments[" ).append( i ).append( "]: " );
                if(this.arguments[i] != null){
                    buffer.append( this.arguments[i] );
                }else{
                    buffer.append("null");
                }
        }
        buffer.append(" } ");
        
        buffer.append( " categoryCount: " );
        buffer.append( this.categoryCount );

        buffer.append( " operationCount: " );
        buffer.append( this.operationCount );

        buffer.append( " groupFilter: " );
        buffer.append( this.groupFilter !=null?this.groupFilter:"null".toCharArray() );

        buffer.append( "]" );

        return buffer.toString();
    }

    /**
     * Returns the size in bytes approcimately of the object.
     * @return the size in bytes
     */
    public int size(){
        // One unit per char of categories, arguments and group filter, and one per operation slot.
        // The 4 and 4 cover the two counts that serialize writes.
        int size = 0;
        if( categories != null){
            for(int i=0; i<categories.length; i++){
                if(categories[i] != null){
                    size += categories[i].length;
                }
            }
        }
        if( arguments != null){
            for(int i=0; i<arguments.length; i++){
                if(arguments[i] != null){
                    size += arguments[i].length;
                }
            }
        }
        int operationLength = operations == null ? 0 : operations.length;
        int groupFilterLength = groupFilter == null ? 0 : groupFilter.length;
        return size+4+4+operationLength+groupFilterLength;
    }

    //***********************************************************
    //***********************************************************
    /**
     * Writes this instance to an OuputStream.
     * @param out the OutputStream.
     */
	public void serialize(OutputStream out) throws IOException {
		// Only the filled entries are sent. The counts go first so deserialize can size the new
		// set to exactly what follows.
		ByteUtil.writeInt(out,  categoryCount);
		ByteUtil.writeInt(out,  operationCount);
		ByteUtil.writeChars(out,  groupFilter);
		for(int k=0; k < categoryCount; k++){
			ByteUtil.writeChars(out, categories[k]);
		}
		for(int k=0; k < operationCount; k++){
			ByteUtil.writeByte(out,  operations[k]);
			ByteUtil.writeChars(out, arguments[k]);
		}
	}

    /**
     * Reads an instance of this class from an InputStream.
     * @return the instance
     */
	public static GroupBySet deserialize(InputStream in) throws IOException {
		// Java evaluates arguments left to right, so the two counts and the filter are read in the
		// order serialize wrote them. The counts become the capacities of the new set.
		GroupBySet groupBySet = new GroupBySet(ByteUtil.readInt(in),
			 ByteUtil.readInt(in),
			 ByteUtil.readChars(in));

		// These loops read exactly the entries written, since the capacities equal the written
		// counts.
		for(int k=0; k < groupBySet.categorySize; k++){
			groupBySet.addCategory(ByteUtil.readChars(in));
		}
		for(int k=0; k < groupBySet.operationSize; k++){
			groupBySet.addOperation(ByteUtil.readByte(in),
				 ByteUtil.readChars(in));
		}
		return groupBySet;
	}	
}
