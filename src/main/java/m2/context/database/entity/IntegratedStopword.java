/*
 * Holds one stopword keyword with created and updated times as a serializable value with no
 * setters. Equality, hashing and the text form all use the keyword and both timestamps.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class IntegratedStopword implements Serializable {
	private static final long serialVersionUID = -6894663502340343443L;

	private String keyword;

	private java.util.Date created;

	private java.util.Date updated;

	public IntegratedStopword(String keyword, Date created, Date updated) {
		this.keyword = keyword;
		this.created = created;
		this.updated = updated;
	}

	public java.util.Date getCreated() {
		return this.created;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public java.util.Date getUpdated() {
		return this.updated;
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
		// Exact class matching keeps this type from ever equaling an IntegratedFieldStopword that
		// holds the same values.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		IntegratedStopword castedObj = (IntegratedStopword) o;
		// Null-safe comparison of each field: two nulls match, and a null never matches a value.
		if ((this.keyword == null ? castedObj.keyword == null : this.keyword.equals(castedObj.keyword)) && (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created))
				&& (this.updated == null ? castedObj.updated == null : this.updated.equals(castedObj.updated))) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("[IntegratedStopword:");
		buffer.append(" keyword: ");
		buffer.append(this.keyword);
		buffer.append(" created: ");
		buffer.append(this.created);
		buffer.append(" updated: ");
		buffer.append(this.updated);
		buffer.append("]");
		return buffer.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
    public int hashCode() {
		int hashCode = 1;
		// A fixed constant is folded in before the fields, so the result differs from a plain
		// 31-based hash of the same three fields.
		hashCode = 31 * hashCode + 1500906879;
		hashCode = 31 * hashCode + (this.keyword == null ? 0 : this.keyword.hashCode());
		hashCode = 31 * hashCode + (this.created == null ? 0 : this.created.hashCode());
		hashCode = 31 * hashCode + (this.updated == null ? 0 : this.updated.hashCode());
		return hashCode;
	}
}
