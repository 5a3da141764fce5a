package m2.context.msg;

import aiur.stargate.msg.Transmitable;

/**
 * Recommend dictionary: keys and their char[] values in the SynonymDictionaryDummy layout, looked
 * up case-insensitively.
 */
public class RecommendDictionary extends SynonymDictionaryDummy {

	public RecommendDictionary() {
	}

	public RecommendDictionary(int size) {
		super(size);
	}

	/**
	 * A fresh empty instance of this same class, not of SynonymDictionaryDummy.
	 */
	public Transmitable getInstance() {
		return new RecommendDictionary();
	}
}
