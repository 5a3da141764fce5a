package m2.context.msg.protocol.log;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.VectorUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**************************************************************
 * A hashed byte pool of query terms with their counts and response times.
 * This is to be constructed roughly as follows:
 * 
 * HeapByte [                                               ]
 *          [ "keyword1"_"count"_"responsetime"             ]
 * 
 *  the entire data structure is a byte pool, split into buckets.
 *  keyword is held as key/value.
 *  
 *  
 */
public class QueryLogContainer extends Transmitable {

	/**
	 * Number of buckets a container gets when no size is given. init() and cloneAndInit() also
	 * fall back to it.
	 */
	private static final int DEFAULT_BUCKET_SIZE = 8192;
	/**
	 * Starting byte length of a bucket, and the step by which widenArray grows it.
	 */
	private static final int DEFAULT_ARRAY_LENGTH = 4096; //2^12
	private static final int HASH_SEED           = 1159241;
	private int queryCount = 0;//how many queries are in the hashtable
	
	private int bucketSize = 0;
	
	//top container of the byte hash map
	private byte[][] queryByteMap = null;
	//the position pointer to the cursor for each byte array.
	private int[] arrayPos = null;

	/**
	 * Carried through cloneAndInit and serialization. trimDownQueryTimeSlice cuts it to a whole
	 * hour.
	 */
	private long avgQueryTimeSlice = 0L;
	
	//METHODS
	
	/** initialize the container */
	public QueryLogContainer(int bucketSize){
		init(bucketSize);
	}


	/** initialize the container */
	public QueryLogContainer(){
		this.init(DEFAULT_BUCKET_SIZE);
	}


	/** copies this container into a new one and resets this one */
	public synchronized QueryLogContainer cloneAndInit(){
		// Each bucket is copied byte by byte so the copy keeps its data after this container is
		// reset. The default constructor's arrays are replaced below.
		QueryLogContainer newOne = new QueryLogContainer();
		newOne.queryCount        = this.queryCount;
		newOne.bucketSize        = this.bucketSize;
		newOne.queryByteMap      = new byte[this.queryByteMap.length][];
		for (int i=0; i< this.queryByteMap.length; i++){
			if (this.queryByteMap[i] != null){
				newOne.queryByteMap[i] = new byte[this.queryByteMap[i].length];
				System.arraycopy(this.queryByteMap[i], 0, newOne.queryByteMap[i], 0, this.queryByteMap[i].length);
			}
		}
		newOne.arrayPos            = new int[this.arrayPos.length];
		System.arraycopy(this.arrayPos, 0, newOne.arrayPos, 0, this.arrayPos.length);
		newOne.avgQueryTimeSlice = this.avgQueryTimeSlice;

		// This resets to the default bucket count, not to the count the container had before.
		this.init();
		
		return newOne;
	}

	/** resets the container with the given bucket size */
	public void init(int bucketSize){
		this.bucketSize   = bucketSize;
		this.queryByteMap = new byte[bucketSize][];
		this.arrayPos     = new int[bucketSize];
		queryCount        = 0;
		avgQueryTimeSlice = 0L;
	}

	/** resets the container with the default bucket size */
	public void init(){
		init(DEFAULT_BUCKET_SIZE);
	}

	/** the hash code is used here to deposit the query with a count of one */
	public int addTerm(String term, long responseTime){
		return addTerm(term, 1, responseTime);
	}

