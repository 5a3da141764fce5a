/*
 * Serializable holder for a keyword mapped to a redirect URL. It stores start and end dates as
 * plain strings along with created and updated Date values. Every field has a getter and a setter,
 * and all six take part in equals, hashCode and toString.
 */
package m2.context.database.entity;

import java.io.Serializable;
import java.util.Date;

public class IntegratedRedirect implements Serializable {
	private static final long serialVersionUID = 1524159616432716269L;

	private String keyword;

	/**
	 * Kept as the caller passed it: nothing here parses or validates the value. Equality on it is
	 * plain string equality, so "2020-1-1" and "2020-01-01" differ.
	 */
	private String startDate;

	private String endDate;

	private String redirectURL;

	private java.util.Date created;

	private java.util.Date updated;

	public IntegratedRedirect(String keyword, String startDate, String endDate, String redirectURL, Date created, Date updated) {
		this.keyword = keyword;
		this.startDate = startDate;
		this.endDate = endDate;
		this.redirectURL = redirectURL;
		this.created = created;
		this.updated = updated;
	}
	
	public java.util.Date getCreated() {
		return this.created;
	}

	public void setCreated(java.util.Date created) {
		this.created = created;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getRedirectURL() {
		return this.redirectURL;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public java.util.Date getUpdated() {
		return this.updated;
	}

	public void setUpdated(java.util.Date updated) {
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
		// Exact class matching means a subclass instance is never equal, even with identical
		// fields.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		IntegratedRedirect castedObj = (IntegratedRedirect) o;
		// All six fields must match, and each is compared null-safely, so two nulls count as
		// equal.
		if ((this.keyword == null ? castedObj.keyword == null : this.keyword.equals(castedObj.keyword)) && (this.startDate == null ? castedObj.startDate == null : this.startDate.equals(castedObj.startDate))
				&& (this.endDate == null ? castedObj.endDate == null : this.endDate.equals(castedObj.endDate)) && (this.redirectURL == null ? castedObj.redirectURL == null : this.redirectURL.equals(castedObj.redirectURL))
				&& (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created)) && (this.updated == null ? castedObj.updated == null : this.updated.equals(castedObj.updated))) {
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
		// Uses the same six fields as equals, which keeps equal objects' hashes equal. Because
		// setters change these fields, an instance used as a hash key gets a different hash after
		// any setter call.
		int hashCode = 1;
		hashCode = 31 * hashCode + (this.keyword == null ? 0 : this.keyword.hashCode());
		hashCode = 31 * hashCode + (this.startDate == null ? 0 : this.startDate.hashCode());
		hashCode = 31 * hashCode + (this.endDate == null ? 0 : this.endDate.hashCode());
		hashCode = 31 * hashCode + (this.redirectURL == null ? 0 : this.redirectURL.hashCode());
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
		buffer.append("[IntegratedRedirect:");
		buffer.append(" keyword: ");
		buffer.append(this.keyword);
		buffer.append(" startDate: ");
		buffer.append(this.startDate);
		buffer.append(" endDate: ");
		buffer.append(this.endDate);
		buffer.append(" redirectURL: ");
		buffer.append(this.redirectURL);
		buffer.append(" created: ");
		buffer.append(this.created);
		buffer.append(" updated: ");
		buffer.append(this.updated);
		buffer.append("]");
		return buffer.toString();
	}
}
