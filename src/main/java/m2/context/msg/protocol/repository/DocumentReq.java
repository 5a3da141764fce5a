/*
 * Carries a document request: select sets, target document IDs, and for each select index a
 * keyword list and an extended keyword list, plus boolean switches, a weight and per-select symbol
 * options. Keywords can be appended later without duplicates. The first addition to an index moves
 * that index's array into an insertion-ordered set and nulls the array slot. getKeywords or
 * getExtKeywords later copies each set back into its array and drops the set. highlightThreshold
 * caps how many keywords one index may take, and setKeywords, setExtKeywords or setSelectSet must
 * run before any addition, since the no-argument constructor leaves the arrays null.
 */
package m2.context.msg.protocol.repository;

import aiur.forge.util.vector.CharVector;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

import m2.context.msg.protocol.query.SelectSet;

public class DocumentReq {

	public static final int DEFAULT_HIGHLIGHT_THRESHOLD = 10;
	private SelectSet[] selectSet;
	private int[] docIDs;
	private char[][][] keywords;
	private char[][][] extKeywords;
	/**
	 * Per select index, this is null while the keywords array holds the list, or is the set that
	 * replaced it after an addition, in which case the matching keywords slot is null.
	 */
	private LinkedHashSet[] keywordsAux;
	private LinkedHashSet[] extKeywordsAux;
	private boolean synonymExtend;
	private boolean stopwordExtend;
	private boolean usePercentage;
	private boolean bannedWordExtend;
	/**
	 * Set to 1 by the full constructor; the no-argument constructor leaves it 0 until setMaxWeight
	 * is called.
	 */
	private int maxWeight;
	/**
	 * Initialised here so the no-argument constructor also starts at the default.
	 */
	private int highlightThreshold = DEFAULT_HIGHLIGHT_THRESHOLD; 
	private boolean[][] symbolMapOptions;
	
	public DocumentReq() {
		
	}
	
	public DocumentReq(SelectSet[] selectSet, int[] docIDs, char[][][] keywords,
			char[][][] extKeywords, boolean synonymExtend, boolean stopwordExtend,
			boolean usePercentage, boolean bannedWordExtend,
			boolean[][] symbolMapOptions,int highlightThreshold) {
		this.selectSet = selectSet;
		this.docIDs = docIDs;
		this.setKeywords(keywords);
		this.setExtKeywords(extKeywords);
		this.synonymExtend = synonymExtend;
		this.stopwordExtend = stopwordExtend;
		this.usePercentage = usePercentage;
		this.bannedWordExtend = bannedWordExtend;
		this.maxWeight = 1;
		this.symbolMapOptions = symbolMapOptions;
		this.highlightThreshold = highlightThreshold;
	}

	
	public DocumentReq(SelectSet[] selectSet, int[] docIDs, char[][][] keywords,
			char[][][] extKeywords, boolean synonymExtend, boolean stopwordExtend,
			boolean usePercentage, boolean bannedWordExtend,
			boolean[][] symbolMapOptions) {
		
		this(selectSet,docIDs,keywords,extKeywords,synonymExtend,stopwordExtend,usePercentage,bannedWordExtend,
				symbolMapOptions,DEFAULT_HIGHLIGHT_THRESHOLD);
	}

	public void setMaxWeight(int maxWeight) {
		this.maxWeight = maxWeight;
	}

	public int[] getDocIDs() {
		return docIDs;
	}

	public char[][][] getKeywords() {
		// Drains pending sets into the arrays first so the result includes every addition. The
		// sets are discarded, so a later addition rebuilds one from the array.
		drainTo(keywordsAux,keywords);
		return keywords;
	}

	public SelectSet[] getSelectSet() {
		return selectSet;
	}

	public void setDocIDs(int[] docIDs) {
		this.docIDs = docIDs;
	}

	public void setKeywords(char[][][] keywords) {
		// Replacing the arrays discards any pending sets, which would otherwise be drained over
		// the new arrays.
		keywordsAux = new LinkedHashSet[keywords.length];
		this.keywords = keywords;
	}
	
	private boolean addKeywords(int selectIndex,CharArrayWrapper keyword) {
		if(keywordsAux[selectIndex] == null) {
			keywordsAux[selectIndex] = new LinkedHashSet();
			for(int i = 0;i < keywords[selectIndex].length;i++){
				keywordsAux[selectIndex].add(new CharArrayWrapper(keywords[selectIndex][i]));
			}
			// From here on the set holds this index's list, and checkKeywordsAddable reads its
			// size instead of the array length.
			keywords[selectIndex] = null;
		}
		// Returns false when an equal keyword is already present.
		return keywordsAux[selectIndex].add(keyword);
	}
	
	private boolean addExtKeywords(int selectIndex,CharArrayWrapper keyword) {
		if(extKeywordsAux[selectIndex] == null) {
			extKeywordsAux[selectIndex] = new LinkedHashSet();
			for(int i = 0;i < extKeywords[selectIndex].length;i++)
				extKeywordsAux[selectIndex].add(new CharArrayWrapper(extKeywords[selectIndex][i]));
			extKeywords[selectIndex] = null;
		}
		return extKeywordsAux[selectIndex].add(keyword);
	}
	
	private boolean checkKeywordsAddable(int index) {
		
		// -1 removes the cap.
		if(highlightThreshold == -1) return true;
		
		int size;
		if(keywords[index] == null) {
			size = keywordsAux[index].size(); 
		} else {
			size = keywords[index].length;
		}

		// The count is taken before duplicates are filtered. With the default threshold of 10, an
		// index holding 9 keywords passes this check, and the add may still return false for a
		// duplicate. At 10, every call is refused.
		if(size < highlightThreshold )
			return true;
		else
			return false; 
	}

