/*
 * Holds a keyword with its recommendation list, kept as one delimited string, plus created and
 * updated times. All four fields can be changed through setters. splitRecommendList and
 * parseRecommendList read the stored string two ways: as tokens split on underscores, or as a char
 * array with tab separators. Equality and hashing cover all four fields.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class IntegratedRecommend implements Serializable {
	private static final long serialVersionUID = 3092085555705169748L;

	private String keyword;

	private String recommendList;

	private java.util.Date created;

	private Date updated;

	public IntegratedRecommend(String keyword, String recommendList, Date created, Date updated) {
		this.keyword = keyword;
		this.recommendList = recommendList;
		this.created = created;
		this.updated = updated;
	}

	public java.util.Date getCreated() {
		return created;
	}

	public void setCreated(java.util.Date created) {
		this.created = created;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getRecommendList() {
		return recommendList;
	}

	/**
	 * Returns null, not an empty array, when no list is stored. String.split drops trailing empty
	 * tokens, so "a__b_" gives ["a", "", "b"].
	 */
	public String[] splitRecommendList() {
		if (this.recommendList == null) {
			return null;
		}
		return this.recommendList.split("_");
	}

	/**
	 * Returns an empty array when no list is stored. For example, "a_b\n\nc" becomes "a\tb\t\tc"
	 * in step 1, which counts one pair, gives a result of length 5, and yields "a\tb\tc". A
	 * leading or trailing separator is kept, so "_a_" gives "\ta\t".
	 */
	public char[] parseRecommendList() {
		if (this.recommendList == null) return new char[0];
		int dupspace = 0;
		char[] recommends = recommendList.toCharArray();
		// Step 1. _ and \n -> \t
		for (int i = 0; i < recommends.length; i++) {
			if (recommends[i] == '_' || recommends[i] == '\n') {
				recommends[i] = '\t';
			}
		}
		// Step 2. count \t\t pairs
		for (int i = 0; i < recommends.length - 1; i++) {
			// A run of n tabs holds n-1 adjacent pairs, exactly the number of tabs the copy loop
			// skips. This is why the output array is filled to the end.
			if (recommends[i] == '\t' && recommends[i + 1] == '\t') {
				dupspace++;
			}
		}
		// Sized by subtracting the pair count, which must match the skips below. Changing either
		// loop alone would leave unused slots or overflow the array.
		char[] newRecommend = new char[recommends.length - dupspace];
		int newIndex = 0;
		for (int i = 0; i < recommends.length; i++) {
			// Skipping a tab that is followed by another keeps only the last tab of each run.
			if (recommends[i] == '\t' && i + 1 < recommends.length && recommends[i + 1] == '\t') {
				continue;
			} else {
				newRecommend[newIndex++] = recommends[i];
			}
		}
		return newRecommend;
	}

	public void setRecommendList(String thesaurusList) {
		this.recommendList = thesaurusList;
	}

	public Date getUpdated() {
		return updated;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
    public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o.getClass() != this.getClass()) {
			return false;
		}
		IntegratedRecommend castedObj = (IntegratedRecommend) o;
		if ((this.keyword == null ? castedObj.keyword == null : this.keyword.equals(castedObj.keyword))
				&& (this.recommendList == null ? castedObj.recommendList == null : this.recommendList.equals(castedObj.recommendList)) && (this.created == null ? castedObj.created == null : this.created
				.equals(castedObj.created))
				&& (this.updated == null ? castedObj.updated == null : this.updated.equals(castedObj.updated))) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
    public int hashCode() {
		int hashCode = 1;
		hashCode = 31 * hashCode + (this.keyword == null ? 0 : this.keyword.hashCode());
		hashCode = 31 * hashCode + (this.recommendList == null ? 0 : this.recommendList.hashCode());
		hashCode = 31 * hashCode + (this.created == null ? 0 : this.created.hashCode());
		hashCode = 31 * hashCode + (this.updated == null ? 0 : this.updated.hashCode());
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("[IntegratedRecommend:");
		buffer.append(" keyword: ");
		buffer.append(this.keyword);
		buffer.append(" recommendList: ");
		buffer.append(this.recommendList);
		buffer.append(" created: ");
		buffer.append(this.created);
		buffer.append(" updated: ");
		buffer.append(this.updated);
		buffer.append("]");
		return buffer.toString();
	}
}
