/*
 * Holds a set of case-normalised words in an array-based chained hash table with no values. add
 * hashes a CharUtil-normalised word, walks its bucket chain through next and appends a new ID at
 * the tail, putting the chars into the shared wordData buffer. find answers membership for a
 * String, CharVector or char range. serialize and deserialize move bucketSize, bucket heads, word
 * starts, next links and chars in that order, and deserialize validates the links before use.
 * iterator lists the words by ID, which is insertion order.
 */
package m2.context.msg;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.CharUtil;
import aiur.forge.util.vector.CharVector;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

public class StopwordDictionary extends Transmitable {
	
	public static final int DEFAULT_BUCKET_SIZE = 16384;
	private static final int HASH_SEED = 1159241;
	private int bucketSize;	//size of hashHeadPosition
        private int[] hashHeadPosition;	//hash to headWordID
        private int[] next;	//next wordID in the same bucket, -1 at the end
        private int[] wordPos;	//contains start position 
        //wordPos[wordID] is valid where wordID < used
        private int capacity;
        private int used;
        private char[] wordData;
        private int wordDataCapacity;
        private int wordDataUsed;
	
	/**
	 * Leaves all arrays unset; getInstance returns this form, which deserialize must fill before
	 * any other call.
	 */
	public StopwordDictionary() {

	}

	public StopwordDictionary(int bucketSize) {
		init(bucketSize);
	}

	/**
	 * Sizes the ID arrays to the bucket count and the char buffer to three chars per ID, with
	 * every head set to -1 for empty.
	 */
	private void init(int size) {
		bucketSize = size;
		capacity = bucketSize;
		wordDataCapacity = capacity*3;
		used = 0;
		wordDataUsed = 0;
		hashHeadPosition = new int[bucketSize];
		wordPos = new int[capacity];
		next = new int[capacity];
		wordData = new char[wordDataCapacity];
		for (int i = 0; i < bucketSize; i++)
			hashHeadPosition[i] = -1; //-1 = null
	}
	
	public final void add(String str) {
		add(str.toCharArray(), 0, str.length());
	}
		
	private void add(char[] symbol, int begin, int length) {
		assert length > 0;
		// The normalised form is what gets stored, so find must apply the matching CharUtil step
		// to see it.
		symbol = CharUtil.toUpperCase(symbol, begin, length);
		int hashValue = bitwisehash(symbol, begin, length);
		int previousLink = -1;
		int currentLink = hashHeadPosition[hashValue];
		assert currentLink >= -1 && currentLink < used : "1," + currentLink + "," + used;
		// Stops on a match or at the chain end; previousLink is then the tail, and appending there
		// keeps each chain's IDs ascending, as checkIndexes requires.
		while ((currentLink != -1) && (!matchWord(symbol, begin, length, currentLink))) {
			previousLink = currentLink;
			currentLink = next[currentLink];
			assert currentLink >= -1 && currentLink < used : "2," + currentLink + "," + used;
		}
		if (currentLink == -1) {
			// The ID must exist, and the arrays must have grown, before storeWord writes its
			// start.
			currentLink = getNextBucket();
			storeWord(currentLink, symbol, begin, length);
			next[currentLink] = -1;
			if (previousLink == -1) 
				hashHeadPosition[hashValue] = currentLink;
			else 
				next[previousLink] = currentLink;
			assert currentLink >= -1 && currentLink < used : "3," + currentLink + "," + used;
		} else {
			// A duplicate is only reported; the set stays unchanged.
			System.out.println("Cannot use duplicated word as a key : "+ new String(symbol, begin, length));
		}
	}
	
	public boolean find(String str) {
		return find(str.toCharArray(), 0, str.length());
	}
	
	/**
	 * Searches the CharVector's window of length chars from its start.
	 */
	public boolean find(CharVector cv) {
		return find(cv.vector, cv.start, cv.length);
	}

	public boolean find(char[] symbol) {
		return find(symbol, 0, symbol.length);
	}

