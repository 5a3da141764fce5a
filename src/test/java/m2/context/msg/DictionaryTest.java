/*
 * Builds stopword, banned-word, keyword-shop and synonym dictionaries, sends each through
 * roundTrip and checks the copy that comes back: finds ignore case, words come out upper-cased in
 * insertion order, and a copy still takes new words.
 */
package m2.context.msg;

import static m2.TestSupport.printed;
import static m2.TestSupport.roundTrip;
import static org.junit.Assert.*;

import aiur.forge.util.vector.CharVector;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

/** The dictionaries the DicMaker tools build and send: add, case-insensitive find, listing, the wire. */
public class DictionaryTest {

	/**
	 * Joins the iterator's items with single spaces; an empty iterator gives an empty string.
	 */
	static String list(Iterator it) {
		StringBuffer sb = new StringBuffer();
		while (it.hasNext())
			sb.append(it.next()).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void wordSetsFindIgnoringCase() throws Exception {
		StopwordDictionary stop = new StopwordDictionary(8);	// few buckets: chains
		BannedWordDictionary banned = new BannedWordDictionary(8);
		String[] words = { "the", "Of", "그리고", "and", "x" };
		for (int i = 0; i < words.length; i++) {
			stop.add(words[i]);
			banned.add(words[i]);
		}
		// From here on the assertions see only the copy read back, so they cover what survives
		// sending as well as lookup.
		stop = (StopwordDictionary) roundTrip(stop);
		banned = (BannedWordDictionary) roundTrip(banned);
		assertTrue(stop.find("THE") && stop.find("of") && stop.find("그리고") && stop.find("X"));
		assertTrue(banned.find("And") && banned.find("of"));
		// A prefix, an extension and an absent word all miss, so find matches whole words only.
		assertFalse(stop.find("them") || stop.find("th") || banned.find("y"));
		assertEquals("THE OF 그리고 AND X", list(stop.iterator()));
		assertEquals("THE OF 그리고 AND X", list(banned.iterator()));
		// printAll writes one word per line, so five words give five lines.
		String all = printed(stop::printAll);
		assertEquals(5, all.split("\n").length);
		assertTrue(all.contains("그리고\n") && all.contains("AND\n"));
	}

	@Test
	public void keywordShopKeepsValuesAndPrintsItsWords() throws Exception {
		KeywordShopDictionary shop = new KeywordShopDictionary(8);
		shop.add("tv", new String[] { "a", "b" }, new String[] { "c" });
		shop.add("radio", new String[] { "d" }, new String[0]);
		shop.add("phone", new String[0], new String[] { "e" });
		shop = (KeywordShopDictionary) roundTrip(shop);
		// One entry is reused: each successful find refills its insert and delete data.
		KeywordShopEntry entry = new KeywordShopEntry();
		assertTrue(shop.find("TV", entry));
		assertEquals(Arrays.asList("a", "b"), Arrays.asList(entry.getInsertData()));
		assertEquals(Arrays.asList("c"), Arrays.asList(entry.getDeleteData()));
		assertTrue(shop.find("Phone", entry));
		assertEquals(Arrays.asList("e"), Arrays.asList(entry.getDeleteData()));
		assertFalse(shop.find("tvs", entry));
		// The lines are sorted before use, and only the text after " : " is kept as the word.
		String[] lines = printed(shop::printEntries).split("\n");
		Arrays.sort(lines);
		String words = "";
		for (int i = 0; i < lines.length; i++)
			words += lines[i].substring(lines[i].indexOf(" : ") + 3) + " ";
		assertEquals(3, lines.length);
		assertTrue(words, words.contains("TV ") && words.contains("RADIO ") && words.contains("PHONE "));
	}

	@Test
	public void valueDictionariesGetIgnoringCase() throws Exception {
		SynonymDictionary dic = new SynonymDictionary(2);
		char[] line = "xxTV TELEVISIONyy".toCharArray();
		// Offset 5 and length 10 cut "TELEVISION" out of "xxTV TELEVISIONyy", which get("tv")
		// returns below.
		dic.add("TV", line, 5, 10);
		dic.add("노트북", "랩톱".toCharArray(), 0, 2);
		dic.add("PC", "computer".toCharArray(), 0, 8);
		// The copy read back is a SynonymDictionaryDummy, and it holds all three entries though
		// the dictionary was made with room for two.
		SynonymDictionaryDummy back = (SynonymDictionaryDummy) roundTrip(dic);
		CharVector result = new CharVector();
		assertTrue(back.get("tv", result));
		assertEquals("TELEVISION", result.toString());
		assertTrue(back.get("노트북", result));
		assertEquals("랩톱", String.valueOf(result));
		assertFalse(back.get("radio", result));
		assertEquals(3, back.size());
	}

	/** A dictionary read back from the wire (or trimmed by sending it) takes further words, short or long. */
	@Test
	public void dictionariesReadBackTakeNewWords() throws Exception {
		StopwordDictionary stop = new StopwordDictionary(8);
		stop.add("the");
		stop = (StopwordDictionary) roundTrip(stop);
		stop.add("of");
		stop.add("antidisestablishmentarianism");
		assertTrue(stop.find("THE") && stop.find("Of") && stop.find("antidisestablishmentarianism"));
		KeywordShopDictionary shop = new KeywordShopDictionary(8);
		shop.add("tv", new String[] { "a" }, new String[0]);
		shop = (KeywordShopDictionary) roundTrip(shop);
		shop.add("radio", new String[] { "b" }, new String[0]);
		shop.add("television set", new String[] { "c" }, new String[0]);
		assertTrue(shop.find("RADIO", new KeywordShopEntry()) && shop.find("Television Set", new KeywordShopEntry()));
		SynonymDictionary dic = new SynonymDictionary();
		// The returned copy is dropped: the original that was sent must still accept a word
		// afterwards.
		roundTrip(dic);
		dic.add("TV", "TELEVISION".toCharArray());
		assertEquals(1, dic.size());
	}
}