	/** the hash code is used here to deposit the query */
	public synchronized int addTerm(String term, int count, long responseTime){
		assert (responseTime >= 0L);
		
		int hashValue = hashCode(term);
		int offset = 0;

		if (queryByteMap[hashValue] != null){//if the byte array has been already initialized.
			// Each record is a 4-byte length, then the term at two bytes per char, then a 4-byte
			// count and an 8-byte response time. A term of length L takes 16 + 2L bytes, so "abc"
			// takes 22.
			while ( offset < arrayPos[hashValue] ){//walk and read until the end of bytes
				String  readString = readString(queryByteMap[hashValue], offset);
				offset = offset + 4+(readString.length()*2);
				if ( readString.equals(term) ) {//if there is already this term
					// A repeated term adds to its count and time in place and does not raise
					// queryCount. The return value is the offset just past the record.
					offset = incInt(queryByteMap[hashValue], offset, count);//inc. count
					offset = incLong(queryByteMap[hashValue], offset, responseTime);//inc. responsetime
					return offset;
				}
				offset = offset + 12;//skip count and response time
			}
		}else{//if the byte array has not been already initialized.
			queryByteMap[hashValue]= new byte[DEFAULT_ARRAY_LENGTH];
		}

		// A bucket grows by 4096 bytes until it is below about 83% full and the new record fits.
		// With 4096 bytes and 3414 used, 3414 * 1.2 = 4096.8 triggers a widen to 8192.
		while( arrayPos[hashValue]*1.2 >= queryByteMap[hashValue].length || arrayPos[hashValue] + 16 + term.length()*2 > queryByteMap[hashValue].length ){//when it has no room for this term...expand
			widenArray(hashValue);
		}

		offset = arrayPos[hashValue];
		offset = writeString(queryByteMap[hashValue], offset, term);
		offset = writeInt   (queryByteMap[hashValue], offset, count);//count
		offset = writeLong  (queryByteMap[hashValue], offset, responseTime);//response time
		arrayPos[hashValue] = offset;

		// queryCount counts distinct terms only, and the iterator relies on it to know when to
		// stop.
		queryCount += 1;//the overall number of terms increases
		
		return arrayPos[hashValue];
	}

	/** retrieves the frequency count of a certain term */
	public synchronized int getTermCount(String term){
		int hashValue = hashCode(term);
		int offset = 0;
		
		// An untouched bucket gives 0, while a bucket that holds only other terms gives -1.
		if (queryByteMap[hashValue] == null){
			return 0;
		}else{
			while ( offset < arrayPos[hashValue] ){//walk and read until the end of bytes
				String  readString = readString(queryByteMap[hashValue], offset);
				if ( readString.equals(term) ) {//if there is the term
					offset += 4+(term.length()*2);
					int returnInt = readInt(queryByteMap[hashValue], offset);
					return returnInt;
				}
				offset = offset + 16+(readString.length()*2);
			}

			return -1;
		}
	}

	/** retrieves the accumulated response time of a term */
	public synchronized long getTermResponseTime(String term){
		int hashValue = hashCode(term);
		int offset = 0;
		
		if (queryByteMap[hashValue] == null){
			return 0L;
		}else{
			while ( offset < arrayPos[hashValue] ){//walk and read until the end of bytes
				String  readString = readString(queryByteMap[hashValue], offset);
				if ( readString.equals(term) ) {//if there is the term
					// The response time sits after the 4-byte length, the chars and the 4-byte
					// count, hence 8 + 2L.
					offset += 8+(term.length()*2);
					long returnLong = readLong(queryByteMap[hashValue], offset);
					return returnLong;
				}
				offset = offset + 16+(readString.length()*2);
			}

			return 0L;
		}
	}

	public QueryLogContainerIterator iterator(){
		return new QueryLogContainerIterator(this);
	}
	
	//~ INTERNAL METHODS ######################################################################################
	
	/** grows the byte array of a bucket
	 * @return new size of the byte array  */
	private synchronized int widenArray(int arrayId){
		byte[] newArray = new byte[queryByteMap[arrayId].length + DEFAULT_ARRAY_LENGTH];
		System.arraycopy(queryByteMap[arrayId], 0, newArray, 0 , queryByteMap[arrayId].length);
		queryByteMap[arrayId] = newArray;

		return newArray.length;
	}
	
	/** bucket index of a term */
	private int hashCode(String term){
		return Math.abs(term.hashCode()) % bucketSize;
	}

	//~ STATIC UTILS ###########################################################################################
	
