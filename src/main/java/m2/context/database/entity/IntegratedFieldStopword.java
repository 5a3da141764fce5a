/*
 * Holds one stopword keyword with its created and updated times as a serializable value that has
 * no setters, so its fields stay as construction left them. Equality, hashing and the text form
 * all use the keyword and the two timestamps.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class IntegratedFieldStopword implements Serializable {
	private static final long serialVersionUID = 6314403605773276047L;

	private String keyword;

	private java.util.Date created;

	private java.util.Date updated;

	public IntegratedFieldStopword(String keyword, Date created, Date updated, String field) {
		this.keyword = keyword;
		this.created = created;
		this.updated = updated;
	}

	public java.util.Date getCreated() {
		return created;
	}

	public String getKeyword() {
		return keyword;
	}

	public java.util.Date getUpdated() {
		return updated;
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
		// Comparing exact classes means an instance never equals a subclass instance, or an
		// IntegratedStopword holding the same values.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		IntegratedFieldStopword castedObj = (IntegratedFieldStopword) o;
		// Each field is compared null-safely: two nulls match, and a null matches only a null.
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
		// A fixed constant is folded in before the fields, so this hash is not the plain 31-based
		// hash of keyword, created and updated alone.
		hashCode = 31 * hashCode + -2060544240;
		hashCode = 31 * hashCode + (this.keyword == null ? 0 : this.keyword.hashCode());
		hashCode = 31 * hashCode + (this.created == null ? 0 : this.created.hashCode());
		hashCode = 31 * hashCode + (this.updated == null ? 0 : this.updated.hashCode());
		return hashCode;
	}
}