	private boolean checkExtKeywordsAddable(int index) {

		if(highlightThreshold == -1) return true;

		int size;
		if(extKeywords[index] == null) {
			size = extKeywordsAux[index].size(); 
		} else {
			size = extKeywords[index].length;
		}

		if(size < highlightThreshold )
			return true;
		else
			return false; 
	}

	public boolean addKeywords(int selectIndex,char[] keyword) {
		if(checkKeywordsAddable(selectIndex)) {
			// The caller's array is copied, so later changes to it do not alter the stored
			// keyword.
			return addKeywords(selectIndex,new CharArrayWrapper(keyword,true));
		} else
			return false;
		
	}
	public boolean addKeywords(int selectIndex,CharVector keyword) {
		if(checkKeywordsAddable(selectIndex)) {
			// The array returned by toCharArray is stored as is, without a further copy.
			return addKeywords(selectIndex,new CharArrayWrapper(keyword.toCharArray(),false));
		} else
			return false;
		
	}
	public boolean addExtKeywords(int selectIndex,char[] keyword) {
		if(checkExtKeywordsAddable(selectIndex)) {
			return addExtKeywords(selectIndex,new CharArrayWrapper(keyword,true));
		} else
			return false;
	}
	public boolean addExtKeywords(int selectIndex,CharVector keyword) {
		if(checkExtKeywordsAddable(selectIndex)) {
			return addExtKeywords(selectIndex,new CharArrayWrapper(keyword.toCharArray(),false));
		} else
			return false;
	}
	
	public void setSelectSet(SelectSet[] selectSet) {
		this.selectSet = selectSet;

		// One empty list per select set keeps keyword indices aligned with select indices and
		// discards any earlier keywords.
		char[][][] _keywords = new char[selectSet.length][][];
		char[][][] _extKeywords = new char[selectSet.length][][];
		
		for(int i = 0;i < _keywords.length;i++) {
			_keywords[i] = new char[0][];
			_extKeywords[i] = new char[0][];
		}

		this.setKeywords(_keywords);
		this.setExtKeywords(_extKeywords);
	}

	public boolean isSynonymExtend() {
		return synonymExtend;
	}

	public void setSynonymExtend(boolean synonymExtend) {
		this.synonymExtend = synonymExtend;
	}

	public char[][][] getExtKeywords() {
		drainTo(extKeywordsAux,extKeywords);
		return extKeywords;
	}

	public void setExtKeywords(char[][][] extKeywords) {
		extKeywordsAux = new LinkedHashSet[extKeywords.length];
		this.extKeywords = extKeywords;
	}

	public boolean isStopwordExtend() {
		return stopwordExtend;
	}

	public void setStopwordExtend(boolean stopwordExtend) {
		this.stopwordExtend = stopwordExtend;
	}

	public int getMaxWeight() {
		return maxWeight;
	}

	public void setUsePercentage(boolean usePercentage) {
		this.usePercentage = usePercentage;
	}

	public boolean isUsePercentage() {
		return usePercentage;
	}

	public boolean isBannedWordExtend() {
		return bannedWordExtend;
	}

	public void setBannedWordExtend(boolean bannedWordExtend) {
		this.bannedWordExtend = bannedWordExtend;
	}

	public boolean[][] getSymbolMapOptions() {
		return symbolMapOptions;
	}

	public void setSymbolMapOptions(boolean[][] symbolMapOptions) {
		this.symbolMapOptions = symbolMapOptions;
	}

	public void orSymbolMapOptions(int select,int option, boolean usage) {
		// Because of the OR, an option that is true stays true through later calls.
		// symbolMapOptions must already cover the given select and option indices.
		this.symbolMapOptions[select][option] |= usage;
	}
	
	private class CharArrayWrapper {
		private int hash;
		private char[] array;
		
		CharArrayWrapper(char[] array) {
			this.array = array;
		}
		
		CharArrayWrapper(char[] array,boolean copy) {
			if(copy) {
				this.array = new char[array.length];
				System.arraycopy(array,0,this.array,0,array.length);
			} else {
				this.array = array;
			}
		}
		
		public char[] getArray() { return array; }
		
		public boolean equals(Object obj) {
			return Arrays.equals(this.array,((CharArrayWrapper)obj).array);
		}
		
		public int hashCode() {
			
			// 0 marks a hash not yet computed, so a computed zero is replaced with 1 to avoid
			// recomputing it.
			if (hash == 0) {
				for (int i = 0; i < array.length; i += i+1) {
					hash = hash << 5 - hash + array[i];
				}
				if (hash == 0) hash = 1;
			}
			return hash;
		}
	}
	
	
	/**
	 * Writes each non-null set into its slot in insertion order, sharing the wrapped arrays, and
	 * leaves slots whose set is null untouched. Every set slot is cleared afterwards.
	 */
	private static void drainTo(LinkedHashSet[] sets,char[][][] keyword) {
		for(int i = 0;i < sets.length;i++) {
			if(sets[i] != null) {
				keyword[i] = new char[sets[i].size()][];
				
				int j = 0;
				for(Iterator it = sets[i].iterator();it.hasNext();) {
					CharArrayWrapper wrap = (CharArrayWrapper)it.next();
					keyword[i][j++] = wrap.getArray();
				}
			}
			// Cleared even when already null, so every index ends in the array-backed state.
			sets[i] = null;
		}
	}

	/**
	 * Lowering the threshold removes no keywords already held; it only refuses further additions.
	 */
	public void setHighlightThreshold(int highlightThreshold) {
		this.highlightThreshold = highlightThreshold;
	}

	public int getHighlightThreshold() {
		return highlightThreshold;
	}


}
