package m2.context.msg;

import aiur.stargate.msg.Transmitable;

/**
 * Synonym dictionary: keys and their char[] values in the SynonymDictionaryDummy layout, looked
 * up case-insensitively.
 */
public class SynonymDictionary extends SynonymDictionaryDummy {

	public SynonymDictionary() {
	}

	public SynonymDictionary(int size) {
		super(size);
	}

	/**
	 * A fresh empty instance of this same class, not of SynonymDictionaryDummy.
	 */
	public Transmitable getInstance() {
		return new SynonymDictionary();
	}
}
