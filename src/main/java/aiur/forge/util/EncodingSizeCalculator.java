/*
 * Measures how many bytes a range of chars takes in a chosen charset by encoding each char alone
 * and keeping the per-char sizes. setInput must come first: it copies the chars and resets all
 * state. getByteSize then fills sizes lazily through fillSize and sums them, and can also keep a
 * prefix-sum cache for one contiguous range through caching. With strict off, a char the encoder
 * rejects counts as one byte. main times String.getBytes on random substrings of a sample text.
 */
package aiur.forge.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.BitSet;

public class EncodingSizeCalculator {

	private static final int DEFAULT_CHAR_ENCODING_SIZE = 1;

	/**
	 * Start of the copied window in the caller's array. getByteSize subtracts it so callers pass
	 * their own indexes; after setInput(s, 10, 5), getByteSize(12, 14) reads sizes[2] and
	 * sizes[3].
	 */
	int offset = 0;
	char[] input;
	int[] sizes;
	final CharsetEncoder encoder;
	final java.nio.CharBuffer buffer;
	BitSet calculated;

	/**
	 * cache[k] holds the bytes from sizes[cacheStart] up to, but not including, sizes[cacheStart +
	 * k]. So cache[0] is 0 and any cached subrange costs one subtraction.
	 */
	int cacheStart;
	int cacheEnd;
	int[] cache;

	boolean strict = false;

	public EncodingSizeCalculator(String charset) {
		this(charset, false);
	}

	public EncodingSizeCalculator(String charset, boolean strict) {
		Charset charset2 = Charset.forName(charset);
		encoder = charset2.newEncoder();
		buffer = java.nio.CharBuffer.allocate(1);
		calculated = new BitSet(1);
		clear();
		this.strict = strict;
	}

	public void setInput(char[] s) {
		setInput(s, 0, s.length);
	}

	private void setInput(char[] s, int offset, int length) {
		clear();
		this.offset = offset;
		this.input = new char[length];
		System.arraycopy(s, offset, this.input, 0, length);
		this.sizes = new int[length];
		if (calculated.size() < length) {
			calculated = new BitSet(length);
		}
	}

	private void clear() {
		input = null;
		sizes = null;
		offset = -1;
		buffer.clear();
		calculated.clear();
		cacheStart = -1;
		cacheEnd = Integer.MAX_VALUE;
		cache = null;
	}

	public int getByteSize(int startIndex, int endIndex) throws CharacterCodingException {
		return getByteSize(startIndex, endIndex, false);
	}

	/**
	 * Ranges are half-open. The sum is split into the part before the cache, the cached overlap
	 * and the part after it. With cacheStart 2, cacheEnd 5 and sizes 2, 2, 1, the cache is {0, 2,
	 * 4, 5}, and [3, 5) gives 5 - 2 = 3.
	 */
	public int getByteSize(int startIndex, int endIndex, boolean caching) throws CharacterCodingException {
		if (startIndex == endIndex) {
			return 0;
		}

		startIndex -= offset;
		endIndex -= offset;

		fillSize(startIndex, endIndex);
		if (caching) {
			caching(startIndex, endIndex);
		}

		int sum = 0;
		if (cache == null || endIndex <= cacheStart || cacheEnd <= startIndex) {
			for (int i = startIndex; i < endIndex; i++) {
				sum += sizes[i];
			}
			return sum;

		} else if (startIndex <= cacheStart) {
			for (int i = startIndex; i < cacheStart; i++) {
				sum += sizes[i];
			}
		}

		sum += cache[Math.min(cacheEnd, endIndex) - cacheStart] - cache[Math.max(cacheStart, startIndex) - cacheStart];

		if (cacheEnd <= endIndex) {
			for (int i = cacheEnd; i < endIndex; i++) {
				sum += sizes[i];
			}
			return sum;
		}

		return sum;
	}

	/**
	 * Handles three cases. If the range is already covered, nothing changes. If it starts inside
	 * or at the end of the cache and reaches past its end, the prefix sums are extended up to
	 * endIndex. Any other range replaces the cache with one for exactly this range.
	 */
	private void caching(int startIndex, int endIndex) {
		if (cache != null && cacheStart <= startIndex && endIndex <= cacheEnd) {
			return;
		} else if (cache != null && cacheStart <= startIndex && startIndex <= cacheEnd && cacheEnd <= endIndex) {
			int currentCacheStart = cacheStart;
			int currentCacheEnd = endIndex;
			int[] currentCache = new int[currentCacheEnd - currentCacheStart + 1];
			System.arraycopy(cache, 0, currentCache, 0, cache.length);
			for (int i = cacheEnd, j = cache.length; i < currentCacheEnd; i++, j++) {
				currentCache[j] = currentCache[j - 1] + sizes[i];
			}
			this.cacheStart = currentCacheStart;
			this.cacheEnd = currentCacheEnd;
			this.cache = currentCache;
			return;
		}

		cache = new int[endIndex - startIndex + 1];
		cacheStart = startIndex;
		cacheEnd = endIndex;

		for (int i = cacheStart, j = 1; i < cacheEnd; i++, j++) {
			cache[j] = cache[j - 1] + sizes[i];
		}
	}

	private void fillSize(int startIndex, int endIndex) throws CharacterCodingException {
		// nextClearBit visits only chars not yet measured, so each char is encoded at most once
		// per input.
		for (int i = calculated.nextClearBit(startIndex); i < endIndex; i = calculated.nextClearBit(i + 1)) {
			buffer.put(input[i]);
			// flip makes the single char readable for encode, and clear afterwards frees the
			// one-char buffer for the next char.
			buffer.flip();

			try {
				sizes[i] = encoder.encode(buffer).remaining();
			} catch(CharacterCodingException e) {
				if (strict) {
					throw e;
				}

				sizes[i] = DEFAULT_CHAR_ENCODING_SIZE;
			}
			buffer.clear();
			calculated.set(i);
		}
	}

	public static void main(String[] args) throws UnsupportedEncodingException, CharacterCodingException {
		String string = "공군은 2011년부터 F-22 및 F-35와 같은 스텔스 기능을 가진 5세대 전투기 60대 가량을 확보하는 사업에 착수, 2014∼2019년까지 실전 배치할 계획이다";
		double[] randoms = new double[10000];
		int ri = 0;
		for (int i = 0; i < randoms.length; i ++) {
			randoms[i] = Math.random();
		}

		long startTime = System.currentTimeMillis();

		EncodingSizeCalculator calc = new EncodingSizeCalculator("EUC-KR");

		for (int j = 0; j < 1000; j++) {
			ri ++;
			double threshold = randoms[(ri % randoms.length)];

			ri ++;
			int length = string.length();
			int one = (int) (length * randoms[(ri % randoms.length)]);

			ri ++;
			int two = (int) (length * randoms[(ri % randoms.length)]);

			int start = Math.min(one, two);
			int end = Math.max(one, two) + 1;
			int selected = end - start;

			calc.setInput(string.toCharArray(), start, selected);

			for (int i = 0; i < 2000; i ++) {

				ri ++;
				one = (int) (selected * randoms[(ri % randoms.length)]) + start;
				ri ++;
				two = (int) (selected * randoms[(ri % randoms.length)]) + start;

				int subStart = Math.min(one, two);
				int subEnd = Math.max(one, two) + 1;

				String subString = string.substring(subStart, subEnd);

				int byteLength = subString.getBytes("EUC-KR").length;
			}
		}

		System.out.println((System.currentTimeMillis() - startTime) + "ms");
	}
}
