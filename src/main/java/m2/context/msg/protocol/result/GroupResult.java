/*
 * Holds a fixed-capacity list of id/value pairs whose values are either all ints or all floats,
 * chosen by a type byte. The constructor allocates the id array and only the value array that
 * matches the type. addResult then fills slots in order, and the typed getters and setters ignore
 * or return null for the other kind. serialize and deserialize write and read the type byte, the
 * capacity, and that many pairs, the same layout RepositoryReqT embeds inline.
 */
package m2.context.msg.protocol.result;

import aiur.forge.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class GroupResult {
	
	private byte type;
	/**
	 * Capacity set at construction and changed only by trimSize. It is also the entry count that
	 * serialize writes.
	 */
	private int groupResultSize;
	private char[][] ids; //group ids
	private int[] intValues;
	private float[] floatValues;
	/**
	 * Index of the next slot addResult fills. It is kept apart from groupResultSize and only
	 * toString and equals read it.
	 */
	private int resultCount = 0;
	
	//for deserialization
	public GroupResult(byte type, int size){
	    this.type = type;
	    this.groupResultSize = size;
	    this.resultCount = 0;
	    ids = new char[size][];
	    if(type == GROUP_RESULT_INTEGER){
	        intValues = new int[size];    
	    }else if(type == GROUP_RESULT_FLOAT){
	        floatValues = new float[size];
	    }
	}
	
	/**
	 * return bytes size of this object.
	 * 1(byte) + 4(int) + id lengths + values length  
	 */
	public int size(){
	    
	    // Adds 4 per value and one per id char. For example, an integer group with ids "ab" and
	    // "cde" gives 5 + 8 + 5 = 18.
	    int size = 1 + 4;
    	if(type == this.GROUP_RESULT_INTEGER){
            
    	    if(intValues != null){
    	        size += (4*intValues.length);
    	    }
        }else if(type == GROUP_RESULT_FLOAT){
            
            if(floatValues != null){
                size += (4*floatValues.length);
            }
            
        }
    	if(ids != null){
    	for(int i=0; i<ids.length;i++){
    	    if(ids[i]!=null)
    	        size += ids[i].length;
    	}
    	}
    	
    	return size;
	}
	
	/**
	 * newsize must not exceed the current value array length, or arraycopy throws. The ids array
	 * and resultCount are left unchanged.
	 */
	public void trimSize(int newsize){
		this.groupResultSize = newsize;
	    if(type == GROUP_RESULT_INTEGER){
	    	int[] newIntValues = new int[newsize];
			System.arraycopy(intValues, 0, newIntValues, 0, newsize);
			intValues = newIntValues;
	    } else if(type == GROUP_RESULT_FLOAT){
	    	float[] newFloatValues = new float[newsize];
			System.arraycopy(floatValues, 0, newFloatValues, 0, newsize);
			floatValues = newFloatValues;
	    }
	}
	
	/**
	 * Type tags; the tag is the first byte serialize writes.
	 */
	public static final byte GROUP_RESULT_INTEGER = 'A';
	public static final byte GROUP_RESULT_FLOAT = 'B';
	
	public void setIds(char [][] ids){
	    
	    this.ids = ids;
	    
	}
	
	/**
	 * Ignored unless the type is integer. Neither groupResultSize nor resultCount is updated to
	 * match the new array.
	 */
	public void setValues(int[] resultSet){
	    
        if(type != GroupResult.GROUP_RESULT_INTEGER) return;
        
		this.intValues = resultSet;
	}
	
	public void setValues(float [] array){
	    
        if(this.type != GroupResult.GROUP_RESULT_FLOAT) return;
        
        this.floatValues = array;
    }
	/**
	 * Stores the pair at resultCount and then advances it. Calls past capacity throw
	 * ArrayIndexOutOfBoundsException, and a call of the wrong kind is silently dropped.
	 */
	public void addResult(char[] docId, int count){
        if(type != GROUP_RESULT_INTEGER) return;
        this.ids[resultCount]=docId;
		this.intValues[resultCount++] = count;
	}
	public void addResult(char[] docId, float score){
        if(type != GROUP_RESULT_FLOAT) return;
        this.ids[resultCount]=docId;
        this.floatValues[resultCount++] = score;
	}
	
	public int groupResultSize(){
	    
		return groupResultSize;
	}
	public char [][] getIds(){
	    
	    return ids;
	    
	}
	/**
	 * Returns null for a float group. getIntValue and getFloatValues(int) likewise return 0 for
	 * the other type.
	 */
	public int[] getIntValues(){
	    
	    if(type != GroupResult.GROUP_RESULT_INTEGER) return null;
	    
		return intValues;
	}
	
	public float[] getFloatValues(){
        
        if(type != GroupResult.GROUP_RESULT_FLOAT) return null;
        
        return floatValues;
    }
	
	public char[] getId(int index){
	    
	    return ids[index];
	    
	}
	public int getIntValue(int index){
	    
	    if(type != GroupResult.GROUP_RESULT_INTEGER) return 0;
	    
		return intValues[index];
	}
	
	public float getFloatValues(int index){
        
        if(type != GroupResult.GROUP_RESULT_FLOAT) return 0f;
        
        return floatValues[index];
    }
	
	public byte getType(){
		return type;
	}
	
    /**
     * Compares type, capacity, each id by content, both value arrays and the fill count. Ids are
     * indexed through this object's array length.
     */
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null) return false;
        if(o.getClass() != getClass()) return false;
        
        GroupResult castedObj = (GroupResult)o;

        if(type != castedObj.type) return false;
        if(groupResultSize != castedObj.groupResultSize) return false;

        for(int i = 0; i <ids.length ; i++){
            if(!Arrays.equals(ids[i], castedObj.ids[i]))
                return false;
        }
        
        if(!Arrays.equals(intValues, castedObj.intValues)) return false;
        if(!Arrays.equals(floatValues, castedObj.floatValues)) return false;
        if(resultCount != castedObj.resultCount) return false;

        return true;
    }
    
    public String toString(){
        
        StringBuffer buffer = new StringBuffer();
        buffer.append(new StringBuffer("[GroupResults : ").append(resultCount).append("]\n").toString());
        
        // Prints at most resultCount entries and stops at the first null id.
        for(int i = 0; i < resultCount; i++){
            if(ids[i] == null) break;
            
            buffer.append('[');
            buffer.append(ids[i]);
            buffer.append(" : ");
            
            if(type == GROUP_RESULT_INTEGER)
                buffer.append(intValues[i]);
            else if (type == GROUP_RESULT_FLOAT)
                buffer.append(floatValues[i]);

            buffer.append("]\n");
        }
        
        return buffer.toString();
    }
    
    /**
     * Writes groupResultSize pairs, so the first groupResultSize ids and values must all be set.
     */
    public void serialize(OutputStream out) throws IOException{
        
        assert type == GROUP_RESULT_INTEGER || type == GROUP_RESULT_FLOAT;
        
        ByteUtil.writeByte(out, type);
        ByteUtil.writeInt(out, groupResultSize);
        if(type == GROUP_RESULT_INTEGER){
        	for(int k = 0; k < groupResultSize(); k++){
                ByteUtil.writeChars(out, ids[k]);
                ByteUtil.writeInt(out, intValues[k]);
            }
    	}else if(type == GROUP_RESULT_FLOAT){
        	for(int k = 0; k < groupResultSize(); k++){
                ByteUtil.writeChars(out, ids[k]);
                ByteUtil.writeFloat(out, floatValues[k]);
            }
    	}
    }
    
    /**
     * Rejects a negative size or an unknown type with IOException. Otherwise it rebuilds the group
     * through the constructor and addResult, so resultCount ends equal to size.
     */
    public static GroupResult deserialize(InputStream in) throws IOException {
        
    	byte type = ByteUtil.readByte(in);
    	int size = ByteUtil.readInt(in);
    	if(size < 0){
    	    throw new IOException("Illegal result size : " + size);
    	}
    	GroupResult instance = new GroupResult(type, size);
        
        int opResultSize = instance.groupResultSize();
        
        if(instance.getType() == GROUP_RESULT_INTEGER){
            for(int k = 0; k < opResultSize; k++){
                instance.addResult(ByteUtil.readChars(in), ByteUtil.readInt(in));
            }
        }else if (instance.getType() == GROUP_RESULT_FLOAT){
            for(int k = 0; k < opResultSize; k++){
                instance.addResult(ByteUtil.readChars(in), ByteUtil.readFloat(in));
            }
        }else{
            throw new IOException("Unknown result type : " + instance.getType());
        }
        
        return instance;
        
    }
	
}