	/**
	 * Length must be positive, as asserted; after CharUtil.getUpperCase the hash and match read
	 * the result from index 0.
	 */
	public boolean find(char[] symbol, int begin, int length) {
		assert length > 0;
		symbol = CharUtil.getUpperCase(symbol, begin, length);
		int hashValue = bitwisehash(symbol, 0, length);
		int currentLink = hashHeadPosition[hashValue];
		assert currentLink >= -1 && currentLink < used : "1," + currentLink + "," + used;
		while ((currentLink != -1) && (!matchWord(symbol, 0, length, currentLink))) {
			currentLink = next[currentLink];
			assert currentLink >= -1 && currentLink < used : "2," + currentLink + "," + used;
		}
		if (currentLink == -1) return false;
		return true;
	}
		
	/**
	 * Growth adds a fifth plus one, so 16384 becomes 19661 and even capacity 0, left by
	 * deserializing an empty set, becomes 1.
	 */
	private int getNextBucket() {
		if (used >= capacity) {
			capacity = (int)(capacity*1.2) + 1;
			int[] newWordPos = new int[capacity];
			System.arraycopy(wordPos, 0, newWordPos, 0, used);
			int[] newNext = new int[capacity];
			System.arraycopy(next, 0, newNext, 0, used);
			wordPos = newWordPos;
			next = newNext;
		}
		return used++;
	}
	
	/**
	 * Same fold as the keyword dictionary; clearing the sign bit before the modulo keeps the
	 * bucket in 0..bucketSize-1.
	 */
	private int bitwisehash(char[] word, int begin, int length) {
		int h = HASH_SEED; 
		for (int i = begin; i < begin+length; i++) {
			h ^= ((h << 5) + (int) word[i] + (h >> 2));
		}
		return (( h & 0x7FFFFFFF ) % bucketSize);
	}
	
	/**
	 * A stored word's length is the next ID's start minus its own, or wordDataUsed minus its own
	 * for the last ID; starts 0 and 3 with wordDataUsed 7 give lengths 3 and 4.
	 */
	private boolean matchWord(char[] symbol, int begin, int length, int wordID) {
		assert wordID >= 0 && wordID < used : wordID + "," + used;
		int pos = wordPos[wordID];
		int wordLength = ((wordID==used-1) ? wordDataUsed : wordPos[wordID+1]) - pos;
		if (length == wordLength) {
			for (int i = 0; i < length; i++) {
				if (symbol[begin+i] != wordData[pos + i])
					return false;
			}
		} else {
			return false;
		}
		return true;
	}
	
	/**
	 * Grows the buffer to at least wordDataUsed+length+1 when the word would reach its end, then
	 * appends the chars and records the start.
	 */
	private void storeWord(int currentLink, char[] symbol, int begin, int length) {
		if (wordDataUsed+length >= wordDataCapacity) {
			wordDataCapacity = Math.max(wordDataUsed+length+1, (int)(wordDataCapacity*1.2));
			char[] newWordData = new char[wordDataCapacity];
			System.arraycopy(wordData, 0, newWordData, 0, wordDataUsed);
			wordData = newWordData;
		}
		wordPos[currentLink] = wordDataUsed;
		for (int i = 0; i < length; i++) {
			wordData[wordDataUsed] = symbol[begin+i];
			wordDataUsed += 1;
		}
	}
	
	/**
	 * Arrays are rebuilt at the read lengths, so capacity equals used and the next add must grow;
	 * the read order has to stay the same as in serialize.
	 */
	public void deserialize(InputStream is) throws IOException {
		bucketSize = ByteUtil.readInt(is);
		if (bucketSize <= 0)
			throw new IOException("Invalid bucket size : " + bucketSize);
		hashHeadPosition = new int[bucketSize];
		for (int i=0;i<bucketSize; i++) {
			hashHeadPosition[i] = ByteUtil.readInt(is);
		}
		used = capacity = readCount(is);
		wordPos = new int[used];
		for (int i=0;i<used; i++) {
			wordPos[i] = ByteUtil.readInt(is);
		}
		next = new int[used];
		for (int i=0;i<used; i++) {
			next[i] = ByteUtil.readInt(is);
		}
		wordDataUsed = wordDataCapacity = readCount(is);
		wordData = new char[wordDataUsed];
		for (int i=0;i<wordDataUsed; i++) {
			wordData[i] = ByteUtil.readChar(is);
		}
		// Runs only after every array is filled, so chain walks stay in range and, with links
		// always pointing to higher IDs, cannot cycle.
		checkIndexes();
	}

