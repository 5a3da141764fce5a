package m2.context.msg;

import aiur.stargate.msg.Transmitable;

/**
 * Redirect dictionary: keys and their char[] values in the SynonymDictionaryDummy layout, looked
 * up case-insensitively.
 */
public class RedirectDictionary extends SynonymDictionaryDummy {

	public RedirectDictionary() {
	}

	public RedirectDictionary(int size) {
		super(size);
	}

	/**
	 * A fresh empty instance of this same class, not of SynonymDictionaryDummy.
	 */
	public Transmitable getInstance() {
		return new RedirectDictionary();
	}
}