	/** length + byte code */
	private static final int writeString(byte[] out, int offset, String value) {
		int currentOffset = offset;
		char[] valueArray = value.toCharArray();
		byte[]  encoded   = VectorUtil.charToByte(value.toCharArray(), 0, valueArray.length);

		//write length
		currentOffset = writeInt(out, currentOffset, encoded.length);
		for (int i = 0; i < encoded.length; i++) {
			out[currentOffset++] = encoded[i];
		}
		return currentOffset;

	}

	/** length + value */
	private static final String readString(byte[] in, int offset) {
		int length = readInt(in, offset);
		offset += 4;
		char[] buf = VectorUtil.byteToChar(in, offset, length);
		return new String(buf);
	}
	
	/** frequency count */
	private static final int incInt(byte[] out, int offset){
		return writeInt(out, offset, readInt(out, offset) + 1);
	}

	/** frequency count */
	private static final int incInt(byte[] out, int offset, int size){
		return writeInt(out, offset, readInt(out, offset) + size);
	}

	/** accumulated response time */
	private static final int incLong(byte[] out, int offset, long size){
		return writeLong(out, offset, readLong(out, offset) + size);
	}
	
	public static final int writeInt(byte[] out, int offset, int value) {
		VectorUtil.writeInt(out, offset, value);
		offset += 4;
		return offset;
	}

	public static final int readInt(byte[] in, int offset) {
		return VectorUtil.readInt(in, offset);
	}
	
	public static final int writeLong(byte[] out, int offset, long value) {
		VectorUtil.writeLong(out, offset, value);
		offset += 8;
		return offset;
	}

	public static final long readLong(byte[] in, int offset) {
		return VectorUtil.readLong(in, offset);
	}
	
	//~ INNER CLASS #############################################################################################
	
	class QueryLogContainerIterator implements Iterator{

		QueryLogContainer container = null;
		
		//remembering where the iterator was when is invoked for the last time.
		int currentCount  = 0;
		int currentArray = 0;
		int currentOffset = 0;
		
		public QueryLogContainerIterator(QueryLogContainer container){
			this.container = container;
		}
		
		public boolean hasNext() { 
			if ( currentCount < container.queryCount ){
				return true; 
			}else{
				return false;
			}
		}
  
		public Object next(){	
			// Past the last bucket next() returns null instead of throwing.
			if ( currentArray >= container.bucketSize ){//if given indicies exceed the borders...
				return null; 
			} 

			//jumping to another array
			while (currentOffset >= container.arrayPos[currentArray]){//until currentOffset reach the end
				currentArray += 1;
				currentOffset = 0;
			}
			//read the term  away
			String term = readString(container.queryByteMap[currentArray], currentOffset);
			currentOffset = currentOffset + 16 + (term.length()*2);

			currentCount += 1;
			
			return term;	 
		}

		/**
		 * Items cannot be removed through this iterator.
		 */
		public void remove() { 
			//NOP
		}  
	}
	
	//****************************************************************
	//transmittable

	public boolean isNull() {
		return false;
	}

//	 array pos and body are carried.
	public void serialize(OutputStream out) throws IOException {
		//bucketsize
		ByteUtil.writeInt(out, this.bucketSize);
		//querycount
		ByteUtil.writeInt(out, this.queryCount);
		//avgQueryTimeSlice
		ByteUtil.writeLong(out, this.avgQueryTimeSlice);
		// Wire format is the bucket count, term count and time slice, then for each bucket its
		// used length followed by exactly that many bytes. Spare capacity is never sent.
		for (int i=0; i< this.queryByteMap.length; i++){
			ByteUtil.writeInt ( out, this.arrayPos[i]);
			if( arrayPos[i]> 0){
				//serialize the array
				out.write(this.queryByteMap[i], 0, this.arrayPos[i]);
			}
		}
	}

