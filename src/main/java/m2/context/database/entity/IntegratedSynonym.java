/*
 * Synonym record built on SynonymEntity. Its constructor fills in the inherited keyword,
 * synonymList, created and updated fields. It overrides toString, equals and hashCode so that all
 * three use those four fields and only count instances of this exact class.
 */
package m2.context.database.entity;

import java.util.Date;

public class IntegratedSynonym extends SynonymEntity 
{
	private static final long serialVersionUID = 3257008752367843385L;

	/**
	 * Calls the no-argument super constructor first, then assigns the inherited fields directly.
	 * Anything set there is overwritten by these four values.
	 */
	public IntegratedSynonym(String keyword, String synonymList, Date created, Date updated) {
		super();
		this.keyword = keyword;
		this.synonymList = synonymList;
		this.created = created;
		this.updated = updated;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {		
		StringBuffer buffer = new StringBuffer();
		buffer.append("[IntegratedSynonym:");
		buffer.append(" keyword: ");
		buffer.append(this.keyword);
		buffer.append(" synonymList: ");
		buffer.append(this.synonymList);
		buffer.append(" created: ");
		buffer.append(this.created);
		buffer.append(" updated: ");
		buffer.append(this.updated);
		buffer.append("]");
		return buffer.toString();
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
		// Exact class matching means an instance never equals a plain SynonymEntity or another
		// subclass, even with matching fields.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		IntegratedSynonym castedObj = (IntegratedSynonym) o;
		// Every field is compared null-safely, so two nulls match and a null matches only a null.
		if ((this.keyword == null ? castedObj.keyword == null : this.keyword.equals(castedObj.keyword))
			&& (this.synonymList == null ? castedObj.synonymList == null : this.synonymList.equals(castedObj.synonymList)) 
			&& (this.created == null ? castedObj.created == null : this.created.equals(castedObj.created))
			&& (this.updated == null ? castedObj.updated == null : this.updated.equals(castedObj.updated))) 
		{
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
		// A fixed constant is folded in before the fields, so the result is not the plain 31-based
		// hash of the four fields.
		hashCode = 31 * hashCode + 503971853;
		hashCode = 31 * hashCode + (this.keyword == null ? 0 : this.keyword.hashCode());
		hashCode = 31 * hashCode + (this.synonymList == null ? 0 : this.synonymList.hashCode());
		hashCode = 31 * hashCode + (this.created == null ? 0 : this.created.hashCode());
		hashCode = 31 * hashCode + (this.updated == null ? 0 : this.updated.hashCode());
		return hashCode;
	}
}
