/*
 * Maps case-normalised keyword strings to a pair of string lists (insert data and delete data)
 * using a chained hash table held in parallel int arrays. add normalises a key with CharUtil,
 * hashes it to a bucket, walks that bucket's chain through next and appends a new word ID at the
 * tail. The word's chars go into the shared wordData buffer and its values into an Entry at the
 * same ID. find repeats the hash and chain walk and copies the Entry's arrays into a
 * caller-supplied KeywordShopEntry. serialize and deserialize use one fixed field order, and
 * deserialize checks every index before the table is used.
 */
package m2.context.msg;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.CharUtil;
import aiur.stargate.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class KeywordShopDictionary extends Transmitable {
	
	public static final int DEFAULT_BUCKET_SIZE = 16384;
	/**
	 * Start value of the running hash in bitwisehash; changing it moves keys to other buckets, so
	 * bucket heads written by serialize under one seed would not find their words under another.
	 */
	private static final int HASH_SEED = 1159241;
	private int bucketSize;	//size of hashHeadPosition
        private int[] hashHeadPosition;	//hash to headWordID
        private int[] next;	//next wordID in the same bucket, -1 at the end
        private int[] wordPos;	//contains start position 
        //wordPos[wordID] is valid where wordID < used
        private Entry[] valuePos;
        /**
         * Allocated length of wordPos, next and valuePos; it may exceed used.
         */
        private int capacity;
        /**
         * Count of word IDs handed out; IDs run 0..used-1 in insertion order, which is also the
         * order their chars sit in wordData.
         */
        private int used;
        /**
         * All stored words back to back with no separator; a word's length is the gap to the next
         * ID's start, or to wordDataUsed for the last ID.
         */
        private char[] wordData;
        private int wordDataCapacity;
        private int wordDataUsed;
	
	/**
	 * Leaves every array unset; this is the form getInstance returns, and deserialize must fill it
	 * before add, find or printEntries run.
	 */
	public KeywordShopDictionary() {

	}

	public KeywordShopDictionary(int bucketSize) {
		init(bucketSize);
	}

	/**
	 * Sizes the ID arrays to the bucket count and the char buffer to three chars per ID, then
	 * marks every bucket empty with -1. Example: size 16384 gives 16384 IDs and 49152 chars before
	 * any growth.
	 */
	protected void init(int size) {
		bucketSize = size;
		capacity = bucketSize;
		wordDataCapacity = capacity*3;
		used = 0;
		wordDataUsed = 0;
		hashHeadPosition = new int[bucketSize];
		wordPos = new int[capacity];
		valuePos = new Entry[capacity];
		next = new int[capacity];
		wordData = new char[wordDataCapacity];
		for (int i = 0; i < bucketSize; i++)
			hashHeadPosition[i] = -1; //-1 = null
	}
	
	public final void add(String key, String[] insertValue, String[] deleteValue) {
		// A null list skips the whole call, so every stored Entry has non-null arrays for
		// serialize to read.
		if (insertValue == null || deleteValue == null) return;
		char[][] insertValueArray = new char[insertValue.length][];
		for (int i=0;i<insertValue.length; i++)
			insertValueArray[i] = insertValue[i].toCharArray();
		char[][] deleteValueArray = new char[deleteValue.length][];
		for (int i=0;i<deleteValue.length; i++)
			deleteValueArray[i] = deleteValue[i].toCharArray();
		add(key.toCharArray(), 0, key.length(), insertValueArray, deleteValueArray);
	}
		
	private void add(char[] symbol, int begin, int length, char[][] insertValue, char[][] deleteValue) {
		assert length > 0;
		// The key is replaced by its CharUtil.toUpperCase form before hashing and storing, so find
		// must normalise the same way to match.
		symbol = CharUtil.toUpperCase(symbol, begin, length);
		int hashValue = bitwisehash(symbol, begin, length);
		int previousLink = -1;
		int currentLink = hashHeadPosition[hashValue];
		assert currentLink >= -1 && currentLink < used : "1," + currentLink + "," + used;
		// Stops on a matching word or at the chain end (-1); previousLink then holds the tail, and
		// linking the new ID there keeps chain IDs ascending, which checkIndexes later requires.
		while ((currentLink != -1) && (!matchWord(symbol, begin, length, currentLink))) {
			previousLink = currentLink;
			currentLink = next[currentLink];
			assert currentLink >= -1 && currentLink < used : "2," + currentLink + "," + used;
		}
		if (currentLink == -1) {
			// getNextBucket must run before storeWord, since it may grow wordPos and it fixes the
			// ID whose start storeWord records.
			currentLink = getNextBucket();
			storeWord(currentLink, symbol, begin, length);
			next[currentLink] = -1;
			if (previousLink == -1) 
				hashHeadPosition[hashValue] = currentLink;
			else 
				next[previousLink] = currentLink;
			Entry entry = new Entry();
			entry.insertData = insertValue;
			entry.deleteData = deleteValue;
			valuePos[currentLink] = entry;
			assert currentLink >= -1 && currentLink < used : "3," + currentLink + "," + used;
		} else {
			// A duplicate key keeps its first values; the new insert and delete lists are dropped
			// and only a message is printed.
			System.out.println("Cannot use duplicated word as a key : "+ new String(symbol, begin, length));
		}
	}
	
	public boolean find(String word, KeywordShopEntry data) {
		return find(word.toCharArray(), 0, word.length(), data);
	}
	
	/**
	 * Normalises through CharUtil.getUpperCase and then hashes and matches that result from index
	 * 0. On a hit, data receives the stored arrays themselves, so changes made through them reach
	 * the dictionary.
	 */
	public boolean find(char[] symbol, int begin, int length, KeywordShopEntry data) {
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
		Entry findEntry = valuePos[currentLink];
		data.setData (findEntry.insertData, findEntry.deleteData);
		return true;
	}
		
	/**
	 * Returns the next free ID, first growing the three ID-indexed arrays when full. Growth is by
	 * a fifth with a floor of used+1: 16384 becomes 19660, while capacity 1 becomes 2 because
	 * (int)(1*1.2) is 1.
	 */
	private int getNextBucket() {
		if (used >= capacity) {
			capacity = Math.max((int)(capacity*1.2), used+1);
			int[] newWordPos = new int[capacity];
			System.arraycopy(wordPos, 0, newWordPos, 0, used);
			int[] newNext = new int[capacity];
			System.arraycopy(next, 0, newNext, 0, used);
			wordPos = newWordPos;
			next = newNext;
			Entry[] newValuePos = new Entry[capacity];
			System.arraycopy(valuePos, 0, newValuePos, 0, used);
			valuePos = newValuePos;
		}
		return used++;
	}
	
	/**
	 * Folds each char into h with shifts and adds, then clears the sign bit so the modulo yields a
	 * bucket in 0..bucketSize-1 even after h overflows negative.
	 */
	private int bitwisehash(char[] word, int begin, int length) {
		int h = HASH_SEED; 
		for (int i = begin; i < begin+length; i++) {
			h ^= ((h << 5) + (int) word[i] + (h >> 2));
		}
		return (( h & 0x7FFFFFFF ) % bucketSize);
	}
	
	/**
	 * Prints each bucket's chain in order, one line per word, prefixed with the bucket index.
	 */
	public void printEntries() {
		for (int i=0;i<bucketSize;i++) {
			int position = hashHeadPosition[i];
			while (position != -1) {
				int pos = wordPos[position];
				int wordLength = ((position==used-1) ? wordDataUsed : wordPos[position+1]) - pos;
				System.out.println(i+ " : " +new String(wordData, pos , wordLength));
				position = next[position];
			} 
		}
	}
	/**
	 * Derives the stored length from the next ID's start, or from wordDataUsed for the last ID.
	 * Example: storing "AB" then "CDE" gives starts 0 and 2 with wordDataUsed 5, so ID 0 has
	 * length 2 and ID 1 length 3; lengths are compared before any chars.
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
	 * Appends the chars at wordDataUsed and records that start; the buffer grows by a fifth, or to
	 * wordDataUsed+length+1 if that is larger, whenever the word would reach its end.
	 */
	private void storeWord(int currentLink, char[] symbol, int begin, int length) {
		if (wordDataUsed+length >= wordDataCapacity) {
			wordDataCapacity = Math.max((int)(wordDataCapacity*1.2), wordDataUsed+length+1);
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

	public boolean isNull() {
		return false;
	}

	/**
	 * Writes bucketSize and every head, then used and each word start, then each Entry's insert
	 * and delete lists as a count followed by char arrays, then each next link, then wordDataUsed
	 * and the chars; deserialize reads in exactly this order.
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
		for (int i=0;i<used;i++) {
			char[][] insertValue = valuePos[i].insertData;
			ByteUtil.writeInt(os, insertValue.length);
			for (int j=0;j<insertValue.length;j++) {
				ByteUtil.writeChars(os, insertValue[j]);
			}
			char[][] deleteValue = valuePos[i].deleteData;
			ByteUtil.writeInt(os, deleteValue.length);
			for (int j=0;j<deleteValue.length;j++) {
				ByteUtil.writeChars(os, deleteValue[j]);
			}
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
	 * Rebuilds every array at exactly the read length, so capacity equals used and the next add
	 * grows the ID arrays. A non-positive bucket size or negative count is rejected as soon as it
	 * is read.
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
		valuePos = new Entry[used];
		for (int i=0;i<used; i++) {
			valuePos[i] = new Entry();
			int insertCount = readCount(is);
			valuePos[i].insertData = new char[insertCount][];
			for (int j=0;j<insertCount;j++) {
				valuePos[i].insertData[j] = ByteUtil.readChars(is);
			}
			int deleteCount = readCount(is);
			valuePos[i].deleteData = new char[deleteCount][];
			for (int j=0;j<deleteCount;j++) {
				valuePos[i].deleteData[j] = ByteUtil.readChars(is);
			}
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
		// Runs last, once all arrays exist, so later chain walks stay inside them and, since each
		// link points to a higher ID, cannot loop.
		checkIndexes();
	}

	/**
	 * Reads one int that becomes an array length and rejects a negative value with an IOException.
	 */
	private static int readCount(InputStream is) throws IOException {
		int count = ByteUtil.readInt(is);
		if (count < 0)
			throw new IOException("Invalid count : " + count);
		return count;
	}

	/**
	 * Requires each head to be -1 or a valid ID, each next link to be -1 or a higher valid ID, and
	 * word starts to be non-decreasing and within wordDataUsed, which keeps the lengths matchWord
	 * derives non-negative and in range.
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

	/**
	 * Returns an empty instance for deserialize to fill.
	 */
	public Transmitable getInstance() {
		return new KeywordShopDictionary();
	}
	/**
	 * One key's insert and delete lists, holding the char arrays built in add.
	 */
	final class Entry {
		char insertData[][];
		char deleteData[][];
	}
}