	public void deserialize(InputStream in) throws IOException {
		//bucketsize
		int size = ByteUtil.readInt (in);
		if (size < 0){
			throw new IOException("invalid bucket size: " + size);
		}
		//querycount
		int count = ByteUtil.readInt (in);
		//avgQueryTimeSlice
		long timeSlice = ByteUtil.readLong(in);

		// The arrays start at no more than 8192 entries and double only as buckets actually
		// arrive. A large declared size on a short stream therefore does not allocate everything
		// up front.
		int capacity = Math.min(size, DEFAULT_BUCKET_SIZE);
		byte[][] map = new byte[capacity][];
		int[] pos = new int[capacity];

		for (int i=0 ; i< size; i++){
			if (i == pos.length){
				int wider = (int)Math.min((long)pos.length * 2, (long)size);
				byte[][] widerMap = new byte[wider][];
				System.arraycopy(map, 0, widerMap, 0, map.length);
				map = widerMap;
				int[] widerPos = new int[wider];
				System.arraycopy(pos, 0, widerPos, 0, pos.length);
				pos = widerPos;
			}
			{
				pos[i] = ByteUtil.readInt (in);
			}
			{
				if (pos[i] > 0){
					// The stored length becomes the number of bytes actually read. A stream that
					// ends early leaves a shorter bucket instead of raising an error.
					pos[i] = readBucket(in, pos[i], map, i);
				}
			}
		}

		// Fields are assigned only after the whole stream is read, so a read that throws leaves
		// the old contents in place.
		this.bucketSize        = size;
		this.queryCount        = count;
		this.avgQueryTimeSlice = timeSlice;
		this.queryByteMap      = map;
		this.arrayPos          = pos;
	}

	/** reads the body of one bucket, growing its array as the bytes arrive
	 * @return the number of bytes read */
	private int readBucket(InputStream in, int length, byte[][] map, int index) throws IOException {
		// The buffer doubles up to the declared length as data arrives, rather than trusting that
		// length for one allocation.
		byte[] buf = new byte[Math.min(length, DEFAULT_ARRAY_LENGTH)];
		//read until the whole body has arrived or the stream ends
		int read = 0;
		while (read < length){
			if (read == buf.length){
				byte[] wider = new byte[(int)Math.min((long)buf.length * 2, (long)length)];
				System.arraycopy(buf, 0, wider, 0, read);
				buf = wider;
			}
			int n = in.read(buf, read, buf.length - read);
			if (n < 0){
				break;
			}
			read += n;
		}
		// Room is rounded up to the next multiple of 4096, always leaving spare space: 5000 bytes
		// read gives 8192, and exactly 4096 also gives 8192. The cap stays under the array size
		// limit many JVMs impose.
		long arraySize = ((long)read / DEFAULT_ARRAY_LENGTH + 1) * DEFAULT_ARRAY_LENGTH;
		byte[] body = new byte[(int)Math.min(arraySize, (long)Integer.MAX_VALUE - 8)];
		System.arraycopy(buf, 0, body, 0, read);
		map[index] = body;
		return read;
	}

	public int calcArraySize(int size){
		// Same rounding as readBucket: 100 gives 4096 and 4096 gives 8192.
		return ((size/DEFAULT_ARRAY_LENGTH)+1) * DEFAULT_ARRAY_LENGTH;
	}
 
	public Transmitable getInstance(){
		return new QueryLogContainer();
	}  

	public int getQueryCount(){
		 return this.queryCount;
	}
 
	public int totalSize(){
		// Sum of used bytes across buckets, not of allocated capacity.
		int size = 0;
		for (int i=0; i< arrayPos.length; i++){
			size = size + arrayPos[i];
		}
		return size;
	}
	public long getAvgQueryTimeSlice(){
		return avgQueryTimeSlice;
	}
	public void setAvgQueryTimeSlice(long avgQueryTimeSlice) {
		this.avgQueryTimeSlice = avgQueryTimeSlice;
	}

	/** truncates the time slice to a whole hour */
	public void trimDownQueryTimeSlice() {
		// 3600000 ms is one hour, so 7,250,000 becomes 7,200,000. Java's remainder keeps the sign,
		// so negative values move toward zero.
		this.avgQueryTimeSlice = this.avgQueryTimeSlice - ( avgQueryTimeSlice % 3600000L );
	}

}