	private static int readCount(InputStream is) throws IOException {
		int count = ByteUtil.readInt(is);
		if (count < 0)
			throw new IOException("Invalid count : " + count);
		return count;
	}

	/**
	 * Heads must be -1 or a valid ID, next links -1 or a higher valid ID, and word starts
	 * non-decreasing and within wordDataUsed, so derived word lengths are never negative.
	 */
	private void checkIndexes() throws IOException {
		for (int i=0;i<bucketSize; i++) {
			if (hashHeadPosition[i] < -1 || hashHeadPosition[i] >= used)
				throw new IOException("Invalid bucket head : " + hashHeadPosition[i]);
		}
		for (int i=0;i<used; i++) {
			if (next[i] != -1 && (next[i] <= i || next[i] >= used))
				throw new IOException("Invalid next link : " + next[i]);
			if (wordPos[i] < (i == 0 ? 0 : wordPos[i-1]) || wordPos[i] > wordDataUsed)
				throw new IOException("Invalid word position : " + wordPos[i]);
		}
	}

	public Transmitable getInstance() {
		return new StopwordDictionary();
	}

	public boolean isNull() {
		return false;
	}

	/**
	 * Order: bucketSize, heads, used, word starts, next links, wordDataUsed, chars; deserialize
	 * reads the same sequence.
	 */
	public void serialize(OutputStream os) throws IOException {
		ByteUtil.writeInt(os, bucketSize);
		for (int i=0;i<bucketSize; i++) {
			ByteUtil.writeInt(os, hashHeadPosition[i]);
		}
		ByteUtil.writeInt(os, used);
		for (int i=0;i<used; i++) {
			ByteUtil.writeInt(os, wordPos[i]);
		}
		for (int i=0;i<used; i++) {
			ByteUtil.writeInt(os, next[i]);
		}
		ByteUtil.writeInt(os, wordDataUsed);
		for (int i=0;i<wordDataUsed; i++) {
			ByteUtil.writeChar(os, wordData[i]);
		}
	}

	/**
	 * Prints each non-empty bucket's words in chain order, without the bucket index.
	 */
	public void printAll() {
		for (int i=0;i<hashHeadPosition.length;i++) {
			if (hashHeadPosition[i] != -1) {
				int wordID = hashHeadPosition[i];
				int wordP = wordPos[wordID];
				int wordLength = ((wordID==used-1) ? wordDataUsed : wordPos[wordID+1]) - wordP;
				System.out.println(new String(wordData, wordP, wordLength));
				while (next[wordID] >= 0) {
					wordID = next[wordID];
					wordP = wordPos[wordID];
					wordLength = ((wordID==used-1) ? wordDataUsed : wordPos[wordID+1]) - wordP;
					System.out.println(new String(wordData, wordP, wordLength));

				}
			}
		}	
	}
	
	/**
	 * Yields words by ID from 0 to used-1, so in insertion order rather than bucket order,
	 * building a new String on each next call; remove does nothing.
	 */
	public Iterator iterator() {
		return new Iterator() {
			int currentWordID = 0;
			public void remove() {
			}
			public boolean hasNext() {
				if (StopwordDictionary.this.used > currentWordID) {
					return true;
				}
				return false;
			}
			public Object next() {
				int wordP = wordPos[currentWordID];
				int wordLength = ((currentWordID==used-1) ? wordDataUsed : wordPos[currentWordID+1]) - wordP;
				currentWordID++;
				return new String(wordData, wordP, wordLength);
			}
			
		};
	}
}
